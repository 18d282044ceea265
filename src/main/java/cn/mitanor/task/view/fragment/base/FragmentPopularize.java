/*
 * Shows a recommendation screen with three server-driven parts: a four-column grid of feature
 * entries, a news list whose first item is shown as a header image and title, and an on/off switch
 * that picks which panel is visible. Presenters are recreated on each resume and report back
 * through the V_InfoFind, V_TaskOnOff and V_OtherNews callbacks, which fill the adapters and
 * toggle visibility. Scrolling the news area to the bottom schedules a delayed reload with a
 * larger page value, and scrolling back to the top resets and reloads it. Grid taps either open
 * screens directly or first prepare AdManager through inifSDK, which may ask for the phone-state
 * permission and finish the setup in onRequestPermissionsResult.
 */
package cn.mitanor.task.view.fragment.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.HomeNewsBean;
import cn.mitanor.task.bean.InfoFindBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.InfoFindPersenter;
import cn.mitanor.task.presenter.sign.OtherNewsPersenter;
import cn.mitanor.task.presenter.sign.TaskOnOffPersenter;
import cn.mitanor.task.presenter.sign.V.V_InfoFind;
import cn.mitanor.task.presenter.sign.V.V_OtherNews;
import cn.mitanor.task.presenter.sign.V.V_TaskOnOff;
import cn.mitanor.task.view.activity.main.integral.IntegralBankActivity;
import cn.mitanor.task.view.activity.message.DownloadMoneyActivity;
import cn.mitanor.task.view.adapter.LongShangAdapter;
import cn.mitanor.task.view.adapter.PopularizeAdapter;
import cn.mitanor.task.view.dialog.dg.LoginDialog;
import cn.mitanor.task.view.web.H5Activity;
import cn.mitanor.task.view.web.MoneyH5Activity;
import cn.mitanor.utils.T;

import com.bumptech.glide.Glide;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.drabevia.sdk.mduisdk.AdManager;
import com.drabevia.sdk.mduisdk.CommonCallBack;
import com.my.fakerti.util.CustomUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推荐
 */
public class FragmentPopularize extends Fragment implements V_InfoFind, V_TaskOnOff, V_OtherNews {
    Unbinder unbinder;
    private TaskOnOffPersenter onOffPersenter;
    private InfoFindPersenter infoFindPersenter;
    @BindView(R.id.find_recycler)
    RecyclerView findRecycler;
    /**
     * Rows of the feature grid, each a map with keys logo, id, name and url; getInfoFind_success
     * fills it and the grid click handler reads it by adapter position.
     */
    private List<Map<String, Object>> mDatas;
    private PopularizeAdapter popularizeAdapter;
    private ImageView retruns;
    @BindView(R.id.wushiju1)
    ImageView wushiju1;
    @BindView(R.id.wushujuLinear1)
    LinearLayout wushujuLinear1;
    @BindView(R.id.youLinear1)
    LinearLayout youLinear1;

