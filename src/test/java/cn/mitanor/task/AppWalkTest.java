/*
 * Drives the whole app under Robolectric against a StubServer, checking both what the screens show
 * and what the server records. Screens are reached through the shared helpers open, click, row and
 * type, and every step that depends on a reply waits with Backend.waitFor, which runs the main
 * looper until a condition holds. One MainActivity controller, kept in main, serves the whole
 * walk: switching users clears the stored user and pauses and resumes it, so it asks for a login
 * again. Balances, statuses and withdrawals are read straight from the server's maps, so each
 * money step can be traced.
 */
package cn.mitanor.task;

import static cn.mitanor.task.Backend.waitFor;
import static cn.mitanor.task.view.activity.my.PersonalCentreTest.click;
import static cn.mitanor.task.view.activity.my.PersonalCentreTest.open;
import static cn.mitanor.task.view.activity.my.PersonalCentreTest.row;
import static cn.mitanor.task.view.activity.my.PersonalCentreTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.view.MainActivity;
import cn.mitanor.task.view.activity.AccountJobsTest;
import cn.mitanor.task.view.activity.AppStartActivity;
import cn.mitanor.task.view.activity.LoginActivity;
import cn.mitanor.task.view.activity.RegisterActivity;
import cn.mitanor.task.view.activity.hall.ReleaseTaskActivity;
import cn.mitanor.task.view.activity.hall.ReleaseTaskActivityTest;
import cn.mitanor.task.view.activity.hall.TaskDetailsActivity;
import cn.mitanor.task.view.activity.my.RewardAuditActivity;
import cn.mitanor.task.view.activity.my.RewardManagementActivity;
import cn.mitanor.task.view.activity.my.TaskAuditUploadActivity;
import cn.mitanor.task.view.activity.my.WithdrawActivity;
import cn.mitanor.task.view.activity.my.ZhiFuActivity;
import cn.mitanor.task.view.dialog.dg.CompletedDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * A walk through the app from its start against the backend stand-in: consent, register two users and log
 * in, each tab; A publishes a task, B finds it in the hall, joins and does it, A passes it, B withdraws.
 */
@RunWith(RobolectricTestRunner.class)
public class AppWalkTest {

    /**
     * Initialised with the test instance, so the shared server is running and its address set
     * before the test body starts any screen.
     */
    private final StubServer server = Backend.server();
    /**
     * Kept in a field because logIn and logInAgain pause and resume this same MainActivity instead
     * of building new ones.
     */
    private ActivityController<MainActivity> main;

