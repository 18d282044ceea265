/*
 * Opens every screen in a list of parameter rows through Robolectric, building its launch intent
 * as its callers do: by calling the screen's static newIntent, or with a plain intent when the row
 * has none. It then checks that the content view holds exactly one child and that a chosen view is
 * shown, and for list rows it waits until that RecyclerView has rows. The runner creates one
 * instance per row, so the per-instance StubServer reference, the logged-in user and the task are
 * set up again for each row. Each task added before a test is removed after it, so tasks do not
 * build up across rows.
 */
package cn.mitanor.task.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.Backend;
import cn.mitanor.task.R;
import cn.mitanor.task.configure.RequestUrl;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/**
 * Each screen no other test opens, started as its callers start it (their newIntent and extras; a plain
 * intent where nothing in the code starts it): it shows its layout and, where it asks the server for a
 * list, the list's rows.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {

    /** screen (under cn.mitanor.task.), newIntent's arguments after the Context (null: a plain intent), a view it shows, whether that list fills */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // An empty array means newIntent takes only the Context, while null means a plain intent.
        // An argument starting with "/" is turned into a full URL on RequestUrl.myurl by the test.
        return Arrays.asList(new Object[][]{
                {"view.web.ShowH5Activity", new String[]{"/home/play", "享玩"}, R.id.webView, false},
                {"view.web.MoneyH5Activity", new String[]{"/home/play", "享玩"}, R.id.webView, false},
                {"view.adapter.cs.ImagePagerActivity", null, R.id.pager, false},
                {"view.activity.main.RecommendedTaskActivity", new String[0], R.id.task_view, true},
                {"view.activity.main.CommerceInformationActivity", new String[]{"0531", "1928749d8dcf48ecbba1c05b0ddcb839", "", "商会动态"}, R.id.news_recycler, true},
                {"view.activity.hall.TaskReleaseActivity", null, R.id.taskEntryName, false},
                {"view.activity.my.BinDingActivity", new String[0], R.id.account_edit, false},
                {"view.activity.main.recruit.FriendsListActivity", new String[0], R.id.recyclerView, false},
                {"view.CS.Main2Activity", null, R.id.valuepicker1, false},
                {"view.CS.Main3Activity", null, R.id.item_task_recycler, true},
                {"view.CS.Main4Activity", null, R.id.taskAdd, false},
                {"view.CS.Main5Activity", null, R.id.taskAdd, false},
                {"view.CS.Main7Activity", null, R.id.view_puppet, false},
                {"view.activity.message.AdManagerActivity", null, android.R.id.content, false}});
    }

    /** Not in a @BeforeClass: this runner also runs those outside Robolectric's sandbox, where another server would start */
    private final StubServer server = Backend.server();
    private final String screen;
    private final String[] extras;
    private final int shown;
    private final boolean fills;
    /**
     * The task added for this row, kept so that removeTask can delete it by id.
     */
    private StubServer.Task task;

    public ScreensTest(String screen, String[] extras, int shown, boolean fills) {
        this.screen = screen;
        this.extras = extras;
        this.shown = shown;
        this.fills = fills;
    }

    @Before
    public void aTaskRuns() {
        // nanoTime mod 10^8 plus 10^8 lies in [10^8, 2·10^8), and dividing by 10 leaves eight
        // digits. For example, 123456789 becomes 223456789, then 22345678, giving the phone
        // 13922345678.
        StubServer.User me = server.addUser("139" + (System.nanoTime() % 100000000 + 100000000L) / 10, "pw");
        Backend.loginAs(me);
        task = server.addTask(me, "t1", "2", "推荐任务", 1, 5);
    }

    @After
    public void removeTask() {
        // The removal holds the server's monitor, so it cannot interleave with other code that
        // synchronizes on the same server object.
        synchronized (server) {
            server.tasks.remove(task.id);
        }
    }

    @Test
    public void opensShowingItsLayout() throws Exception {
        // A bare activity acts as the caller, so whatever newIntent starts can be read back from
        // its shadow.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Class<?> cls = Class.forName("cn.mitanor.task." + screen);
        if (extras == null) {
            caller.startActivity(new Intent(caller, cls));
        } else {
            Object[] args = new Object[extras.length + 1];
            args[0] = caller;
            // For example, "/home/play" becomes RequestUrl.myurl + "/home/play", while other
            // strings pass through unchanged.
            for (int i = 0; i < extras.length; i++) args[i + 1] = extras[i].startsWith("/") ? RequestUrl.myurl + extras[i] : extras[i];
            Class<?>[] types = new Class<?>[args.length];
            // The signature looked up is Context followed by one String per argument, so a
            // newIntent with any other parameter types throws NoSuchMethodException.
            Arrays.fill(types, String.class);
            types[0] = Context.class;
            Method newIntent = cls.getMethod("newIntent", types);
            // The target is null because newIntent is static, and its return value is ignored
            // because the intent is read back from the caller below.
            newIntent.invoke(null, args);
        }
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        // The screen is built from the exact intent its caller started, extras included.
        Activity a = Robolectric.buildActivity(cls.asSubclass(Activity.class), started).setup().get();

        // Exactly one child under the content view means the screen set a single layout.
        assertEquals(1, ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
        assertTrue(a.findViewById(shown).isShown());
        // Rows that do not fill still pass through Backend.waitFor with an always-true condition,
        // the same call the other tests use to let pending work run.
        if (fills) Backend.waitFor(() -> ((RecyclerView) a.findViewById(shown)).getAdapter().getItemCount() > 0);
        else Backend.waitFor(() -> true);
    }
}
