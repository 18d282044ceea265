/*
 * Shows one task's details and steps, and drives the user through joining it, submitting step
 * results and sharing it. newIntent packs the task fields into extras. initData then uses the
 * "type" extra to pick one of three loads: a preview built from unsaved fields, a lookup by task
 * id, or an existing join record. The matching presenter callback fills the header views and hands
 * the step list to the RecyclerView adapter. procedureBeans is shared state: upload() writes
 * uploaded image URLs into it, the submit paths copy typed text into it, and Gson serializes it
 * for the upload presenter. The text on commonButton, set from the join status in
 * getTaskFind_success, is what onViewClicked reads to choose between joining, submitting and
 * resubmitting.
 */
package cn.mitanor.task.view.activity.hall;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.TaskDetailsBean;
import cn.mitanor.task.bean.TaskFindBean;
import cn.mitanor.task.bean.TaskJoinDetailBean;
import cn.mitanor.task.bean.TaskPreviewBean;
import cn.mitanor.task.bean.TaskProcedureBean;
import cn.mitanor.task.bean.TaskShareBean;
import cn.mitanor.task.bean.UploadImageTaskBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.TaskFindPersenter;
import cn.mitanor.task.presenter.sign.TaskJoinDetailPersenter;
import cn.mitanor.task.presenter.sign.TaskJoinPersenter;
import cn.mitanor.task.presenter.sign.TaskJoinUploadPersenter;
import cn.mitanor.task.presenter.sign.TaskPreviewPersenter;
import cn.mitanor.task.presenter.sign.TaskSharePersenter;
import cn.mitanor.task.presenter.sign.V.V_TaskFind;
import cn.mitanor.task.presenter.sign.V.V_TaskJoin;
import cn.mitanor.task.presenter.sign.V.V_TaskJoinDetail;
import cn.mitanor.task.presenter.sign.V.V_TaskJoinUpload;
import cn.mitanor.task.presenter.sign.V.V_TaskPreview;
import cn.mitanor.task.presenter.sign.V.V_TaskShare;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.activity.my.UserInformationActivity;
import cn.mitanor.task.view.activity.my.dialog.PhotoPickDialog;
import cn.mitanor.task.view.activity.my.listener.OnItemClickListener;
import cn.mitanor.task.view.adapter.RecyclerViewTestAdapter;
import cn.mitanor.task.view.dialog.dg.CommonPopWindow;
import cn.mitanor.task.view.dialog.dg.CompletedDialog;
import cn.mitanor.task.view.dialog.dg.PhotoDialog;
import cn.mitanor.task.view.dialog.dg.StartDialog;
import cn.mitanor.task.view.dialog.dg.Submission1Dialog;
import cn.mitanor.task.view.dialog.dg.SubmissionDialog;
import cn.mitanor.task.view.web.H5Activity;
import cn.mitanor.utils.CircleImageView;
import cn.mitanor.utils.DonwloadSaveImg;
import cn.mitanor.utils.RewritePopwindow;
import cn.mitanor.utils.T;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.my.fakerti.util.json.JsonUtility;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements six presenter view interfaces in pairs of success and fail callbacks. Every success
 * callback closes the progress dialog opened by initData or onViewClicked before touching the
 * views. Every fail callback closes it and toasts the server's message, and some of them also
 * refetch the task.
 */
