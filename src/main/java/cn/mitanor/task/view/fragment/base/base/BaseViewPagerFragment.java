/*
 * Defers a subclass's one-time data request until the fragment is both the visible ViewPager page
 * and attached to a created activity, and can play a chain of highlight guides over given views.
 * onActivityCreated and setUserVisibleHint both call prepareRequestData, so whichever condition
 * becomes true last schedules requestData. isDataLoaded then blocks repeats unless an update is
 * forced. initGuideView walks parallel view and component arrays one step per dismissal, sharing
 * currentStep with the guide callbacks and reporting each step to an optional GuideView.
 */
package cn.mitanor.task.view.fragment.base.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import com.blog.www.guideview.Component;
import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;
import com.my.fakerti.util.PreferencesUtility;

import cn.mitanor.task.view.fragment.base.BaseFragment;

/**
 * @Use ViewPage+Fragment请求数据
 *
 * 需要和ViewPager搭配才能使用
 */
public abstract class BaseViewPagerFragment extends BaseFragment{

    /**
     * Set only in onActivityCreated; until then a visibility hint alone cannot trigger
     * requestData.
     */
    protected boolean isViewInitiated=false;//fragment所依附的activity已经创建

    /**
     * Set when the request is scheduled, not when it finishes, so a second call within the 50 ms
     * delay schedules nothing.
     */
    protected boolean isDataLoaded=false;//标记是否已经加载完成

    protected String FMoney = "FMoney";
    protected String MY = "MY";
    protected String VIP = "VIP";
    protected String PRO = "PRO";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated=true;
        // Covers a page that is already visible before its activity exists, such as the first
        // page.
        prepareRequestData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every page switch, including when the page is hidden; prepareRequestData
        // rechecks the hint, so hiding does nothing.
        prepareRequestData();
    }

    /**
     * True only when the count read for tableName is exactly 0; any other value, negative
     * included, gives false.
     */
    public boolean getisshow(String tableName){
        int times = PreferencesUtility.getPreferencesAsInt(tableName);//引导层显示次数
        if (times == 0){
            return true;
        }else {
            return false;
        }
    }

    public void initGuideView(View[] v, Component[] components) {
        // Reset so a later call starts again from v[0].
        currentStep = 0;
        final ViewTreeObserver viewTreeObserver = getActivity().getWindow().getDecorView().getViewTreeObserver();
        // This listener only removes itself on the first layout pass; the first step is shown by
        // the delayed post below, not by the listener.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16; older versions need the
                // deprecated name.
                if (Build.VERSION.SDK_INT >= 16) {
                    getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    getActivity().getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
        // v and components are read by the same index, so they need matching lengths; the first
        // step appears 150 ms later on the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showGuideView(v, components);
            }
        }, 150);
    }

    /**
     * Shared across calls and reset by initGuideView, so each new sequence starts from the first
     * step.
     */
    private int currentStep = 0;    // 当前引导第几步
    private void showGuideView(final View[] v, final Component[] components) {
        // When this page is not visible as a step comes due, nothing is shown and no later step is
        // scheduled, so the sequence stops there.
        if (this.getUserVisibleHint()) { // 当前Fragment展示
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetView(v[currentStep])  // 目标控件
                    .setAlpha(150)
                    .setHighTargetCorner(20)
                    .setHighTargetPadding(0)
                    .setOverlayTarget(false)    // 是否为本View创建一个透明的View
                    .setOutsideTouchable(false);    // 控制其他控件是否可以触摸
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {
                    if (guideView != null) {
                        guideView.onshow(currentStep);
                    }
                }

                @Override
                public void onDismiss() {
                    if (guideView != null) {
                        guideView.onDimss(currentStep);
                    }
                    // Advanced before the length check: with three views, dismissing step 2 makes
                    // it 3, which is not below 3, so the chain ends.
                    currentStep++;
                    // 连续显示多个引导
                    if (v.length > currentStep) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showGuideView(v, components);
                            }
                        }, 150);
                    }
                }
            });
            builder.addComponent(components[currentStep]);
            Guide guide = builder.createGuide();
            guide.setShouldCheckLocInWindow(false);
            // getContext() is cast to Activity, so the fragment must be attached to an activity.
            guide.show((Activity) getContext());
        }
    }

    private GuideView guideView;

    public void setGuideView(GuideView guideView) {
        this.guideView = guideView;
    }

    /**
     * Receives the zero-based step index when each guide step is shown and when it is dismissed.
     */
    public interface GuideView {
        void onshow(int i);
        void onDimss(int i);
    }

    /**
     * Never forces a reload once data has been requested.
     */
    public boolean prepareRequestData() {
        return prepareRequestData(false);
    }

    /**
     * 准备请求数据
     * @param forceUpdate
     * @return 如果准备请求数据，返回true，否则返回false
     */
    public boolean prepareRequestData(boolean forceUpdate) {
        //getUserVisibleHint是fragment可见的时候的状态
        if (this.getUserVisibleHint() && isViewInitiated && (!isDataLoaded||forceUpdate)) {
            //稍作延迟后请求数据
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run() {
                    // The visibility and initialization checks are not repeated when this runs 50
                    // ms later.
                    requestData();
                }
            },50);
            // After this only forceUpdate, or a subclass clearing the flag, lets another request
            // through.
            isDataLoaded=true;
            return true;
        }
        return false;
    }

    public abstract void requestData();
}
