/*
 * Robolectric tests that drive the personal centre's home-page ad bidding and its recruit screen
 * against the StubServer from Backend.server(), using the click, open, row, type and toastAfter
 * helpers from PersonalCentreTest. The bidding test walks one session through every phase of a
 * bid: a first offer, a raise, a deadline about to pass, and task switching once it has passed. It
 * moves server.biddingEnd and pauses and resumes the ads activity so the page loads again. The
 * recruit test logs in a user who has one apprentice and checks the invite link, the clipboard,
 * the QR image, a failed share and the apprentice lists. All tests share one server, so tearDown
 * puts back the bidding deadline and the fixed-id bid.
 */
package cn.mitanor.task.view.activity.my;

import static cn.mitanor.task.Backend.waitFor;
import static cn.mitanor.task.view.activity.my.PersonalCentreTest.click;
import static cn.mitanor.task.view.activity.my.PersonalCentreTest.my;
import static cn.mitanor.task.view.activity.my.PersonalCentreTest.open;
import static cn.mitanor.task.view.activity.my.PersonalCentreTest.row;
import static cn.mitanor.task.view.activity.my.PersonalCentreTest.toastAfter;
import static cn.mitanor.task.view.activity.my.PersonalCentreTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.Backend;
import cn.mitanor.task.R;
import cn.mitanor.task.view.activity.main.recruit.RecruitMoneyActivity;
import cn.mitanor.task.view.activity.my.homepage.BiddingTodatActivity;
import cn.mitanor.task.view.activity.my.homepage.BiddingYesterdayActivity;
import cn.mitanor.task.view.activity.my.homepage.ChoiceTaskActivity;
import cn.mitanor.task.view.activity.my.homepage.HomePageAdsActivity;
import cn.mitanor.task.view.activity.my.homepage.OfferPriceActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Ad-slot bidding and the recruit screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BiddingAndRecruitTest {

    /**
     * One server for the whole class, set before any test runs; every test adds its own users, so
     * distinct phone numbers keep them apart.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.server();
    }

    /** The bids are shared by every test (the home page shows yesterday's): leave them as they were */
    @After
    public void tearDown() {
        // Clears the deadline that the bidding test moves several times.
        server.biddingEnd = null;
        // Only the bid with this fixed id is removed; the bids placed through the offer screen
        // stay on the server.
        server.bids.remove("y13900220001");
    }

    @Test
    public void biddingForTheHomeSlotUntilItCloses() {
        // A deadline one hour ahead (3,600,000 ms) keeps bidding open for the first phase.
        server.biddingEnd = System.currentTimeMillis() + 3600000;
        StubServer.User me = server.addUser("13900220001", "pw");
        // With a balance of 50, the bid of 20 below leaves 30, which is checked after the first
        // offer.
        me.leaveAmount = 50;
        StubServer.Task task = server.addTask(me, "t1", "0", "竞价的任务", 1, 10);
        StubServer.Bid yesterday = new StubServer.Bid();
        yesterday.id = "y13900220001";
        yesterday.userId = me.id;
        yesterday.taskId = task.id;
        // Now minus 86,400,000 ms, formatted as yyyyMMdd, gives yesterday's date, so this bid is
        // the one the ads list and the yesterday screen show.
        yesterday.day = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - 86400000L));
        yesterday.money = 5000;
        server.bids.put(yesterday.id, yesterday);
        Backend.loginAs(me);
        // The ads screen is built from the intent that the my-page entry started.
        ActivityController<HomePageAdsActivity> controller = Robolectric.buildActivity(HomePageAdsActivity.class,
                shadowOf(my(R.id.my_homePageAds)).getNextStartedActivity()).setup();
        HomePageAdsActivity ads = controller.get();
        row(ads.findViewById(R.id.adsList_recycler), 0).performClick();
        assertEquals(task.id, shadowOf(ads).getNextStartedActivity().getStringExtra("taskId"));
        assertEquals("我要出价", ((TextView) ads.findViewById(R.id.toBid)).getText().toString());

        click(ads, R.id.toBid);
        Activity offer = open(ads, OfferPriceActivity.class);
        // The price is refused before the task, so the price must be typed between these two
        // checks to reach the second message.
        toastAfter("价格不可为空！", () -> click(offer, R.id.queding));
        type(offer, R.id.taskPrice, "20");
        toastAfter("请选择任务！", () -> click(offer, R.id.queding));
        click(offer, R.id.choiceTask);
        Activity choice = open(offer, ChoiceTaskActivity.class);
        row(choice.findViewById(R.id.taskRecycler), 0).performClick();
        // Robolectric does not hand a finished activity's result back to its caller, so the choice
        // screen's result code and intent go to the offer screen by hand, together with the intent
        // it started for result.
        shadowOf(offer).receiveResult(shadowOf(offer).peekNextStartedActivityForResult().intent,
                shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        toastAfter("加价成功", () -> click(offer, R.id.queding));
        // 50 - 20 = 30 is taken from the balance for the first offer.
        assertEquals(30, me.leaveAmount, 0.001);

        // Pausing and resuming makes the page show the new bid; the wait polls until the task name
        // appears.
        controller.pause().resume();
        waitFor(() -> "竞价的任务".equals(((TextView) ads.findViewById(R.id.mallTaskName)).getText().toString()));
        assertEquals("加价", ((TextView) ads.findViewById(R.id.addMoney)).getText().toString());
        click(ads, R.id.addMoney);
        Activity raise = open(ads, OfferPriceActivity.class);
        type(raise, R.id.taskPrice, "5");
        toastAfter("加价成功", () -> click(raise, R.id.queding));
        // The raise of 5 comes on top of the first 20, so today's bid holds 25; yesterday's bid is
        // excluded by identity.
        assertEquals(25, server.bids.values().stream().filter(b -> b.userId.equals(me.id) && b != yesterday).findFirst().get().money, 0.001);

        // 1.5 s ahead: bidding is still open now but closes during this test, and the reward label
        // shows the 25 bid.
        server.biddingEnd = System.currentTimeMillis() + 1500;
        controller.pause().resume();
        waitFor(() -> "25.0元".equals(((TextView) ads.findViewById(R.id.mallTaskReward)).getText().toString()));
        click(ads, R.id.viewBidding1);
        Activity today = open(ads, BiddingTodatActivity.class);
        row(today.findViewById(R.id.biddingRecycler), 0);
        click(ads, R.id.seeMore);
        Activity yesterdays = open(ads, BiddingYesterdayActivity.class);
        row(yesterdays.findViewById(R.id.biddingRecycler), 0).performClick();
        assertEquals(task.id, shadowOf(yesterdays).getNextStartedActivity().getStringExtra("taskId"));
        toastAfter("活动结束了", () -> { });

        // A second task of the same user gives the switch screen a second row to pick.
        StubServer.Task other = server.addTask(me, "t1", "0", "换上的任务", 1, 10);
        // The page offers switching only once the deadline has passed, so the test waits for it
        // before reloading.
        waitFor(() -> System.currentTimeMillis() > server.biddingEnd);
        controller.pause().resume();
        waitFor(() -> "切换任务".equals(((TextView) ads.findViewById(R.id.addMoney)).getText().toString()));
        click(ads, R.id.addMoney);
        Activity switchTo = open(ads, ChoiceTaskActivity.class);
        View second = row(switchTo.findViewById(R.id.taskRecycler), 1);
        toastAfter("更换成功", second::performClick);
        assertTrue(switchTo.isFinishing());
        // Switching changes the task of today's bid in place instead of adding one.
        assertEquals(other.id, server.bids.values().stream().filter(b -> b.userId.equals(me.id) && b != yesterday).findFirst().get().taskId);
    }

    @Test
    public void recruitShowsTheInviteCopiesQrSharesAndApprentices() {
        StubServer.User me = server.addUser("13900220002", "pw");
        StubServer.User apprentice = server.addUser("13900220003", "pw");
        // Linking the apprentice through inviter is what makes the friend count read 1.
        apprentice.inviter = me.id;
        Backend.loginAs(me);
        RecruitMoneyActivity recruit = open(my(R.id.my_recruitMoney), RecruitMoneyActivity.class);
        waitFor(() -> "1".equals(((TextView) recruit.findViewById(R.id.totalFriends)).getText().toString()));

        TextView copy = recruit.findViewById(R.id.copyData);
        waitFor(() -> copy.getText().toString().endsWith("/home/share?userId=" + me.id));
        toastAfter("复制成功", () -> recruit.findViewById(R.id.copybtn).performClick());
        ClipboardManager clipboard = (ClipboardManager) recruit.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the shown link with spaces and hyphens removed.
        assertEquals(copy.getText().toString().replace(" ", "").replace("-", ""), clipboard.getText().toString());

        click(recruit, R.id.QRcode);
        waitFor(() -> ((ImageView) recruit.findViewById(R.id.qrcodeImage)).getDrawable() != null);
        click(recruit, R.id.share);
        // The expected toast carries the platform name and the exception message the share
        // reports.
        toastAfter("WEIXIN_CIRCLE 分享失败啦java.lang.IllegalStateException: no share service",
                () -> recruit.findViewById(R.id.pengyouquan).performClick());
        click(recruit, R.id.apprenticelist);
        RecyclerView apprentices = recruit.findViewById(R.id.good_recycler);
        assertEquals(apprentice.nickName, ((TextView) row(apprentices, 0).findViewById(R.id.nickName)).getText().toString());
        // The row after the single apprentice holds the button that opens the full friend list.
        row(apprentices, 1).findViewById(R.id.morebtu).performClick();
        Activity friends = open(recruit, MyGoodFriendActivity.class);
        row(friends.findViewById(R.id.good_recycler), 0).findViewById(R.id.nickImage).performClick();
        assertEquals(apprentice.id, shadowOf(friends).getNextStartedActivity().getStringExtra("userId"));
    }
}
