/*
 * Shows the reject-reason dialog and the price-raise dialog on a Robolectric activity, types into
 * their fields, and then reads the latest toast, the listener calls and whether the dialog is
 * still showing.
 */
package cn.mitanor.task.view.dialog.dg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.task.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Input rules of the review dialogs: a reject needs a reason (job 18), a new price must be above
 * the current one (job 17).
 */
@RunWith(RobolectricTestRunner.class)
public class DialogRulesTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void auditNeedsAReasonAndHandsItOnWithoutSpaces() {
        final List<String> reasons = new ArrayList<>();
        // The listener records only the reason passed to onClickAdd; the cancel and image
        // callbacks do nothing.
        AuditDialog dialog = new AuditDialog(activity, R.style.dialog, "", new AuditDialog.OnCloseListener() {
            public void onClickAdd(Dialog d, boolean confirm, String context) { reasons.add(context); }
            public void onClickCancel(Dialog d, boolean confirm) { }
            public void onClickLinImage(Dialog d, boolean confirm, RecyclerView r) { }
        });
        dialog.show();

        // A reason of only a space, a dash and a space counts as empty. It raises the toast, never
        // reaches the listener and leaves the dialog open.
        dialog.feedContext.setText(" - ");
        dialog.add.performClick();
        assertEquals("原因不可为空！", ShadowToast.getTextOfLatestToast());
        assertTrue(reasons.isEmpty());
        assertTrue(dialog.isShowing());

        // Spaces are removed before the reason is handed on, so "截图 不对" arrives as "截图不对", and the
        // dialog then closes.
        dialog.feedContext.setText("截图 不对");
        dialog.add.performClick();
        assertEquals("[截图不对]", reasons.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void newPriceNotAboveCurrentIsRefusedAfterTyping() {
        // A null listener is passed, so the refusal is checked through the toast alone.
        AddMoneyDialog dialog = new AddMoneyDialog(activity, "", "t1", "2.5", null);
        dialog.show();

        dialog.addNumEdit.setText("2.5");
        // The check runs on the main looper some time after typing, not inside setText, so the
        // clock is advanced 900 ms before the toast is read. A price equal to the current 2.5
        // already counts as not above it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals("编辑后的价格不能低于当前价格", ShadowToast.getTextOfLatestToast());
    }
}
