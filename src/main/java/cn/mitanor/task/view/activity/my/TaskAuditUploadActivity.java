/*
 * Shows the submitted data for one task join, lets the reviewer pass it or reject it with a reason
 * and up to six images, and can preview and save images from the list. onCreate builds the list
 * adapter. initData loads the rows through the info presenter, and when type is "3" it also loads
 * them through the review-step presenter; both success callbacks fill the same adapter. Rejection
 * images go through Matisse for picking, Luban for compression and upload() for posting each file.
 * mDataslist, imgList, getimgList and uploadedLinks must stay in step so the joined links sent
 * with a rejection match the tiles on screen.
 */
package cn.mitanor.task.view.activity.my;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.TaskProcedureBean;
import cn.mitanor.task.bean.TaskReleaseReviewStepGetBean;
import cn.mitanor.task.bean.UploadImageTaskBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.TaskReleaseReviewStepGetPersenter;
import cn.mitanor.task.presenter.sign.TaskUploadAuditPersenter;
import cn.mitanor.task.presenter.sign.TaskUploadInfoPersenter;
import cn.mitanor.task.presenter.sign.V.V_TaskReleaseReviewStepGet;
import cn.mitanor.task.presenter.sign.V.V_TaskUploadAudit;
import cn.mitanor.task.presenter.sign.V.V_TaskUploadInfo;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.activity.my.dialog.PhotoPickDialog;
import cn.mitanor.task.view.activity.my.listener.OnItemClickListener;
import cn.mitanor.task.view.adapter.MainAdapter;
import cn.mitanor.task.view.adapter.RecyclerViewTestAdapter;
import cn.mitanor.task.view.dialog.dg.AdoptDialog;
import cn.mitanor.task.view.dialog.dg.AuditDialog;
import cn.mitanor.task.view.dialog.dg.PhotoDialog;
import cn.mitanor.task.view.dialog.dg.SubmissionDialog;
import cn.mitanor.utils.DonwloadSaveImg;
import cn.mitanor.utils.T;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.my.fakerti.util.json.JsonUtility;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
 * Description:任务审核资料提交
 */
public class TaskAuditUploadActivity extends BaseActivity implements V_TaskUploadInfo, V_TaskUploadAudit, V_TaskReleaseReviewStepGet, OnItemClickListener {


    @BindView(R.id.task_recycler)
    RecyclerView taskRecycler;
    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;
    @BindView(R.id.passButton)
    Button passButton;
    @BindView(R.id.notPassButton)
    Button notPassButton;
    /**
     * Created in initData and used only when the launch type is "3".
     */
    TaskReleaseReviewStepGetPersenter taskReleaseReviewStepGetPersenter;
    private RecyclerViewTestAdapter adapter;
    /**
     * Rows shown by the main list; replaced wholesale by whichever load callback delivers a
     * non-empty result.
     */
    private List<TaskProcedureBean> mListDatas;
    private List<TaskReleaseReviewStepGetBean> mListTaskDatas;

    /**
     * Intent extra keys; newIntent writes them and onCreate and initData read them back.
     */
    private static final String JOINID = "joinId";
    private static final String TYEP = "type";
    /**
     * Sends both audit decisions; its callbacks are getTaskUploadAudit_success and
     * getTaskUploadAudit_fail.
     */
    private TaskUploadInfoPersenter infoPersenter;
    private TaskUploadAuditPersenter auditPersenter;
    private AuditDialog auditDialog;
    private LinearLayoutManager layoutManager;


