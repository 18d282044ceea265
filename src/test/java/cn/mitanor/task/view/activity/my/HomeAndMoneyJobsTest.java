/*
 * Robolectric tests of the home tab, the screens it opens, the new-user tasks, recharge and the
 * withdrawal screens, all against the shared StubServer. Each test seeds users, tasks, bids or
 * joins straight into the server and logs in with Backend.loginAs. It then builds an activity or
 * hosts a tab fragment in a bare FragmentActivity and polls with Backend.waitFor until the data
 * loaded in the background is shown. From there it clicks and checks started intents, toasts,
 * dialogs and the server's own records. The private helpers reduce a started intent to its class
 * and chosen extras, lay out a list so its rows exist, and click, idle the main looper and read
 * the latest toast. Tests that change server settings put them back in finally blocks.
 */
package cn.mitanor.task.view.activity.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.Backend;
import cn.mitanor.task.R;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.view.MainActivity;
import cn.mitanor.task.view.activity.main.HomeSeachActivity;
import cn.mitanor.task.view.activity.main.MakeMoneyDayActivity;
import cn.mitanor.task.view.activity.main.MoneyRulyActivity;
import cn.mitanor.task.view.activity.main.NewTaskActivity;
import cn.mitanor.task.view.dialog.dg.MyAdvertisementView;
import cn.mitanor.task.view.dialog.dg.WXDialog;
import cn.mitanor.task.view.fragment.base.FragmentMain;
import cn.mitanor.task.view.fragment.base.FragmentMy;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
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
 * The home tab and its screens, the new-user rewards and recharge, withdrawals: each job against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAndMoneyJobsTest {

    /**
     * Shared by every test and set once before the first; the phone numbers differ per test so
     * users don't collide.
     */
    private static StubServer server;
    /**
     * A plain started activity used as the caller for the static newIntent helpers; the intents
     * they start are read back from its shadow.
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    @BeforeClass
    public static void startServer() {
        server = Backend.server();
    }

    /** Runs ButterKnife's queued re-enabling of clicks, so the next test can click. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homePageShowsItsSectionsAndEachOpensItsScreen() {
        StubServer.User me = server.addUser("13600000921", "pw");
        StubServer.User publisher = server.addUser("13600000922", "pw");
        StubServer.Task task = server.addTask(publisher, "t2", "0", "首页置顶i9", 1, 3);
        // On top for one more day (86,400,000 ms).
        task.topUntil = System.currentTimeMillis() + 86400000L;
        StubServer.Bid bid = new StubServer.Bid();
        bid.id = "i9-bid";
        bid.userId = publisher.id;
        bid.taskId = task.id;
        bid.money = 1000;
        bid.settled = true;
        // A settled bid from yesterday is what places this task among the home page's ads.
        bid.day = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - 86400000L));
        server.bids.put(bid.id, bid);
        Backend.loginAs(me);
        FragmentActivity host = host(new FragmentMain());
        RecyclerView tasks = host.findViewById(R.id.task_view);
        RecyclerView ads = host.findViewById(R.id.home_view);
        RecyclerView buttons = host.findViewById(R.id.hometypeview);
        ViewGroup marquee = host.findViewById(R.id.fragment_main_marqueeView);
        // Every section loads on its own, so the wait needs all of them at once: tasks present,
        // exactly four ads and four buttons, a marquee with more than one child, and the
        // advertising dialog shown.
        Backend.waitFor(() -> tasks.getAdapter().getItemCount() > 0 && ads.getAdapter().getItemCount() == 4 && buttons.getAdapter().getItemCount() == 4
                && marquee.getChildCount() > 1 && ShadowDialog.getLatestDialog() instanceof MyAdvertisementView);
        assertEquals("好友做任务，你得 10% 提成", ((TextView) marquee.getChildAt(marquee.getChildCount() - 1)).getText().toString());

        // One label per started screen, compared in a single assertion at the end; the order of
        // clicks below sets the order of the expected list.
        List<String> opened = new ArrayList<>();
        ShadowDialog.getLatestDialog().findViewById(R.id.webUil).performClick();
        opened.add(started(host));
        for (int i = 0; i < 4; i++) {
            row(buttons, i).findViewById(R.id.applyItem).performClick();
            opened.add(started(host));
        }
        row(tasks, 0).findViewById(R.id.mall_task).performClick();
        // The generated task id is replaced so the expected text needs no id.
        opened.add(started(host).replace(task.id, "task"));
        row(ads, 0).findViewById(R.id.lin0).performClick();
        opened.add(started(host).replace(task.id, "task"));
        // The click helper idles the looper after each tap, so the header views' debouncing lets
        // the next tap through.
        for (int id : new int[]{R.id.home_seach, R.id.gengduo, R.id.integralImage, R.id.qianbi}) {
            click(host.findViewById(id));
            opened.add(started(host));
        }
        View banner = ((ViewGroup) host.findViewById(R.id.recycler_banner)).getChildAt(0);
        // Runs two seconds of queued main-looper work before the banner is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        banner.performClick();
        opened.add(started(host));
        // In order: the dialog, four buttons, the task row, the ad row, the four header views and
        // the banner.
        assertEquals("[NewTaskActivity, NewTaskActivity, MakeMoneyDayActivity, H5Activity " + RequestUrl.myurl + "/home/invitation?userId=" + me.id + " 邀请奖励, "
                + "MainActivity faxian, TaskDetailsActivity task +, TaskDetailsActivity task +, HomeSeachActivity, MainActivity type1, NewTaskActivity, ReleaseTaskActivity , "
                + "TextActivity 新用户注册即可参加新手任务，做完全部新手任务再领 1 元。 广告]", opened.toString());
    }

    @Test
    public void newsFeedShowsWhenTheTaskSwitchIsOnAndATapCountsARead() {
        // With the task switch at "1" the tab shows the feed layout instead of the task list;
        // finally sets it back to "0".
        server.setTaskSwitch("1");
        try {
            FragmentActivity host = host(new FragmentMain());
            RecyclerView news = host.findViewById(R.id.typeRecyclerview2);
            Backend.waitFor(() -> news.getAdapter().getItemCount() == 2);
            // The scroll view is shown and the swipe list hidden.
            assertEquals(View.VISIBLE + " " + View.GONE + " 新手如何快速上手做任务", host.findViewById(R.id.nestedScrollView).getVisibility() + " "
                    + host.findViewById(R.id.task_swipe).getVisibility() + " " + ((TextView) host.findViewById(R.id.item_frag_recommend_name)).getText());
            RecyclerView clubs = host.findViewById(R.id.typeRecyclerview1);
            // Also waits for Backend.quiet() so no load is still running before the club row is
            // tapped.
            Backend.waitFor(() -> Backend.quiet() && clubs.getAdapter().getItemCount() == 3);
            row(clubs, 0).findViewById(R.id.LinType).performClick();
            assertEquals("TextActivity 商会是本地商户自愿组成的交流组织，定期举办交流活动。 商会简介", started(host));
            // The read count before the tap, as text, for comparison after the reload.
            String reads = text(row(news, 0), R.id.merchantBrowse2);
            row(row(news, 0).findViewById(R.id.merchantRecycler2), 0).findViewById(R.id.linMerchant2).performClick();
            assertEquals("TextActivity 提现申请提交后一般 1 个工作日内到账。 提现多久到账", started(host));
            // lifting a finger on the feed asks for it again (once the read has landed)
            Backend.waitFor(Backend::quiet);
            host.findViewById(R.id.nestedScrollView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            // Gives the touch's queued work a second to run before polling for the reloaded feed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Backend.waitFor(() -> news.getAdapter().getItemCount() == 2 && news.findViewHolderForAdapterPosition(0) != null
                    && !text(row(news, 0), R.id.merchantBrowse2).equals(reads));
            // One tap adds exactly one read, e.g. "12" becomes 13.
            assertEquals(Integer.parseInt(reads) + 1, Integer.parseInt(text(row(news, 0), R.id.merchantBrowse2)));
        } finally {
            server.setTaskSwitch("0");
        }
    }

    @Test
    public void updatePromptOffersTheNewVersionAndForcesItWhenRequired() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyDialog", 0).edit().putString("dialog", "1").commit();
        List<String> shown = new ArrayList<>();
        try {
            // 立即更新: the optional prompt's second button (its first, 以后再说, closes it), the forced prompt's only one
            for (int update : new int[]{R.id.bttoNotice, R.id.btKnowNotice}) {
                // The second argument is "1" on the optional pass and "2" on the forced pass.
                server.setVersion(1, update == R.id.bttoNotice ? "1" : "2");
                FragmentActivity host = host(new FragmentMain());
                Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        && ShadowDialog.getLatestDialog().findViewById(update) != null);
                Dialog prompt = ShadowDialog.getLatestDialog();
                prompt.findViewById(update).performClick();
                // Both passes also press btKnowNotice: the optional prompt ends up closed and the
                // forced prompt stays shown, as the expected text records.
                prompt.findViewById(R.id.btKnowNotice).performClick();
                shown.add(prompt.getClass().getSimpleName() + " " + prompt.isShowing() + " " + shadowOf(host).getNextStartedActivity().getData());
            }
        } finally {
            // Version 0 is put back so later tests get no prompt.
            server.setVersion(0, "1");
        }
        String url = RequestUrl.myurl + "/home/download";
        // Both passes start the same download link as the started intent's data.
        assertEquals("[PublictwoNoticeDialog2 false " + url + ", PublictwoNoticeDialog3 true " + url + "]", shown.toString());
    }

    @Test
    public void searchFindsATaskThatOpensAndAnEmptyKeywordIsRefused() {
        StubServer.Task task = server.addTask(server.addUser("13600000911", "pw"), "t2", "0", "关注公众号i9搜索", 1, 3);
        HomeSeachActivity search = Robolectric.buildActivity(HomeSeachActivity.class).setup().get();
        // The empty keyword is refused before any request is made.
        assertEquals("请输入您想搜索的关键词", click(search.findViewById(R.id.search_btn)));
        ((TextView) search.findViewById(R.id.home_seach)).setText("i9搜索");
        search.findViewById(R.id.search_btn).performClick();
        RecyclerView found = search.findViewById(R.id.nearbyShop_recycler);
        Backend.waitFor(() -> found.getAdapter().getItemCount() == 1);
        row(found, 0).findViewById(R.id.mall_task).performClick();
        assertEquals("TaskDetailsActivity " + task.id + " +", started(search));
    }

    @Test
    public void dailyEarningsShowProgressAndOnlyTheTaskInProgressLeadsToTheHall() {
        StubServer.User me = server.addUser("13600000912", "pw");
        StubServer.Join done = new StubServer.Join();
        done.id = "i9-day";
        done.taskId = server.addTask(server.addUser("13600000913", "pw"), "t2", "0", "每日i9", 1, 3).id;
        done.userId = me.id;
        // Status "4" with today's audit time counts the join as done today, so the first row reads
        // 1/1.
        done.status = "4";
        done.auditTime = System.currentTimeMillis();
        server.joins.put(done.id, done);
        Backend.loginAs(me);
        MakeMoneyDayActivity day = Robolectric.buildActivity(MakeMoneyDayActivity.class).setup().get();
        RecyclerView list = day.findViewById(R.id.recycler);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 3);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 3; i++) rows.append(text(row(list, i), R.id.bounsBut)).append(text(row(list, i), R.id.speed)).append(' ');
        // Each row gives its button text followed by its progress; the third row has no progress,
        // which leaves the trailing "去完成 ".
        assertEquals("已完成1/1 去完成1/3 去完成 ", rows.toString());
        row(list, 2).findViewById(R.id.bounsBut).performClick();
        // The third row refuses while the second is still in progress.
        assertEquals("请先完成上面进行中的任务", ShadowToast.getTextOfLatestToast());
        row(list, 1).findViewById(R.id.bounsBut).performClick();
        assertEquals("MainActivity type1", started(day));
    }

    @Test
    public void newUserTasksOpenTheRulePageAShareFinishesOneAndAllDoneReceivesTheBonus() {
        StubServer.User me = server.addUser("13600000931", "pw");
        // Marking u3 to u5 as "2" leaves only u1 and u2 open, so the first two rows offer the task
        // and the third shows it done.
        for (String id : new String[]{"u3", "u4", "u5"}) me.newUserTasks.put(id, "2");
        Backend.loginAs(me);
        NewTaskActivity newTask = Robolectric.buildActivity(NewTaskActivity.class).setup().get();
        RecyclerView list = newTask.findViewById(R.id.taskList_recycler);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("完成全部新手任务，可再领 1 元奖励 去做任务 已完成", text(newTask.getWindow().getDecorView(), R.id.money) + " "
                + text(row(list, 0), R.id.bounsBut) + " " + text(row(list, 2), R.id.bounsBut));
        // the rule page reports its task done after a minute
        row(list, 0).findViewById(R.id.bounsLin).performClick();
        Intent ruleIntent = shadowOf(newTask).getNextStartedActivity();
        MoneyRulyActivity rule = Robolectric.buildActivity(MoneyRulyActivity.class, ruleIntent).setup().get();
        // At 30 seconds the rule page has not yet reported u1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("/img/rule.png null", ruleIntent.getStringExtra("image") + " " + me.newUserTasks.get("u1"));
        // 30 + 31 = 61 seconds passes the minute, so the countdown view hides and u1 becomes "2".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        Backend.waitFor(() -> rule.findViewById(R.id.tiem).getVisibility() == View.GONE);
        assertEquals("任务完成，奖励已到账 2", ShadowToast.getTextOfLatestToast() + " " + me.newUserTasks.get("u1"));

        row(list, 1).findViewById(R.id.bounsLin).performClick();
        // The share reports success only while this flag is set, so it is reset right after the
        // tap; the recruit test expects a failed share.
        ShareAction.setShared(true);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.weixin).performClick();
        ShareAction.setShared(false);
        Backend.waitFor(newTask::isFinishing);
        assertEquals("任务完成，奖励已到账 2", ShadowToast.getTextOfLatestToast() + " " + me.newUserTasks.get("u2"));

        // A new screen, because the first one finished after the share.
        NewTaskActivity again = Robolectric.buildActivity(NewTaskActivity.class).setup().get();
        click(again.findViewById(R.id.textView2));
        // The list shrinks to two rows once the view behind textView2 is shown.
        Backend.waitFor(() -> ((RecyclerView) again.findViewById(R.id.taskList_recycler)).getAdapter().getItemCount() == 2);
        again.findViewById(R.id.goandget).performClick();
        Backend.waitFor(again::isFinishing);
        assertEquals("领取成功 true", ShadowToast.getTextOfLatestToast() + " " + me.bonusReceived);
    }

    @Test
    public void rechargeByAlipayOrWeChatPayStaysUnpaidAndTheWithdrawPopupLeadsToAlipay() {
        StubServer.User me = server.addUser("13600000932", "pw");
        // An income of 2 is what the withdraw popup passes on, shown as 2.0 in the started
        // screen's extras.
        me.incomeAmount = 2;
        Backend.loginAs(me);
        NewTaskActivity newTask = Robolectric.buildActivity(NewTaskActivity.class).setup().get();
        RecyclerView list = newTask.findViewById(R.id.taskList_recycler);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 5);
        row(list, 3).findViewById(R.id.bounsLin).performClick();
        View recharge = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // An empty amount is refused with a toast before any order is made.
        assertEquals("请输入金额！", click(recharge.findViewById(R.id.payButton)));
        ((TextView) recharge.findViewById(R.id.money)).setText("10");
        recharge.findViewById(R.id.payButton).performClick();
        // The first recharge, by the default method, is known to have gone out once this dialog
        // shows; the next tap switches to the other method.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof WXDialog);
        recharge.findViewById(R.id.weixinLin).performClick();
        ((TextView) recharge.findViewById(R.id.money)).setText("20");
        recharge.findViewById(R.id.payButton).performClick();
        // Both orders exist but stay unpaid.
        Backend.waitFor(() -> server.orders.values().stream().filter(o -> o.userId.equals(me.id)).count() == 2);
        assertEquals("[recharge10.0false, recharge20.0false]", server.orders.values().stream().filter(o -> o.userId.equals(me.id))
                .map(o -> o.kind + o.amount + o.paid).collect(Collectors.toList()).toString());

        // the withdraw popup hides its own amount input (the amount is picked on the next screen), not the page's text
        Backend.waitFor(() -> {
            newTask.findViewById(R.id.withdrawal).performClick();
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            popup.findViewById(R.id.payButton).performClick();
            // The class plus the two extras, from started's key list, that this intent carries.
            return "ZhiFuActivity 2.0 4".equals(started(newTask))
                    && popup.findViewById(R.id.money).getVisibility() == View.GONE && newTask.findViewById(R.id.money).getVisibility() == View.VISIBLE;
        });
    }

    @Test
    public void withdrawIncomeToAlipayFromThePersonalCentreThenSeeItInTheHistoryAndTheIncome() {
        StubServer.User me = server.addUser("13600000901", "pw");
        me.incomeAmount = 10;
        me.alipayAccount = "i9@alipay";
        me.alipayName = "张三";
        Backend.loginAs(me);
        FragmentActivity host = host(new FragmentMy());
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, entry(host, R.id.my_withdraw)).setup().get();
        // Waits until the loading dialog closes before the row is tapped.
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        withdraw.incomeDividendsLin.performClick();
        // WeChat picked, then the popup closed without a choice: the next popup starts on Alipay again
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.weixinLin).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        shadowOf(Looper.getMainLooper()).idle(); // the row's debouncing opens again
        withdraw.incomeDividendsLin.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.payButton).performClick();
        // peek keeps the intent, so the next line can still take it.
        assertEquals(ZhiFuActivity.class.getName(), shadowOf(withdraw).peekNextStartedActivity().getComponent().getClassName());
        ZhiFuActivity alipay = Robolectric.buildActivity(ZhiFuActivity.class, shadowOf(withdraw).getNextStartedActivity()).setup().get();
        // The account and all five amount options are loaded.
        Backend.waitFor(() -> alipay.withdrawalAccount.length() > 0 && alipay.moneyRecycler.getAdapter().getItemCount() == 5);
        assertEquals("可提现金额为10.0元,冻结金额为0元 张三", alipay.withdrawalMoney.getText() + " " + alipay.withdrawalAccountName.getText());
        assertEquals("请选择要提现的金额！", click(alipay.withdrawalBtn));
        // The second option is a withdrawal of 5.0, recorded with type 7.
        row(alipay.moneyRecycler, 1).findViewById(R.id.check1).performClick();
        alipay.withdrawalBtn.performClick();
        Backend.waitFor(alipay::isFinishing);
        // last() is the withdrawal just recorded.
        assertEquals("提现申请已提交，请等待到账 支付宝 5.0 7", ShadowToast.getTextOfLatestToast() + " " + last().channel + " " + last().money + " " + last().type);

        ApplyWithdrawalActivity apply = Robolectric.buildActivity(ApplyWithdrawalActivity.class, entry(host, R.id.my_applyWithdrawal)).setup().get();
        apply.applyList.performClick();
        WithdrawalsRecordActivity history = Robolectric.buildActivity(WithdrawalsRecordActivity.class, shadowOf(apply).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> history.recordRecycler.getAdapter().getItemCount() == 1);
        assertEquals("5元 收入余额", text(row(history.recordRecycler, 0), R.id.payMoney) + " " + text(row(history.recordRecycler, 0), R.id.moneyType));
        // the first withdrawal was also a new-user task, whose reward is the income
        DetailedActivity details = Robolectric.buildActivity(DetailedActivity.class, entry(host, R.id.my_detailed)).setup().get();
        Backend.waitFor(() -> details.detailedRecycler.getAdapter().getItemCount() == 1);
        // 10 - 5 = 5, plus the 0.3 reward for the first withdrawal, gives an income of 5.3.
        assertEquals("新手任务：第一次提现 +0.3元 5.3", text(row(details.detailedRecycler, 0), R.id.detailedType) + " "
                + text(row(details.detailedRecycler, 0), R.id.detailedMoney) + " " + me.incomeAmount);
    }

    @Test
    public void withdrawToWeChatAfterSigningInWithItsChecks() {
        StubServer.User me = server.addUser("13600000902", "pw");
        me.openId = "wx-i9-2";
        me.taskAmount = 5;
        Backend.loginAs(me);
        // The static userId is set to this user as well as the login.
        MainActivity.userId = me.id;
        WeiXinActivity.newIntent(caller, "5", "8", "0", "0", "5", "3");
        WeiXinActivity weixin = Robolectric.buildActivity(WeiXinActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> weixin.lin.getVisibility() == View.VISIBLE);
        List<String> toasts = new ArrayList<>();
        toasts.add(click(weixin.withdrawalBtn));
        Map<String, String> info = new HashMap<>();
        info.put("openid", me.openId);
        info.put("screen_name", "微信小红");
        // The sign-in result that the account button receives; cleared afterwards so later
        // sign-ins get none.
        UMShareAPI.setPlatformInfo(info);
        click(weixin.awitchAccountBut);
        UMShareAPI.setPlatformInfo(null);
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // An empty amount and "." both get the enter-amount toast, and 0.5 gets the toast for less
        // than 1 yuan.
        for (String amount : new String[]{"", ".", "0.5"}) {
            weixin.withdrawalMoneyEdit.setText(amount);
            toasts.add(click(weixin.withdrawalBtn));
        }
        weixin.withdrawalMoneyEdit.setText("2");
        weixin.withdrawalBtn.performClick();
        Backend.waitFor(weixin::isFinishing);
        assertEquals("微信小红 [未授权微信账户, 请输入要提现的金额！, 请输入要提现的金额！, 提现金额不可小于1元] 提现申请已提交，请等待到账",
                weixin.withdrawalName.getText() + " " + toasts + " " + ShadowToast.getTextOfLatestToast());
        // 5 - 2 leaves a task balance of 3.0; a WeChat withdrawal is recorded with type 8.
        assertEquals("微信 2.0 8 3.0", last().channel + " " + last().money + " " + last().type + " " + me.taskAmount);
    }

    @Test
    public void alipayRefusesAMissingAccountOrAmountOrLessThanOneYuan() {
        StubServer.User me = server.addUser("13600000903", "pw");
        me.taskAmount = 3;
        Backend.loginAs(me);
        List<String> toasts = new ArrayList<>();
        // This first screen is built before an account is bound, so it gives the unbound toast;
        // the second is built after.
        toasts.add(click(zhiFu().withdrawalBtn));
        me.alipayAccount = "i9b@alipay";
        ZhiFuActivity alipay = zhiFu();
        Backend.waitFor(() -> alipay.withdrawalAccount.length() > 0);
        for (String amount : new String[]{"", ".", "0.5"}) {
            alipay.withdrawalMoneyEdit.setText(amount);
            toasts.add(click(alipay.withdrawalBtn));
        }
        assertEquals("[未绑定支付宝账户, 请输入要提现的金额！, 请输入要提现的金额！, 提现金额不可小于1元]", toasts.toString());
    }

    private static StubServer.Withdrawal last() {
        // The newest entry of the server's withdrawal list; there must be at least one.
        return server.withdrawals.get(server.withdrawals.size() - 1);
    }

    private ZhiFuActivity zhiFu() {
        // The intent is started from caller and read back from its shadow; the screen is ready
        // once lin is shown.
        ZhiFuActivity.newIntent(caller, "3", "8", "0", "0", "3", "3");
        ZhiFuActivity a = Robolectric.buildActivity(ZhiFuActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> a.lin.getVisibility() == View.VISIBLE);
        return a;
    }

    /** A tab fragment, hosted as MainActivity hosts it. */
    private static FragmentActivity host(Fragment tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist when the host is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    /** The screen a personal-centre entry opens. */
    private static Intent entry(FragmentActivity host, int id) {
        host.findViewById(id).performClick();
        // Taking the intent consumes it, so each entry must be read before the next click.
        return shadowOf(host).getNextStartedActivity();
    }

    /** The screen started last: its class and the extras that say what it shows. */
    private static String started(Activity from) {
        // Each call consumes one started intent, so consecutive calls report consecutive screens;
        // with none started this throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        String name = next.getComponent().getClassName();
        // Keeps only the simple class name after the last dot.
        StringBuilder s = new StringBuilder(name.substring(name.lastIndexOf('.') + 1));
        // Only the extras present are appended, in this fixed order, e.g. "MainActivity type1".
        for (String key : new String[]{"faxian", "type1", "taskId", "incomeAmount", "ruleType", "url", "title"}) {
            if (next.getStringExtra(key) != null) s.append(' ').append(next.getStringExtra(key));
        }
        return s.toString();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        // Lays out the list in a 1000 by 1000 area so view holders exist; a position outside it
        // has no holder and this throws.
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String click(View button) {
        button.performClick();
        // Runs queued main-looper work so the click's toast is posted; if none is, the toast from
        // an earlier action is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
