/*
 * Runs the publisher and worker sides of reward tasks under Robolectric against one StubServer for
 * the class. Before each test, setUp adds a publisher, a worker and one task, whose last two
 * arguments, 2 and 5, are read back later as the price and the total count. join puts a worker's
 * submission in a chosen status straight onto the server. Screens open either through the
 * personal-centre tab (fromMy) or through a screen's newIntent from caller (next). Each test then
 * waits for a list to reach an exact item count, lays rows out to reach their buttons, and checks
 * toasts and the server's own records. The last test replays WeChat pay replies into
 * WXPayEntryActivity.
 */
package cn.mitanor.task.view.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.Backend;
import cn.mitanor.task.R;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.view.activity.hall.ReleaseTaskActivity;
import cn.mitanor.task.view.MainActivity;
import cn.mitanor.task.view.activity.hall.TaskDetailsActivity;
import cn.mitanor.task.view.fragment.base.FragmentMy;
import cn.mitanor.task.wxapi.WXPayEntryActivity;

import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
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
 * The reward jobs against the backend stand-in, a publisher and a worker: manage my published tasks,
 * review a submission and report the worker, see a report about me and appeal it, my joined tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest {

    private static StubServer server;
    /**
     * Created anew for each test by setUp, so tests never share a publisher, worker or task.
     */
    private StubServer.User publisher, worker;
    private StubServer.Task task;
    /**
     * Built along with each test instance; newIntent calls start from it, and next reads what it
     * started.
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    @BeforeClass
    public static void startServer() {
        server = Backend.server();
    }

    @Before
    public void setUp() {
        HttpHelper.init();
        // nanoTime % 100000000 plus 100000000, divided by 10, gives 8 digits for a non-negative
        // nanoTime; for example, 23456789 gives 123456789 / 10 = 12345678, so the phone is
        // 13712345678.
        publisher = server.addUser("137" + (System.nanoTime() % 100000000 + 100000000L) / 10, "pw");
        worker = server.addUser("137" + (System.nanoTime() % 100000000 + 100000000L) / 10, "pw");
        // nanoTime in the title keeps task titles distinct between tests.
        task = server.addTask(publisher, "t1", "2", "关注公众号" + System.nanoTime(), 2, 5);
    }

    @After
    public void idle() {
        Backend.waitFor(() -> true);
    }

    /**
     * Adds a submission by worker on this test's task straight into server.joins, with both its
     * join and submit times set to now and a one-step procedure. The stored object is returned, so
     * callers can change fields such as description afterwards.
     */
    private StubServer.Join join(String status) {
        StubServer.Join j = new StubServer.Join();
        j.id = "j" + System.nanoTime();
        j.taskId = task.id;
        j.userId = worker.id;
        j.status = status;
        j.joinTime = j.submitTime = System.currentTimeMillis();
        j.procedure = JsonParser.parseString("[{\"type\":\"2\",\"description\":\"已关注\"}]").getAsJsonArray();
        server.joins.put(j.id, j);
        return j;
    }

    /** Opens a personal-centre entry as the tab does and starts the screen it asks for */
    private <T extends Activity> T fromMy(int entry, Class<T> screen) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentMy()).commitNow();
        host.findViewById(entry).performClick();
        // If the click started nothing, next is null and the check throws a NullPointerException.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Consumes the next Intent that from started, checks its target, and builds screen from that
     * Intent so its extras are delivered.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static RecyclerView list(Activity a, int id, int count) {
        RecyclerView list = a.findViewById(id);
        // Waits for exactly count items, not at least count, so a list must also shrink to the
        // expected size after a change.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** A view in a row of the list */
    private static View view(RecyclerView list, int position, int id) {
        // Exact 1000 x 5000 specs followed by layout bind the rows, so findViewByPosition can
        // return them; a position that is not laid out gives a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    private static void tap(RecyclerView list, int position, int id) {
        view(list, position, id).performClick();
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) view(list, position, id)).getText().toString();
    }

    private static void toast(String text) {
        // ShadowToast is not reset here, so an identical toast shown earlier in the same test
        // already satisfies the wait.
        Backend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Answers the image picker the screen opened with a small picture */
    private static void pick(Activity a) throws Exception {
        File image = File.createTempFile("shot", ".png");
        // Unlike PersonalCentreTest.picture, this writes a decodable 40x60 PNG.
        ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "png", image);
        // Needs a startActivityForResult already made by a; it answers that request with the
        // file's Uri.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    private static void album(FragmentActivity a) {
        // The dialog fragment is added after the tap that opens it, so the test waits for its tag
        // before tapping the album choice.
        Backend.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("PhotoSelectedDialog") != null);
        ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("PhotoSelectedDialog")).getDialog().findViewById(R.id.tv_album).performClick();
    }

    @Test
    public void manageListPauseResumeCancelEditAndRepublish() {
        // A second task set to status "2", so the paused tab starts with one task and the first
        // list shows both.
        StubServer.Task paused = server.addTask(publisher, "t1", "2", "已暂停的任务", 1, 3);
        paused.status = "2";
        Backend.loginAs(publisher);
        RewardManagementActivity a = fromMy(R.id.my_release, RewardManagementActivity.class);
        RecyclerView rows = list(a, R.id.reward_recycler, 2);

        a.findViewById(R.id.rewardPaused).performClick();
        rows = list(a, R.id.reward_recycler, 1);
        tap(rows, 0, R.id.rewardEdit);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        // Editing a paused task starts ReleaseTaskActivity with type 0 and that task's id; joining
        // the three values lets one assertion check them all.
        assertEquals(ReleaseTaskActivity.class.getName() + " 0 " + paused.id,
                edit.getComponent().getClassName() + " " + edit.getStringExtra("type") + " " + edit.getStringExtra("taskId"));
        tap(rows, 0, R.id.rewardOpen);
        toast("任务已开启");
        // Opening the task sets status "1" on the server and empties the paused tab.
        assertEquals("1", paused.status);
        list(a, R.id.reward_recycler, 0);

        a.findViewById(R.id.rewardDoing).performClick();
        rows = list(a, R.id.reward_recycler, 2);
        // Row 0 is the reopened task; suspending it sets its status back to "2", and suspending
        // the only row left pauses task as well.
        tap(rows, 0, R.id.rewardsuspend);
        Backend.waitFor(() -> paused.status.equals("2"));
        tap(list(a, R.id.reward_recycler, 1), 0, R.id.rewardsuspend);
        list(a, R.id.reward_recycler, 0);
        assertEquals("2", task.status);

        a.findViewById(R.id.rewardPaused).performClick();
        // Row 1 here is this test's task; agreeing in the dialog cancels it.
        tap(list(a, R.id.reward_recycler, 2), 1, R.id.rewardCancel);
        ShadowDialog.getLatestDialog().findViewById(R.id.tongyi).performClick();
        toast("任务已取消，剩余赏金已退回余额");
        // Cancelling sets status "4", and the balance of 10.0 matches the refund of price 2 ×
        // count 5 with nothing spent.
        assertEquals("4 10.0", task.status + " " + publisher.leaveAmount);
        list(a, R.id.reward_recycler, 1);

        paused.status = "3";
        paused.reason = "图片不清楚";
        a.findViewById(R.id.rewardNotPass).performClick();
        // rows was reassigned above, so the lambda needs this effectively final copy.
        RecyclerView notPass = rows;
        Backend.waitFor(() -> text(notPass, 0, R.id.rewardReason).equals("原因：图片不清楚"));
        tap(rows, 0, R.id.rewardEdit);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Editing a task that did not pass uses type 6 instead of 0.
        assertEquals("6", shadowOf(a).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void topAndRefreshOrderUnpaidAddCountAndRaisePrice() {
        publisher.leaveAmount = 100;
        Backend.loginAs(publisher);
        RewardManagementActivity.newIntent(caller, "");
        RewardManagementActivity a = next(caller, RewardManagementActivity.class);
        RecyclerView rows = list(a, R.id.reward_recycler, 1);

        tap(rows, 0, R.id.rewardTop);
        ((EditText) a.recommendDialog.findViewById(R.id.date)).setText("3");
        // Moves the main looper on 900 ms after the edit, so delayed work has run before money is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals("6.0", ((TextView) a.recommendDialog.findViewById(R.id.money)).getText().toString());
        a.recommendDialog.findViewById(R.id.payButton).performClick();
        // Paying sets the wxType preference a to 2, which the last test shows WXPayEntryActivity
        // maps back to RewardManagementActivity.
        Backend.waitFor(() -> a.getSharedPreferences("wxType", 0).getInt("a", 0) == 2);
        tap(rows, 0, R.id.rewardRefresh);
        a.rewardRefreshDialog.findViewById(R.id.payButton).performClick();
        // No payment completes, so exactly one unpaid refresh order and one unpaid top order exist
        // for the task, and topUntil stays 0.
        Backend.waitFor(() -> server.orders.size() > 0 && orders("refresh") == 1);
        assertEquals(1, orders("top"));
        assertEquals("0", task.topUntil + "");

        tap(rows, 0, R.id.addNum);
        Backend.waitFor(() -> a.addNumDialog != null);
        assertEquals("5", ((TextView) a.addNumDialog.findViewById(R.id.te2)).getText().toString());
        ((EditText) a.addNumDialog.findViewById(R.id.addNumEdit)).setText("3");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        // Three more places at price 2 cost 6.0; the 6.6 shown is 6.0 × 1.1, the fee being
        // included.
        Backend.waitFor(() -> ((TextView) a.addNumDialog.findViewById(R.id.requiredAmount)).getText().toString().equals("本次调整所需金额(包含手续费):6.6元"));
        a.addNumDialog.findViewById(R.id.quding).performClick();
        toast("修改成功");
        // The count goes 5 + 3 = 8, and the balance 100 − 6.6 = 93.4.
        assertEquals("8 93.4", task.totalNum + " " + publisher.leaveAmount);

        tap(rows, 0, R.id.addMoney);
        ((EditText) a.addMoneyDialog.findViewById(R.id.addNumEdit)).setText("2.5");
        a.addMoneyDialog.findViewById(R.id.quding).performClick();
        Backend.waitFor(() -> !a.addMoneyDialog.isShowing());
        // Raising the price from 2 to 2.5 on 8 places costs 0.5 × 8 = 4.0, and 4.0 × 1.1 = 4.4
        // takes the balance from 93.4 to 89.0.
        assertEquals("2.5 89.0", task.price + " " + publisher.leaveAmount);
    }

    /**
     * Counts the unpaid orders of one kind whose ref is this test's task.
     */
    private int orders(String kind) {
        int n = 0;
        for (StubServer.Order o : server.orders.values()) if (o.ref.equals(task.id) && o.kind.equals(kind) && !o.paid) n++;
        return n;
    }

    @Test
    public void reviewPassRejectWithPicturesAndReportTheWorker() throws Exception {
        StubServer.Join first = join("3"), second = join("3"), third = join("3");
        Backend.loginAs(publisher);
        // Opened with "1", the screen lists this task with its audit button; the audit screen
        // below then shows all three submissions.
        RewardManagementActivity.newIntent(caller, "1");
        RewardManagementActivity m = next(caller, RewardManagementActivity.class);
        tap(list(m, R.id.reward_recycler, 1), 0, R.id.rewardAudit);
        RewardAuditActivity audit = next(m, RewardAuditActivity.class);
        RecyclerView rows = list(audit, R.id.audit_recycler, 3);

        tap(rows, 0, R.id.auditAudit);
        TaskAuditUploadActivity pass = next(audit, TaskAuditUploadActivity.class);
        list(pass, R.id.task_recycler, 1);
        pass.passButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        toast("审核通过");
        // Passing moves the first join to status "4" and takes one price out of escrow, 10 → 8;
        // the worker gets task lines totalling 2.0.
        assertEquals("4 8.0", first.status + " " + task.escrow);
        assertEquals(2.0, server.lines.stream().filter(l -> l.userId.equals(worker.id) && l.kind.equals("task")).mapToDouble(l -> l.money).sum(), 0);

        tap(rows, 1, R.id.auditAudit);
        TaskAuditUploadActivity reject = next(audit, TaskAuditUploadActivity.class);
        reject.notPassButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.linImage).performClick();
        album(reject);
        pick(reject);
        // The dialog's grid reaches 2 items once the picture is in.
        Backend.waitFor(() -> ((RecyclerView) dialog.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 2);
        Field uploaded = TaskAuditUploadActivity.class.getDeclaredField("getimgList");
        uploaded.setAccessible(true);
        // The rejection is sent only after the upload has been recorded in getimgList, so the join
        // gets its image.
        Backend.waitFor(() -> !get(uploaded, reject).isEmpty());
        ((EditText) dialog.findViewById(R.id.feedContext)).setText("没有关注");
        dialog.findViewById(R.id.add).performClick();
        toast("已驳回");
        // The rejected join gets status "2", the typed reason and one image.
        assertEquals("2 没有关注 1", second.status + " " + second.description + " " + second.images.size());

        tap(rows, 2, R.id.auditReport);
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.feedContext)).setText("截图是假的");
        report.findViewById(R.id.add).performClick();
        toast("举报成功");
        assertEquals(1, third.reportNum);
    }

    /**
     * Turns IllegalAccessException into an AssertionError, so the field can be read inside a
     * waitFor lambda, which cannot throw checked exceptions.
     */
    private static List<?> get(Field f, Object o) {
        try {
            return (List<?>) f.get(o);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void reportAboutMeOpensItsDetailsAndAppeals() {
        StubServer.Join j = join("2");
        // The report has no status set, so the list shows it as 未处理.
        StubServer.Report r = new StubServer.Report();
        r.id = "r" + System.nanoTime();
        r.joinId = j.id;
        r.userId = publisher.id;
        r.reportedId = worker.id;
        r.content = "截图是假的";
        r.time = System.currentTimeMillis();
        server.reports.put(r.id, r);
        Backend.loginAs(worker);
        ReportRightsActivity.newIntent(caller, "5");
        ReportRightsActivity list = next(caller, ReportRightsActivity.class);
        RecyclerView rows = list(list, R.id.report_recycler, 1);
        assertEquals("未处理", text(rows, 0, R.id.report_state));

        tap(rows, 0, R.id.report_see);
        HandlingOpinionsActivity h = next(list, HandlingOpinionsActivity.class);
        Backend.waitFor(() -> h.description.getText().toString().equals("截图是假的"));
        h.appeal.performClick();
        Dialog appeal = ShadowDialog.getLatestDialog();
        ((EditText) appeal.findViewById(R.id.feedContext)).setText("我确实关注了");
        appeal.findViewById(R.id.add).performClick();
        toast("提交成功");
        Backend.waitFor(() -> h.appealreason.getText().toString().equals("我确实关注了"));
        // After the appeal, its button is hidden and the report's status on the server becomes
        // "1".
        assertEquals(View.GONE, h.appeal.getVisibility());
        assertEquals("1", r.status);
    }

    @Test
    public void joinedTasksByStatusDoCancelAndUploadAVoucher() throws Exception {
        // A join in status "1", one in status "2" with a reason, and one in status "4": three
        // joins in all for the first tab.
        StubServer.Join todo = join("1"), rejected = join("2");
        rejected.description = "没有关注";
        join("4");
        Backend.loginAs(worker);
        MyOrderActivity a = fromMy(R.id.my_order, MyOrderActivity.class);
        list(a, R.id.order_recycler, 3);

        a.findViewById(R.id.orderDoing).performClick();
        // The orderDoing tab shows only the status "1" join.
        RecyclerView rows = list(a, R.id.order_recycler, 1);
        tap(rows, 0, R.id.uploadValidationBut);
        Intent open = shadowOf(a).getNextStartedActivity();
        // Its button opens TaskDetailsActivity with type 1 and the task's id.
        assertEquals(TaskDetailsActivity.class.getName() + " 1 " + task.id, open.getComponent().getClassName() + " " + open.getStringExtra("type") + " " + open.getStringExtra("taskId"));
        tap(rows, 0, R.id.quxiaoBut);
        ShadowDialog.getLatestDialog().findViewById(R.id.tongyi).performClick();
        toast("已取消报名");
        // Cancelling after agreeing in the dialog sets status "5" and empties the tab.
        assertEquals("5", todo.status);
        list(a, R.id.order_recycler, 0);

        a.findViewById(R.id.orderNotPass).performClick();
        rows = list(a, R.id.order_recycler, 1);
        assertEquals("失败原因:没有关注", text(rows, 0, R.id.orderReason));
        tap(rows, 0, R.id.reEnrollBut);
        // reEnrollBut asks for a picture, and pick answers it; the uploaded voucher's URL starts
        // with the server base from the mitanor.server property.
        pick(a);
        toast("上传成功");
        assertTrue(rejected.voucher.startsWith(System.getProperty("mitanor.server") + "/upload/"));
        tap(rows, 0, R.id.item_order);
        // Tapping the row opens details that carry the join's id.
        assertEquals(rejected.id, shadowOf(a).getNextStartedActivity().getStringExtra("joinId"));
    }

    /** What WeChat sends back after a payment, as its SDK builds it */
    private static Intent payResult(int errCode) {
        // Builds the reply through the SDK's own MMessageActV2.send, so the Intent has the SDK's
        // extras; send starts an activity from the application, and that Intent is taken back from
        // the shadow and given the token extra.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "cn.mitanor.task";
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.content = "weixin://pay";
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void vipOrderStaysUnpaidAndWeChatPayReturnsWhereItStarted() {
        Backend.loginAs(publisher);
        OpenMembershipActivity.newIntent(caller);
        OpenMembershipActivity vip = next(caller, OpenMembershipActivity.class);
        Backend.waitFor(() -> ((TextView) vip.findViewById(R.id.vip1)).getText().toString().equals("年卡会员\n298元"));
        vip.findViewById(R.id.vip1).performClick();
        vip.findViewById(R.id.alipayCheck).performClick();
        vip.findViewById(R.id.openVip).performClick();
        // The Alipay attempt ends with wxDialog showing; the WeChat attempt then sets wxType a to
        // 1.
        Backend.waitFor(() -> vip.wxDialog != null && vip.wxDialog.isShowing());
        vip.findViewById(R.id.weixinCheck).performClick();
        vip.findViewById(R.id.openVip).performClick();
        Backend.waitFor(() -> vip.getSharedPreferences("wxType", 0).getInt("a", 0) == 1);
        int orders = 0;
        for (StubServer.Order o : server.orders.values()) if (o.userId.equals(publisher.id) && o.kind.equals("vip") && o.ref.equals("2") && !o.paid) orders++;
        // Both attempts leave unpaid vip orders with ref "2", and vipEnd stays 0.
        assertEquals(2, orders);
        assertEquals(0, publisher.vipEnd);

        // back[type - 1] is the screen WXPayEntryActivity returns to for wxType values 1 to 3.
        Class<?>[] back = {OpenMembershipActivity.class, RewardManagementActivity.class, MainActivity.class};
        for (int type = 1; type <= 3; type++) {
            vip.getSharedPreferences("wxType", 0).edit().putInt("a", type).commit();
            // Only type 2 replies with errCode 0; the others reply with −2.
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(type == 2 ? 0 : -2)).setup().get();
            Intent to = shadowOf(entry).getNextStartedActivity();
            assertEquals(back[type - 1].getName(), to.getComponent().getClassName());
            assertTrue(entry.isFinishing());
            // The errCode is stored in the code preferences, and only type 3 adds the my extra
            // "order".
            assertEquals((type == 2 ? 0 : -2) + " " + (type == 3 ? "order" : null), entry.getSharedPreferences("code", 0).getInt("errCode", -1) + " " + to.getStringExtra("my"));
            if (type == 2) {
                // Starting RewardManagementActivity with the forwarded Intent shows the success
                // toast.
                Robolectric.buildActivity(RewardManagementActivity.class, to).setup();
                assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
