/*
 * Hosts two pages in a ViewPager, with a tab header for each page whose text colour marks the
 * current one: index 0 holds the accounts the user follows and index 1 the accounts following the
 * user. Tapping a header recolours the tabs and moves the pager. Swiping instead reaches
 * onPageSelected, which recolours through clickTab1Layout or clickTab2Layout, so both paths keep
 * the highlight in step with the page. onCreate must bind views before inifView, because type1
 * writes to the bound text views. inifView must create both fragments before initViewPager puts
 * them in the adapter list.
 */
package cn.mitanor.task.view.activity.my.focus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

//关注我的，我的关注页面
public class FocusActivity extends BaseActivity {

    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.textNewest)
    TextView textNewest;
    @BindView(R.id.LinNewest)
    LinearLayout LinNewest;
    @BindView(R.id.textFocusNews)
    TextView textFocusNews;
    @BindView(R.id.LinFocusNews)
    LinearLayout LinFocusNews;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.activity_focus)
    LinearLayout activityFocus;

    /**
     * Starts this screen from the caller's context with no extras.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, FocusActivity.class);
        context.startActivity(intent);
    }

    /**
     * Page order matters: position 0 is myFocus and position 1 is focusMy, matching the indexes
     * used in onViewClicked and onPageSelected.
     */
    private List<Fragment> mFragmentList;
    private Fragment myFocus, focusMy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus);
        ButterKnife.bind(this);
        inifView();
        initViewPager();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    void inifView() {
        myFocus = new MyFocusFragment();//我关注的
        focusMy = new FocusMyFragment();//关注我的
        type1();
        clickTab1Layout();
    }

    void initViewPager() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(myFocus);
        mFragmentList.add(focusMy);
        // The adapter keeps this same list, so getItem hands out these two fragment instances by
        // position.
        viewpager.setAdapter(new myPagerAdapter(getSupportFragmentManager(), mFragmentList));
        viewpager.setCurrentItem(0);//初始设置ViewPager选中第一帧
        viewpager.addOnPageChangeListener(new MyOnPageChangeListener());//页面变化时的监听器
    }

    /**
     * When setCurrentItem moves to a different page, it also fires onPageSelected, which repeats
     * the recolouring; this is harmless because type1 and type2 only set colours. Tapping the
     * header of the page already shown leaves the pager where it is.
     */
    @OnClick({R.id.LinNewest, R.id.LinFocusNews, R.id.retruns})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LinNewest:
                type1();
                viewpager.setCurrentItem(0);
                break;
            case R.id.LinFocusNews:
                type2();
                viewpager.setCurrentItem(1);
                break;
            case R.id.retruns:
                finish();
                break;
        }
    }


    private void clickTab1Layout() {
        type1();

        //如果是第一次，则创建页面
        if (myFocus == null) {
            myFocus = new MyFocusFragment();
        }

    }

    private void clickTab2Layout() {

        type2();
        //如果是第一次，则创建页面
        if (focusMy == null) {
            focusMy = new FocusMyFragment();
        }
    }

    private class myPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;

        public myPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns null for a null or empty list, and getCount then reports 0, so the pager
            // asks for no items in that case.
            return (fragmentList != null && fragmentList.size() != 0) ? fragmentList.get(position) : null;
        }

        @Override
        public int getCount() {
            return (fragmentList != null && fragmentList.size() != 0) ? fragmentList.size() : 0;
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int aint, float aFloat, int aint1) {

        }

        /**
         * Positions other than 0 and 1 fall through with no change; with two pages in the adapter
         * no other position is selected.
         */
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    clickTab1Layout();
                    break;
                case 1:
                    clickTab2Layout();

                    break;
            }
        }
    }

    /**
     * Highlights the first header in ffc331 and greys the second in color_383838; type2 applies
     * the mirror image.
     */
    void type1() {
        textNewest.setTextColor(getResources().getColor(R.color.ffc331));
        textFocusNews.setTextColor(getResources().getColor(R.color.color_383838));
    }

    void type2() {
        textNewest.setTextColor(getResources().getColor(R.color.color_383838));
        textFocusNews.setTextColor(getResources().getColor(R.color.ffc331));


    }
}
