/*
 * Exercises the task details screen through Robolectric against a shared StubServer. Each test
 * gets a new publisher, a new worker who is logged in, and a task with two steps: entering text,
 * then attaching a screenshot. The open helper calls newIntent on a plain caller activity, builds
 * the screen from the intent it started, and waits for the task name to arrive. The join helper
 * writes a join record straight into the server, so a test can start in the joined state without
 * pressing the button. Tests press the main button, tap dialog views by id, and after polling with
 * Backend.waitFor assert both on the screen and on the server's join and user records.
 */
package cn.mitanor.task.view.activity.hall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.Backend;
import cn.mitanor.task.R;
import cn.mitanor.task.bean.TaskProcedureBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.view.activity.my.UserInformationActivity;
import cn.mitanor.task.view.adapter.RecyclerViewTestAdapter;
import cn.mitanor.task.view.dialog.dg.StartDialog;

import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Jobs 12-14 and 33 on the task details screen against the backend stand-in: view a task, join it, do its
 * steps (info text and a screenshot picked, compressed and uploaded), submit and resubmit, share it, preview
 * and join-detail modes, and the publisher's profile with follow and unfollow.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailsActivityTest {

    /**
     * The tests use row 0, the type 3 step, as a text field (editDate) and row 1, the type 4 step,
     * as the image picker (addImageRe).
     */
    private static final String STEPS = "[{\"type\":\"3\",\"description\":\"填写注册的手机号\"},{\"type\":\"4\",\"description\":\"注册成功的截图\"}]";
    private static StubServer server;
    private StubServer.User publisher, worker;
    private StubServer.Task task;
    /**
     * Created per test instance, so each test has its own caller whose started intents open()
     * reads back.
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    @BeforeClass
    public static void startServer() {
        server = Backend.server();
    }

    @Before
    public void setUp() {
        HttpHelper.init();
        publisher = user();
        worker = user();
        // With these values the screen shows +2.0元, 30分钟 for 1800 seconds and 1天 for 86400
        // seconds, as the first test asserts.
        task = server.addTask(publisher, "t1", "2", "下载注册应用A", 2, 5);
        task.taskName = "应用A";
        task.duration = 1800;
        task.audit = 86400;
        task.procedure = JsonParser.parseString(STEPS).getAsJsonArray();
        Backend.loginAs(worker);
    }

    /** A user with a phone no other test registers */
    private static StubServer.User user() {
        // Same scheme as in the other tests: "135" followed by eight digits taken from nanoTime,
        // so two users created in a row get different phones.
        return server.addUser("135" + (System.nanoTime() % 100000000 + 100000000L) / 10, "pw");
    }

    /** Lets the clicks' debouncing (one static flag for all bound views) open again before the next test. */
    @After
    public void idle() {
        Backend.waitFor(() -> true);
    }

    /** Opens the screen with the intent its list callers build (type "1"), and waits for the task to load. */
    private TaskDetailsActivity open(String taskId) {
        // Only the task id, type "1" and a "+" are passed, and the rest is left empty for the
        // screen to fill from the server.
        TaskDetailsActivity.newIntent(caller, taskId, "1", "", "", "", "", "+", "", "", "", "", "", "", "", "");
        TaskDetailsActivity a = Robolectric.buildActivity(TaskDetailsActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // A non-empty name marks the task reply as applied to the screen.
        Backend.waitFor(() -> a.taskName.length() > 0);
        return a;
    }

    private StubServer.Join join(StubServer.User user) {
        StubServer.Join j = new StubServer.Join();
        // The nanoTime suffix keeps join ids apart when a test adds several joins.
        j.id = "j" + System.nanoTime();
        j.taskId = task.id;
        j.userId = user.id;
        j.joinTime = System.currentTimeMillis();
        // The join goes straight into the server's map, so the screen only sees it when it next
        // loads the task.
        server.joins.put(j.id, j);
        return j;
    }

    private List<StubServer.Join> joins() {
        List<StubServer.Join> out = new ArrayList<>();
        // The server keeps joins from every test, so only this test's task is kept.
        for (StubServer.Join j : server.joins.values()) if (j.taskId.equals(task.id)) out.add(j);
        return out;
    }

    private View row(TaskDetailsActivity a, int position) {
        // findViewByPosition returns null for a row that has not been laid out.
        return a.taskRecycler.getLayoutManager().findViewByPosition(position);
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /** Taps the screenshot step, picks "album" and answers the picker with a small image file. */
    private void pickScreenshot(TaskDetailsActivity a, int position) throws Exception {
        row(a, position).findViewById(R.id.addImageRe).performClick();
        // The choice dialog is a DialogFragment that only appears after the tap, so the test polls
        // for its tag before tapping album.
        Backend.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("PhotoSelectedDialog") != null);
        ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("PhotoSelectedDialog")).getDialog().findViewById(R.id.tv_album).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // Album starts an ACTION_GET_CONTENT picker for a result, which the test answers with a
        // 40x60 PNG file.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File image = File.createTempFile("shot", ".png");
        ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "png", image);
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        List<TaskProcedureBean> steps = ((RecyclerViewTestAdapter) a.taskRecycler.getAdapter()).getmDatas();
        // Polls until the step's bean holds the processed photo.
        Backend.waitFor(() -> steps.get(position).getNewPhoto() != null);
        // 0x89 is the first byte of every PNG, so the picked file must still start as a PNG after
        // compression.
        assertEquals("the picked file is left as it was", (byte) 0x89, java.nio.file.Files.readAllBytes(image.toPath())[0]);
    }

    @Test
    public void viewFillsTheScreenAndTheNoticeStopsOnceTicked() {
        TaskDetailsActivity a = open(task.id);

        assertEquals("下载注册应用A", a.taskName.getText().toString());
        assertEquals("+2.0元", a.taskMoney.getText().toString());
        assertEquals("下载注册|应用A", a.taskType.getText().toString());
        assertEquals("支持设备:全部", a.tastSupport.getText().toString());
        assertEquals("5 0 30分钟 1天", a.taskSurplusNum.getText() + " " + a.completeNum.getText() + " " + a.doSingleTime.getText() + " " + a.auditTime.getText());
        assertEquals("按步骤下载应用并注册，截图提交。", a.taskExplain.getText().toString());
        assertEquals("报名", a.commonButton.getText().toString());
        assertEquals(2, a.taskRecycler.getAdapter().getItemCount());
        assertEquals("填写注册的手机号", ((TextView) row(a, 0).findViewById(R.id.name_tv)).getText().toString());

        StartDialog notice = null;
        // The start notice is shown on the first open. Ticking its box before start is what stops
        // it from appearing again.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof StartDialog) notice = (StartDialog) d;
        assertTrue(notice.isShowing());
        tap(notice, R.id.check);
        tap(notice, R.id.startButton);
        assertFalse(notice.isShowing());
        // Only dialogs shown after this count are checked, so the first open's notice is ignored.
        int shown = ShadowDialog.getShownDialogs().size();
        open(task.id);
        for (Dialog d : ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size())) {
            assertFalse(d instanceof StartDialog);
        }
    }

    @Test
    public void joinShowsTheDialogAndReloadsToSubmit() {
        TaskDetailsActivity a = open(task.id);
        a.commonButton.performClick();
        // Pressing 报名 makes the server record one join with status "1" for the worker.
        Backend.waitFor(() -> a.completedDialog != null);

        List<StubServer.Join> joins = joins();
        assertEquals(1, joins.size());
        assertEquals(worker.id + " 1", joins.get(0).userId + " " + joins.get(0).status);
        // Agreeing in the completed dialog reloads the task, after which the button offers 提交.
        tap(a.completedDialog, R.id.tongyi);
        Backend.waitFor(() -> a.commonButton.getText().equals("提交"));
    }

    @Test
    public void fullOrAlreadyJoinedTaskShowsTheServersAnswer() {
        // With totalNum 1, another user's join fills the task, so the server refuses the worker.
        task.totalNum = 1;
        TaskDetailsActivity a = open(task.id);
        join(user());
        a.commonButton.performClick();
        Backend.waitFor(() -> "任务名额已满".equals(ShadowToast.getTextOfLatestToast()));

        // Once the worker has its own join, the server answers that it already joined and the
        // screen reloads to 提交. The two joins are both the test's, none from the button.
        join(worker);
        a.commonButton.performClick();
        Backend.waitFor(() -> "您已报名该任务".equals(ShadowToast.getTextOfLatestToast()));
        Backend.waitFor(() -> a.commonButton.getText().equals("提交"));
        assertEquals(2, joins().size());
    }

    @Test
    public void submitNeedsTheInfoTextAndTheScreenshot() {
        StubServer.Join j = join(worker);
        TaskDetailsActivity a = open(task.id);
        assertEquals("提交", a.commonButton.getText().toString());

        a.commonButton.performClick();
        // Checks run in order, text first and then the picture, and the join stays at status "1"
        // because nothing was sent.
        tap(a.submissionDialog, R.id.tongyi);
        assertEquals("请输入信息", ShadowToast.getTextOfLatestToast());
        ((EditText) row(a, 0).findViewById(R.id.editDate)).setText("13812345678");
        Backend.waitFor(() -> true); // the button's debouncing opens again
        a.commonButton.performClick();
        tap(a.submissionDialog, R.id.tongyi);
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        assertEquals("1", j.status);
    }

    @Test
    public void doTheStepsSubmitAndResubmitAfterARejection() throws Exception {
        StubServer.Join j = join(worker);
        TaskDetailsActivity a = open(task.id);
        ((EditText) row(a, 0).findViewById(R.id.editDate)).setText("13812345678");
        pickScreenshot(a, 1);
        a.commonButton.performClick();
        tap(a.submissionDialog, R.id.tongyi);
        Backend.waitFor(() -> a.submission1Dialog != null);

        // A successful submit sets status "3", stores the typed text under rmation, and stores the
        // image under the server's upload path.
        assertEquals("3", j.status);
        assertEquals("13812345678", j.procedure.get(0).getAsJsonObject().get("rmation").getAsString());
        assertTrue(j.procedure.get(1).getAsJsonObject().get("photo").getAsString().startsWith(System.getProperty("mitanor.server") + "/upload/"));

        // Status "2" marks the join as rejected, which the button text shows on the next open.
        j.status = "2";
        TaskDetailsActivity again = open(task.id);
        assertEquals("审核未通过,重新提交", again.commonButton.getText().toString());
        ((EditText) row(again, 0).findViewById(R.id.editDate)).setText("13800000000");
        pickScreenshot(again, 1);
        // A resubmission goes through on the click alone, with no confirmation tap, and sets the
        // join back to status "3" with the new text.
        again.commonButton.performClick();
        Backend.waitFor(() -> again.submission1Dialog != null);
        assertEquals("3", j.status);
        assertEquals("13800000000", j.procedure.get(0).getAsJsonObject().get("rmation").getAsString());
    }

    @Test
    public void aJoinedTasksPictureStepSavesItsPictureToTheGallery() {
        // A type 0 step whose image points at the server gives the row a save button.
        task.procedure = JsonParser.parseString("[{\"type\":\"0\",\"description\":\"保存图片\",\"image\":\""
                + System.getProperty("mitanor.server") + "/img/step.png\"}]").getAsJsonArray();
        join(worker);
        TaskDetailsActivity a = open(task.id);
        row(a, 0).findViewById(R.id.imageButton).performClick();
        Backend.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        boolean inserted = false;
        // Success is shown by an insert into the MediaStore external images collection.
        for (ShadowContentResolver.InsertStatement i : shadowOf(a.getContentResolver()).getInsertStatements()) {
            inserted |= i.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        assertTrue(inserted);
    }

    @Test
    public void shareFetchesTheLinkAndSharesToFriendsOrMoments() {
        TaskDetailsActivity a = open(task.id);
        a.diandiandian.performClick();
        // The overflow menu is a popup; its share entry asks for the link, then shows the share
        // popup in mPopwindow.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.shareWx).performClick();
        Backend.waitFor(() -> a.mPopwindow != null);

        assertTrue(a.mPopwindow.isShowing());
        a.mPopwindow.getContentView().findViewById(R.id.weixinghaoyou).performClick();
        // Sharing to friends reports failure here, and the share popup closes.
        assertEquals("WEIXIN 分享失败啦", ShadowToast.getTextOfLatestToast());
        assertFalse(a.mPopwindow.isShowing());
        // The window alpha is checked to be back at 1 once the popup has closed.
        assertEquals(1f, a.getWindow().getAttributes().alpha, 0);
    }

    @Test
    public void previewShowsTheHandedFieldsAndJoinDetailLoadsTheJoin() {
        Backend.loginAs(publisher);
        // With type "0", every value shown comes from the intent: 1.5 shows as +1.5元, 7200 seconds
        // as 2小时, and the button bar is hidden.
        TaskDetailsActivity.newIntent(caller, "", "0", "", "t1", "0", "应用B", "下载应用B", "按步骤做", "1.5", "10", "7200", "86400", "0", STEPS, "");
        TaskDetailsActivity preview = Robolectric.buildActivity(TaskDetailsActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> preview.taskName.length() > 0);
        assertEquals("下载应用B +1.5元 下载注册|应用B 支持设备:安卓 2小时 按步骤做", preview.taskName.getText() + " " + preview.taskMoney.getText() + " "
                + preview.taskType.getText() + " " + preview.tastSupport.getText() + " " + preview.doSingleTime.getText() + " " + preview.taskDescribe.getText());
        assertEquals(View.GONE, preview.buttonLin.getVisibility());
        assertEquals(2, preview.taskRecycler.getAdapter().getItemCount());

        StubServer.Join j = join(worker);
        j.procedure = JsonParser.parseString("[{\"type\":\"3\",\"description\":\"填写注册的手机号\",\"rmation\":\"13812345678\"}]").getAsJsonArray();
        // Type "3" with the join id last loads both the task and that join's answers, so the saved
        // text appears in its row.
        TaskDetailsActivity.newIntent(caller, task.id, "3", "", "", "", "", "", "", "", "", "", "", "", "", j.id);
        TaskDetailsActivity detail = Robolectric.buildActivity(TaskDetailsActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> detail.taskName.length() > 0);
        assertEquals("下载注册应用A", detail.taskName.getText().toString());
        assertEquals("13812345678", ((EditText) row(detail, 0).findViewById(R.id.editDate)).getText().toString());
        assertEquals(View.GONE, detail.buttonLin.getVisibility());
    }

    @Test
    public void publisherAvatarOpensTheProfileWithTasksFansAndFollow() {
        TaskDetailsActivity a = open(task.id);
        a.taskHead.performClick();
        Intent profile = shadowOf(a).getNextStartedActivity();
        // Tapping the avatar starts the profile with the publisher's id as userId.
        assertEquals(publisher.id, profile.getStringExtra("userId"));
        UserInformationActivity u = Robolectric.buildActivity(UserInformationActivity.class, profile).setup().get();
        TextView name = u.findViewById(R.id.userName), follow = u.findViewById(R.id.followUser);
        // The follow button reads 关注我 while the worker does not follow the publisher.
        Backend.waitFor(() -> name.length() > 0 && follow.getText().equals("关注我"));
        assertEquals(publisher.nickName, name.getText().toString());
        RecyclerView list = u.findViewById(R.id.user_recycler);
        // The publisher is new, so its task list holds only this test's task.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 1);

        follow.performClick();
        Backend.waitFor(() -> follow.getText().equals("已关注"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Following is checked on the server too, in the worker's follows map.
        assertTrue(worker.follows.containsKey(publisher.id));
        u.findViewById(R.id.fans).performClick();
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list by hand creates the child view the fans row is read
        // from.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("UID:" + worker.uid, ((TextView) list.getChildAt(0).findViewById(R.id.followUID)).getText().toString());
        u.findViewById(R.id.follow).performClick();
        // The follow tab shows the empty view because the publisher follows nobody.
        Backend.waitFor(() -> u.findViewById(R.id.wushujuLinear).getVisibility() == View.VISIBLE);

        follow.performClick();
        Backend.waitFor(() -> follow.getText().equals("关注我"));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        // Unfollowing removes the publisher from the worker's follows on the server.
        assertFalse(worker.follows.containsKey(publisher.id));
    }
}
