/*
 * Starts each web screen through its own newIntent helper on a caller activity, then builds the
 * target activity from the intent that call started. Each screen's WebView is inspected through
 * Robolectric's shadow. The open helper is bounded by H5Activity, so only it and its subclasses
 * can be opened this way.
 */
package cn.mitanor.task.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.mitanor.task.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web screens show what their callers hand them: H5Activity the page, TextActivity a link as
 * a page and anything else as text.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Fails unless the next intent the caller started targets cls. Reading that intent takes it
     * off the caller's queue, so each open must follow exactly one newIntent.
     */
    private <T extends H5Activity> T open(Class<T> cls) {
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    @Test
    public void h5LoadsTheUrlUnderItsTitleAndBackCloses() {
        H5Activity.newIntent(caller, "http://localhost/user/info/privacy", "隐私政策");
        H5Activity h5 = open(H5Activity.class);

        assertEquals("http://localhost/user/info/privacy", shadowOf(h5.webView).getLastLoadedUrl());
        assertEquals("隐私政策", ((TextView) h5.findViewById(R.id.title)).getText().toString());
        // Tapping the retruns view must finish the screen.
        h5.findViewById(R.id.retruns).performClick();
        assertTrue(h5.isFinishing());
    }

    @Test
    public void textShowsTextAndOpensALink() {
        TextActivity.newIntent(caller, "<p>商会简介</p>", "商会简介");
        ShadowWebView text = shadowOf(open(TextActivity.class).webView);
        // Text that is not a link goes through loadDataWithBaseURL, and no URL is loaded.
        assertEquals("<p>商会简介</p>", text.getLastLoadDataWithBaseURL().data);
        assertNull(text.getLastLoadedUrl());

        // The same helper given a link loads it as a page instead.
        TextActivity.newIntent(caller, "http://localhost/ad", "广告");
        assertEquals("http://localhost/ad", shadowOf(open(TextActivity.class).webView).getLastLoadedUrl());
    }
}
