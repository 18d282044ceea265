package cn.mitanor.task.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.Backend;
import cn.mitanor.task.R;
import cn.mitanor.task.view.activity.invite.InviteMyFriendActivity;
import cn.mitanor.task.view.activity.invite.SearchFriendActivity;
import cn.mitanor.task.view.fragment.base.FragmentMy;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The main tabs' jobs against the backend stand-in: the invite tab's friends and search (job 6),
 * the personal centre (job 7).
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.server();
    }

    @Test
    public void myFriendsShowTotalsAndSearchFindsOne() {
        StubServer.User me = server.addUser("13600000101", "pw");
        StubServer.User friend = server.addUser("13600000102", "pw");
        server.addUser("13600000103", "pw").inviter = me.id;
        friend.inviter = me.id;
        Backend.loginAs(me);

        Activity invite = Robolectric.buildActivity(InviteMyFriendActivity.class).setup().get();
        TextView friendNum = invite.findViewById(R.id.friendNum);
        Backend.waitFor(() -> friendNum.getText().toString().equals("2个"));
        invite.findViewById(R.id.searchFriend).performClick();
        Intent next = shadowOf(invite).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(SearchFriendActivity.class, next).setup().get();
        ((TextView) search.findViewById(R.id.searchUID)).setText(String.valueOf(friend.uid));
        search.findViewById(R.id.search).performClick();
        RecyclerView found = search.findViewById(R.id.search_recycler);
        Backend.waitFor(() -> found.getAdapter().getItemCount() == 1);
    }

    @Test
    public void personalCentreShowsUserAndBalances() {
        StubServer.User me = server.addUser("13600000111", "pw");
        me.leaveAmount = 12.5;
        me.incomeAmount = 3;
        Backend.loginAs(me);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentMy()).commitNow();
        TextView name = host.findViewById(R.id.my_name);
        TextView leave = host.findViewById(R.id.my_leaveAmount);
        Backend.waitFor(() -> name.length() > 0 && leave.length() > 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(me.nickName + " UID:" + me.uid + " 13600000111 普通会员 12.5 3.0",
                name.getText() + " " + text(host, R.id.my_uid) + " " + text(host, R.id.my_phone) + " " + text(host, R.id.my_vip)
                        + " " + leave.getText() + " " + text(host, R.id.my_incomeAmount));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
