/*
 * Reuses the inherited start helper and overrides load, so one content string can be either a link
 * or inline HTML.
 */
package cn.mitanor.task.view.web;

import android.content.Context;

/**
 * 图文内容：content 是链接（http 开头）时打开网页，否则把它当作文字（HTML）显示
 */
public class TextActivity extends H5Activity {

    public static void newIntent(Context context, String content, String title) {
        start(context, TextActivity.class, content, title);
    }

    @Override
    protected void load(String content) {
        // The prefix test covers both http and https links; anything else goes to the HTML branch.
        if (content.startsWith("http")) {
            webView.loadUrl(content);
        } else {
            // With a null base URL, relative links or images in the HTML have no page address to
            // resolve against.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }
}
