/*
 * Drives the task-hall fragment and the task-publishing screen end to end against a shared stub
 * server, through their own views: clicks, typed text, pickers, popups and dialogs. Each test logs
 * in a fresh user with a balance of 100, so the balance checks (89 after one 11-yuan charge) show
 * what one publish cost. The hall test temporarily reshapes the server's shared task table and
 * restores it in a finally block. The helpers fill the form, add steps, upload picked images and
 * read list rows so that the tests compare only visible text, toasts and what the server stored.
 */
package cn.mitanor.task.view.activity.hall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.Backend;
import cn.mitanor.task.R;
import cn.mitanor.task.bean.ReleaseTaskBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.view.CS.Main4Activity;
import cn.mitanor.task.view.CS.TaskAdapter;
import cn.mitanor.task.view.activity.my.OpenMembershipActivity;
import cn.mitanor.task.view.fragment.base.FragmentHall;

import com.google.gson.JsonParser;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/**
 * Jobs 11 and 15-17: the task hall (in a plain activity until MainActivity can inflate it) with its chips,
 * sorts, device filter, paging and, under the task switch, its news (own page size); publishing, previewing,
 * editing and republishing a task; the draft; the publish form's checks; 开通vip opening the VIP plans; the + menu
 * of the step-list draft screen (Main4Activity).
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseTaskActivityTest {

    /**
     * Shared by every test in the class and started once; tests add users, tasks and joins to it
     * and read back what the app sent.
     */
    private static StubServer server;
    private StubServer.User me;
    /**
     * A plain activity that ReleaseTaskActivity.newIntent starts from; its shadow hands the
     * started intent to started().
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    @BeforeClass
    public static void startServer() {
        server = Backend.server();
    }

    /**
     * Runs before each test so that each one begins with HTTP set up, no draft and a newly
     * logged-in user holding 100.
     */
    @Before
    public void setUp() {
        HttpHelper.init();
        // Publishing leaves this null (the publish test checks it), and clearing it here keeps one
        // test's leftover form from filling the next test's screen.
        ID.releaseModel = null;
        me = user();
        me.leaveAmount = 100;
        Backend.loginAs(me);
    }

    private static StubServer.User user() {
        // Builds an 11-digit phone number that differs per call; for example, nanoTime % 100000000
        // = 23456789 gives (23456789 + 100000000) / 10 = 12345678, so the number is 13612345678.
        return server.addUser("136" + (System.nanoTime() % 100000000 + 100000000L) / 10, "pw");
    }

    private static void click(View view) {
        view.performClick();
        // performClick only posts some work, so the main looper is drained to let listeners,
        // popups and requests run before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A list's row as its adapter binds it */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(RecyclerView list, int position) {
        // Creates and binds a fresh holder outside the layout, so the row exists even where
        // Robolectric would not lay the list out; clicks on it reach the adapter's own listeners.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads each bound row's task-name text, in adapter order; an empty list gives an empty
        // result.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(((TextView) row(list, i).findViewById(R.id.mall_task_name)).getText().toString());
        return out;
    }

    private static AppCompatActivity hall() {
        // The hall fragment is added to a bare AppCompatActivity with commitNow, so its views
        // exist as soon as this returns.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentHall()).commitNow();
        return host;
    }

    private ReleaseTaskActivity open(String type, String taskId) {
        // newIntent starts the screen from caller itself; its return value is not needed because
        // started() takes the intent from caller's shadow.
        ReleaseTaskActivity.newIntent(caller, type, taskId);
        return started(caller);
    }

    public static ReleaseTaskActivity started(Activity from) {
        // Takes the next intent the given activity started, so exactly one launch must be pending.
        ReleaseTaskActivity a = Robolectric.buildActivity(ReleaseTaskActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // Waits until all four task-type chips have loaded, because fill() clicks the first of
        // them.
        Backend.waitFor(() -> a.taskTypeXiaoRecycler.getAdapter().getItemCount() == 4);
        return a;
    }

    private static List<ReleaseTaskBean> steps(ReleaseTaskActivity a) {
        // The adapter's own bean list, so later reads see the steps as they change.
        return ((TaskAdapter) a.taskRecycler.getAdapter()).getmTaskBean();
    }

    /** Adds a step from the + menu and fills its dialog; with image, one picked from the album is uploaded */
    public static void step(ReleaseTaskActivity a, int item, String text, String data, boolean image) throws Exception {
        click(a.taskAdd);
        // Clicks the chosen step kind in the + menu popup, which opens that kind's input dialog.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.inputAddressEdit)).setText(text);
        // Only some step kinds have a second field, so callers pass null for the others.
        if (data != null) ((EditText) d.findViewById(R.id.addressEdit)).setText(data);
        if (image) {
            d.findViewById(R.id.linimage).performClick();
            Backend.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("PhotoSelectedDialog") != null);
            ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("PhotoSelectedDialog")).getDialog().findViewById(R.id.tv_album).performClick();
            File png = File.createTempFile("step", ".png");
            ImageIO.write(new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB), "png", png);
            // Answers the album picker's launch with the temp PNG's URI, as a picker would return
            // it.
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
            ReleaseTaskBean b = steps(a).get(steps(a).size() - 1);
            // The upload result lands in one of three fields, depending on the step kind; the wait
            // ends when any of them is set.
            Backend.waitFor(() -> b.getImage() != null || b.getQrcode() != null || b.getPhoto() != null);
            assertEquals("the picked file is left as it was", (byte) 0x89, java.nio.file.Files.readAllBytes(png.toPath())[0]);
        }
        // Confirming the dialog appends the step, or rejects it if the input is incomplete.
        d.findViewById(R.id.add).performClick();
    }

    /** Picks the first entry of the order-time or audit-time picker */
    private static void pickTime(ReleaseTaskActivity a, View field) {
        click(field);
        // Clicks the first entry of the time popup, which per fill()'s contract is 30 minutes for
        // order time and 1 day for audit time.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_selectWeek).performClick();
    }

    /** The whole form but the steps: 下载注册, Android, once, 30 minutes, audit 1 day, 5 × 2 元 */
    public static void fill(ReleaseTaskActivity a, String title) {
        // Chip 0 is the type that the publish test later reads back as t1.
        click(row(a.taskTypeXiaoRecycler, 0).findViewById(R.id.check));
        click(a.taskDeviceAndroid);
        a.taskEntryName.setText("应用C");
        a.taskEntryNameAsk.setText(title);
        a.taskExplain.setText("下载并注册");
        pickTime(a, a.taskOrderTime);
        pickTime(a, a.taskAuditTime);
        click(a.taskOnceLin);
        a.taskRewardPrice.setText("2");
        a.taskRewardNum.setText("5");
    }

    private StubServer.Task mine(String title) {
        StubServer.Task found = null;
        // Keeps the last match, and gives null when this user has no task with that title.
        for (StubServer.Task t : server.tasks.values()) if (t.userId.equals(me.id) && t.title.equals(title)) found = t;
        return found;
    }

    @Test
    public void hallListsFiltersSortsPagesAndOpensATask() {
        StubServer.User other = user();
        List<StubServer.Task> paused = new ArrayList<>(), added = new ArrayList<>();
        // Tasks with status "1" belong to other tests; they are set to "2" for this test and back
        // to "1" in the finally block, so that the hall counts below hold only this test's tasks.
        for (StubServer.Task t : server.tasks.values()) if (t.status.equals("1")) paused.add(t);
        for (StubServer.Task t : paused) t.status = "2";
        // Thirty cheap filler tasks, each made 10000 older, so that they fill the first page and
        // sort after the three named tasks by time.
        for (int i = 0; i < 30; i++) {
            added.add(server.addTask(other, "t4", "2", "填充" + i, 0.2, 1));
            added.get(i).createTime -= 10000;
            added.get(i).refreshTime -= 10000;
        }
        // A and B share type t2 but differ in device, and C has type t3 and the lowest price, so
        // each filter and sort below picks out a different task.
        StubServer.Task a = server.addTask(other, "t2", "0", "大厅A", 50, 10), b = server.addTask(other, "t2", "1", "大厅B", 60, 10),
                c = server.addTask(other, "t3", "2", "大厅C", 0.5, 10);
        added.add(a);
        added.add(b);
        added.add(c);
        // Pinning A for an hour puts it first in the default order, even though C is newer.
        a.topUntil = System.currentTimeMillis() + 3600000;
        // These ages give the newest-first order C, B, A that is checked below.
        a.createTime -= 2000;
        b.createTime -= 1000;
        // Two joins on C make it the most popular task for the popularity sort.
        for (int i = 0; i < 2; i++) {
            StubServer.Join j = new StubServer.Join();
            j.id = "hall" + i + System.nanoTime();
            j.taskId = c.id;
            j.userId = me.id;
            j.joinTime = System.currentTimeMillis();
            server.joins.put(j.id, j);
        }
        try {
            AppCompatActivity host = hall();
            RecyclerView list = host.findViewById(R.id.taskList_recycler), chips = host.findViewById(R.id.item_task_recycler);
            // 33 tasks in total, but the first page holds 30 rows, and the chip list holds 5
            // entries.
            Backend.waitFor(() -> list.getAdapter().getItemCount() == 30 && chips.getAdapter().getItemCount() == 5);
            assertEquals("大厅A", titles(list).get(0));

            // Chip 2 narrows the list to type t3, which only C has.
            click(row(chips, 2).findViewById(R.id.check));
            Backend.waitFor(() -> titles(list).equals(List.of("大厅C")));
            click(host.findViewById(R.id.jiageImage1));
            Backend.waitFor(Backend::quiet); // all types' list must not land after the device's
            click(host.findViewById(R.id.frameLayout1));
            // Device filter 1 keeps B, whose device is "1", and drops A, whose device is "0";
            // filter 0 then brings A back.
            Backend.waitFor(() -> titles(list).contains("大厅B") && !titles(list).contains("大厅A"));
            click(host.findViewById(R.id.frameLayout0));
            Backend.waitFor(() -> titles(list).contains("大厅A"));

            click(host.findViewById(R.id.newest));
            Backend.waitFor(() -> titles(list).subList(0, 3).equals(List.of("大厅C", "大厅B", "大厅A")));
            click(host.findViewById(R.id.price));
            // Price order, highest first: B (60), A (50), C (0.5).
            Backend.waitFor(() -> titles(list).subList(0, 3).equals(List.of("大厅B", "大厅A", "大厅C")));
            click(host.findViewById(R.id.popularity));
            Backend.waitFor(() -> titles(list).get(0).equals("大厅C"));

            TwinklingRefreshLayout swipe = host.findViewById(R.id.taskList_swipe);
            host.findViewById(R.id.nestedScrollView1).scrollTo(0, 100000);
            // Pulling up at the bottom of the scrolled content loads the next page: 30 + 3 = 33
            // rows.
            swipe.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 1000, 0));
            swipe.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            Backend.waitFor(() -> list.getAdapter().getItemCount() == 33);

            // After the popularity sort, row 0 is C, so the details screen must receive C's id.
            click(row(list, 0).findViewById(R.id.mall_task));
            Intent details = shadowOf(host).getNextStartedActivity();
            assertEquals(TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals(c.id, details.getStringExtra("taskId"));
            click(host.findViewById(R.id.frameLayout1));
            // A device filter restarts paging, so the list shrinks back to one page of 30.
            Backend.waitFor(() -> list.getAdapter().getItemCount() == 30);

            // With the switch on, a fresh hall shows the news list, which has its own page size,
            // and hides the task area.
            server.setTaskSwitch("1");
            AppCompatActivity news = hall();
            RecyclerView newsList = news.findViewById(R.id.typeRecyclerview2);
            Backend.waitFor(() -> newsList.getAdapter().getItemCount() == 1);
            assertEquals(View.GONE, news.findViewById(R.id.lin1).getVisibility());
        } finally {
            server.setTaskSwitch("0");
            // Restores the shared server: drops the joins and tasks added here and reactivates the
            // paused tasks.
            server.joins.values().removeIf(j -> j.taskId.equals(c.id));
            server.tasks.values().removeAll(added);
            for (StubServer.Task t : paused) t.status = "1";
        }
    }

    @Test
    public void publishFromTheHallWithEveryKindOfStep() throws Exception {
        AppCompatActivity host = hall();
        click(host.findViewById(R.id.releaseTask));
        ReleaseTaskActivity a = started(host);
        assertEquals("申请发布", a.releaseBtu.getText().toString());
        fill(a, "发布全部步骤");
        // The total is only computed once the service rate has been fetched into that private
        // field; the one-second idle lets the price watchers run.
        Backend.waitFor(() -> ReflectionHelpers.getField(a, "serviceCharge") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 5 × 2 = 10 yuan, plus a 10% service fee of 1.00, gives 11.00.
        assertEquals("共计11.00元(服务费10.00%)", a.taskRewardtotal.getText().toString());
        a.taskRewardPrice.setText("."); // the first key of ".5"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // An unparsable price gives a total of 0.00 rather than an error.
        assertEquals("共计0.00元(服务费10.00%)", a.taskRewardtotal.getText().toString());
        a.taskRewardPrice.setText("2");

        // One step of each of the six kinds, three of them with an uploaded image.
        step(a, R.id.inputAddress, "打开网址", "http://example.com/a", false);
        step(a, R.id.imageText, "看图", null, true);
        step(a, R.id.passCode, "扫码", null, true);
        step(a, R.id.copyDatas, "复制邀请码", "ABC123", false);
        step(a, R.id.screenCapture, "注册成功截图", null, true);
        step(a, R.id.screenInif, "填写手机号", null, false);
        click(a.releaseBtu);
        Backend.waitFor(() -> a.isFinishing());

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        StubServer.Task t = mine("发布全部步骤");
        // 1800 and 86400 are the 30-minute order time and the 1-day audit time in seconds; mobile
        // type 0 is Android, and again 0 is "once".
        assertEquals("t1 0 应用C 下载并注册 1800 86400 0 2.0 5", t.typeId + " " + t.mobileType + " " + t.taskName + " " + t.description + " "
                + t.duration + " " + t.audit + " " + t.again + " " + t.price + " " + t.totalNum);
        assertEquals(6, t.procedure.size());
        // Step kinds and image fields in the order the steps were added: address 1, image-text 0
        // (image), QR code 5 (qrcode), copy data 2, screenshot 4 (photo), collect info 3.
        String[] kinds = {"1", "0", "5", "2", "4", "3"}, images = {null, "image", "qrcode", null, "photo", null};
        for (int i = 0; i < 6; i++) {
            assertEquals(kinds[i], t.procedure.get(i).getAsJsonObject().get("type").getAsString());
            if (images[i] != null) assertTrue(t.procedure.get(i).getAsJsonObject().get(images[i]).getAsString().contains("/upload/"));
        }
        assertEquals("ABC123", t.procedure.get(3).getAsJsonObject().get("mdinfo").getAsString());
        // 100 − 11 = 89: the balance paid the total shown on the form.
        assertEquals(89, me.leaveAmount, 0.001);
        assertNull(ID.releaseModel);
    }

    @Test
    public void previewShowsTheEnteredTaskAsDetails() throws Exception {
        ReleaseTaskActivity a = open("1", "");
        fill(a, "预览的任务");
        step(a, R.id.screenInif, "填写手机号", null, false);
        click(a.previewBtu);

        Intent intent = shadowOf(a).getNextStartedActivity();
        // The preview opens the details screen in type "0", which hides its action buttons and
        // publishes nothing.
        assertEquals("0", intent.getStringExtra("type"));
        TaskDetailsActivity d = Robolectric.buildActivity(TaskDetailsActivity.class, intent).setup().get();
        Backend.waitFor(() -> d.taskName.length() > 0);
        // The details screen shows what was typed in: the title, the 2-yuan price, Android and 30
        // minutes.
        assertEquals("预览的任务 +2.0元 支持设备:安卓 30分钟", d.taskName.getText() + " " + d.taskMoney.getText() + " " + d.tastSupport.getText() + " " + d.doSingleTime.getText());
        assertEquals(View.GONE, d.buttonLin.getVisibility());
        assertEquals(1, d.taskRecycler.getAdapter().getItemCount());
        assertNull(mine("预览的任务"));
    }

    @Test
    public void editAndRepublishMyTaskAndTheDraftComesBack() {
        // Status "2" and one info step give an existing task of this user that can be edited and
        // republished.
        StubServer.Task t = server.addTask(me, "t2", "1", "编辑前", 1, 10);
        t.status = "2";
        t.procedure = JsonParser.parseString("[{\"type\":\"3\",\"description\":\"填写手机号\"}]").getAsJsonArray();
        ReleaseTaskActivity edit = open("0", t.id);
        Backend.waitFor(() -> edit.taskEntryNameAsk.getText().toString().equals("编辑前"));
        // In edit mode the button reads 立即修改, and the price field shows 1 but cannot take focus,
        // so the price cannot be changed.
        assertEquals("立即修改 1 10 false", edit.releaseBtu.getText() + " " + edit.taskRewardPrice.getText() + " " + edit.taskRewardNum.getText() + " " + edit.taskRewardPrice.isFocusable());
        edit.taskEntryNameAsk.setText("编辑后");
        click(edit.releaseBtu);
        Backend.waitFor(() -> edit.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("编辑后 3600", t.title + " " + t.duration);

        // Type "6" loads the same task for republishing, and the result must be a new task rather
        // than a change to t.
        ReleaseTaskActivity again = open("6", t.id);
        Backend.waitFor(() -> again.taskEntryNameAsk.getText().toString().equals("编辑后"));
        assertEquals("再次发布", again.releaseBtu.getText().toString());
        click(again.releaseBtu);
        Backend.waitFor(() -> again.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        StubServer.Task copy = mine("编辑后");
        assertFalse(copy.id.equals(t.id));
        assertEquals("t2 1 1.0 10", copy.typeId + " " + copy.mobileType + " " + copy.price + " " + copy.totalNum);
        // 1 × 10 = 10 plus a 10% fee gives 11, so 100 − 11 = 89 shows the edit was free and only
        // the republish was charged.
        assertEquals(89, me.leaveAmount, 0.001);

        ReleaseTaskActivity.newIntent(caller, "1", "");
        // A controller is kept here so the screen can be paused and stopped, which saves the
        // filled form as a draft.
        ActivityController<ReleaseTaskActivity> draft = Robolectric.buildActivity(ReleaseTaskActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        Backend.waitFor(() -> draft.get().taskTypeXiaoRecycler.getAdapter().getItemCount() == 4);
        fill(draft.get(), "草稿");
        draft.pause().stop();
        // A new publish screen of the same type fills itself from that draft.
        ReleaseTaskActivity back = open("1", "");
        assertEquals("应用C 草稿 30分钟 1天 2 5", back.taskEntryName.getText() + " " + back.taskEntryNameAsk.getText() + " " + back.taskOrderTime.getText() + " "
                + back.taskAuditTime.getText() + " " + back.taskRewardPrice.getText() + " " + back.taskRewardNum.getText());
        assertTrue(back.taskOnce.isChecked() && back.taskDeviceAndroidCheck.isChecked());
    }

    @Test
    public void eachCheckOfTheFormShowsItsOwnToast() throws Exception {
        ReleaseTaskActivity a = open("1", "");
        String[] toasts = {"请选择任务类型！", "请选择做单设备", "项目名称不可为空！", "任务标题不可为空！", "任务说明不可为空！", "做单时间不可为空！",
                "审核时间不可为空！", "请选择做单次数", "悬赏单价不可为空！", "悬赏数量不可为空！", "请添加步骤"};
        // Each fix clears the check that was just hit, so the next release click reaches the next
        // check in order; the last fix is empty because the step checks come after it.
        Runnable[] fixes = {() -> click(row(a.taskTypeXiaoRecycler, 0).findViewById(R.id.check)), () -> click(a.taskDeviceIOS),
                () -> a.taskEntryName.setText("应用D"), () -> a.taskEntryNameAsk.setText("检查"), () -> a.taskExplain.setText("说明"),
                () -> pickTime(a, a.taskOrderTime), () -> pickTime(a, a.taskAuditTime), () -> click(a.taskManyTimesLin),
                () -> a.taskRewardPrice.setText("1"), () -> a.taskRewardNum.setText("5"), () -> { }};
        for (int i = 0; i < toasts.length; i++) {
            click(a.releaseBtu);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            fixes[i].run();
        }
        int[] items = {R.id.inputAddress, R.id.imageText, R.id.passCode, R.id.copyDatas, R.id.screenCapture, R.id.screenInif};
        int[] deletes = {R.id.delete1, R.id.delete2, R.id.delete3, R.id.delete4, R.id.delete5, R.id.delete6};
        String[] incomplete = {"请完善输入网址", "请完善图文说明", "请完善传二维码", "请完善复制数据", "请完善收集截图", "请完善收集信息"};
        // Each step kind, added empty, fails with its own message; its row is then deleted, so
        // every round starts with no steps.
        for (int i = 0; i < items.length; i++) {
            step(a, items[i], "", null, false);
            click(a.releaseBtu);
            assertEquals(incomplete[i], ShadowToast.getTextOfLatestToast());
            click(row(a.taskRecycler, 0).findViewById(deletes[i]));
        }
        // A copy-data step alone is rejected: a step that uploads a screenshot or collects info is
        // also required.
        step(a, R.id.copyDatas, "复制邀请码", "ABC123", false);
        click(a.releaseBtu);
        assertEquals("上传截图或者上传信息必须二选一", ShadowToast.getTextOfLatestToast());
        assertNull(mine("检查"));

        // The VIP link on the total line opens the membership plans, with the monthly card (30
        // yuan) preselected.
        click(a.reduceTotal);
        OpenMembershipActivity vip = Robolectric.buildActivity(OpenMembershipActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView rights = vip.findViewById(R.id.membership_recycler);
        Backend.waitFor(() -> rights.getAdapter().getItemCount() == 2);
        assertEquals("月卡会员\n30元", ((TextView) vip.findViewById(R.id.vip0)).getText().toString());
        assertTrue(vip.findViewById(R.id.vip0).isSelected());
    }

    @Test
    public void theDraftStepScreensMenuAddsAStepWithoutCrashing() {
        // Main4Activity is built with no extras; choosing copy-data in its + menu must close the
        // menu without crashing.
        Main4Activity draft = Robolectric.buildActivity(Main4Activity.class).setup().get();
        click(draft.findViewById(R.id.taskAdd));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(menu.getContentView().findViewById(R.id.copyDatas));
        assertFalse(menu.isShowing());
    }
}
