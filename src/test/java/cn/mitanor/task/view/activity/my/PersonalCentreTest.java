/*
 * Drives the personal-centre tab's screens under Robolectric against one StubServer for the whole
 * class, with each test adding and logging in its own user. A test builds a host with my, which
 * taps an entry of the tab, and open follows the Intent that tap started. The test then types into
 * fields, taps buttons and checks toasts, list rows and the server's records. The helpers wait
 * through Backend.waitFor with conditions that advance the main looper or lay a list out, so
 * replies that arrive later land before the assertions. Every test shares the server's users,
 * tasks and rankings, so each test uses its own phone numbers, and the ranking test undoes what it
 * added.
 */
package cn.mitanor.task.view.activity.my;

import static cn.mitanor.task.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.mitanor.task.Backend;
import cn.mitanor.task.R;
import cn.mitanor.task.view.activity.LoginActivity;
import cn.mitanor.task.view.activity.message.MessageActivity;
import cn.mitanor.task.view.activity.my.focus.FocusActivity;
import cn.mitanor.task.view.fragment.base.FragmentMy;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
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

/** The personal centre's screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    /**
     * Set once before any test runs, so records added by one test stay on the server for the tests
     * that follow.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.server();
    }

    /**
     * Consumes the next Intent that from started and not yet handed out, checks that it targets
     * cls, and builds cls from that same Intent so its extras reach onCreate; if from started
     * nothing, started is null and the check throws a NullPointerException.
     */
    public static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    /** The personal centre (the "my" tab) in a host; taps one of its entries. */
    static Activity my(int entry) {
        // A bare FragmentActivity hosts FragmentMy, and commitNow makes the fragment's views exist
        // before findViewById looks for the entry.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentMy()).commitNow();
        // The click starts the entry's screen from host, and callers read that Intent back with
        // open.
        host.findViewById(entry).performClick();
        return host;
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A tap; then the main looper runs, as between two taps (ButterKnife turns clicks back on through it). */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void toastAfter(String toast, Runnable action) {
        // Recorded toasts are cleared first, so a toast left from an earlier step cannot satisfy
        // the check.
        ShadowToast.reset();
        action.run();
        try {
            waitFor(() -> {
                // Each check moves the main looper on by 100 ms, so toasts posted after a network
                // reply get shown.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return toast.equals(ShadowToast.getTextOfLatestToast());
            });
        } catch (AssertionError timedOut) {
            // Reached only when waitFor gives up; the assertion then fails with both the expected
            // text and the text of the latest toast.
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
    }

    /** The row of a list at a position, once the list has it. */
    public static View row(RecyclerView list, int position) {
        // The list is measured and laid out on every check, because a RecyclerView binds view
        // holders only during layout; without this, findViewHolderForAdapterPosition stays null
        // even after the data has arrived.
        waitFor(() -> {
            list.measure(0, 0);
            // The list is laid out 10000 px tall so that rows far down the list get bound as well.
            list.layout(0, 0, 1080, 10000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // Looked up again here; the wait above guarantees the holder is non-null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void helpFaqServiceAndFeedbackWithPictures() throws Exception {
        Backend.loginAs(server.addUser("13900110001", "pw"));
        AboutUsActivity about = open(my(R.id.my_aboutUs), AboutUsActivity.class);
        click(about, R.id.aboutUs);
        // The about-us button starts a screen whose url extra ends with the about page's path.
        assertTrue(shadowOf(about).getNextStartedActivity().getStringExtra("url").endsWith("/user/info/about/us"));

        CommonProblemActivity faq = open(my(R.id.my_commonProblem), CommonProblemActivity.class);
        View question = row(faq.findViewById(R.id.commonRecyclerTitle), 1);
        assertEquals("提现相关", ((TextView) question.findViewById(R.id.commonTitle)).getText().toString());

        CustomerServiceActivity service = open(my(R.id.my_customerService), CustomerServiceActivity.class);
        // The third service row opens a dialog whose image loads later, hence the wait below for a
        // drawable.
        row(service.findViewById(R.id.serviceRecycler), 2).findViewById(R.id.ll).performClick();
        ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.update_image);
        waitFor(() -> qr.getDrawable() != null);

        // The existing about screen is reused: feedback is started from it, not from the tab.
        click(about, R.id.feedback);
        FeedBackActivity feedBack = open(about, FeedBackActivity.class);
        // Each required field is left empty in turn (title, content, contact) and each gets its
        // own toast before the form is complete.
        toastAfter("标题不可为空！", () -> click(feedBack, R.id.commonButton));
        type(feedBack, R.id.commonName, "建议");
        toastAfter("反馈内容不可为空！", () -> click(feedBack, R.id.commonButton));
        type(feedBack, R.id.commonContext, "多一些任务");
        toastAfter("联系方式不可为空！", () -> click(feedBack, R.id.commonButton));
        type(feedBack, R.id.commonPhone, "13900110001");

        // one picture at a time: each upload's reply is added to the list on OkHttp's thread, two at once can lose one
        RecyclerView grid = feedBack.findViewById(R.id.recyclerview);
        // The activity's private getimgList is read by reflection and kept as the live list, so
        // its size grows as uploads finish.
        List<?> uploaded = (List<?>) field(feedBack, "getimgList");
        for (String name : new String[]{"a.png", "b.png"}) {
            // The add cell is expected right after the pictures already uploaded: position 0 for
            // a.png, 1 for b.png.
            row(grid, uploaded.size()).findViewById(R.id.item_root).performClick();
            // Idling lets the PhotoSelectedDialog fragment attach before it is looked up by tag.
            shadowOf(Looper.getMainLooper()).idle();
            ((DialogFragment) feedBack.getSupportFragmentManager().findFragmentByTag("PhotoSelectedDialog")).getDialog()
                    .findViewById(R.id.tv_album).performClick();
            // Choosing the album starts an activity for a result; answering it with a file Uri
            // from picture starts the upload.
            Intent picker = shadowOf(feedBack).getNextStartedActivityForResult().intent;
            shadowOf(feedBack).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture(name)));
            // count is fixed before the wait, so the condition compares against one more than
            // before; for a.png, 0 becomes 1.
            int count = uploaded.size() + 1;
            waitFor(() -> uploaded.size() == count);
        }
        toastAfter("提交成功", () -> click(feedBack, R.id.commonButton));
        // The last recorded form is the feedback just submitted; its image field is comma-joined,
        // so two uploads give two parts.
        Map<String, String> form = server.forms.get(server.forms.size() - 1);
        assertEquals("多一些任务", form.get("content"));
        assertEquals(2, form.get("image").split(",").length);
    }

    @Test
    public void changePhoneNicknameAndPasswordThenLogInWithIt() {
        // me is the server's own record, so later assertions read me.phone and me.nickName
        // directly.
        StubServer.User me = server.addUser("13900110002", "old");
        Backend.loginAs(me);
        ModifyActivity phone = open(my(R.id.my_modify), ModifyActivity.class);
        // The test waits until the captcha image has been shown before the expected code is taken
        // from server.captcha().
        waitFor(() -> ((ImageView) phone.findViewById(R.id.register_graphic_button)).getDrawable() != null);
        type(phone, R.id.account_edit, "13900110003");
        type(phone, R.id.register_graphic_code, server.captcha());
        toastAfter("验证码已发送", () -> click(phone, R.id.getCode));
        type(phone, R.id.code_edit, server.smsCode("13900110003"));
        toastAfter("修改成功", () -> click(phone, R.id.btn));
        assertEquals("13900110003", me.phone);

        ModifyNickNameActivity nick = open(my(R.id.my_modifyNickName), ModifyNickNameActivity.class);
        toastAfter("昵称不可为空！", () -> click(nick, R.id.btn));
        type(nick, R.id.nick_edit, "小明");
        toastAfter("修改成功", () -> click(nick, R.id.btn));
        assertEquals("小明", me.nickName);

        ModifyPasswordActivity password = open(my(R.id.my_modifyPassword), ModifyPasswordActivity.class);
        waitFor(() -> ((ImageView) password.findViewById(R.id.register_graphic_button)).getDrawable() != null);
        type(password, R.id.account_edit, "13900110003");
        type(password, R.id.register_graphic_code, server.captcha());
        toastAfter("验证码已发送", () -> click(password, R.id.getCode));
        type(password, R.id.code_edit, server.smsCode("13900110003"));
        type(password, R.id.passwrod_edit, "new1");
        // A mismatched confirmation is tried first and must be rejected before the matching pair
        // is sent.
        type(password, R.id.confirmPasswrod_edit, "new2");
        toastAfter("两次密码输入不一致！", () -> click(password, R.id.login_btn));
        type(password, R.id.confirmPasswrod_edit, "new1");
        toastAfter("修改成功！", () -> click(password, R.id.login_btn));
        assertTrue(password.isFinishing());

        // A fresh LoginActivity with the new phone and password proves both changes reached the
        // server; the userId it stores in user_info must be this user's id.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.account_edit, "13900110003");
        type(login, R.id.passwrod_edit, "new1");
        toastAfter("登录成功！", () -> click(login, R.id.login_btn));
        assertEquals(me.id, login.getSharedPreferences("user_info", 0).getString("userId", ""));
    }

    @Test
    public void messageCategoriesTheirMessagesMarkedReadAndReports() {
        StubServer.User me = server.addUser("13900110004", "pw");
        Backend.loginAs(me);
        // A type "2" message for this user is put on the server before the centre opens, so the
        // centre's lists include it.
        StubServer.Msg msg = new StubServer.Msg();
        msg.id = "m13900110004";
        msg.userId = me.id;
        msg.type = "2";
        msg.title = "提现成功";
        msg.content = "1 元已到账";
        msg.time = System.currentTimeMillis();
        server.messages.add(msg);

        MassageActivity centre = open(my(R.id.my_massage), MassageActivity.class);
        RecyclerView categories = centre.findViewById(R.id.list_recycler);
        // Row 2 of the categories must be the one named 提现, and its screen must then list msg.
        assertEquals("提现", ((TextView) row(categories, 2).findViewById(R.id.name)).getText().toString());
        row(categories, 2).findViewById(R.id.recharge).performClick();
        Activity messages = open(centre, MessageActivity.class);
        assertEquals("提现", ((TextView) messages.findViewById(R.id.titleMsg)).getText().toString());
        View row = row(messages.findViewById(R.id.messageList_recycler), 0);
        assertEquals("提现成功", ((TextView) row.findViewById(R.id.massageName)).getText().toString());
        // Opening the list marks the message read on the server some time later, hence the wait.
        waitFor(() -> msg.read);
        // Category row 5 starts ReportRightsActivity rather than the message list.
        row(categories, 5).findViewById(R.id.recharge).performClick();
        open(centre, ReportRightsActivity.class);
    }

    @Test
    public void blacklistLeaderboardsAndPromotersOpenProfiles() {
        StubServer.User me = server.addUser("13900110005", "pw");
        Backend.loginAs(me);
        StubServer.User frozen = server.addUser("13900110006", "pw");
        // A closed user with a day count and a reason must appear in the blacklist under its
        // nickname.
        frozen.closeDay = "3";
        frozen.closeDescription = "刷单";
        MyBlackListActivity black = open(my(R.id.my_blackList), MyBlackListActivity.class);
        RecyclerView blackList = black.findViewById(R.id.black_recyclerView);
        // Called only to wait until a first row is laid out; texts then reads every row that is
        // attached.
        row(blackList, 0);
        assertTrue(texts(blackList).contains(frozen.nickName));

        try {
            // Thirty tasks put me ahead of four other users with one task each, so me is expected
            // in the two_ slot labelled 冠军.
            for (int i = 0; i < 30; i++) server.addTask(me, "t1", "0", "发单" + i, 1, 1);
            for (int i = 0; i < 4; i++) {
                StubServer.User other = server.addUser("1390011003" + i, "pw");
                server.addTask(other, "t1", "0", "发单", 1, 1);
                // Each of the four others gets one invitee for the promoter ranking; me gets nine
                // further down.
                server.addUser("1390011004" + i, "pw").inviter = other.id;
            }
            MyRankingActivity ranking = open(my(R.id.my_ranking), MyRankingActivity.class);
            waitFor(Backend::quiet); // the first list (接单) must not land after the one asked for
            click(ranking, R.id.invoice);
            waitFor(() -> me.nickName.equals(((TextView) ranking.findViewById(R.id.two_name)).getText().toString()));
            assertEquals("冠军", ((TextView) ranking.findViewById(R.id.two_prize)).getText().toString());
            row(ranking.findViewById(R.id.rankingList_recycler), 0);
            // two_r opens the profile of the user shown there, passing that user's id as the
            // userId extra.
            click(ranking, R.id.two_r);
            assertEquals(me.id, shadowOf(ranking).getNextStartedActivity().getStringExtra("userId"));
            click(ranking, R.id.retruns);
            assertTrue(ranking.isFinishing());

            // Nine invitees put me ahead of the others' one each.
            for (int i = 0; i < 9; i++) server.addUser("1390011001" + i, "pw").inviter = me.id;
            PromoteInMonthActivity promoters = open(my(R.id.my_promoteInMonth), PromoteInMonthActivity.class);
            waitFor(() -> me.nickName.equals(((TextView) promoters.findViewById(R.id.two_name)).getText().toString()));
            assertEquals("冠军", ((TextView) promoters.findViewById(R.id.two_prize)).getText().toString());
            row(promoters.findViewById(R.id.rankingList_recycler), 0);
            click(promoters, R.id.two_r);
            assertEquals(me.id, shadowOf(promoters).getNextStartedActivity().getStringExtra("userId"));
        } finally {
            // the rankings are shared by every test: leave them as they were
            server.tasks.values().removeIf(t -> t.userId.equals(me.id));
            // Only inviters equal to me.id are reset to null; the invitees of the other four users
            // keep theirs. finally runs this even when an assertion fails.
            server.users.values().forEach(u -> u.inviter = me.id.equals(u.inviter) ? null : u.inviter);
        }
    }

    @Test
    public void myFollowsAndFansWithUnfollow() {
        StubServer.User me = server.addUser("13900110020", "pw");
        StubServer.User idol = server.addUser("13900110021", "pw");
        StubServer.User fan = server.addUser("13900110022", "pw");
        // follows maps a followed user's id to a time; me follows idol and fan follows me, which
        // gives one row on each tab.
        me.follows.put(idol.id, System.currentTimeMillis());
        fan.follows.put(me.id, System.currentTimeMillis());
        Backend.loginAs(me);
        FocusActivity focus = open(my(R.id.my_focus), FocusActivity.class);
        ViewPager pager = focus.findViewById(R.id.viewpager);
        RecyclerView follows = pager.getChildAt(0).findViewById(R.id.typeRecyclerview2);
        TextView button = row(follows, 0).findViewById(R.id.follow);
        // For a user already followed, the row's button offers to unfollow; tapping it must empty
        // both the server's map and the adapter.
        assertEquals("取消关注", button.getText().toString());
        button.performClick();
        waitFor(() -> me.follows.isEmpty() && follows.getAdapter().getItemCount() == 0);

        // Switches to the fans page, the pager's second child, whose row shows the fan's uid after
        // a UID: prefix.
        click(focus, R.id.LinFocusNews);
        RecyclerView fans = pager.getChildAt(1).findViewById(R.id.typeRecyclerview2);
        assertEquals("UID:" + fan.uid, ((TextView) row(fans, 0).findViewById(R.id.followUID)).getText().toString());
    }

    static Object field(Object o, String name) throws Exception {
        // getDeclaredField sees only fields declared on o's own runtime class, private ones
        // included; a field inherited from a superclass throws NoSuchFieldException.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The texts of a list's rows. */
    static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only children that are attached now, meaning rows already laid out, are walked.
        for (int i = 0; i < list.getChildCount(); i++) collect(list.getChildAt(i), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Depth-first: any TextView subclass adds its text, and a ViewGroup is searched child by
        // child.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static Uri picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The file holds just the bytes of name, placed in the app cache; its file Uri serves as
        // the picker's result.
        Files.write(f.toPath(), name.getBytes());
        return Uri.fromFile(f);
    }
}
