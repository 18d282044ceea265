package cn.mitanor.task.view.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.Backend;
import cn.mitanor.task.R;
import cn.mitanor.task.view.MainActivity;
import cn.mitanor.task.view.activity.hall.TaskDetailsActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The home page's screens against the backend stand-in: search tasks, daily earnings, the reward rule page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.server();
    }

    @Test
    public void searchFindsATaskThatOpensAndAnEmptyKeywordIsRefused() {
        StubServer.User me = server.addUser("13600000911", "pw");
        StubServer.Task task = server.addTask(me, "t2", "0", "关注公众号i9搜索", 1, 3);
        Backend.loginAs(me);
        HomeSeachActivity search = Robolectric.buildActivity(HomeSeachActivity.class).setup().get();
        search.findViewById(R.id.search_btn).performClick();
        assertEquals("请输入您想搜索的关键词", ShadowToast.getTextOfLatestToast());

        ((TextView) search.findViewById(R.id.home_seach)).setText("i9搜索");
        search.findViewById(R.id.search_btn).performClick();
        RecyclerView found = search.findViewById(R.id.nearbyShop_recycler);
        Backend.waitFor(() -> found.getAdapter().getItemCount() == 1);
        row(found, 0).findViewById(R.id.mall_task).performClick();
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(TaskDetailsActivity.class.getName() + " " + task.id, details.getComponent().getClassName() + " " + details.getStringExtra("taskId"));
    }

    @Test
    public void dailyEarningsShowProgressAndOnlyTheTaskInProgressLeadsToTheHall() {
        StubServer.User me = server.addUser("13600000912", "pw");
        StubServer.Join done = new StubServer.Join();
        done.id = "i9-day";
        done.taskId = server.addTask(server.addUser("13600000913", "pw"), "t2", "0", "每日i9", 1, 3).id;
        done.userId = me.id;
        done.status = "4";
        done.auditTime = System.currentTimeMillis();
        server.joins.put(done.id, done);
        Backend.loginAs(me);
        MakeMoneyDayActivity day = Robolectric.buildActivity(MakeMoneyDayActivity.class).setup().get();
        Backend.waitFor(() -> day.recycler.getAdapter().getItemCount() == 3);

        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            rows.append(text(row(day.recycler, i), R.id.bounsBut)).append(text(row(day.recycler, i), R.id.speed)).append(' ');
        }
        assertEquals("已完成1/1 去完成1/3 去完成 ", rows.toString());
        row(day.recycler, 2).findViewById(R.id.bounsBut).performClick();
        assertEquals("请先完成上面进行中的任务", ShadowToast.getTextOfLatestToast());
        row(day.recycler, 1).findViewById(R.id.bounsBut).performClick();
        Intent hall = shadowOf(day).getNextStartedActivity();
        assertEquals(MainActivity.class.getName() + " type1", hall.getComponent().getClassName() + " " + hall.getStringExtra("type1"));
    }

    @Test
    public void rulePageCountsDownAMinuteThenReportsTheTaskDone() {
        StubServer.User me = server.addUser("13600000914", "pw");
        Backend.loginAs(me);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MoneyRulyActivity.newIntent(caller, "u1", "/img/rule.png");
        MoneyRulyActivity rule = Robolectric.buildActivity(MoneyRulyActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(0, me.newUserTasks.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        Backend.waitFor(() -> rule.tiem.getVisibility() == View.GONE);
        assertEquals("任务完成，奖励已到账 2", ShadowToast.getTextOfLatestToast() + " " + me.newUserTasks.get("u1"));
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