    @Test
    public void startRegisterTabsPublishDoReviewAndWithdraw() throws Exception {
        AppStartActivity start = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        // The consent dialog's tongyi button lets AppStartActivity start the next screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tongyi).performClick();
        // MainActivity is built from the Intent the start screen actually fired, so it gets
        // whatever that Intent carries.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity()).setup();
        waitFor(Backend::quiet); // what the tabs asked for without a user is answered before the toasts are read
        LoginActivity login = open(main.get(), LoginActivity.class);
        // Both users register through the same login screen; each round goes back to it, opens
        // RegisterActivity and expects the success toast.
        for (String phone : new String[]{"13800000701", "13800000702"}) {
            click(login, R.id.register);
            AccountJobsTest.register(open(login, RegisterActivity.class), phone, "pw");
            assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        }
        // Only A is logged in here; B is just looked up on the server so its balances can be
        // checked later.
        StubServer.User a = logIn(login, "13800000701"), b = user("13800000702");

        // each tab shows its page: home buttons, hall type chips, the invitation page, discover entries, my name
        int[] tabs = {R.id.main_pager_btn, R.id.find_btn, R.id.order_btn, R.id.msg_btn, R.id.more_btn};
        int[] pages = {R.id.main_fragment, R.id.hall_fragment, R.id.list_fragment, R.id.msg_fragment, R.id.my_fragment};
        int[] lists = {R.id.hometypeview, R.id.item_task_recycler, 0, R.id.find_recycler, 0};
        int[] rows = {4, 5, 0, 6, 0};
        for (int i = 0; i < 5; i++) {
            click(main.get(), tabs[i]);
            View page = main.get().findViewById(pages[i]);
            assertTrue(page.isShown());
            RecyclerView list = lists[i] == 0 ? null : page.findViewById(lists[i]);
            int count = rows[i];
            // Lists fill from server replies on the main looper, so the count is polled rather
            // than read once.
            if (list != null) waitFor(() -> list.getAdapter().getItemCount() == count);
        }
        // The invitation tab's WebView must load the invitation page with A's id as userId.
        assertEquals(RequestUrl.myurl + "/home/invitation?userId=" + a.id, shadowOf((WebView) main.get().findViewById(R.id.yaoqingh5)).getLastLoadedUrl());
        // The name arrives with a reply after the tab loop, so it is waited for.
        waitFor(() -> text(main.get(), R.id.my_name).equals(a.nickName));

        // A, with a recharge of 20 paid on the server, publishes 5 × 2 元 (+10% service) from the hall
        StubServer.Order recharge = new StubServer.Order();
        recharge.id = "walk-recharge";
        recharge.userId = a.id;
        recharge.kind = "recharge";
        recharge.ref = "";
        recharge.units = 1;
        recharge.amount = 20;
        server.orders.put(recharge.id, recharge);
        server.pay(recharge.id);
        click(main.get(), R.id.find_btn);
        click(main.get(), R.id.releaseTask);
        ReleaseTaskActivity release = ReleaseTaskActivityTest.started(main.get());
        ReleaseTaskActivityTest.fill(release, "走一遍的任务");
        ReleaseTaskActivityTest.step(release, R.id.screenInif, "填写手机号", null, false);
        click(release, R.id.releaseBtu);
        // The release screen finishes itself once the publish reply arrives.
        waitFor(release::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // A has published nothing else, so the first of A's tasks is the one just created.
        StubServer.Task task = server.tasks.values().stream().filter(t -> t.userId.equals(a.id)).findFirst().get();
        // 5 places × 2 元 put 10 in escrow, plus 10% service is 11, and 20 − 11 leaves A 9.0;
        // status 1 is what the server gives a new task.
        assertEquals("走一遍的任务 1 10.0 9.0", task.title + " " + task.status + " " + task.escrow + " " + a.leaveAmount);

        // B finds it in the hall, joins it and submits the phone number asked for
        logInAgain("13800000702");
        click(main.get(), R.id.find_btn);
        RecyclerView hall = main.get().findViewById(R.id.taskList_recycler);
        View pull = main.get().findViewById(R.id.taskList_swipe);
        // A downward drag from y 0 to 1000 on the swipe view, so the hall list asks again and can
        // contain A's new task.
        pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 1000, 0));
        // A one-element array because the lambda cannot assign a local; the loop scans from the
        // last row down and leaves at[0] on the row whose name matches, or -1.
        int[] at = {-1};
        waitFor(() -> {
            for (at[0] = hall.getAdapter().getItemCount() - 1; at[0] >= 0; at[0]--) if (text(row(hall, at[0]), R.id.mall_task_name).equals(task.title)) return true;
            return false;
        });
        row(hall, at[0]).findViewById(R.id.mall_task).performClick();
        TaskDetailsActivity details = open(main.get(), TaskDetailsActivity.class);
        // The button shows 报名 only after the task details have loaded.
        waitFor(() -> text(details, R.id.commonButton).equals("报名"));
        click(details, R.id.commonButton);
        // Joining shows a CompletedDialog, and the button turns into 提交 after it is confirmed.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CompletedDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tongyi).performClick();
        waitFor(() -> text(details, R.id.commonButton).equals("提交"));
        ((TextView) row(details.findViewById(R.id.task_recycler), 0).findViewById(R.id.editDate)).setText("13800000702");
        click(details, R.id.commonButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.tongyi).performClick();
        StubServer.Join join = server.joins.values().stream().filter(j -> j.taskId.equals(task.id)).findFirst().get();
        // The join's status reaches "3" only once the server has stored the submission.
        waitFor(() -> join.status.equals("3"));
        // The submitted value is kept in the join's procedure list, under "rmation" of its first
        // entry.
        assertEquals(b.id + " 13800000702", join.userId + " " + join.procedure.get(0).getAsJsonObject().get("rmation").getAsString());

