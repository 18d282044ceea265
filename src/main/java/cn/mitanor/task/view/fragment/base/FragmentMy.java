/*
 * Shows the signed-in user's profile and balance figures, and opens one Activity for each entry
 * row. onCreateView inflates the layout, caches the text and image views, routes each row's click
 * to onClick, and builds both presenters with this fragment as their view. Each onResume asks the
 * presenters for fresh data for ID.userId. The results come back through the *_success and *_fail
 * callbacks, which either write the cached views or show the message. The presenters live in
 * static fields, so they are shared beyond this instance.
 */
package cn.mitanor.task.view.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.MoneyInfoBean;
import cn.mitanor.task.bean.UserInfoBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.presenter.sign.MoneyInfoPersenter;
import cn.mitanor.task.presenter.sign.UserInfoPersenter;
import cn.mitanor.task.presenter.sign.V.V_MoneyInfo;
import cn.mitanor.task.presenter.sign.V.V_UserInfo;
import cn.mitanor.task.view.activity.main.recruit.FriendsListActivity;
import cn.mitanor.task.view.activity.main.recruit.RecruitMoneyActivity;
import cn.mitanor.task.view.activity.my.AboutUsActivity;
import cn.mitanor.task.view.activity.my.ApplyWithdrawalActivity;
import cn.mitanor.task.view.activity.my.BinDingActivity;
import cn.mitanor.task.view.activity.my.CommonProblemActivity;
import cn.mitanor.task.view.activity.my.CustomerServiceActivity;
import cn.mitanor.task.view.activity.my.DetailedActivity;
import cn.mitanor.task.view.activity.my.MassageActivity;
import cn.mitanor.task.view.activity.my.ModifyActivity;
import cn.mitanor.task.view.activity.my.ModifyNickNameActivity;
import cn.mitanor.task.view.activity.my.ModifyPasswordActivity;
import cn.mitanor.task.view.activity.my.MyBlackListActivity;
import cn.mitanor.task.view.activity.my.MyOrderActivity;
import cn.mitanor.task.view.activity.my.MyRankingActivity;
import cn.mitanor.task.view.activity.my.PromoteInMonthActivity;
import cn.mitanor.task.view.activity.my.RewardManagementActivity;
import cn.mitanor.task.view.activity.my.WithdrawActivity;
import cn.mitanor.task.view.activity.my.focus.FocusActivity;
import cn.mitanor.task.view.activity.my.homepage.HomePageAdsActivity;
import cn.mitanor.utils.CircleImageView;
import cn.mitanor.utils.T;

import com.bumptech.glide.Glide;

/**
 * 个人中心（"我的"）：个人信息（userinfo）、我的财富（moneyInfo），以及个人中心各页面的入口
 */
public class FragmentMy extends Fragment implements V_UserInfo, V_MoneyInfo, View.OnClickListener {
    // MainActivity 支付成功后用这两个刷新个人信息和余额
    public static UserInfoPersenter userInfoPersenter;
    /**
     * Both static presenters are reassigned on each onCreateView, so after the view is recreated
     * they refer to presenters built around the newest fragment instance; before the first
     * onCreateView they are null.
     */
    public static MoneyInfoPersenter moneyInfoPersenter;
    // 本页弹出的窗口，MainActivity 收到支付结果后关闭它
    public static PopupWindow mPopWindow1;

