/*
 * Builds the home and review-list adapters over hand-made maps, binds rows into holders created
 * against a Robolectric activity, and checks the text, the visible actions and the callbacks a tap
 * fires. Each callback appends a string to the shared clicks list, so the final list shows both
 * which callbacks ran and in what order.
 */
package cn.mitanor.task.view.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Rows as the screens fill them from the beans: the home buttons (job 7) and the submissions
 * under review (job 18), with what each shows and reports back on a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {

    /**
     * Robolectric runs the activity through its setup lifecycle so its context can inflate row
     * layouts; the FrameLayout serves only as the parent passed to onCreateViewHolder.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final FrameLayout parent = new FrameLayout(activity);
    private final List<String> clicks = new ArrayList<>();

    /**
     * Turns alternating key and value arguments into a row map: row("name", "a", "id", "b") gives
     * {name=a, id=b}. An odd count throws ArrayIndexOutOfBoundsException when reading the value
     * after the last key.
     */
    private static Map<String, Object> row(String... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    @Test
    public void homeButtonShowsItsNameAndReportsItsPosition() {
        List<Map<String, Object>> data = new ArrayList<>();
        data.add(row("name", "新手任务", "id", "a"));
        data.add(row("name", "每日赚", "id", "b"));
        HomeAdapter adapter = new HomeAdapter(activity, data, new HomeAdapter.Click() {
            public void onClick(View view, int position) { clicks.add("home " + position); }
        });

        // Binding position 1 must show the second row's name, and the tap must report that same
        // position, not the first row's 0.
        HomeAdapter.Myholder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 1);
        holder.applyItem.performClick();

        assertEquals("每日赚", holder.applyName.getText().toString());
        assertEquals("[home 1]", clicks.toString());
    }

    @Test
    public void auditRowShowsActionsByStatus() {
        List<Map<String, Object>> data = new ArrayList<>();
        data.add(row("status", "3", "reportNum", "0", "nickName", "小明", "UID", "88", "createTime", "2020-01-02"));
        data.add(row("status", "4", "reportNum", "0", "nickName", "小红"));
        data.add(row("status", "2", "reportNum", "1", "nickName", "小刚"));
        RewardAuditAdapter adapter = new RewardAuditAdapter(activity, data, new RewardAuditAdapter.Click() {
            public void onClick(View view, int position) { }
            public void onClickAuditAudit(View view, int position) { clicks.add("audit " + position); }
            public void onClickAuditReport(View view, int position) { clicks.add("report " + position); }
            public void onClickInfo(View view, int position) { clicks.add("info " + position); }
        });

        String shown = "";
        for (int i = 0; i < 3; i++) {
            // Each row gets a fresh holder, so each visibility read comes from a holder bound only
            // once.
            RewardAuditAdapter.Myholder h = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(h, i);
            // Appends the name, a colon and one letter per action view (A audit, R report, P
            // passed stamp, - hidden), for example "小明:AR- " for the first row.
            shown += h.auditName.getText() + ":" + vis(h.auditAudit) + vis(h.auditReport) + vis(h.audittongguo) + " ";
            // Only visible views are tapped, so clicks records just the callbacks a user could
            // reach on each row.
            for (View v : new View[]{h.auditAudit, h.auditReport, h.itemAudit}) {
                if (v.getVisibility() == View.VISIBLE) v.performClick();
            }
            if (i == 0) {
                assertEquals("UID:88 报名时间:2020-01-02", h.auditUID.getText() + " " + h.auditDate.getText());
            }
        }

        // 审核中: 审核 and 举报; 已通过: the passed stamp, opens the proof; 未通过: the stamp, no report once reported
        assertEquals("小明:AR- 小红:--P 小刚:--P ", shown);
        // Row 0 (status 3) reaches the audit and report callbacks. Rows 1 and 2 each reach
        // onClickInfo only, and row 2, whose reportNum is 1, fires no report.
        assertEquals("[audit 0, report 0, info 1, info 2]", clicks.toString());
    }

    /**
     * Picks the letter by resource id, so any visible view that is neither auditAudit nor
     * auditReport counts as the passed stamp.
     */
    private static String vis(View v) {
        return v.getVisibility() != View.VISIBLE ? "-" : v.getId() == cn.mitanor.task.R.id.auditAudit ? "A" : v.getId() == cn.mitanor.task.R.id.auditReport ? "R" : "P";
    }
}
