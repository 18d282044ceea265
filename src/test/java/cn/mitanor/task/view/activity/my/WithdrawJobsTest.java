package cn.mitanor.task.view.activity.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.Backend;
import cn.mitanor.task.R;
import cn.mitanor.task.view.MainActivity;
import cn.mitanor.task.view.fragment.base.FragmentMy;

import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The money jobs from the personal centre against the backend stand-in: withdraw to Alipay, the withdrawal
 * history and the income details; withdraw to WeChat after signing in; then the withdrawal forms' checks.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawJobsTest {

    private static StubServer server;
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    @BeforeClass
    public static void startServer() {
        server = Backend.server();
    }

    @Test
    public void withdrawIncomeToAlipayThenSeeItInTheHistoryBesideTheIncome() {
        StubServer.User me = server.addUser("13600000901", "pw");
        me.incomeAmount = 10;
        me.alipayAccount = "i9@alipay";
        me.alipayName = "张三";
        StubServer.Line income = new StubServer.Line();
        income.userId = me.id;
        income.name = "完成任务";
        income.kind = "task";
        income.money = 10;
        server.lines.add(income);
        Backend.loginAs(me);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentMy()).commitNow();

        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, entry(host, R.id.my_withdraw)).setup().get();
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        withdraw.incomeDividendsLin.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.payButton).performClick();
        ZhiFuActivity alipay = Robolectric.buildActivity(ZhiFuActivity.class, shadowOf(withdraw).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> alipay.withdrawalAccount.length() > 0 && alipay.moneyRecycler.getAdapter().getItemCount() == 5);
        assertEquals("可提现金额为10.0元,冻结金额为0元 张三", alipay.withdrawalMoney.getText() + " " + alipay.withdrawalAccountName.getText());
        assertEquals("请选择要提现的金额！", click(alipay.withdrawalBtn));
        row(alipay.moneyRecycler, 1).findViewById(R.id.check1).performClick();
        alipay.withdrawalBtn.performClick();
        Backend.waitFor(alipay::isFinishing);
        assertEquals("提现申请已提交，请等待到账", ShadowToast.getTextOfLatestToast());
        assertEquals("支付宝 5.0 7 5.3", last().channel + " " + last().money + " " + last().type + " " + me.incomeAmount);

        ApplyWithdrawalActivity apply = Robolectric.buildActivity(ApplyWithdrawalActivity.class, entry(host, R.id.my_applyWithdrawal)).setup().get();
        apply.applyList.performClick();
        WithdrawalsRecordActivity history = Robolectric.buildActivity(WithdrawalsRecordActivity.class, shadowOf(apply).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> history.recordRecycler.getAdapter().getItemCount() == 1);
        assertEquals("5元 收入余额", text(row(history.recordRecycler, 0), R.id.payMoney) + " " + text(row(history.recordRecycler, 0), R.id.moneyType));
        DetailedActivity details = Robolectric.buildActivity(DetailedActivity.class, entry(host, R.id.my_detailed)).setup().get();
        // the first withdrawal also finishes a new-user task, whose reward is the newest income
        Backend.waitFor(() -> details.detailedRecycler.getAdapter().getItemCount() == 2);
        assertEquals("完成任务 +10元", text(row(details.detailedRecycler, 1), R.id.detailedType) + " " + text(row(details.detailedRecycler, 1), R.id.detailedMoney));
    }

    @Test
    public void withdrawToWeChatAfterSigningIn() {
        StubServer.User me = server.addUser("13600000902", "pw");
        me.openId = "wx-i9-2";
        me.taskAmount = 5;
        Backend.loginAs(me);
        MainActivity.userId = me.id;
        WeiXinActivity.newIntent(caller, "5", "8", "0", "0", "5", "3");
        WeiXinActivity weixin = Robolectric.buildActivity(WeiXinActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> weixin.lin.getVisibility() == View.VISIBLE);
        assertEquals("未授权微信账户", click(weixin.withdrawalBtn));

        Map<String, String> info = new HashMap<>();
        info.put("openid", me.openId);
        info.put("screen_name", "微信小红");
        info.put("profile_image_url", "http://localhost/h.png");
        UMShareAPI.setPlatformInfo(info);
        click(weixin.awitchAccountBut);
        UMShareAPI.setPlatformInfo(null);
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("微信小红", weixin.withdrawalName.getText().toString());
        weixin.withdrawalMoneyEdit.setText("2");
        weixin.withdrawalBtn.performClick();
        Backend.waitFor(weixin::isFinishing);
        assertEquals("提现申请已提交，请等待到账", ShadowToast.getTextOfLatestToast());
        assertEquals("微信 2.0 8 3.0", last().channel + " " + last().money + " " + last().type + " " + me.taskAmount);
    }

    @Test
    public void withdrawalFormsRefuseAMissingAccountOrAmountAndLessThanOneYuan() {
        StubServer.User me = server.addUser("13600000903", "pw");
        me.taskAmount = 3;
        Backend.loginAs(me);
        MainActivity.userId = me.id;
        List<String> toasts = new ArrayList<>();
        ZhiFuActivity unbound = zhiFu();
        toasts.add(click(unbound.withdrawalBtn));
        me.alipayAccount = "i9b@alipay";
        ZhiFuActivity alipay = zhiFu();
        Backend.waitFor(() -> alipay.withdrawalAccount.length() > 0);
        WeiXinActivity.newIntent(caller, "3", "8", "0", "0", "3", "3");
        WeiXinActivity weixin = Robolectric.buildActivity(WeiXinActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Map<String, String> info = new HashMap<>();
        info.put("screen_name", "微信小明");
        UMShareAPI.setPlatformInfo(info);
        click(weixin.awitchAccountBut);
        UMShareAPI.setPlatformInfo(null);
        Backend.waitFor(() -> "未授权微信账户".equals(ShadowToast.getTextOfLatestToast()));
        for (String amount : new String[]{"", "0.5"}) {
            alipay.withdrawalMoneyEdit.setText(amount);
            toasts.add(click(alipay.withdrawalBtn));
            weixin.withdrawalMoneyEdit.setText(amount);
            toasts.add(click(weixin.withdrawalBtn));
        }
        alipay.withdrawalMoneyEdit.setText("5");
        alipay.withdrawalBtn.performClick();
        Backend.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("[未绑定支付宝账户, 请输入要提现的金额！, 请输入要提现的金额！, 提现金额不可小于1元, 提现金额不可小于1元]", toasts.toString());
        assertEquals(0, server.withdrawals.stream().filter(w -> w.userId.equals(me.id)).count());
    }

    private static StubServer.Withdrawal last() {
        return server.withdrawals.get(server.withdrawals.size() - 1);
    }

    private ZhiFuActivity zhiFu() {
        ZhiFuActivity.newIntent(caller, "3", "8", "0", "0", "3", "3");
        ZhiFuActivity a = Robolectric.buildActivity(ZhiFuActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> a.lin.getVisibility() == View.VISIBLE);
        return a;
    }

    /** The screen a personal-centre entry opens. */
    private static Intent entry(FragmentActivity host, int id) {
        host.findViewById(id).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String click(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