    /**
     * Cached once in onCreateView and written only by the success callbacks below.
     */
    private CircleImageView myHead;
    private TextView myName, myUid, myPhone, myVip;
    private TextView myLeaveAmount, myIncomeAmount, myMoney, myCashDeposit, myTaskAmount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_my, container, false);
        myHead = view.findViewById(R.id.my_head);
        myName = view.findViewById(R.id.my_name);
        myUid = view.findViewById(R.id.my_uid);
        myPhone = view.findViewById(R.id.my_phone);
        myVip = view.findViewById(R.id.my_vip);
        myLeaveAmount = view.findViewById(R.id.my_leaveAmount);
        myIncomeAmount = view.findViewById(R.id.my_incomeAmount);
        myMoney = view.findViewById(R.id.my_money);
        myCashDeposit = view.findViewById(R.id.my_cashDeposit);
        myTaskAmount = view.findViewById(R.id.my_taskAmount);
        // 入口列表：每一行点击都交给 onClick
        LinearLayout entries = view.findViewById(R.id.my_entries);
        // Only direct children of my_entries get this fragment as their listener; a row nested
        // deeper, or one whose id has no case in onClick, does nothing when tapped.
        for (int i = 0; i < entries.getChildCount(); i++) {
            entries.getChildAt(i).setOnClickListener(this);
        }
        // Built after the views are cached and before onResume, where the first requests go out;
        // each presenter receives this fragment as its V_UserInfo or V_MoneyInfo view, whose
        // methods are the callbacks at the end of this class.
        userInfoPersenter = new UserInfoPersenter(this);
        moneyInfoPersenter = new MoneyInfoPersenter(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 未登录时 MainActivity 会打开登录页
        if (!ID.userId.equals("")) {
            userInfoPersenter.getUserInfo(ID.userId);
            moneyInfoPersenter.setMoneyInfo(ID.userId);
        }
    }

    /**
     * 入口：每行一个页面
     */
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked row's id, and each case passes the hosting Activity to the
        // target's static newIntent; ids with no case fall to default and are ignored.
        switch (view.getId()) {
            case R.id.my_withdraw:
                WithdrawActivity.newIntent(getActivity());
                break;
            case R.id.my_applyWithdrawal:
                ApplyWithdrawalActivity.newIntent(getActivity());
                break;
            case R.id.my_detailed:
                DetailedActivity.newIntent(getActivity());
                break;
            case R.id.my_release:
                RewardManagementActivity.newIntent(getActivity(), "");
                break;
            case R.id.my_order:
                MyOrderActivity.newIntent(getActivity());
                break;
            case R.id.my_massage:
                MassageActivity.newIntent(getActivity());
                break;
            case R.id.my_modify:
                ModifyActivity.newIntent(getActivity());
                break;
            case R.id.my_modifyNickName:
                ModifyNickNameActivity.newIntent(getActivity());
                break;
            case R.id.my_modifyPassword:
                ModifyPasswordActivity.newIntent(getActivity());
                break;
            case R.id.my_binDing:
                BinDingActivity.newIntent(getActivity());
                break;
            case R.id.my_focus:
                FocusActivity.newIntent(getActivity());
                break;
            case R.id.my_blackList:
                MyBlackListActivity.newIntent(getActivity());
                break;
            case R.id.my_ranking:
                MyRankingActivity.newIntent(getActivity());
                break;
            case R.id.my_promoteInMonth:
                PromoteInMonthActivity.newIntent(getActivity());
                break;
            case R.id.my_recruitMoney:
                RecruitMoneyActivity.newIntent(getActivity());
                break;
            case R.id.my_friendsList:
                FriendsListActivity.newIntent(getActivity());
                break;
            case R.id.my_homePageAds:
                HomePageAdsActivity.newIntent(getActivity());
                break;
            case R.id.my_commonProblem:
                CommonProblemActivity.newIntent(getActivity());
                break;
            case R.id.my_customerService:
                CustomerServiceActivity.newIntent(getActivity());
                break;
            case R.id.my_aboutUs:
                AboutUsActivity.newIntent(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void getUserInfo_success(UserInfoBean ls_bean) {
        // Copies the profile fields into the cached views; Glide fetches the head image
        // asynchronously and sets it on myHead once it has loaded.
        myName.setText(ls_bean.getNickName());
        Glide.with(getActivity()).load(ls_bean.getHeadImage()).into(myHead);
        myUid.setText("UID:" + ls_bean.getUID());
        myPhone.setText(ls_bean.getPhone());
        // The literal comes first so that a null VIP type picks the ordinary-member text instead
        // of throwing; for example, type "1" with end time E shows "VIP会员 到期:E", while "0" or null
        // shows "普通会员".
        if ("1".equals(ls_bean.getVipType())) {
            myVip.setText("VIP会员 到期:" + ls_bean.getVIPEndTime());
        } else {
            myVip.setText("普通会员");
        }
    }

    @Override
    public void getUserInfo_fail(int errorcode, String message) {
        // Only the message reaches the user; errorcode is not used, and the cached views keep
        // their previous content.
        T.show(getActivity(), message);
    }

    @Override
    public void getMoneyInfo_success(MoneyInfoBean ls_bean) {
        // Each value is appended to an empty string to get its text form, so 120 becomes "120"; if
        // a getter returns an int, passing it directly would pick TextView.setText(int), which
        // looks the number up as a string resource id.
        myLeaveAmount.setText(ls_bean.getLeaveAmount() + "");
        myIncomeAmount.setText(ls_bean.getIncomeAmount() + "");
        myMoney.setText(ls_bean.getMoney() + "");
        myCashDeposit.setText(ls_bean.getCashDeposit() + "");
        myTaskAmount.setText(ls_bean.getTaskAmount() + "");
    }

    @Override
    public void getMoneyInfo_fail(int errorcode, String message) {
        // Same handling as the profile failure: the message is shown, errorcode is unused and the
        // balance views are left as they were.
        T.show(getActivity(), message);
    }
}
