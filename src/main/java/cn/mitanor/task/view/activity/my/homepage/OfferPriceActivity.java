/*
 * Raises the price of a task for a group. The screen shows a rules web page, reads a price and a
 * task, and sends them through the bidding presenter. The launch extras decide where the task id
 * comes from. With offertype "0" the taskId extra is used. With "1", tapping the task row opens
 * ChoiceTaskActivity, and its result fills the task label and the taskId field. Each presenter
 * callback closes the progress dialog. Success shows a toast and closes the screen, while failure
 * shows the returned message.
 */
package cn.mitanor.task.view.activity.my.homepage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.GetTaskByUserIdBean;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.BiddingPricePersenter;
import cn.mitanor.task.presenter.sign.GetTaskByUserIdPersenter;
import cn.mitanor.task.presenter.sign.V.V_BiddingPrice;
import cn.mitanor.task.presenter.sign.V.V_GetTaskByUserId;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.utils.T;

import java.util.List;

/***
 *
 *加价
 *
 */
public class OfferPriceActivity extends BaseActivity implements V_BiddingPrice,V_GetTaskByUserId {

    /**
     * Created in initData, so initData must have run before a confirm tap reaches setBiddingPrice.
     * Its outcome comes back through getBiddingPrice_success or getBiddingPrice_fail.
     */
    BiddingPricePersenter biddingPricePersenter;//加价

