/*
 * Drives the start screen, the invite tab, friend list and search, the personal centre and
 * MainActivity's tab switching through Robolectric, with the app's requests going to the
 * StubServer that Backend.server() returns. The server is fetched once for the class, and each
 * test adds its own users under phone numbers no other test here uses. A test logs a user in with
 * Backend.loginAs, builds the screen or attaches the fragment to a bare FragmentActivity, and then
 * polls with Backend.waitFor until the replies have reached the views. It advances the main
 * looper's clock where the code under test posts delayed work, such as the start screen's timed
 * hand-over to MainActivity.
 */
package cn.mitanor.task.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.Backend;
import cn.mitanor.task.R;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.view.activity.AppStartActivity;
import cn.mitanor.task.view.activity.LoginActivity;
import cn.mitanor.task.view.activity.invite.InviteMyFriendActivity;
import cn.mitanor.task.view.activity.invite.SearchFriendActivity;
import cn.mitanor.task.view.dialog.dg.PrivacyDialog;
import cn.mitanor.task.view.dialog.dg.ShareSoftDialog;
import cn.mitanor.task.view.fragment.base.FragmentMy;
import cn.mitanor.task.view.fragment.base.FragmentRankingList;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The start (job 1) and the main tabs' jobs against the backend stand-in: the invite tab's page,
 * bridge, friends and leaderboards (job 6), the personal centre (job 7).
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * Shared by all tests in the class, and users added by one test stay in it, so each test picks
     * its own phone numbers.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.server();
    }

    @Test
    public void firstLaunchAsksConsentThenLaterLaunchesFadeThrough() {
        // setup() takes the activity through create, start and resume, so the consent dialog is
        // already showing when this returns.
        AppStartActivity first = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog && privacy.isShowing());
        // Tapping agree is what stores checkType "1" in the checkBox preferences and starts
        // MainActivity, as the next two asserts check.
        privacy.findViewById(R.id.tongyi).performClick();
        assertEquals("1", first.getSharedPreferences("checkBox", 0).getString("checkType", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // With consent stored, a second start screen shows no dialog, so the latest dialog is
        // still the first one.
        AppStartActivity later = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        assertSame(privacy, ShadowDialog.getLatestDialog());
        // MainActivity is only started after a delay, and idling 1100 ms of looper time is enough
        // to run it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inviteTabPageBridgeAndLeaderboards() throws Exception {
        StubServer.User me = server.addUser("13600000121", "pw");
        for (int i = 0; i < 4; i++) {
            server.addUser("1360000013" + i, "pw").inviter = me.id;
            server.addTask(me, "t2", "0", "排行", 1, 1);
        }
        Backend.loginAs(me);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so the WebView and the board views exist
        // when they are looked up below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentRankingList()).commitNow();

        WebView page = host.findViewById(R.id.yaoqingh5);
        // The invitation page carries the logged-in user's id as the userId query parameter.
        assertEquals(RequestUrl.myurl + "/home/invitation?userId=" + me.id, shadowOf(page).getLastLoadedUrl());
        // The page's JavaScript bridge is registered as taskCode, and its methods are called here
        // by reflection, the way the page would call them.
        Object bridge = shadowOf(page).getJavascriptInterface("taskCode");
        Method myFriends = bridge.getClass().getMethod("myFriends");
        myFriends.setAccessible(true);
        myFriends.invoke(bridge);
        assertEquals(InviteMyFriendActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Method share = bridge.getClass().getMethod("WeixinSession", String.class);
        share.setAccessible(true);
        share.invoke(bridge, "一起来赚钱");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareSoftDialog);
        // Storage read permission is granted before the save call, and the test then expects the
        // saved-to-album toast.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Method save = bridge.getClass().getMethod("CashSuccess");
        save.setAccessible(true);
        save.invoke(bridge);
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());

        // 发单 (1) and 推广 (3) put me first, with the count's unit; a pull-down asks again
        TextView first = host.findViewById(R.id.two_name);
        TextView count = host.findViewById(R.id.two_singular);
        Backend.waitFor(Backend::quiet); // the first list must not land after the one asked for
        host.findViewById(R.id.invoice).performClick();
        // The order board counts in 单, and the promotion board below shows the same four with 人.
        Backend.waitFor(() -> count.getText().toString().equals("4单"));
        assertEquals(me.nickName, first.getText().toString());
        assertEquals("第一名", ((TextView) host.findViewById(R.id.two_prize)).getText().toString());
        // One second of looper time passes between the two board clicks, so the second click is
        // not taken while delayed work from the first is pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.findViewById(R.id.extension).performClick();
        Backend.waitFor(() -> count.getText().toString().equals("4人"));
        StubServer.User rival = server.addUser("13600000140", "pw");
        // The rival's five invitees beat my four on promotion, but the board shows this only after
        // it asks the server again.
        for (int i = 0; i < 5; i++) {
            server.addUser("1360000015" + i, "pw").inviter = rival.id;
        }
        View swipe = host.findViewById(R.id.rankingList_swipe);
        // A down at y 0 and an up at y 1000 make a downward drag on the swipe layout, the
        // pull-down that reloads the board.
        swipe.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        swipe.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 1000, 0));
        Backend.waitFor(() -> first.getText().toString().equals(rival.nickName));
    }

    @Test
    public void myFriendsShowTotalsAndSearchFindsOne() {
        StubServer.User me = server.addUser("13600000101", "pw");
        StubServer.User friend = server.addUser("13600000102", "pw");
        // Two users name me as inviter, which is why the count reads 2个.
        server.addUser("13600000103", "pw").inviter = me.id;
        friend.inviter = me.id;
        Backend.loginAs(me);

        Activity invite = Robolectric.buildActivity(InviteMyFriendActivity.class).setup().get();
        TextView friendNum = invite.findViewById(R.id.friendNum);
        Backend.waitFor(() -> friendNum.getText().toString().equals("2个"));
        invite.findViewById(R.id.searchFriend).performClick();
        Intent next = shadowOf(invite).getNextStartedActivity();
        // The search screen is built from the intent the invite screen started, so it gets the
        // extras its real caller passes.
        Activity search = Robolectric.buildActivity(SearchFriendActivity.class, next).setup().get();
        ((TextView) search.findViewById(R.id.searchUID)).setText(String.valueOf(friend.uid));
        search.findViewById(R.id.search).performClick();
        RecyclerView found = search.findViewById(R.id.search_recycler);
        Backend.waitFor(() -> found.getAdapter().getItemCount() == 1);
    }

    @Test
    public void personalCentreShowsUserAndBalances() {
        StubServer.User me = server.addUser("13600000111", "pw");
        // 12.5 and 3 are expected back as 12.5 and 3.0 at the end of the joined string below.
        me.leaveAmount = 12.5;
        me.incomeAmount = 3;
        Backend.loginAs(me);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentMy()).commitNow();
        TextView name = host.findViewById(R.id.my_name);
        TextView leave = host.findViewById(R.id.my_leaveAmount);
        Backend.waitFor(() -> name.length() > 0 && leave.length() > 0);
        // The wait only covers the name and balance, so the looper is idled once more before the
        // other fields are read.
        shadowOf(Looper.getMainLooper()).idle();

        // All six fields go into one string so a single failure shows every value, and a new
        // user's level reads 普通会员.
        assertEquals(me.nickName + " UID:" + me.uid + " 13600000111 普通会员 12.5 3.0",
                name.getText() + " " + text(host, R.id.my_uid) + " " + text(host, R.id.my_phone) + " " + text(host, R.id.my_vip)
                        + " " + leave.getText() + " " + text(host, R.id.my_incomeAmount));
    }

    @Test
    public void mainOpensLoginWithoutAUserThenSwitchesTabsAndReportsTheDevice() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        // No user is logged in yet, so creating MainActivity starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        StubServer.User me = server.addUser("13600000161", "pw");
        Backend.loginAs(me);
        // The pause and resume cycle makes the activity run its resume work again, now with the
        // user from loginAs logged in.
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The device is reported to the server, which sets deviceId on the user, and no further
        // login screen is started.
        Backend.waitFor(() -> me.deviceId != null);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        RecyclerView homeButtons = main.findViewById(R.id.hometypeview);
        // The home button row fills with four entries from the server.
        Backend.waitFor(() -> homeButtons.getAdapter().getItemCount() == 4);

        StringBuilder shown = new StringBuilder();
        // Clicking more, find, order, msg and main in turn shows fragments 4, 1, 2, 3 and 0,
        // giving "41230".
        for (int id : new int[]{R.id.more_btn, R.id.find_btn, R.id.order_btn, R.id.msg_btn, R.id.main_pager_btn}) {
            main.findViewById(id).performClick();
            shown.append(shown());
        }
        // Each newIntent extra pair selects a tab: faxian/type1 gives 1, dismiss gives 0,
        // faxian/faxian gives 1, type1/type1 gives 3 and my/order gives 4, giving "10314".
        String[][] extras = {{"faxian", "type1"}, {"dismiss", "dismiss"}, {"faxian", "faxian"}, {"type1", "type1"}, {"my", "order"}};
        for (String[] extra : extras) {
            c.newIntent(new Intent().putExtra(extra[0], extra[1]));
            shown.append(shown());
        }
        assertEquals("4123010314", shown.toString());
    }

    /** The index of the one tab fragment shown. */
    private static String shown() {
        // Idling first applies any pending fragment transaction before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            // If more than one fragment were visible, every visible index would be appended and
            // the combined string compare would fail.
            if (!MainActivity.mFragments[i].isHidden()) b.append(i);
        }
        return b.toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
