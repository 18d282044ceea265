package cn.mitanor.task.view.activity.my;

import static cn.mitanor.task.Backend.waitFor;
import static cn.mitanor.task.view.activity.my.PersonalCentreTest.click;
import static cn.mitanor.task.view.activity.my.PersonalCentreTest.open;
import static cn.mitanor.task.view.activity.my.PersonalCentreTest.row;
import static cn.mitanor.task.view.activity.my.PersonalCentreTest.start;
import static cn.mitanor.task.view.activity.my.PersonalCentreTest.toastAfter;
import static cn.mitanor.task.view.activity.my.PersonalCentreTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import cn.mitanor.task.Backend;
import cn.mitanor.task.R;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.view.activity.my.homepage.ChoiceTaskActivity;
import cn.mitanor.task.view.activity.my.homepage.OfferPriceActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Ad-slot bidding and the recruit screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BiddingAndRecruitTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.server();
    }

    @Before
    public void setUp() {
        HttpHelper.init();
        server.biddingEnd = System.currentTimeMillis() + 3600000;
    }

    @Test
    public void aBidOnOneOfMyTasksNeedsAPriceAndATask() {
        StubServer.User me = server.addUser("13900220001", "pw");
        me.leaveAmount = 50;
        StubServer.Task task = server.addTask(me, "t1", "0", "竞价的任务", 1, 10);
        Backend.loginAs(me);
        Activity caller = start(Activity.class);
        OfferPriceActivity.newIntent(caller, "day", "1", "", "");
        Activity offer = open(caller, OfferPriceActivity.class);
        toastAfter("价格不可为空！", () -> click(offer, R.id.queding));
        type(offer, R.id.taskPrice, "5");
        toastAfter("请选择任务！", () -> click(offer, R.id.queding));

        click(offer, R.id.choiceTask);
        Activity choice = open(offer, ChoiceTaskActivity.class);
        row(choice.findViewById(R.id.taskRecycler), 0).performClick();
        assertTrue(choice.isFinishing());
        shadowOf(offer).receiveResult(shadowOf(offer).peekNextStartedActivityForResult().intent,
                shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        assertEquals("竞价的任务", ((TextView) offer.findViewById(R.id.taskText)).getText().toString());
        toastAfter("加价成功", () -> click(offer, R.id.queding));
        StubServer.Bid bid = server.bids.values().stream().filter(b -> b.userId.equals(me.id)).findFirst().get();
        assertEquals(task.id, bid.taskId);
        assertEquals(45, me.leaveAmount, 0.001);
    }
}