    /**
     * Created in initData, which also asks it for the tasks of ID.userId. The success callback
     * ignores the returned list.
     */
    GetTaskByUserIdPersenter getTaskByUserIdPersenter;//获取用户的任务

    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.choiceTask)
    LinearLayout choiceTask;
    @BindView(R.id.taskPrice)
    EditText taskPrice;
    @BindView(R.id.webView)
    WebView ex_webView;
    @BindView(R.id.quxiao)
    TextView quxiao;
    @BindView(R.id.queding)
    TextView queding;
    @BindView(R.id.taskText)
    TextView taskText;
    @BindView(R.id.activity_offer_price)
    RelativeLayout activityOfferPrice;

    /**
     * Set only from the chooser's result in onActivityResult, and sent on confirm when offertype
     * is not "0".
     */
    String taskId;
    /**
     * Holds the cleaned label text read on confirm. It is only checked for emptiness, because the
     * request sends a task id, not this text.
     */
    String task;


    /***
     *
     * groupId 群id
     * offertype 0  使用传入的taskId   1  从列表选择任务
     * taskName  任务名称
     * taskId 任务id
     * */
    public final static String GROUPID="groupId";//群
    public final static String OFFERTYPE="offertype";
    public final static String TASKNAME="taskName";
    public final static String TASKIDS="taskId";


    /**
     * Packs the four values under the key constants and starts the screen from the given context.
     * offertype must not be null, because the click handler calls equals on it.
     */
    public static void newIntent(Context core, String groupId,String offertype, String taskName, String taskId) {
        Intent it = new Intent(core, OfferPriceActivity.class);
        it.putExtra(GROUPID, groupId);
        it.putExtra(OFFERTYPE, offertype);
        it.putExtra(TASKNAME, taskName);
        it.putExtra(TASKIDS, taskId);
        core.startActivity(it);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_price);
        ButterKnife.bind(this);

        // The label starts from the passed task name, so in mode "0" the confirm step's task check
        // passes without a choice.
        taskText.setText(getIntent().getStringExtra(TASKNAME));
        h5();

    }


    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        biddingPricePersenter = new BiddingPricePersenter(this);

        getTaskByUserIdPersenter = new GetTaskByUserIdPersenter(this);
        getTaskByUserIdPersenter.setGetUserReport(ID.userId);

    }


    @OnClick({R.id.retruns, R.id.choiceTask, R.id.quxiao, R.id.queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            case R.id.choiceTask:

                // Only mode "1" opens the chooser, and in any other mode the tap does nothing.
                // Request code 1 is the one onActivityResult accepts.
                if (getIntent().getStringExtra(OFFERTYPE).equals("1")){
                    Intent intent = new Intent(this, ChoiceTaskActivity.class);
                    intent.putExtra(GROUPID, "1");
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.quxiao:
                finish();
                break;
            case R.id.queding:

                //价格
                price = taskPrice.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(price)) {
                    T.show(this, "价格不可为空！");
                    return;
                }

                //任务
                task = taskText.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(task)) {
                    T.show(this, "请选择任务！");
                    return;
                }


                // The dialog opened here is closed in both bidding callbacks.
                showProgressDialog(getString(R.string.progress), true);
                // Mode "0" sends the taskId extra. Any other mode sends the field last filled from
                // the chooser's result.
                if (getIntent().getStringExtra(OFFERTYPE).equals("0")){
                    biddingPricePersenter.setBiddingPrice(ID.userId, getIntent().getStringExtra(GROUPID), getIntent().getStringExtra(TASKIDS), price);
                }else {
                    biddingPricePersenter.setBiddingPrice(ID.userId, getIntent().getStringExtra(GROUPID), taskId, price);
                }

                break;
        }
    }

    String title;
    String price;
    int fontSize = 1;

    /**
     * Sets up the WebView, routes link clicks through a custom client, loads the rules page and
     * adds a focus helper for touches.
     */
    void h5() {

        ///////////////////////////////////////////////////////////////////////////
        // WebView加载web资源
        ///////////////////////////////////////////////////////////////////////////

        ex_webView.getSettings().setJavaScriptEnabled(true);
        /**
         *设置webView的缓存模式为LOAD_NO_CACHE，
         * 不使用缓存，只从网络上获取数据。
         */
        ex_webView.getSettings().setAppCacheEnabled(true);
        ex_webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置webView是否支持访问内容
        ex_webView.getSettings().setAllowContentAccess(true);
        //设置支持DomStorage
        ex_webView.getSettings().setDomStorageEnabled(true);
        //打开定位功能
        ex_webView.getSettings().setGeolocationEnabled(true);
        //设置默认的文本编码
        ex_webView.getSettings().setDefaultTextEncodingName("utf-8");

        ex_webView.setWebChromeClient(new WebChromeClient());
        // Both branches return true, so the WebView never follows a link by itself. Ordinary URLs
        // are reloaded into the same view with loadUrl. If no app handles an Alipay intent, the
        // exception is only logged.
        ex_webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                //支付宝链接交给外部应用打开，其余链接在webview中加载
                if (url.contains("alipays://platformapi")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        // The rules page address is the RequestUrl.myurl base followed by "/home/rules".
        String url = RequestUrl.myurl+"/home/rules";
        //加载网页资源
        ex_webView.loadUrl(url);
        //监听单机事件（手指按钮有没有离开屏幕）
        ex_webView.setOnTouchListener(new View.OnTouchListener() {
            // Giving the WebView focus on down and up lets inputs inside the page receive the
            // keyboard. Returning false still passes the touch to the WebView.
            public boolean onTouch(View v, MotionEvent ev) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        //点击到webview 文本编辑框
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a RESULT_OK reply to request code 1 is used. A missing or empty title or taskId
        // leaves the previous label or id in place.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (intent != null) {
                if (intent.getStringExtra("title") != null && intent.getStringExtra("title").length() != 0) {
                    taskText.setText(intent.getStringExtra("title"));
                }
                if (intent.getStringExtra("taskId") != null && intent.getStringExtra("taskId").length() != 0) {
                    taskId = intent.getStringExtra("taskId");
                }
            }
        }
    }


    @Override
    public void getBiddingPrice_success(String ls_bean) {
        dismissProgressDialog();
        T.show(this, "加价成功");
        finish();
    }

    @Override
    public void getBiddingPrice_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }

    /**
     * The list is not used, so this screen never fills anything from the user's tasks.
     */
    @Override
    public void getGetTaskByUserId_success(List<GetTaskByUserIdBean> listBean) {

    }

    /**
     * Closes the progress dialog, but shows no message for this failure.
     */
    @Override
    public void getGetTaskByUserId_fail(int errorcode, String message) {
        dismissProgressDialog();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history first, then closes the screen. Other keys get the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && ex_webView.canGoBack()) {
            ex_webView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public ValueCallback<Uri[]> uploadMessage;

    public static final int REQUEST_SELECT_FILE = 100;
    private final static int FILECHOOSER_RESULTCODE = 2;
    private Uri  imageUri;


}