    @BindView(R.id.recycleImage)
    ImageView recycleImage;
    @BindView(R.id.item_frag_recommend_name)
    TextView itemFragRecommendName;
    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.typeRecyclerview2)
    RecyclerView typeRecyclerview2;
    @BindView(R.id.members_swipe)
    TwinklingRefreshLayout membersSwipe;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    private int type = 1;
    /**
     * Last value passed to the news request: 100 on the first resume, reset to 10 when the list is
     * scrolled to the top, and raised by 10 for each bottom load (for example 10, then 20, then
     * 30).
     */
    private int page = 100;
    private List<Map<String, Object>> mViewTestDatas;
    LongShangAdapter recyclerViewTestAdapter;
    /**
     * Items shown in typeRecyclerview2; getOtherNews_success replaces it with the response list
     * minus its first item.
     */
    List<HomeNewsBean.ListBean> homeNews;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound views are null again, so a presenter callback that arrives
        // after this point can find null fields.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
        AdManager.getInstance(getActivity()).onAppExit();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once per activity creation, so the grid adapter already exists when the find
        // request started in onResume answers.
        inifView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the news adapter is rebuilt with an empty list before the new
        // request; the presenters are also recreated each time.
        inWebView();
        //获取开关
        onOffPersenter = new TaskOnOffPersenter(this);
        onOffPersenter.setTaskOnOff(CustomUtility.getPackageVersion(getActivity()), "1", ID.platformType);
        //查询发现
        infoFindPersenter = new InfoFindPersenter(this);
        infoFindPersenter.getInfoFind("1", CustomUtility.getPackageVersion(getActivity()), ID.platformType);
        otherNewsPersenter = new OtherNewsPersenter(this);
        // On each resume the request uses the current page value, which is 100 the first time.
        otherNewsPersenter.getOtherNews(cid, typeId, modelID, "1", String.valueOf(page));


    }

    /**
     * Fixed request parameters sent unchanged with every news request, from onResume, the
     * top-of-list refresh and the handler.
     */
    String modelID = "5ec2e69a693c43a4a18d41cbfc83bcdc";
    String cid = "0531";
    String typeId = "1928749d8dcf48ecbba1c05b0ddcb839";
    /**
     * Static, so every instance of this fragment shares the presenter created by the most recent
     * onResume; the touch listener and the handler both call through it.
     */
    public static OtherNewsPersenter otherNewsPersenter;

    void inWebView() {
        homeNews = new ArrayList<>();
        recyclerViewTestAdapter = new LongShangAdapter(getActivity(), homeNews);
        typeRecyclerview2.setLayoutManager(new LinearLayoutManager(getActivity()));
        typeRecyclerview2.setAdapter(recyclerViewTestAdapter);
        // Returning false leaves the touch unconsumed, so the NestedScrollView still scrolls
        // normally; the check runs only when the finger lifts.
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    View view = nestedScrollView.getChildAt(0);
                    // Bottom is reached when content height is at most scroll offset plus view
                    // height, e.g. content 2000, scrollY 1200, height 800 gives 2000 <= 2000.
                    if (null != view && view.getMeasuredHeight() <= nestedScrollView.getScrollY() + nestedScrollView.getHeight()) {
                        // 滑到底部时延迟加载下一页
                        handler.sendEmptyMessageDelayed(0,1000);
                    } else if (nestedScrollView.getScrollY() == 0) {
                        // At the very top the paging is reset and a request goes out right away,
                        // with no delay.
                        type = 1;
                        page = 10;
                        otherNewsPersenter.getOtherNews(cid, typeId, modelID, String.valueOf(type), String.valueOf(page));
                    }
                }
                return false;
            }
        });
    }


    @Override
    public void getOtherNews_success(HomeNewsBean ls_bean) {
        // A null bound view means onDestroyView has already unbound the views, so the response is
        // dropped.
        if (youLinear == null) {
            return;
        }
        if (ls_bean != null) {
            // Assumes getList() is non-null; an empty list takes the no-data branch.
            if (ls_bean.getList().size() != 0) {
                if (ls_bean.getList().get(0).getPic() != null) {
                    String pic = ls_bean.getList().get(0).getPic();
                    String content = " ";
                    String skip = " ";
                    String title = " ";
                    if (ls_bean.getList().get(0).getContent() != null) {
                        content = ls_bean.getList().get(0).getContent();
                    }
                    if (ls_bean.getList().get(0).getSkip() != null) {
                        skip = ls_bean.getList().get(0).getSkip();
                    }
                    if (ls_bean.getList().get(0).getTitle() != null) {
                        title = ls_bean.getList().get(0).getTitle();
                        itemFragRecommendName.setText(title);
                    }

                    // Spaces are removed and the picture string is split on commas, e.g. "a.jpg,
                    // b.jpg" becomes ["a.jpg","b.jpg"], and only the first URL is loaded into the
                    // header.
                    List<String> list = Arrays.asList(pic.replace(" ", "").split(","));
                    Glide.with(getActivity())
                            .load(list.get(0))
                            .into(recycleImage);
                }
                //删除第一个
                homeNews = ls_bean.getList();
                // The first item is used as the header, so a response of 5 items leaves 4 in the
                // list; this runs even when that item has no picture.
                homeNews.remove(0);

                // The adapter is given the trimmed list, and the notifyDataSetChanged at the end
                // of the method redraws it.
                recyclerViewTestAdapter.setHomeNews(homeNews);
                youLinear.setVisibility(View.VISIBLE);
                wushujuLinear.setVisibility(View.GONE);
                recycleImage.setVisibility(View.VISIBLE);
            } else {
                youLinear.setVisibility(View.GONE);
                wushujuLinear.setVisibility(View.VISIBLE);
                recycleImage.setVisibility(View.GONE);
            }
        } else {
            youLinear.setVisibility(View.GONE);
            wushujuLinear.setVisibility(View.VISIBLE);
            recycleImage.setVisibility(View.GONE);
        }
        recyclerViewTestAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOtherNews_fail(int errorcode, String message) {
        // Only the empty-state layout is shown; the header image keeps whatever visibility it had.
        if (youLinear == null) {
            return;
        }
        recyclerViewTestAdapter.notifyDataSetChanged();
        youLinear.setVisibility(View.GONE);
        wushujuLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void getTaskOnOff_success(String ls_bean) {
        if (youLinear1 == null) {
            return;
        }
        if (ls_bean != null) {
            // "1" shows the scrolling content and hides youLinear1, any other value does the
            // reverse, and a null value changes nothing.
            if (ls_bean.equals("1")) {
                youLinear1.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.VISIBLE);

            } else {
                youLinear1.setVisibility(View.VISIBLE);
                nestedScrollView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Failure leaves both panels in their current visibility.
     */
    @Override
    public void geTaskOnOff_fail(int errorcode, String message) {

    }

    /**
     * Builds the grid adapter and its click routing; rows come later from getInfoFind_success.
     */
    public void inifView() {
        mDatas = new ArrayList<>();

        popularizeAdapter = new PopularizeAdapter(getActivity(), mDatas, new PopularizeAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // Each tap compares the row's id with fixed values to choose a destination; a row
                // with no id, url or name throws NullPointerException at toString().
                if (mDatas.get(position).get("id").toString().equals("6f0de957d3a74e6a8dedfc936bfbb5e6")) {
                    // The invitation page URL is RequestUrl.myurl plus a path and the current
                    // ID.userId.
                    H5Activity.newIntent(getActivity(), RequestUrl.myurl + "/home/invitation?userId=" + ID.userId, "邀请奖励");
                } else if (mDatas.get(position).get("id").toString().equals("3046e0ce0b0c40ad9cf1478e623ba085")) {
                    DownloadMoneyActivity.newIntent(getActivity());
                } else if (mDatas.get(position).get("id").toString().equals("a26149555c6b47f1b7f8bffe6cde0f74")) {
                    // AdManager is prepared first, and the task screen is opened right after, even
                    // when inifSDK has only asked for the permission.
                    inifSDK();
                    AdManager.getInstance(getActivity()).openNovelTask(getActivity());
                } else if (mDatas.get(position).get("id").toString().equals("cbc6b745d76d4decb921120d596bfbfc")) {
                    IntegralBankActivity.newIntent(getActivity());

                } else if (mDatas.get(position).get("id").toString().equals("43dc61ef654448a58582a4b75a00fd8d")) {
                    inifSDK();
                    AdManager.getInstance(getActivity()).openNewsTaskList(getActivity());

                } else if (mDatas.get(position).get("id").toString().equals("559470f88d0f49a1bd4cc98026d7ece5")) {
                    inifSDK();
                    AdManager.getInstance(getActivity()).openNewsTaskList(getActivity());
                } else {
                    if (mDatas.get(position).get("id").toString().equals("2aa92e2f3fe34bcab5251b825ebb73c7")) {
                        // Every branch sets url and name from the tapped row.
                        url = mDatas.get(position).get("url").toString();
                        name = mDatas.get(position).get("name").toString();
                    } else if (mDatas.get(position).get("id").toString().equals("435a1e09a645447c8baa692148cfc11d")) {
                        url = mDatas.get(position).get("url").toString();
                        name = mDatas.get(position).get("name").toString();
                    } else if (mDatas.get(position).get("id").toString().equals("79dba1c2f75549ca84a5bac660512243")) {
                        url = mDatas.get(position).get("url").toString();
                        name = mDatas.get(position).get("name").toString();
                    } else if (mDatas.get(position).get("id").toString().equals("bc4da6acaa8e4f21bf8faa8fad77d4fd")) {
                        url = mDatas.get(position).get("url").toString();
                        name = mDatas.get(position).get("name").toString();
                    } else {
                        url = mDatas.get(position).get("url").toString();
                        name = mDatas.get(position).get("name").toString();
                    }
                    // Every id not matched above ends here, opening the row's own url with its
                    // name as the title.
                    MoneyH5Activity.newIntent(getActivity(), url,name);
                }
            }
        });
        // Four equal columns laid out vertically.
        findRecycler.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        findRecycler.setAdapter(popularizeAdapter);

        // Looked up in the hosting activity's layout rather than this fragment's view, so it
        // depends on the activity containing R.id.retruns.
        retruns = getActivity().findViewById(R.id.retruns);
        retruns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadMoneyActivity.newIntent(getActivity());
            }
        });
    }

    String url;
    String name;

    /**
     * Created on the thread that builds the fragment and used only for the delayed bottom-of-list
     * load; every message is handled the same way whatever its what value.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            type = 2;
            // Each bottom load adds 10 before requesting, e.g. after the 100 of the first resume
            // the next request sends 110.
            page = page + 10;
            otherNewsPersenter.getOtherNews(cid, typeId, modelID, "1", String.valueOf(page));
            super.handleMessage(msg);
        }
    };

    @Override
    public void getInfoFind_success(List<InfoFindBean> ls_bean) {
        // Cleared first so that repeated resumes replace the grid instead of appending duplicate
        // rows.
        mDatas.clear();
        if (ls_bean != null && ls_bean.size() != 0) {
            for (int i = 0; i < ls_bean.size(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                // The logo path from the server is made absolute by prefixing RequestUrl.myurl.
                map.put("logo", RequestUrl.myurl + ls_bean.get(i).getLogo());
                map.put("id", ls_bean.get(i).getId());
                map.put("name", ls_bean.get(i).getName());
                map.put("url", ls_bean.get(i).getUrl());
                mDatas.add(map);
            }
        }
        popularizeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getInfoFind_fail(int errorcode, String message) {
        T.show(getActivity(), message);

    }

    /**
     * Requested by inifSDK with request code 98 when it is not yet granted.
     */
    private String[] permission = {
            Manifest.permission.READ_PHONE_STATE,
    };
    private String appKey = "YOUR_APP_KEY";
    private String appId = "YOUR_APP_ID";
    String oaid;

    /**
     * Starts the MdidSdkHelper identifier lookup; the listener stores a non-null OAID in the oaid
     * field, while VAID and AAID go only into locals. The returned value is whatever oaid holds
     * when InitSdk returns, which can still be null or an earlier value if the listener has not
     * run yet.
     */
    public String getMdidSdk(Context context) {
        int nres = MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean isSupport, IdSupplier _supplier) {
                if (_supplier == null) {
                    return;
                }
                if ((_supplier.getOAID()) != null) {
                    oaid = (_supplier.getOAID());
                }
                if ((_supplier.getVAID()) != null) {
                    String Vaid = _supplier.getVAID();
                }
                if ((_supplier.getAAID()) != null) {
                    String Aaid = _supplier.getAAID();
                }
            }
        });
        // Each of these return codes gets its own log message; any other code is logged as
        // success.
        if (nres == 1008612) {
            Log.d(getClass().getSimpleName(), "获取OAID：不支持的设备)");
        } else if (nres == 1008613) {
            Log.d(getClass().getSimpleName(), "获取OAID：加载配置文件出错)");
        } else if (nres == 1008611) {
            Log.d(getClass().getSimpleName(), "获取OAID：不支持的设备厂商)");
        } else if (nres == 1008614) {
            Log.d(getClass().getSimpleName(), "获取OAID：获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程)");
        } else if (nres == 1008615) {
            Log.d(getClass().getSimpleName(), "获取OAID：反射调用出错)");
        } else {
            Log.d(getClass().getSimpleName(), "获取OAID：获取成功)");
        }
        return oaid;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 98 matches the request made in inifSDK; on a grant AdManager is set up with the current
        // oaid field, which may still be null.
        if (requestCode == 98) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //允许权限
                AdManager.getInstance(getActivity()).init(getActivity(), appId, ID.userId, appKey,oaid);
            }
        }

    }

    LoginDialog loginDialog;

    /**
     * If the phone-state permission is missing on Android 6.0 and later it is requested and the
     * setup continues in onRequestPermissionsResult. Otherwise a missing or empty ID.userId shows
     * a login prompt, and a logged-in user gets AdManager set up with an id fetched from
     * getAndroidQid.
     */
    void inifSDK() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permission, 98);
        } else {
            // The dialog's button only dismisses it; no AdManager setup happens on this path.
            if (ID.userId == null || ID.userId.equals("")) {
                //未登录提示
                loginDialog = new LoginDialog(getActivity(), "请登录", new LoginDialog.MyListener() {
                    @Override
                    public void onClicktongyi(View v, TextView tv) {
                        loginDialog.dismiss();
                    }
                });
                loginDialog.show();

            } else {
                oaid = AdManager.getInstance(getActivity()).getAndroidQid(getActivity());
                // Both callbacks are empty, so the result of the setup is not acted on here.
                AdManager.getInstance(getActivity()).init(getActivity(), appId, ID.userId, appKey, oaid, new CommonCallBack() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFailure(String s) {

                    }
                });
            }
        }
        // Runs on every path, including when the permission is still pending or the user is not
        // logged in.
        AdManager.getInstance(getActivity()).enableLog(true);
    }
}