    /**
     * Both extras should be non-null, because onCreate and initData call equals on the type extra
     * and the joinId is passed straight into the requests.
     */
    public static void newIntent(Context context, String joinId, String type) {
        Intent intent = new Intent(context, TaskAuditUploadActivity.class);
        intent.putExtra(JOINID, joinId);
        intent.putExtra(TYEP, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_audit_upload);
        ButterKnife.bind(this);
        // Created here so that onClickAdd and upload() find non-null lists even before the
        // rejection dialog has reset them.
        getimgList = new ArrayList<>();
        imgList = new ArrayList<>();
        // Type "3" hides both decision buttons; any other value shows them.
        if (getIntent().getStringExtra(TYEP).equals("3")) {
            notPassButton.setVisibility(View.GONE);
            passButton.setVisibility(View.GONE);
        } else {
            notPassButton.setVisibility(View.VISIBLE);
            passButton.setVisibility(View.VISIBLE);
        }
        mListDatas = new ArrayList<>();
        // The adapter starts on an empty list and is refilled by setmDatas once a load returns;
        // only the link, image, QR code and preview callbacks below do anything.
        adapter = new RecyclerViewTestAdapter(this, mListDatas, "1","","",new RecyclerViewTestAdapter.Click() {

                @Override
                public void onClickMdinfo(View v, int position, String p) {

                }

                @Override
                public void onClickPhoto(View v, int position, ImageView p) {

                }

                @Override
                public void onClickUrl(View v, int position, String url) {
                }

                // Hands the URL to the system with ACTION_VIEW, so any app that handles that URL
                // scheme can open it.
                @Override
                public void onClickUrldakai(View v, int position, String url) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                }

                // Tapping an image or QR code saves it through DonwloadSaveImg rather than opening
                // a preview.
                @Override
                public void onClickImage(View v, int position, String image) {
                    DonwloadSaveImg.donwloadImg(TaskAuditUploadActivity.this, image);

                }

                @Override
                public void onClickQrcode(View v, int position, String image) {
                    //保存图片到本地
                    DonwloadSaveImg.donwloadImg(TaskAuditUploadActivity.this, image);
                }

                @Override
                public void onClickRmation(View v, int position, String image) {

                }

                // An empty path shows a toast instead of the dialog; otherwise PhotoDialog shows
                // the image, and its button loads a full Bitmap and passes it to
                // saveImageToGallery.
                @Override
                public void onClickPath1Image(View v, int position, String image) {
                    //预览web图片
                    if (!TextUtils.isEmpty(image)) {
                        PhotoDialog dialog = new PhotoDialog(TaskAuditUploadActivity.this, new PhotoDialog.MyListener() {
                            @Override
                            public void onClick(View v) {
                                // Glide gets the application context so the load is not tied to
                                // the dialog; the save runs in onResourceReady, once the bitmap is
                                // decoded.
                                Glide.with(TaskAuditUploadActivity.this.getApplicationContext())
                                        .load(image).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        dismissProgressDialog();
                                        saveImageToGallery(TaskAuditUploadActivity.this, resource);
                                    }
                                });
                            }
                        });
                        dialog.setPhotoPath(TaskAuditUploadActivity.this,image);
                        dialog.show();
                    } else {
                        T.show(TaskAuditUploadActivity.this, "图片暂时无法预览");
                    }
                }

                // Same preview-and-save flow as onClickPath1Image, reached from the second image
                // slot of a row.
                @Override
                public void onClickPath2Photo(View v, int position, String image) {
                    //预览web图片
                    if (!TextUtils.isEmpty(image)) {
                        PhotoDialog dialog = new PhotoDialog(TaskAuditUploadActivity.this, new PhotoDialog.MyListener() {
                            @Override
                            public void onClick(View v) {
                                Glide.with(TaskAuditUploadActivity.this.getApplicationContext())
                                        .load(image).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        dismissProgressDialog();
                                        saveImageToGallery(TaskAuditUploadActivity.this, resource);
                                    }
                                });
                            }
                        });
                        dialog.setPhotoPath(TaskAuditUploadActivity.this,image);
                        dialog.show();
                    } else {
                        T.show(TaskAuditUploadActivity.this, "图片暂时无法预览");
                    }
                }

                // Same preview-and-save flow again, reached from a row's QR code.
                @Override
                public void onClickPath1Qrcode(View v, int position, String image) {
                    //预览web图片
                    if (!TextUtils.isEmpty(image)) {
                        PhotoDialog dialog = new PhotoDialog(TaskAuditUploadActivity.this, new PhotoDialog.MyListener() {
                            @Override
                            public void onClick(View v) {
                                Glide.with(TaskAuditUploadActivity.this.getApplicationContext())
                                        .load(image).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        dismissProgressDialog();
                                        saveImageToGallery(TaskAuditUploadActivity.this, resource);
                                    }
                                });
                            }
                        });
                        dialog.setPhotoPath(TaskAuditUploadActivity.this,image);
                        dialog.show();
                    } else {
                        T.show(TaskAuditUploadActivity.this, "图片暂时无法预览");
                    }
                }
            }
        );
        taskRecycler.setAdapter(adapter);
        // The list scrolls vertically; the adapter is attached first and the layout manager
        // afterwards.
        layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        taskRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void initViews() {

    }


    /**
     * Shows a progress dialog that the first load callback to return dismisses; with type "3" two
     * requests for the same joinId run together, and the later result replaces the earlier rows.
     */
    @Override
    public void initData() {
        showProgressDialog(getString(R.string.progress), true);
        infoPersenter = new TaskUploadInfoPersenter(this);
        infoPersenter.getTaskUploadInfo(getIntent().getStringExtra(JOINID));
        auditPersenter = new TaskUploadAuditPersenter(this);
        taskReleaseReviewStepGetPersenter = new TaskReleaseReviewStepGetPersenter(this);
        if (getIntent().getStringExtra(TYEP).equals("3")) {
            taskReleaseReviewStepGetPersenter.getTaskReleaseReviewStepGet(getIntent().getStringExtra(JOINID));
        }
    }


    /**
     * Back finishes the screen, and each decision button opens its own confirmation dialog.
     */
    @OnClick({R.id.retruns, R.id.notPassButton, R.id.passButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            // Passing sends code "4" with auditContext, which is the last reason typed in the
            // rejection dialog or else an empty string, and no image links.
            case R.id.passButton:
                adoptDialog = new AdoptDialog(this, "请仔细核对任务数据，确认无误后，点击通过即可审核完成，任务佣金实时发放到做单人账户,确认通过?",
                        new SubmissionDialog.MyListener() {
                            @Override
                            public void onClicktuochu(View v, String text) {
                                dismissProgressDialog();
                                adoptDialog.dismiss();
                            }

                            // Any open progress dialog is closed before a fresh one is shown for
                            // the audit request; getTaskUploadAudit_success finishes the activity.
                            @Override
                            public void onClicktongyi(View v, TextView text) {
                                dismissProgressDialog();
                                showProgressDialog(getString(R.string.progress), true);
                                auditPersenter.getTaskUploadAudit(getIntent().getStringExtra(JOINID),
                                        "4", auditContext, "");
                                adoptDialog.dismiss();
                            }
                        });
                adoptDialog.show();
                break;

            // Rejecting opens AuditDialog, whose image area and submit button drive the picking
            // and upload flow below.
            case R.id.notPassButton:
                auditDialog = new AuditDialog(TaskAuditUploadActivity.this, R.style.dialog,
                        "", new AuditDialog.OnCloseListener() {
                    @Override
                    public void onClickCancel(Dialog dialog, boolean confirm) {
                        auditDialog.dismiss();
                    }

                    // Each tap on the image area resets all image state, so links collected before
                    // are dropped and the grid starts again.
                    @Override
                    public void onClickLinImage(Dialog dialog, boolean confirm, RecyclerView recyclerView) {
                        showPhotoPickDialog();
                        mRecyclerview = recyclerView;
                        // 数据源
                        mDataslist = new ArrayList<>();
                        // The single null entry is the add tile; the other methods keep at most
                        // one null, always at the end, and only while fewer than six files are
                        // held.
                        mDataslist.add(null);
                        imgList = new ArrayList<>();
                        getimgList = new ArrayList<>();
                        adapterlist = new MainAdapter(TaskAuditUploadActivity.this, mDataslist,
                                TaskAuditUploadActivity.this);
                        // Three columns, so the limit of six images fills two rows.
                        mRecyclerview.setLayoutManager(new GridLayoutManager(TaskAuditUploadActivity.this, 3));
                        mRecyclerview.setAdapter(adapterlist);
                    }

                    // Sends code "2" with the typed reason and the uploaded links joined by
                    // commas.
                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String content) {
                        showProgressDialog(getString(R.string.progress), true);
                        auditContext = content;
                        String atr = "";
                        // The loop puts a comma before every link and then removes the leading
                        // one; for links a and b, atr goes from ",a,b" to "a,b". With no links,
                        // atr stays empty.
                        if (getimgList != null && getimgList.size() != 0) {
                            for (int i = 0; i < getimgList.size(); i++) {
                                atr += "," + getimgList.get(i);
                            }
                            if (atr.startsWith(",")) {
                                atr = atr.substring(1);
                            }
                        }
                        auditPersenter.getTaskUploadAudit(getIntent().getStringExtra(JOINID),
                                "2", auditContext, atr);
                    }
                });
                auditDialog.show();

                break;
        }

    }

    /**
     * Either non-empty result fills the list and shows the data panel; a null or empty result
     * shows the no-data panel and keeps the old rows.
     */
    @Override
    public void getTaskReleaseReviewStepGet_success(List<TaskProcedureBean> listBean) {
        dismissProgressDialog();
        if (listBean != null) {
            if (listBean.size() != 0) {
                mListDatas = listBean;
                adapter.setmDatas(listBean);
                adapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.GONE);
                youLinear.setVisibility(View.VISIBLE);
            } else {
                adapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.VISIBLE);
                youLinear.setVisibility(View.GONE);
            }
        } else {
            adapter.notifyDataSetChanged();
            wushujuLinear.setVisibility(View.VISIBLE);
            youLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTaskReleaseReviewStepGet_fail(int errorcode, String message) {
        dismissProgressDialog();
        adapter.notifyDataSetChanged();
        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);
        // A message of exactly "[]" is treated as an empty result and is not shown as a toast.
        if (!message.equals("[]")) {
            T.show(this, message);
        }
    }


    /**
     * Number of real files in the grid, counted on each tile tap; the pickers allow 6 - num more
     * choices.
     */
    private int num = 0;
    /**
     * Counts compressed files from the current pick, so onSuccess can tell when the whole batch is
     * done; it resets to 0 after the last one.
     */
    private int count = 0;
    /**
     * Request code shared by both Matisse pickers and checked in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    AdoptDialog adoptDialog;
    PhotoDialog dialog;
    private File file;
    private ImageView imageUrl3;
    private String auditContext = "";
    private RecyclerView mRecyclerview;
    private MainAdapter adapterlist;
    private List<File> mDataslist;

    /**
     * Absolute paths of the compressed files, at the same indexes as the non-null entries of
     * mDataslist.
     */
    private List<String> imgList;//文件地址列表
    private List<String> getimgList;//保存返回的链接
    /**
     * Maps each local path to its uploaded link, so deleting a tile can also remove the matching
     * link from getimgList.
     */
    private HashMap<String, String> uploadedLinks = new HashMap<>();
    UploadImageTaskBean imageBean;

    private void showPhotoPickDialog() {
        PhotoPickDialog dialog = new PhotoPickDialog(this);
        dialog.show(getSupportFragmentManager(), "PhotoSelectedDialog");
    }

    /**
     * A tap on a tile opens the picker; a tap on its delete icon removes that file from all the
     * image lists.
     */
    @Override
    public void onItemClick(View v, int position) {
        switch (v.getId()) {
            case R.id.item_root:
                showPhotoPickDialog();
                // num excludes the trailing null add tile; for two files plus the add tile, num is
                // 2 and the picker allows four more.
                boolean flag = false;
                for (File file : mDataslist) {
                    if (file == null) {
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    num = mDataslist.size() - 1;
                } else {
                    num = mDataslist.size();
                }
                break;
            case R.id.item_del:
                mDataslist.remove(position);
                // After a delete, a list of five real files has lost its add tile, so a null is
                // appended; for example, six files minus one leaves five with no null.
                if (mDataslist.size() == 5 && mDataslist.get(4) != null) {
                    mDataslist.add(null);
                }
                // The same index works for imgList because the only null sits at the end, after
                // every real file.
                String removedPath = imgList.remove(position);
                String removedLink = uploadedLinks.remove(removedPath);
                if (removedLink != null) {
                    getimgList.remove(removedLink);
                }
                adapterlist.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Both menu items start Matisse with the same request code and the same 6 - num limit; the
     * camera item also offers capture through the given FileProvider authority and takes every
     * MIME type.
     */
    @Override
    public void onDialogItemClick(View v) {
        switch (v.getId()) {
            case R.id.tv_camera:
                Matisse.from(this)
                        .choose(MimeType.ofAll(), false)
                        .countable(true)
                        .capture(true)//设置是否使用拍照
                        .captureStrategy(new CaptureStrategy(true, "cn.mitanor.task.fileProvider", "test"))
                        .maxSelectable(6 - num)//图片选择的最多数量
                        .gridExpectedSize(
                                getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .originalEnable(true)
                        .maxOriginalSize(10)//最大原图大小选择
                        .autoHideToolbarOnSingleTap(true)
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            // The album item offers only images and turns off numbered selection.
            case R.id.tv_album:
                Matisse.from(this)
                        .choose(MimeType.ofImage())//图片类型
                        .theme(R.style.Matisse_Dracula)
                        .countable(false)
                        .maxSelectable(6 - num)			//最大选择数量
                        .originalEnable(true)
                        .maxOriginalSize(10)			//最大原图大小选择
                        .imageEngine(new GlideEngine())	//图片加载
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
        }
    }

    /**
     * Drops the trailing add tile, compresses the picked files into /ImagePick/img/ on external
     * storage, and adds each result to the grid and the upload flow.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Removes the last entry, expected to be the null add tile, so new files are added
            // before it and a single null is added back at the end.
            if (mDataslist.size() != 0) {
                mDataslist.remove(mDataslist.size() - 1);
            }
            List<String> list = Matisse.obtainPathResult(data);
            final File file = new File(Environment.getExternalStorageDirectory() + "/ImagePick/img/");
            if (!file.exists()) {
                file.mkdirs();
            }
            // Luban leaves files under 100 KB uncompressed, and the filter sends empty and .gif
            // paths through uncompressed as well.
            Luban.with(this)
                    .load(list)// 传人要压缩的图片列表
                    .ignoreBy(100)// 忽略不压缩图片的大小
                    .setTargetDir(Environment.getExternalStorageDirectory() + "/ImagePick/img/")// 设置压缩后文件存储位置
                    .filter(new CompressionPredicate() {// 设置开启压缩条件
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {

                        @Override
                        public void onStart() {// 开始压缩前被调用

                        }

                        // For each compressed file: it is added to the grid data and to imgList,
                        // then uploaded straight away, before the rest of the batch finishes.
                        @Override
                        public void onSuccess(File file) {// 压缩成功后调用，返回压缩后的图片文件
                            count++;
                            mDataslist.add(file);
                            imgList.add(file.getAbsolutePath());
                            upload();
                            // Once every file in the pick has arrived, the add tile comes back
                            // only if there is still room (fewer than six), and the grid is
                            // redrawn once.
                            if (count == list.size()) {
                                if (mDataslist.size() < 6) {
                                    mDataslist.add(null);
                                }
                                adapterlist.notifyDataSetChanged();
                                count = 0;
                            }

                        }

                        @Override
                        public void onError(Throwable e) {// 当压缩过程出现问题时调用

                        }
                    }).launch();
        }
    }

    /**
     * Posts one file to /task/upload/image. The loop writes every path to the same "image" key, so
     * the map ends holding only the last path in imgList, which is the file onSuccess has just
     * added.
     */
    public void upload() {
        final HashMap<String, String> files = new HashMap<>();
        for (int i = 0; i < imgList.size(); i++) {
            files.put("image", imgList.get(i));
        }
        // The path is kept so the response can be matched to the file that was actually sent.
        final String path = files.get("image");
        String RequestURL = RequestUrl.myurl + "/task/upload/image";
        HttpHelper.post_file(RequestURL, null, files, new Callback() {

            // A network failure only shows the retry toast on the UI thread; the file stays in the
            // grid without a link.
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mag();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This callback runs on an OkHttp worker thread, not the UI thread. The returned
                // link is added to the lists back on the UI thread.
                String res = response.body().string();

                if (res != null) {
                    // The first entry of info is taken as the link; a null or empty info list
                    // means no link is recorded.
                    UploadImageTaskBean imageBean = JsonUtility.fromBean(res, UploadImageTaskBean.class);
                    if (imageBean != null && imageBean.getInfo() != null && !imageBean.getInfo().isEmpty()) {
                        final String link = imageBean.getInfo().get(0);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // If the file was deleted while the upload was running, its path
                                // is gone from imgList and the link is dropped.
                                if (imgList.contains(path)) {
                                    getimgList.add(link);
                                    uploadedLinks.put(path, link);
                                }
                            }
                        });
                    }

                }
            }
        });

    }

    /**
     * Closes any progress dialog and shows a retry toast.
     */
    public void mag() {
        dismissProgressDialog();
        T.show(this, "失败，请重试！");
    }

    /**
     * Same handling as getTaskReleaseReviewStepGet_success, for the rows from the info request.
     */
    @Override
    public void getTaskUploadInfo_success(List<TaskProcedureBean> listBean) {
        dismissProgressDialog();
        if (listBean != null) {
            if (listBean.size() != 0) {
                mListDatas = listBean;
                adapter.setmDatas(listBean);
                adapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.GONE);
                youLinear.setVisibility(View.VISIBLE);
            } else {
                adapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.VISIBLE);
                youLinear.setVisibility(View.GONE);
            }
        } else {
            adapter.notifyDataSetChanged();
            wushujuLinear.setVisibility(View.VISIBLE);
            youLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Same handling as getTaskReleaseReviewStepGet_fail.
     */
    @Override
    public void getTaskUploadInfo_fail(int errorcode, String message) {
        dismissProgressDialog();
        adapter.notifyDataSetChanged();
        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);
        if (!message.equals("[]")) {
            T.show(this, message);
        }
    }

    /**
     * The server message is shown and the screen closes after either decision succeeds.
     */
    @Override
    public void getTaskUploadAudit_success(String ls_bean) {
        dismissProgressDialog();
        T.show(this, ls_bean);
        finish();
    }

    /**
     * The screen stays open, so the reviewer can try again; "[]" messages are not shown.
     */
    @Override
    public void getTaskUploadAudit_fail(int errorcode, String message) {
        dismissProgressDialog();
        if (!message.equals("[]")) {
            T.show(this, message);
        }
    }

    static Bitmap bitmap;

    /**
     * Writes the bitmap as a JPEG at quality 60 into the demouser folder on external storage and
     * asks the media scanner to index it. It returns true only when compress reports success, and
     * false on failure or an IOException.
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                File.separator + "demouser";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The current time in milliseconds gives each file a new name; two saves in the same
        // millisecond would get the same name.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();

            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            // The scan broadcast is sent even when compress returns false, because it comes before
            // the success check.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                T.show(this, "保存成功");
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