        // A reviews it from "my published tasks" and passes it: B's income gets the reward and the day's first-task bonus
        logInAgain("13800000701");
        click(main.get(), R.id.more_btn);
        click(main.get(), R.id.my_release);
        RewardManagementActivity mine = open(main.get(), RewardManagementActivity.class);
        // Each list holds one row here: A's only task, then B's only submission.
        row(mine.findViewById(R.id.reward_recycler), 0).findViewById(R.id.rewardAudit).performClick();
        RewardAuditActivity audit = open(mine, RewardAuditActivity.class);
        row(audit.findViewById(R.id.audit_recycler), 0).findViewById(R.id.auditAudit).performClick();
        TaskAuditUploadActivity upload = open(audit, TaskAuditUploadActivity.class);
        click(upload, R.id.passButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> "审核通过".equals(ShadowToast.getTextOfLatestToast()));
        // Passing sets the join to 4, takes B's 2 元 out of escrow (10 − 2 = 8.0) and pays B 2 +
        // 0.1 bonus = 2.1.
        assertEquals("4 8.0 2.1", join.status + " " + task.escrow + " " + b.incomeAmount);

        // B withdraws 1 元 of it to Alipay (the account is bound on the server: the app has no screen for it);
        // a first withdrawal is also a new-user task worth 0.3
        b.alipayAccount = "walk@alipay";
        b.alipayName = "李四";
        logInAgain("13800000702");
        click(main.get(), R.id.more_btn);
        click(main.get(), R.id.my_withdraw);
        WithdrawActivity withdraw = open(main.get(), WithdrawActivity.class);
        // Waits until the latest dialog has closed, so the click below reaches the screen behind
        // it.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(withdraw, R.id.incomeDividendsLin);
        // The income entry opens a popup window, and its payButton leads to ZhiFuActivity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.payButton).performClick();
        ZhiFuActivity alipay = open(withdraw, ZhiFuActivity.class);
        // The bound account name shows only after the account reply, which confirms the
        // server-side binding reached the app.
        waitFor(() -> text(alipay, R.id.withdrawalAccountName).equals("李四"));
        // The first amount option is 1 元, as the withdrawal record below shows.
        row(alipay.findViewById(R.id.money_recycler), 0).findViewById(R.id.check1).performClick();
        click(alipay, R.id.withdrawalBtn);
        waitFor(alipay::isFinishing);
        StubServer.Withdrawal last = server.withdrawals.get(server.withdrawals.size() - 1);
        // B's income 2.1 − 1 withdrawn + 0.3 for the first-withdrawal task = 1.4.
        assertEquals("提现申请已提交，请等待到账 支付宝 1.0 1.4", ShadowToast.getTextOfLatestToast() + " " + last.channel + " " + last.money + " " + b.incomeAmount);
    }

    /** Logs in on the login screen and is back on the main screen, which now holds the user. */
    private StubServer.User logIn(LoginActivity login, String phone) {
        type(login, R.id.account_edit, phone);
        type(login, R.id.passwrod_edit, "pw");
        click(login, R.id.login_btn);
        waitFor(login::isFinishing);
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        // A successful login must start MainActivity from the login screen.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Rather than building that MainActivity, the existing one is paused and resumed so it
        // reads the newly stored user.
        main.pause().resume();
        return user(phone);
    }

    /** The stored user goes (the app has no log-out), so the main screen asks for a login, and this one logs in. */
    private StubServer.User logInAgain(String phone) {
        // commit writes synchronously, so the resume below already finds no stored user.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit().clear().commit();
        main.pause().resume();
        // Replies to requests sent without a user must be handled before the login, or a later
        // toast could come from them.
        waitFor(Backend::quiet);
        return logIn(open(main.get(), LoginActivity.class), phone);
    }

    private StubServer.User user(String phone) {
        // get() throws if no user has this phone, which fails the test at once.
        return server.users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