public class TaskDetailsActivity extends BaseActivity implements CommonPopWindow.ViewClickListener, V_TaskFind, OnItemClickListener,
        V_TaskJoin, V_TaskPreview, V_TaskJoinUpload, V_TaskJoinDetail, V_TaskShare {
    /**
     * Each presenter is created in initData and stays null until then. The click handlers and
     * callbacks below use them without null checks.
     */
    private TaskFindPersenter findPersenter;
    private TaskJoinPersenter joinPersenter;
    private TaskPreviewPersenter previewPersenter;
    private TaskJoinUploadPersenter uploadPersenter;
    private TaskJoinDetailPersenter detailPersenter;
    private TaskSharePersenter sharePersenter;
    public static final String RESULT = "dismiss";
    private TextView orderRules, disclaimer, shareWx;
    /**
     * Holds the most recently decoded compressed pick from onActivityResult. Because it is static,
     * it outlives this activity instance.
     */
    static Bitmap bitmap;
    private PhotoDialog dialog;
    /**
     * ImageView of the step row whose photo slot was last tapped. upload() loads the returned
     * image into it, so onClickPhoto must set it before a pick result arrives.
     */
    private ImageView imageUrl;
    /**
     * Server image URLs returned by upload(). It is cleared on each compressed pick and appended
     * to when the upload answers.
     */
    private List<String> getimgList;
    /**
     * Local path of the compressed image to send. onSuccess clears it and adds one path, so
     * upload() always sees a single entry.
     */
    private List<String> imgList;
    private UploadImageTaskBean imageBean;
    private EditText et;
    /**
     * Stays 0 in this class, so maxSelectable(1 - num) lets both pickers return one image.
     */
    private int num = 0;
    /**
     * Row index of the tapped photo slot. upload() uses it to attach the returned URL to
     * procedureBeans.get(currentIndex).
     */
    private int currentIndex = 0;
    private int type = 1;
    private RecyclerViewTestAdapter adapter;
    private LinearLayoutManager layoutManager;
    private static final int REQUEST_CODE_CHOOSE = 1;
    SubmissionDialog submissionDialog;
    /**
     * The step list. Each load callback replaces it with the list from the response, not a copy.
     * The same list is given to the adapter, so values set here are what the adapter draws and
     * what gets serialized.
     */
    private List<TaskProcedureBean> procedureBeans;
    CompletedDialog completedDialog;
    private int page = 10;
    Submission1Dialog submission1Dialog;
    /**
     * Set to "1" when the start dialog's checkbox is ticked and "0" otherwise. It is persisted
     * under key "checkType" in the "checkBox" preferences, which onCreate reads to decide whether
     * to show the dialog.
     */
    private String checkType = "0";

    private StartDialog startDialog;
    private String check;
    private SharedPreferences sharedPreferences;
    /**
     * Raw second counts, as strings, from the last load callback. They are sent with the join
     * request and stay null until a load has succeeded.
     */
    private String duration;
    private String audit;

    @BindView(R.id.task_recycler)
    RecyclerView taskRecycler;
    @BindView(R.id.taskName)
    TextView taskName;
    @BindView(R.id.taskMoney)
    TextView taskMoney;
    @BindView(R.id.taskType)
    TextView taskType;
    @BindView(R.id.tastSupport)
    TextView tastSupport;
    @BindView(R.id.taskSurplusNum)
    TextView taskSurplusNum;
    @BindView(R.id.completeNum)
    TextView completeNum;
    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.doSingleTime)
    TextView doSingleTime;
    @BindView(R.id.auditTime)
    TextView auditTime;
    @BindView(R.id.taskHead)
    CircleImageView taskHead;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;
    @BindView(R.id.buttonLin)
    LinearLayout buttonLin;
    @BindView(R.id.commonButton)
    Button commonButton;
    @BindView(R.id.diandiandian)
    TextView diandiandian;
    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.taskExplain)
    TextView taskExplain;
    @BindView(R.id.playerstandard)
    JCVideoPlayerStandard playerstandard;
    @BindView(R.id.taskDescribe)
    TextView taskDescribe;

    int joinstatus = 0;

    /**
     * Extra keys used by newIntent. initData and the callbacks read the extras with literal
     * strings of the same values ("type", "taskId", "joinId" and so on), so changing a constant
     * here would break those reads.
     */
    private static final String TYPE = "type";
    private static final String CLASSIFY = "classify";
    private static final String TASKTYPE = "taskType";
    private static final String MOBILETYPE = "mobileType";
    private static final String TASKNAME = "taskName";
    private static final String TITLE = "title";
    private static final String PRICE = "price";
    private static final String TOTALNUM = "totalNum";
    private static final String DURATION = "duration";
    private static final String AUDIT = "audit";
    private static final String AGAIN = "again";
    private static final String PROCEDURE = "procedure";
    private static final String TASKID = "taskId";
    private static final String JOINID = "joinId";
    private static final String DESCRIPTION = "description";

    private String title;

    /**
     * The mode string given to the adapter. It equals the type extra, except that "2" is mapped to
     * "0" in onCreate.
     */
    private String activityType;
    /**
     * Id of the task's owner from the last load. getTaskFind_success compares it with ID.userId to
     * detect the user's own task, and tapping the avatar passes it to UserInformationActivity.
     */
    private String userId;
    /**
     * Share description, title and link from the share response. A field that comes back null
     * keeps the value from an earlier response.
     */
    private String detail;
    private String urls;

    /**
     * Join record id taken from getTaskFind_success only, and sent with every step upload. The
     * preview and join-detail loads leave it unchanged.
     */
    private String joinId;
    /**
     * Upload mode sent with the serialized steps. It is "1" for a first submission (also set when
     * joining) and "2" for a resubmission after a failed review.
     */
    private String joinUploadType = "";
    private String editDate = "";
    /**
     * String form of the numeric join status, passed to the adapter. It is still null when the
     * adapter is built in onCreate.
     */
    private String joinStatus;
    private TaskDetailsBean taskDetailsBean;


    /**
     * Starts this activity with every argument stored as a string extra. type selects the load
     * initData performs: "0" previews from these fields, "1" and "2" look up taskId, "3" loads
     * joinId. type must not be null, because onCreate and initData call equals on it.
     */
    public static void newIntent(Context context, String taskId, String type, String classify, String taskType, String mobileType,
                                 String taskName, String title, String description, String price, String totalNum,
                                 String duration, String audit, String again, String procedure,String joinId) {
        Intent intent = new Intent(context, TaskDetailsActivity.class);
        intent.putExtra(TASKID, taskId);
        intent.putExtra(TYPE, type);
        intent.putExtra(CLASSIFY, classify);
        intent.putExtra(TASKTYPE, taskType);
        intent.putExtra(MOBILETYPE, mobileType);
        intent.putExtra(TASKNAME, taskName);
        intent.putExtra(TITLE, title);
        intent.putExtra(DESCRIPTION, description);
        intent.putExtra(PRICE, price);
        intent.putExtra(TOTALNUM, totalNum);

        intent.putExtra(DURATION, duration);
        intent.putExtra(AUDIT, audit);
        intent.putExtra(AGAIN, again);
        intent.putExtra(PROCEDURE, procedure);
        intent.putExtra(JOINID,joinId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_details);
        // Views must be bound before anything below touches them. The lists and adapter are
        // created here empty; data arrives later through the callbacks that initData's requests
        // trigger.
        ButterKnife.bind(this);
        getimgList = new ArrayList<>();
        imgList = new ArrayList<>();
        taskDetailsBean = new TaskDetailsBean();

        // The start dialog is shown unless "checkType" was saved as "1". A missing value reads as
        // "", which also shows it.
        sharedPreferences = getSharedPreferences("checkBox", Activity.MODE_PRIVATE);
        check = sharedPreferences.getString("checkType", "");
        if (check.equals("0") || check.equals("")) {
            startDialog = new StartDialog(this, R.style.dialog, new StartDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    startDialog.dismiss();
                }

                @Override
                public void onClickCheck(Dialog dialog, boolean confirm, CheckBox radioButton) {
                    // The two setChecked calls restate the box's current state, so only checkType
                    // actually changes. commit() writes synchronously, so the choice is stored
                    // before the handler returns and the next launch sees it.
                    if (radioButton.isChecked()) {
                        radioButton.setChecked(true);
                        checkType = "1";
                    } else {
                        radioButton.setChecked(false);
                        checkType = "0";
                    }
                    SharedPreferences userInfo = getSharedPreferences("checkBox", 0);
                    userInfo.edit().putString("checkType", checkType).commit();

                }
            });
            startDialog.show();

        }


        procedureBeans = new ArrayList<>();


        // Type "2" loads the same way as "1" in initData. Only the adapter mode differs, and here
        // it gets "0", the mode the preview uses.
        if (getIntent().getStringExtra("type").equals("2")) {
            activityType = "0";
        } else {
            activityType = getIntent().getStringExtra("type");
        }

        // Built with the still-empty procedureBeans and a null joinStatus. The load callbacks
        // later swap in the real list through setmDatas and the status through setJoinstatus. Each
        // Click method receives the row position and a string or view from that row.
        adapter = new RecyclerViewTestAdapter(this, procedureBeans, "0", activityType, joinStatus, new RecyclerViewTestAdapter.Click() {
            @Override
            public void onClickUrl(View view, int posiotion, String Mdurl) {
                copy(Mdurl, TaskDetailsActivity.this);
            }

            @Override
            public void onClickUrldakai(View view, int posiotion, String url) {
                // Only a string that Patterns.WEB_URL matches completely is opened with
                // ACTION_VIEW. Anything else shows a toast and starts nothing.
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                } else {
                    T.show(TaskDetailsActivity.this, "不符合标准的网址");
                }

            }

            @Override
            public void onClickImage(View view, int posiotion, String image) {
                DonwloadSaveImg.donwloadImg(TaskDetailsActivity.this, image);
            }

            @Override
            public void onClickMdinfo(View view, int posiotion, String backinfo) {
                copy(backinfo, TaskDetailsActivity.this);
            }

            @Override
            public void onClickPhoto(View view, int posiotion, ImageView photo) {
                // The picker runs asynchronously, so recording the target ImageView and row after
                // show() is still in time. Both are read only once upload() gets an answer.
                showPhotoPickDialog();
                imageUrl = photo;
                currentIndex = posiotion;
            }

            @Override
            public void onClickQrcode(View view, int posiotion, String qrcode) {
                DonwloadSaveImg.donwloadImg(TaskDetailsActivity.this, qrcode);

            }

            @Override
            public void onClickRmation(View view, int posiotion, String rmationMsg) {
                T.show(TaskDetailsActivity.this, rmationMsg);


            }

            // The three image callbacks share one shape. An empty path shows a toast. Otherwise a
            // PhotoDialog previews the image, and its button loads the full bitmap through Glide
            // and stores it with saveImageToGallery.
            @Override
            public void onClickPath1Image(View view, int posiotion, final String path1) {
                if (!TextUtils.isEmpty(path1)) {
                    PhotoDialog dialog = new PhotoDialog(TaskDetailsActivity.this, new PhotoDialog.MyListener() {
                        @Override
                        public void onClick(View view) {

                            Glide.with(TaskDetailsActivity.this).load(path1).asBitmap().into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    // Glide delivers onResourceReady on the main thread, so the
                                    // progress dialog and the toast inside saveImageToGallery can
                                    // be handled here directly.
                                    dismissProgressDialog();
                                    saveImageToGallery(TaskDetailsActivity.this, resource);
                                }
                            });


                        }
                    });
                    dialog.setPhotoPath(TaskDetailsActivity.this, path1);
                    dialog.show();
                } else {
                    T.show(TaskDetailsActivity.this, "图片暂时无法预览");
                }

            }

            @Override
            public void onClickPath2Photo(View view, int posiotion, final String path2) {
                if (!TextUtils.isEmpty(path2)) {
                    PhotoDialog dialog = new PhotoDialog(TaskDetailsActivity.this, new PhotoDialog.MyListener() {
                        @Override
                        public void onClick(View view) {

                            Glide.with(TaskDetailsActivity.this).load(path2).asBitmap().into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    dismissProgressDialog();
                                    saveImageToGallery(TaskDetailsActivity.this, resource);
                                }
                            });


                        }
                    });
                    dialog.setPhotoPath(TaskDetailsActivity.this, path2);
                    dialog.show();
                } else {
                    T.show(TaskDetailsActivity.this, "图片暂时无法预览");
                }

            }

            @Override
            public void onClickPath1Qrcode(View view, int posiotion, final String path1) {
                if (!TextUtils.isEmpty(path1)) {
                    PhotoDialog dialog = new PhotoDialog(TaskDetailsActivity.this, new PhotoDialog.MyListener() {
                        @Override
                        public void onClick(View view) {

                            Glide.with(TaskDetailsActivity.this).load(path1).asBitmap().into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    dismissProgressDialog();
                                    saveImageToGallery(TaskDetailsActivity.this, resource);
                                }
                            });


                        }
                    });
                    dialog.setPhotoPath(TaskDetailsActivity.this, path1);
                    dialog.show();
                } else {
                    T.show(TaskDetailsActivity.this, "图片暂时无法预览");
                }
            }
        });
        taskRecycler.setAdapter(adapter);
        // The layout manager is kept in a field because both submit paths call findViewByPosition
        // on it to reach the step EditTexts.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        taskRecycler.setLayoutManager(layoutManager);

    }

    /**
     * Trims the text before putting it on the clipboard, so leading and trailing spaces in a
     * copied link or info string are dropped. content must be non-null because trim() is called on
     * it.
     */
    public static void copy(String content, Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        cmb.setText(content.trim());
        T.show(context, "复制成功");

    }

    /**
     * Writes bmp as a JPEG at quality 60 into the "dearxy" folder under the external storage root,
     * naming the file by the current millisecond count; for example, 1234567890123 gives
     * "1234567890123.jpg". Returns true only when compress reports success, and returns false on
     * an IOException.
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String dirName = "dearxy";
        File appDir = new File(root + File.separator + dirName);
        // mkdir, not mkdirs, is used, so only this single folder level is created under the root.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        long timeStamp = System.currentTimeMillis();
        String sd = timeStamp + ".jpg";
        File file = new File(appDir, sd);


        try {
            FileOutputStream fos = new FileOutputStream(file);

            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();

            // The media-scan broadcast goes out after the stream is closed, so the scanner sees
            // the finished file. It is sent whether or not compress succeeded.
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            if (isSuccess) {
                T.show(TaskDetailsActivity.this, "保存成功");

                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public void initViews() {


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses Glide requests tied to the application context when this screen is destroyed.
        // Nothing in this class resumes them.
        Glide.with(getApplicationContext()).pauseRequests();

    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Any exception from releasing the video players is swallowed, so onPause always
            // completes.
            JCVideoPlayer.releaseAllVideos();
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        // backPress() returns true when the player consumed the back key itself, for example to
        // leave full screen. In that case the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void initData() {
        // The progress dialog opened here is closed by whichever load callback answers. Types "1"
        // and "2" both look the task up by taskId together with the current user's id, so the
        // response carries this user's join state. Type "0" sends the unsaved fields from
        // newIntent for a preview. Type "3" loads one join record by joinId.
        showProgressDialog(getString(R.string.progress), true);
        detailPersenter = new TaskJoinDetailPersenter(this);
        findPersenter = new TaskFindPersenter(this);
        uploadPersenter = new TaskJoinUploadPersenter(this);
        if (getIntent().getStringExtra("type").equals("1")) {
            findPersenter.getTaskFind(getIntent().getStringExtra("taskId"), ID.userId);
        }
        if (getIntent().getStringExtra("type").equals("2")) {
            findPersenter.getTaskFind(getIntent().getStringExtra("taskId"), ID.userId);
        }
        joinPersenter = new TaskJoinPersenter(this);
        previewPersenter = new TaskPreviewPersenter(this);
        if (getIntent().getStringExtra("type").equals("0")) {
            previewPersenter.setTaskPreview(ID.userId, getIntent().getStringExtra("taskType"),
                    getIntent().getStringExtra("mobileType"), getIntent().getStringExtra("taskName")
                    , getIntent().getStringExtra("title"), getIntent().getStringExtra("description")
                    , getIntent().getStringExtra("price"), getIntent().getStringExtra("totalNum")
                    , getIntent().getStringExtra("duration"), getIntent().getStringExtra("audit")
                    , getIntent().getStringExtra("again"), getIntent().getStringExtra("procedure"));
        }
        if (getIntent().getStringExtra("type").equals("3")) {
            detailPersenter.getTaskJionDetail(getIntent().getStringExtra("joinId"));
        }

        // The share presenter serves both the popup's share item and the confirm button shown
        // after a successful submission.
        sharePersenter=new TaskSharePersenter(this);

    }

    /**
     * The view from the last onViewClicked call. getTaskShare_success anchors the share popup to
     * it, so a share request must follow at least one such click.
     */
    View mView;

    @OnClick({R.id.diandiandian, R.id.retruns, R.id.taskHead, R.id.commonButton})
    public void onViewClicked(View view) {
        mView=view;

        switch (view.getId()) {
            case R.id.diandiandian:

                showDownPopClick(view);
                break;
            case R.id.retruns:
                finish();
                break;
            case R.id.taskHead:
                UserInformationActivity.newIntent(this, "0", userId);
                break;
            case R.id.commonButton:
                // The progress dialog opens before the branch is chosen. Each early return on
                // failed validation closes it again.
                showProgressDialog(getString(R.string.progress), true);

                // The branch is chosen by the button's current text, which getTaskFind_success
                // writes from the join status. Those labels and these comparisons must match
                // character for character. The labels "悬赏中", "审核中" and "完成" match no branch, but
                // the button is disabled in those states.
                if (commonButton.getText().equals("报名")) {
                    commonButton.setBackgroundResource(R.drawable.blue_coners_bg);
                    joinUploadType = "1";
                    // Joining sends the raw duration and audit seconds saved by the last load, so
                    // it relies on getTaskFind_success having run first.
                    joinPersenter.getTaskJion(ID.userId, getIntent().getStringExtra("taskId"), duration, audit);
                } else if (commonButton.getText().equals("提交")) {
                    // A first submission asks for confirmation before anything is sent. The
                    // progress dialog from above stays up while this dialog shows, and both of its
                    // buttons close it.
                    submissionDialog = new SubmissionDialog(this, "请提交相关截图和相关数据，不要提交个人照片、风景照等无关信息,否则系统可能会封禁您的账号，禁止您提交任务等惩罚，是否确认提交？", new SubmissionDialog.MyListener() {
                        @Override
                        public void onClicktuochu(View view, String texts) {
                            dismissProgressDialog();
                            submissionDialog.dismiss();

                        }

                        @Override
                        public void onClicktongyi(View view, TextView texts) {
                            dismissProgressDialog();

                            commonButton.setBackgroundResource(R.drawable.blue_coners_bg);
                            joinUploadType = "1";

                            // The loop visits steps in list order and returns at the first missing
                            // value. Nothing is uploaded unless every type "3" step has text and
                            // every type "4" step has an uploaded image. Steps with a null or
                            // other type are not checked. Example: for steps [type "1", type "3"
                            // with "abc", type "4" with newPhoto null], the third step shows
                            // "请添加图片" and nothing is sent.
                            for (int i = 0; i < procedureBeans.size(); i++) {
                                TaskProcedureBean bean = procedureBeans.get(i);
                                String typeStr = "";

                                if (bean.getType() != null) {
                                    typeStr = bean.getType();
                                }

                                if (typeStr.equals("3")) {
                                    if (adapter.position == -1) {
                                        dismissProgressDialog();
                                        T.show(TaskDetailsActivity.this, "请输入信息");
                                        return;
                                    }

                                    // findViewByPosition only returns rows the layout manager
                                    // currently holds; for a text step scrolled off screen the
                                    // text is the bean's rmation, which the adapter keeps as the
                                    // user types.
                                    View editGroup = layoutManager.findViewByPosition(i);

                                    String text = bean.getRmation();
                                    if (editGroup != null) {
                                        // The text is read from the row's EditText at submit time,
                                        // so this loop is what copies user input into both
                                        // rmation fields before serializing.
                                        et = editGroup.findViewById(R.id.editDate);
                                        text = et.getText().toString();
                                    }
                                    bean.setNewRmation(text);
                                    bean.setRmation(text);
                                    if (bean.getNewRmation() == null || bean.getNewRmation().equals("")) {
                                        dismissProgressDialog();
                                        T.show(TaskDetailsActivity.this, "请输入信息");
                                        return;
                                    }

                                } else if (typeStr.equals("4")) {
                                    // upload() sets newPhoto only after the server returns the
                                    // image URL. Copying it into photo makes the serialized step
                                    // carry the URL.
                                    if (bean.getNewPhoto() == null || bean.getNewPhoto().equals("")) {
                                        dismissProgressDialog();
                                        T.show(TaskDetailsActivity.this, "请添加图片");
                                        return;
                                    }
                                    bean.setPhoto(bean.getNewPhoto());
                                }
                            }

                            // Gson serializes the whole list, unchecked steps included, as the
                            // payload for this joinId.
                            Gson g = new Gson();
                            String json = g.toJson(procedureBeans);


                            // The result arrives in getTaskJoinUpload_success or
                            // getTaskJoinUpload_fail, and both close the progress dialog.
                            uploadPersenter.getTaskJoinUpload(joinId, joinUploadType, json);
                            submissionDialog.dismiss();

                        }
                    });
                    submissionDialog.show();

                } else if (commonButton.getText().equals("审核未通过,重新提交")) {
                    // A resubmission runs the same per-step checks and serialization, with no
                    // confirmation dialog, and marks the upload with type "2".
                    commonButton.setBackgroundResource(R.drawable.blue_coners_bg);
                    joinUploadType = "2";
                    for (int i = 0; i < procedureBeans.size(); i++) {
                        TaskProcedureBean bean = procedureBeans.get(i);
                        String typeStr = "";
                        if (bean.getType() != null) {
                            typeStr = bean.getType();
                        }
                        if (typeStr.equals("3")) {
                            // The text-step checks below mirror the first-submission loop: an
                            // adapter position of -1 or empty text stops the upload and closes the
                            // progress dialog.
                            if (adapter.position == -1) {
                                dismissProgressDialog();
                                T.show(TaskDetailsActivity.this, "请输入信息");
                                return;
                            }
                            View editGroup = layoutManager.findViewByPosition(i);
                            String text = bean.getRmation();
                            if (editGroup != null) {
                                et = editGroup.findViewById(R.id.editDate);
                                text = et.getText().toString();
                            }
                            bean.setNewRmation(text);
                            bean.setRmation(text);
                            if (bean.getNewRmation() == null || bean.getNewRmation().equals("")) {
                                dismissProgressDialog();
                                T.show(TaskDetailsActivity.this, "请输入信息");
                                return;
                            }
                        } else if (typeStr.equals("4")) {
                            if (bean.getNewPhoto() == null || bean.getNewPhoto().equals("")) {
                                dismissProgressDialog();
                                T.show(TaskDetailsActivity.this, "请添加图片");
                                return;
                            }
                            bean.setPhoto(bean.getNewPhoto());

                        }
                    }

                    // The payload is built only after every step passed, so a partial failure
                    // leaves the server untouched.
                    Gson g = new Gson();
                    String json = g.toJson(procedureBeans);
                    uploadPersenter.getTaskJoinUpload(joinId, joinUploadType, json);

                }

                break;
        }
    }

    @Override
    public void getTaskPreview_fail(int errorCode, String errorMessage) {
        dismissProgressDialog();
        T.show(TaskDetailsActivity.this, errorMessage);

    }

    /**
     * Handles the lookup by task id, the only load that sets joinId, joinStatus and the button
     * state. The incoming list replaces procedureBeans and the adapter data in one step, so the
     * two always refer to the same list.
     */
    @Override
    public void getTaskFind_success(TaskFindBean ls_bean) {
        dismissProgressDialog();
        if (ls_bean != null) {
            if (ls_bean != null) {

                if (ls_bean.getContent() != null) {
                    String content = ls_bean.getContent();
                    taskExplain.setText(content);
                }
                String url = "https://key003.ku6.com/movie/1af61f05352547bc8468a40ba2d29a1d.mp4";
                // The video is set up at position 0, and its saved progress is stored as 0 before
                // starting. A refetch therefore plays from the beginning instead of resuming.
                playerstandard.setUp(url, 0,
                        "咩咩赚");
                JCUtils.saveProgress(this, url, 0);
                playerstandard.startVideo();


                // Values placed on the previous beans, such as a newPhoto from an earlier upload,
                // are not carried over to the new list.
                List<TaskProcedureBean> b = ls_bean.getProcedure();
                procedureBeans = b;
                adapter.setmDatas(b);
                joinId = ls_bean.getJoinId();
                joinStatus = String.valueOf(ls_bean.getJoinstatus());
                adapter.setJoinstatus(joinStatus);
                userId = ls_bean.getUserId();
                adapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.GONE);
                youLinear.setVisibility(View.VISIBLE);
            } else {
                adapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.VISIBLE);
                youLinear.setVisibility(View.GONE);
            }

            // Type "2" hides the action bar and the menu dots. Any other type reaching this
            // callback shows them.
            if (getIntent().getStringExtra("type").equals("2")) {
                buttonLin.setVisibility(View.GONE);
                diandiandian.setVisibility(View.GONE);
            } else {
                buttonLin.setVisibility(View.VISIBLE);
                diandiandian.setVisibility(View.VISIBLE);
            }
            // Join status sets the button. Status 0 gives a disabled "悬赏中" when the user owns the
            // task, and an enabled "报名" otherwise. Status 1 gives "提交", 2 gives "审核未通过,重新提交", 3
            // gives a disabled "审核中", and 4 gives a disabled "完成". Any other value leaves the
            // button as it was.
            if (ls_bean.getJoinstatus() == 0) {
                if (ID.userId.equals(userId)) {
                    commonButton.setText("悬赏中");
                    commonButton.setEnabled(false);
                    commonButton.setBackgroundResource(R.drawable.blue_coners_bg1);
                } else {
                    commonButton.setText("报名");
                    commonButton.setEnabled(true);
                    commonButton.setBackgroundResource(R.drawable.blue_coners_bg);
                }
            } else if (ls_bean.getJoinstatus() == 1) {
                commonButton.setText("提交");
                commonButton.setEnabled(true);
                commonButton.setBackgroundResource(R.drawable.blue_coners_bg);
            } else if (ls_bean.getJoinstatus() == 2) {
                commonButton.setText("审核未通过,重新提交");
                commonButton.setEnabled(true);
                commonButton.setBackgroundResource(R.drawable.blue_coners_bg);
            } else if (ls_bean.getJoinstatus() == 3) {
                joinstatus = ls_bean.getJoinstatus();
                commonButton.setText("审核中");
                commonButton.setEnabled(false);
                commonButton.setBackgroundResource(R.drawable.blue_coners_bg1);
            } else if (ls_bean.getJoinstatus() == 4) {
                commonButton.setText("完成");
                commonButton.setBackgroundResource(R.drawable.blue_coners_bg1);
                commonButton.setEnabled(false);
            }
            if (ls_bean.getHeadImage() != null) {
                Glide.with(this)
                        .load(ls_bean.getHeadImage())
                        .into(taskHead);
            }
            if (String.valueOf(ls_bean.getPrice()) != null) {
                taskMoney.setText("+" + String.valueOf(ls_bean.getPrice()) + "元");
            }
            if (ls_bean.getTitle() != null) {
                taskName.setText(ls_bean.getTitle());
                // A title of exactly five characters is left-aligned and vertically centred. Other
                // lengths keep the layout's gravity.
                if (taskName.getText().length()==5){
                    taskName.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                }
            }
            if (ls_bean.getTaskType() != null) {
                taskType.setText(ls_bean.getTaskType() + "|" + ls_bean.getTaskName());
            }
            if (ls_bean.getMobileType() != null) {
                tastSupport.setText("支持设备:" + ls_bean.getMobileType());
            }
            if (String.valueOf(ls_bean.getLeaveNum()) != null) {
                taskSurplusNum.setText(String.valueOf(ls_bean.getLeaveNum()));
            }
            if (String.valueOf(ls_bean.getFinishNum()) != null) {
                completeNum.setText(String.valueOf(ls_bean.getFinishNum()));
            }
            // Seconds are formatted as follows: 1800 shows "30分钟" and 3600 shows "1小时". 7200,
            // 18000 and 36000 show 2, 5 and 10 followed by "小时". Every other value is divided by
            // 86400 with integer division, so 172800 gives "2天". The raw seconds are kept for the
            // join request.
            if (String.valueOf(ls_bean.getDuration()) != null) {
                int duration = ls_bean.getDuration();
                if (duration == 1800 || duration == 3600) {
                    if (duration == 3600) {
                        doSingleTime.setText("1小时");
                    } else {
                        doSingleTime.setText(String.valueOf(duration / 60) + "分钟");
                    }
                } else if (duration == 7200 || duration == 18000 || duration == 36000) {
                    doSingleTime.setText(String.valueOf(duration / 60 / 60) + "小时");
                } else {
                    doSingleTime.setText(String.valueOf(duration / 24 / 60 / 60) + "天");
                }
                TaskDetailsActivity.this.duration = String.valueOf(ls_bean.getDuration());
            }

            // Review time uses the same table. For example, 36000 shows "10小时" and 259200 shows
            // "3天". The raw seconds are stored for the join request as well.
            if (String.valueOf(ls_bean.getAudit()) != null) {
                int audit = ls_bean.getAudit();
                if (audit == 1800 || audit == 3600) {
                    if (audit == 3600) {
                        auditTime.setText("1小时");
                    } else {
                        auditTime.setText(String.valueOf(audit / 60) + "分钟");
                    }
                } else if (audit == 7200 || audit == 18000 || audit == 36000) {
                    auditTime.setText(String.valueOf(audit / 60 / 60) + "小时");
                } else {
                    auditTime.setText(String.valueOf(audit / 24 / 60 / 60) + "天");
                }
                TaskDetailsActivity.this.audit = String.valueOf(ls_bean.getAudit());
            }

            if (ls_bean.getDescription() != null) {
                taskDescribe.setText(ls_bean.getDescription());
            }
        }

    }

    @Override
    public void getTaskFind_fail(int errorCode, String errorMessage) {
        dismissProgressDialog();
        T.show(TaskDetailsActivity.this, errorMessage);

    }

    /**
     * Fills the header and steps from the unsaved fields sent by initData. It sets neither joinId,
     * the join status nor the button text. Type "0" hides the action bar and menu dots.
     */
    @Override
    public void getTaskPreview_success(TaskPreviewBean ls_bean) {
        dismissProgressDialog();
        if (ls_bean != null) {
            if (ls_bean != null) {
                List<TaskProcedureBean> b = ls_bean.getProcedure();
                procedureBeans = b;
                adapter.setmDatas(b);
                adapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.GONE);
                youLinear.setVisibility(View.VISIBLE);
            } else {
                adapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.VISIBLE);
                youLinear.setVisibility(View.GONE);
            }

            // The button bar is hidden only for type "0", the only type that triggers this preview
            // request.
            if (getIntent().getStringExtra("type").equals("0")) {
                buttonLin.setVisibility(View.GONE);
                diandiandian.setVisibility(View.GONE);
            }

            userId = ls_bean.getUserId();
            if (ls_bean.getContent() != null) {
                String content = ls_bean.getContent();
                taskExplain.setText(content);
            }
            String url = "https://key003.ku6.com/movie/1af61f05352547bc8468a40ba2d29a1d.mp4";
            playerstandard.setUp(url, 0,
                    "咩咩赚");
            JCUtils.saveProgress(this, url, 0);
            playerstandard.startVideo();
            if (ls_bean.getHeadImage() != null) {
                Glide.with(this)
                        .load(ls_bean.getHeadImage())
                        .into(taskHead);
            }
            if (String.valueOf(ls_bean.getPrice()) != null) {
                taskMoney.setText("+" + String.valueOf(ls_bean.getPrice()) + "元");
            }
            if (ls_bean.getTitle() != null) {
                taskName.setText(ls_bean.getTitle());
            }
            if (ls_bean.getTaskType() != null) {
                taskType.setText(ls_bean.getTaskType() + "|" + ls_bean.getTaskName());
            }
            if (ls_bean.getMobileType() != null) {
                tastSupport.setText("支持设备:" + ls_bean.getMobileType());
            }
            if (String.valueOf(ls_bean.getLeaveNum()) != null) {
                taskSurplusNum.setText(String.valueOf(ls_bean.getLeaveNum()));
            }
            if (String.valueOf(ls_bean.getFinishNum()) != null) {
                completeNum.setText(String.valueOf(ls_bean.getFinishNum()));
            }
            // Duration and audit get the same second-to-label table as getTaskFind_success, e.g.
            // 1800 shows "30分钟".
            if (String.valueOf(ls_bean.getDuration()) != null) {
                int duration = ls_bean.getDuration();
                if (duration == 1800 || duration == 3600) {
                    if (duration == 3600) {
                        doSingleTime.setText("1小时");
                    } else {
                        doSingleTime.setText(String.valueOf(duration / 60) + "分钟");
                    }
                } else if (duration == 7200 || duration == 18000 || duration == 36000) {
                    doSingleTime.setText(String.valueOf(duration / 60 / 60) + "小时");
                } else {
                    doSingleTime.setText(String.valueOf(duration / 24 / 60 / 60) + "天");
                }

                TaskDetailsActivity.this.duration = String.valueOf(ls_bean.getDuration());

            }

            if (String.valueOf(ls_bean.getAudit()) != null) {
                int audit = ls_bean.getAudit();

                if (audit == 1800 || audit == 3600) {
                    if (audit == 3600) {
                        auditTime.setText("1小时");
                    } else {
                        auditTime.setText(String.valueOf(audit / 60) + "分钟");
                    }
                } else if (audit == 7200 || audit == 18000 || audit == 36000) {
                    auditTime.setText(String.valueOf(audit / 60 / 60) + "小时");
                } else {
                    auditTime.setText(String.valueOf(audit / 24 / 60 / 60) + "天");
                }
                TaskDetailsActivity.this.audit = String.valueOf(ls_bean.getAudit());
            }

            if (ls_bean.getDescription() != null) {
                taskDescribe.setText(ls_bean.getDescription());
            }
        }

    }

    /**
     * Shows the menu popup below the tapped view, with this activity as the ViewClickListener, so
     * getChildView receives the inflated pop_right_or_left layout and wires its items.
     */
    public void showDownPopClick(View view) {

        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_right_or_left)
                .setViewOnClickListener(this)
                .build(this)
                .showAsDown(view);
    }

    /**
     * ls_bean is the server's message text. The exit button closes the dialog and finishes the
     * screen. The confirm button shows the message, refetches the task so the button reflects the
     * new status, and requests share data whose callback opens the share popup.
     */
    @Override
    public void getTaskJoinUpload_success(String ls_bean) {
        dismissProgressDialog();
        submission1Dialog = new Submission1Dialog(this, "您也可以分享此任务给您的好友或朋友圈,您的好友在做任务的同时，您也可以获得佣金奖励", new Submission1Dialog.MyListener() {
            @Override
            public void onClicktuochu(View view, String texts) {
                dismissProgressDialog();
                TaskDetailsActivity.this.submission1Dialog.dismiss();
                TaskDetailsActivity.this.finish();
            }

            @Override
            public void onClicktongyi(View view, TextView texts) {
                dismissProgressDialog();

                submission1Dialog.dismiss();
                T.show(TaskDetailsActivity.this, ls_bean);

                findPersenter.getTaskFind(getIntent().getStringExtra("taskId"), ID.userId);
                // This redraw runs before the refetch answers. The updated steps arrive later
                // through getTaskFind_success.
                adapter.notifyDataSetChanged();

                sharePersenter.setTaskMonth(ID.userId, getIntent().getStringExtra("taskId"));


            }
        });
        submission1Dialog.show();


    }

    /**
     * After a failed upload the task is refetched, so the button text and steps match the server
     * again before the user retries.
     */
    @Override
    public void getTaskJoinUpload_fail(int errorCode, String errorMessage) {
        dismissProgressDialog();
        T.show(TaskDetailsActivity.this, errorMessage);
        findPersenter.getTaskFind(getIntent().getStringExtra("taskId"), ID.userId);

        adapter.notifyDataSetChanged();


    }

    /**
     * Wires the three menu items. Two open server pages, built from RequestUrl.myurl, in
     * H5Activity with a title. The third requests share data for this task.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        if (layoutResId == R.layout.pop_right_or_left) {

            orderRules = view.findViewById(R.id.orderRules);
            orderRules.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = RequestUrl.myurl + "/user/info/join/rule";
                    H5Activity.newIntent(TaskDetailsActivity.this, url, "接单规则");
                }
            });
            disclaimer = view.findViewById(R.id.disclaimer);
            disclaimer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = RequestUrl.myurl + "/user/info/statement";
                    H5Activity.newIntent(TaskDetailsActivity.this, url, "免责声明");

                }
            });
            shareWx = view.findViewById(R.id.shareWx);
            shareWx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The answer arrives in getTaskShare_success, which opens the platform popup
                    // anchored at mView, here the menu dots view.
                    sharePersenter.setTaskMonth(ID.userId, getIntent().getStringExtra("taskId"));

                }
            });

        }
    }



    /**
     * Stores whichever share fields are present, then opens the platform popup at the bottom
     * centre. The popup opens even when ls_bean is null, using the values kept from earlier
     * responses.
     */
    @Override
    public void getTaskShare_success(TaskShareBean ls_bean) {
        dismissProgressDialog();
        if (ls_bean != null) {
            if (ls_bean.getDetail() != null) {
                detail = ls_bean.getDetail();
            }
            if (ls_bean.getTitle() != null) {
                title = ls_bean.getTitle();
            }

            if (ls_bean.getUrl() != null) {
                urls = ls_bean.getUrl();
            }
        }

        mPopwindow = new RewritePopwindow(this, itemsOnClick);
        mPopwindow.showAtLocation(mView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    RewritePopwindow mPopwindow;

    /**
     * Closes the popup, restores the window alpha to 1, and builds a web share from urls, title
     * and detail with the app logo as thumbnail. The pengyouquan item shares to WEIXIN_CIRCLE and
     * weixinghaoyou shares to WEIXIN. Any other id only closes the popup.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            mPopwindow.dismiss();
            mPopwindow.backgroundAlpha(TaskDetailsActivity.this, 1f);
            int id = v.getId();
            if (id == R.id.pengyouquan) {
                UMImage image = new UMImage(TaskDetailsActivity.this, R.mipmap.logo);
                UMWeb web = new UMWeb(urls);
                web.setTitle(title);
                web.setThumb(image);
                web.setDescription(detail);

                new ShareAction(TaskDetailsActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(umShareListener).share();


            } else if (id == R.id.weixinghaoyou) {
                UMImage image = new UMImage(TaskDetailsActivity.this, R.mipmap.logo);
                UMWeb web = new UMWeb(urls);
                web.setTitle(title);
                web.setThumb(image);
                web.setDescription(detail);

                new ShareAction(TaskDetailsActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(umShareListener).share();

            }

        }

    };

    /**
     * Reports the share outcome as a toast that starts with the platform name. The start of a
     * share shows nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(TaskDetailsActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(TaskDetailsActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(TaskDetailsActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
    @Override
    public void getTaskShare_fail(int errorCode, String errorMessage) {
        dismissProgressDialog();
        T.show(TaskDetailsActivity.this, errorMessage);
    }


    /**
     * The user's choice between album and camera comes back as a click in onDialogItemClick.
     */
    private void showPhotoPickDialog() {
        PhotoPickDialog photoPickDialog = new PhotoPickDialog(TaskDetailsActivity.this);
        photoPickDialog.show(getSupportFragmentManager(), "PhotoSelectedDialog");
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onDialogItemClick(View view) {
        // Both choices use REQUEST_CODE_CHOOSE, so onActivityResult treats their results alike.
        // The album offers images only. The camera option also allows capture, saving through the
        // "cn.mitanor.task.fileProvider" authority, and locks the picker to portrait.
        switch (view.getId()) {
            case cn.mitanor.task.R.id.tv_album:
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .theme(cn.mitanor.task.R.style.Matisse_Dracula)
                        .countable(false)
                        .maxSelectable(1-num)
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            case cn.mitanor.task.R.id.tv_camera:
                Matisse.from(this)
                        .choose(MimeType.ofAll(), false)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "cn.mitanor.task.fileProvider", "test"))
                        .maxSelectable(1-num)
                        .gridExpectedSize(getResources().getDimensionPixelSize(cn.mitanor.task.R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .autoHideToolbarOnSingleTap(true)
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_CHOOSE with RESULT_OK is handled. A cancelled pick changes nothing,
        // and imageUrl and currentIndex keep their values.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {

            List<String> pathList = Matisse.obtainPathResult(data);

            // The folder is created up front because Luban writes its compressed output there. The
            // onSuccess check below compares parents with this File.
            File targetDir = new File(Environment.getExternalStorageDirectory() + "/ImagePick/img/");
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            // ignoreBy(100) leaves files under 100 KB uncompressed, and the filter also passes
            // empty paths and GIFs through unchanged. In those cases Luban hands the file it was
            // given to onSuccess, so the upload still happens.
            Luban.with(this)
                    .load(pathList)
                    .ignoreBy(100)
                    .setTargetDir(Environment.getExternalStorageDirectory() + "/ImagePick/img/")
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) ||
                                    path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // When Luban wrote a copy into its target dir, that copy is decoded
                            // and rewritten in place at JPEG quality 30, shrinking it further
                            // before upload.
                            bitmap = BitmapFactory.decodeFile(file.getPath());
                            OutputStream os = null;
                            try {
                                if (file.getParentFile() != null && file.getParentFile().equals(targetDir)) {
                                    os = new FileOutputStream(file);
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, os);
                                    os.flush();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                try {
                                    if (os != null)
                                        os.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Clearing both lists before adding keeps one path per upload. Each
                            // finished compression starts a fresh upload for the slot recorded in
                            // currentIndex.
                            getimgList.clear();
                            imgList.clear();
                            imgList.add(file.getAbsolutePath());
                            upload();
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();


        }

    }




    /**
     * Posts the compressed file as the "image" part to /task/upload/image through
     * HttpHelper.post_file. OkHttp runs the callback off the main thread, so view work is posted
     * with runOnUiThread. The first URL in info becomes the step's newPhoto, which the submit
     * checks require for type "4" steps.
     */
    public void upload() {
        HashMap<String, String> files = new HashMap<>();
        for (int i = 0; i < imgList.size(); i++) {
            // Every entry uses the same key "image", so the map keeps only the last path. That is
            // enough here, because imgList holds exactly one.
            files.put("image", imgList.get(i));
        }
        String RequestURL = RequestUrl.myurl + "/task/upload/image";


        HttpHelper.post_file(RequestURL, null, files, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A transport failure closes the progress dialog and shows a retry toast.
                        // No step data changes.
                        mag();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A body that parses to null, or an info list that is null or empty, changes
                // nothing and shows no message.
                String res = response.body().string();
                if (res != null) {
                    imageBean = JsonUtility.fromBean(res, UploadImageTaskBean.class);
                    if (imageBean != null && imageBean.getInfo() != null && !imageBean.getInfo().isEmpty()) {

                        getimgList.add(imageBean.getInfo().get(0));


                        // The size check keeps currentIndex inside a list that a refetch may have
                        // replaced with fewer steps.
                        if (procedureBeans.size() > currentIndex) {
                            TaskProcedureBean bean = procedureBeans.get(currentIndex);
                            bean.setNewPhoto(imageBean.getInfo().get(0));
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(TaskDetailsActivity.this)
                                        .load(imageBean.getInfo().get(0))
                                        .into(imageUrl);

                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });

                    }
                }
            }
        });

    }

    /**
     * Shared failure handler for the image upload. It must run on the main thread, which is why
     * onFailure posts it.
     */
    public void mag() {
        dismissProgressDialog();
        T.show(TaskDetailsActivity.this, "失败，请重试！");
    }




    /**
     * The confirm button refetches the task so the button moves from "报名" to the submit label,
     * then closes the dialog.
     */
    @Override
    public void getTaskJoin_success(String str) {
        dismissProgressDialog();
        completedDialog = new CompletedDialog(this, "已报名，请在预定时间内提交您报名的悬赏，请按任务提示步骤完成任务，完成后请及时提交任务。", new CompletedDialog.MyListener() {
            @Override
            public void onClicktongyi(View view, TextView text) {
                dismissProgressDialog();
                findPersenter.getTaskFind(getIntent().getStringExtra("taskId"), ID.userId);
                adapter.notifyDataSetChanged();

                completedDialog.dismiss();
            }
        });
        completedDialog.show();


    }

    /**
     * A failed join also refetches the task, so the button shows the server's current state before
     * the message appears.
     */
    @Override
    public void getTaskJoin_fail(int errorCode, String errorMessage) {
        dismissProgressDialog();
        findPersenter.getTaskFind(getIntent().getStringExtra("taskId"), ID.userId);
        T.show(TaskDetailsActivity.this, errorMessage);

    }

    /**
     * Shows one join record for type "3": header fields and steps filled, action bar and menu dots
     * hidden. joinId, the join status and the button text stay untouched.
     */
    @Override
    public void getTaskJoinDetail_success(TaskJoinDetailBean ls_bean) {
        dismissProgressDialog();
        if (ls_bean != null) {
            if (ls_bean != null) {
                List<TaskProcedureBean> b = ls_bean.getProcedure();
                procedureBeans = b;
                adapter.setmDatas(b);
                adapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.GONE);
                youLinear.setVisibility(View.VISIBLE);
            } else {
                adapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.VISIBLE);
                youLinear.setVisibility(View.GONE);
            }

            if (getIntent().getStringExtra("type").equals("3")) {
                buttonLin.setVisibility(View.GONE);
                diandiandian.setVisibility(View.GONE);
            }

            if (ls_bean.getHeadImage() != null) {
                Glide.with(this)
                        .load(ls_bean.getHeadImage())
                        .into(taskHead);
            }
            userId = ls_bean.getUserId();
            if (String.valueOf(ls_bean.getPrice()) != null) {
                taskMoney.setText("+" + String.valueOf(ls_bean.getPrice()) + "元");
            }
            if (ls_bean.getTitle() != null) {
                taskName.setText(ls_bean.getTitle());
            }
            if (ls_bean.getTaskType() != null) {
                taskType.setText(ls_bean.getTaskType() + "|" + ls_bean.getTaskName());
            }
            if (ls_bean.getMobileType() != null) {
                tastSupport.setText("支持设备:" + ls_bean.getMobileType());
            }
            if (String.valueOf(ls_bean.getLeaveNum()) != null) {
                taskSurplusNum.setText(String.valueOf(ls_bean.getLeaveNum()));
            }
            if (String.valueOf(ls_bean.getFinishNum()) != null) {
                completeNum.setText(String.valueOf(ls_bean.getFinishNum()));
            }
            // Same second-to-label table as the other load callbacks; for example, 7200 shows
            // "2小时".
            if (String.valueOf(ls_bean.getDuration()) != null) {
                int duration = ls_bean.getDuration();
                if (duration == 1800 || duration == 3600) {
                    if (duration == 3600) {
                        doSingleTime.setText("1小时");
                    } else {
                        doSingleTime.setText(String.valueOf(duration / 60) + "分钟");
                    }
                } else if (duration == 7200 || duration == 18000 || duration == 36000) {
                    doSingleTime.setText(String.valueOf(duration / 60 / 60) + "小时");
                } else {
                    doSingleTime.setText(String.valueOf(duration / 24 / 60 / 60) + "天");
                }
                TaskDetailsActivity.this.duration = String.valueOf(ls_bean.getDuration());
            }

            if (String.valueOf(ls_bean.getAudit()) != null) {
                int audit = ls_bean.getAudit();
                if (audit == 1800 || audit == 3600) {
                    if (audit == 3600) {
                        auditTime.setText("1小时");
                    } else {
                        auditTime.setText(String.valueOf(audit / 60) + "分钟");
                    }
                } else if (audit == 7200 || audit == 18000 || audit == 36000) {
                    auditTime.setText(String.valueOf(audit / 60 / 60) + "小时");
                } else {
                    auditTime.setText(String.valueOf(audit / 24 / 60 / 60) + "天");
                }

                TaskDetailsActivity.this.audit = String.valueOf(ls_bean.getAudit());

            }

            if (ls_bean.getDescription() != null) {
                taskDescribe.setText(ls_bean.getDescription());
            }
        }


    }

    /**
     * Closes the progress dialog and shows the server message. The screen keeps whatever it showed
     * before.
     */
    @Override
    public void getTaskJoinDetail_fail(int errorCode, String errorMessage) {
        dismissProgressDialog();
        T.show(TaskDetailsActivity.this, errorMessage);

    }

}
