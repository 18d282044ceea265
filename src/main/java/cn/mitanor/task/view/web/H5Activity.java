/*
 * Shows a page in a WebView, with a caller-supplied title above it. newIntent puts the url and
 * title into the Intent extras through start. onCreate sets the layout, shows the title and wires
 * the back control. initViews configures the WebView, and initData loads the url extra through
 * load.
 */
package cn.mitanor.task.view.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.mitanor.task.R;
import cn.mitanor.task.view.BaseActivity;

/**
 * 网页：标题栏显示 title，WebView 打开传入的 url（协议、规则、邀请等页面）
 */
public class H5Activity extends BaseActivity {

    protected WebView webView;

    /**
     * Starts this Activity directly instead of returning an Intent.
     */
    public static void newIntent(Context context, String url, String title) {
        start(context, H5Activity.class, url, title);
    }

    /**
     * Package-private and takes the Activity class, so other classes in this package can launch a
     * different Activity with the same "url" and "title" extras; a non-Activity context would need
     * FLAG_ACTIVITY_NEW_TASK, which is not added here.
     */
    static void start(Context context, Class<?> cls, String url, String title) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        webView = findViewById(R.id.webView);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.retruns).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        // Dereferences webView, so this must run after onCreate has assigned it.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setWebChromeClient(new WebChromeClient());
        // 链接在本页内打开
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        load(getIntent().getStringExtra("url"));
    }

    /**
     * Protected so a subclass can change how the url is loaded; with no url extra, the argument is
     * null.
     */
    protected void load(String url) {
        webView.loadUrl(url);
    }
}
