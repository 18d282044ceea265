/*
 * Shows the detail of one submitted report (time, description, handling reply, handling images,
 * and any appeal text and images), reloading it through a report-detail presenter on every resume.
 * Both image grids hold map rows whose "image" entry is a URL. Tapping a row opens a preview
 * dialog whose button downloads the bitmap with Glide and saves it as a JPEG. When allowed, an
 * appeal dialog lets the user pick up to six pictures with Matisse; each is compressed by Luban
 * and uploaded at once, and the server names collected in getimgList are joined with commas into
 * the appeal request. The appeal presenter is created in initData, which must have run before an
 * appeal is sent.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.TaskReportDetailBean;
import cn.mitanor.task.bean.UploadImageTaskBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.TaskAppealPersenter;
import cn.mitanor.task.presenter.sign.TaskReportDetailPersenter;
import cn.mitanor.task.presenter.sign.V.V_TaskAppeal;
import cn.mitanor.task.presenter.sign.V.V_TaskReportDetail;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.activity.my.dialog.PhotoPickDialog;
import cn.mitanor.task.view.activity.my.listener.OnItemClickListener;
import cn.mitanor.task.view.adapter.HandlingOpinons1Adapter;
import cn.mitanor.task.view.adapter.HandlingOpinonsAdapter;
import cn.mitanor.task.view.adapter.MainAdapter;
import cn.mitanor.task.view.dialog.dg.CommomDialog;
import cn.mitanor.task.view.dialog.dg.PhotoDialog;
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
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 功能：处理意见
 */
public class HandlingOpinionsActivity extends BaseActivity implements V_TaskReportDetail, OnItemClickListener, V_TaskAppeal {
    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.appeal)
    TextView appeal;
    @BindView(R.id.reportingTime)
    TextView reportingTime;
    @BindView(R.id.reportingTimeText)
    TextView reportingTimeText;
    @BindView(R.id.handling_recycler)
    RecyclerView handlingRecycler;
    @BindView(R.id.handlingText)
    TextView handlingText;
    @BindView(R.id.descriptionText)
    TextView descriptionText;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.handlingOpinions)
    TextView handlingOpinions;
    @BindView(R.id.handlingOpinionsText)
    TextView handlingOpinionsText;
    @BindView(R.id.activity_handling_opinions)
    LinearLayout activityHandlingOpinions;
    @BindView(R.id.appealimage)
    RecyclerView appealimage;
    /**
     * Adapter for the handling-image grid over mDatas; each row is a map whose "image" value is
     * read back as a string by the click handler in onCreate.
     */
    private HandlingOpinonsAdapter opinonsAdapter;
    private List<Map<String, Object>> mDatas;
    private TaskReportDetailPersenter detailPersenter;
    /**
     * Intent extra keys written by newIntent; reportId is read again on every detail reload and
     * when the appeal is sent, so it must stay in the intent.
     */
    private static final String REPORTID = "reportId";
    private static final String STATUS = "status";
    private static final String REPORTTYPE = "reportType";
    @BindView(R.id.appealimageText)
    TextView appealimageText;
    @BindView(R.id.appealreasonText)
    TextView appealreasonText;
    @BindView(R.id.appealreason)
    TextView appealreason;
    /**
     * Adapter for the appeal-image grid over mDatasoppeal, whose rows come from splitting the
     * comma-separated appeal image string in getTaskReportDetail_success.
     */
    private HandlingOpinons1Adapter opinonsAdapter1;
    private List<Map<String, Object>> mDatasoppeal;

    /**
     * Entry point for this screen; all three values travel as string extras, and status and
     * reportType decide in onCreate whether the appeal button is shown.
     */
    public static void newIntent(Context context, String reportId, String status, String reportType) {
        Intent intent = new Intent(context, HandlingOpinionsActivity.class);
        intent.putExtra(REPORTID, reportId);
        intent.putExtra(STATUS, status);
        intent.putExtra(REPORTTYPE, reportType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handling_opinions);
        ButterKnife.bind(this);
        // The appeal button shows only when status is "0" and reportType is not "2". For example,
        // status "0" with no type gives visible, status "0" with type "2" gives gone, and status
        // "1" gives gone. With no status extra, the layout's own visibility is kept.
        if (getIntent().getStringExtra(STATUS) != null) {
            if (getIntent().getStringExtra(STATUS).equals("0")) {
                appeal.setVisibility(View.VISIBLE);
                if (getIntent().getStringExtra(REPORTTYPE) != null) {
                    if (getIntent().getStringExtra(REPORTTYPE).equals("2")) {
                        appeal.setVisibility(View.GONE);
                    } else {
                        appeal.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                appeal.setVisibility(View.GONE);
            }
        }

        mDatas = new ArrayList<Map<String, Object>>();
        opinonsAdapter = new HandlingOpinonsAdapter(HandlingOpinionsActivity.this, mDatas, new HandlingOpinonsAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // The preview opens only for a non-null, non-empty image string; a row without one
                // ignores the tap.
                if (mDatas.get(position).get("image") != null && mDatas.get(position).get("image").toString().length() != 0) {
                    if (!TextUtils.isEmpty(mDatas.get(position).get("image").toString())) {
                        // The dialog button does not reuse the preview; it runs a fresh Glide load
                        // of the same URL as a bitmap, and when it is ready, dismisses any
                        // progress dialog and writes the bitmap through saveImageToGallery.
                        PhotoDialog.MyListener listener = new PhotoDialog.MyListener() {
                            @Override
                            public void onClick(View view) {
                                Glide.with(HandlingOpinionsActivity.this).load(mDatas.get(position).get("image").toString())
                                        .asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        dismissProgressDialog();
                                        saveImageToGallery(HandlingOpinionsActivity.this, resource);
                                    }
                                });
                            }
                        };
                        PhotoDialog dialog = new PhotoDialog(HandlingOpinionsActivity.this, listener);
                        dialog.setPhotoPath(HandlingOpinionsActivity.this, mDatas.get(position).get("image").toString());
                        dialog.show();

                    } else {
                        T.show(HandlingOpinionsActivity.this, "图片暂时无法预览");
                    }

                }
            }
        });
        // Three columns, scrolling vertically; the appeal grid below uses the same layout.
        handlingRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        handlingRecycler.setAdapter(opinonsAdapter);

        mDatasoppeal = new ArrayList<Map<String, Object>>();
        // Same preview-and-save flow as the handling grid, reading rows from mDatasoppeal instead
        // of mDatas.
        opinonsAdapter1 = new HandlingOpinons1Adapter(HandlingOpinionsActivity.this, mDatasoppeal, new HandlingOpinons1Adapter.Click() {
            @Override
            public void onClick(View view, int position) {
                if (mDatasoppeal.get(position).get("image") != null && mDatasoppeal.get(position).get("image").toString().length() != 0) {
                    if (!TextUtils.isEmpty(mDatasoppeal.get(position).get("image").toString())) {
                        PhotoDialog.MyListener listener = new PhotoDialog.MyListener() {
                            @Override
                            public void onClick(View view) {
                                Glide.with(HandlingOpinionsActivity.this).load(mDatasoppeal.get(position).get("image").toString())
                                        .asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        dismissProgressDialog();
                                        saveImageToGallery(HandlingOpinionsActivity.this, resource);
                                    }
                                });
                            }
                        };
                        PhotoDialog dialog = new PhotoDialog(HandlingOpinionsActivity.this, listener);
                        dialog.setPhotoPath(HandlingOpinionsActivity.this, mDatasoppeal.get(position).get("image").toString());
                        dialog.show();

                    } else {
                        T.show(HandlingOpinionsActivity.this, "图片暂时无法预览");
                    }

                }
            }
        });
        appealimage.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        appealimage.setAdapter(opinonsAdapter1);

    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after the Matisse picker closes, so
        // the detail is reloaded each time; the progress dialog stays until the success or fail
        // callback dismisses it. A new presenter replaces the previous one on each resume.
        showProgressDialog(getString(R.string.progress), true);
        detailPersenter = new TaskReportDetailPersenter(this);
        detailPersenter.getTaskReportDetail(getIntent().getStringExtra(REPORTID));
    }

    @Override
    public void initData() {
        // The appeal presenter is used only by the dialog's submit callback in onViewClicked.
        taskAppealPersenter = new TaskAppealPersenter(this);
    }

    CommomDialog commomDialog;

    @OnClick({R.id.appeal, R.id.retruns, 2131296670})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            case R.id.appeal:
                // Builds the appeal dialog. Its callbacks close it, open the picker and prepare
                // the picture grid, or submit the appeal.
                commomDialog = new CommomDialog(HandlingOpinionsActivity.this, R.style.dialog, "0", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClickCancel(Dialog dialog, boolean confirm) {
                        commomDialog.dismiss();
                    }

                    @Override
                    public void onClickLinImage(Dialog dialog, boolean confirm, RecyclerView recyclerview) {
                        // Each tap on the image area resets the picture state: mDatasFile starts
                        // with one null entry, the empty slot that onItemClick counts around and
                        // onActivityResult removes and re-adds. The local paths and server names
                        // from any earlier picks are dropped.
                        showPhotoPickDialog();
                        mRecyclerview = recyclerview;
                        mDatasFile = new ArrayList<File>();
                        mDatasFile.add(null);
                        imgList = new ArrayList<>();
                        getimgList = new ArrayList<>();
                        adapter = new MainAdapter(HandlingOpinionsActivity.this, mDatasFile, HandlingOpinionsActivity.this);
                        mRecyclerview.setLayoutManager(new GridLayoutManager(HandlingOpinionsActivity.this, 3));
                        mRecyclerview.setAdapter(adapter);
                    }

                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String context, String image) {
                        // Joins uploaded server names with commas: ["a.jpg","b.jpg"] builds
                        // ",a.jpg,b.jpg", and the leading comma is then stripped to give
                        // "a.jpg,b.jpg". With no uploads, or when the image area was never opened
                        // and getimgList is still null, atr stays empty.
                        String atr = "";
                        if (getimgList != null && getimgList.size() != 0) {
                            for (int i = 0; i < getimgList.size(); i++) {
                                atr = atr + "," + getimgList.get(i);
                            }
                            if (atr.startsWith(",")) {
                                atr = atr.substring(1);
                            }
                        }
                        showProgressDialog(getString(R.string.progress), true);
                        // The appeal is sent with the report id, current user id, joined names and
                        // typed text; the detail is reloaded here and again in
                        // getTaskAppeal_success.
                        taskAppealPersenter.getTaskAppeal(getIntent().getStringExtra(REPORTID), ID.userId, atr, context);
                        detailPersenter.getTaskReportDetail(getIntent().getStringExtra(REPORTID));
                    }
                });
                commomDialog.setTitle("").show();
                break;
        }
    }

    @Override
    public void getTaskReportDetail_success(TaskReportDetailBean ls_bean) {
        dismissProgressDialog();
        if (ls_bean != null) {
            if (ls_bean.getAppealImage() != null) {
                if (!ls_bean.getAppealImage().equals("")) {
                    appealimage.setVisibility(View.VISIBLE);
                    appealimageText.setVisibility(View.VISIBLE);
                    // Appeal images arrive as one comma-separated string, so "u1,u2" becomes two
                    // rows. The list is cleared first so that repeated reloads replace rows rather
                    // than append them.
                    String[] str = ls_bean.getAppealImage().split(",");
                    List<String> iamgelist = new ArrayList<>();
                    for (int i = 0; i < str.length; i++) {
                        iamgelist.add(str[i]);
                    }
                    mDatasoppeal.clear();
                    for (int i = 0; i < iamgelist.size(); i++) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("image", iamgelist.get(i));
                        mDatasoppeal.add(map);
                    }
                    opinonsAdapter1.notifyDataSetChanged();
                } else {
                    appealimage.setVisibility(View.GONE);
                    appealimageText.setVisibility(View.GONE);
                }
            } else {
                appealimage.setVisibility(View.GONE);
                appealimageText.setVisibility(View.GONE);

            }
            if (ls_bean.getAppealContent() != null) {
                appealreasonText.setVisibility(View.VISIBLE);
                appealreason.setVisibility(View.VISIBLE);
                appealreason.setText(ls_bean.getAppealContent());
            } else {
                appealreasonText.setVisibility(View.GONE);
                appealreason.setVisibility(View.GONE);
            }



            // Handling images arrive as a list; each entry becomes a map row under the same
            // "image" key the click handler reads.
            if (ls_bean.getImage() != null) {
                if (ls_bean.getImage().size() != 0) {
                    handlingText.setVisibility(View.VISIBLE);
                    handlingRecycler.setVisibility(View.VISIBLE);
                    List<String> iamgelist = new ArrayList<>();
                    for (int i = 0; i < ls_bean.getImage().size(); i++) {
                        String bean = ls_bean.getImage().get(i);
                        iamgelist.add(bean);
                    }
                    mDatas.clear();
                    for (int i = 0; i < iamgelist.size(); i++) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("image", iamgelist.get(i));
                        mDatas.add(map);
                    }
                    opinonsAdapter.notifyDataSetChanged();
                } else {
                    handlingText.setVisibility(View.GONE);
                    handlingRecycler.setVisibility(View.GONE);
                }
            } else {
                handlingText.setVisibility(View.GONE);
                handlingRecycler.setVisibility(View.GONE);

            }
            if (ls_bean.getContent() != null) {
                description.setText(ls_bean.getContent());
            } else {
                description.setVisibility(View.GONE);
                descriptionText.setVisibility(View.GONE);
            }
            if (ls_bean.getCreateTime() != null) {
                reportingTime.setText(ls_bean.getCreateTime());
            } else {
                reportingTime.setVisibility(View.GONE);
                reportingTimeText.setVisibility(View.GONE);
            }
            if (ls_bean.getReply() != null) {
                handlingOpinions.setText(ls_bean.getReply());
            } else {
                handlingOpinionsText.setVisibility(View.GONE);
                handlingOpinions.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Number of real (non-null) files already picked, set when the grid item is tapped; the picker
     * caps a new selection at 6 - num.
     */
    private int num = 0;

    /**
     * Opens the album/camera choice as a fragment dialog; its choice comes back through
     * onDialogItemClick.
     */
    private void showPhotoPickDialog() {
        final PhotoPickDialog photoPickDialog = new PhotoPickDialog(HandlingOpinionsActivity.this);
        photoPickDialog.show(getSupportFragmentManager(), "PhotoSelectedDialog");
    }

    // item点击事件，与item删除事件
    @Override
    public void onItemClick(View view, int posiotion) {
        // On item_root, opens the picker and counts the real files. For example, [f1, f2, null]
        // has a null slot, so num is 3 - 1 = 2 and up to four more can be chosen.
        switch (view.getId()) {
            case R.id.item_root:
                showPhotoPickDialog();
                boolean hasnull = false;
                for (File f : mDatasFile) {
                    if (f == null) {
                        hasnull = true;
                        break;
                    }
                }
                if (hasnull) {
                    num = mDatasFile.size() - 1;
                } else {
                    num = mDatasFile.size();
                }
                break;
            // Deleting at position removes the file. Five entries with a real file at index 4
            // means the grid was full with six and had no slot, so a null slot is appended again.
            // The server name mapped to that local path is then dropped from getimgList, and the
            // path from imgList, keeping imgList index-aligned with the real files.
            case R.id.item_del:
                mDatasFile.remove(posiotion);
                if (mDatasFile.size() == 5 && mDatasFile.get(4) != null) {
                    mDatasFile.add(null);
                }
                getimgList.remove(uploadedNames.remove(imgList.get(posiotion)));
                imgList.remove(posiotion);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Number of files compressed in the current picker batch; compared with the batch size in
     * onSuccess and reset to 0 after the last one.
     */
    private int count = 0;

    // 相册或拍照事件
    @Override
    public void onDialogItemClick(View view) {
        // The album choice picks images only; the camera choice allows all media types with
        // capture, saving through the given file-provider authority. Both cap the count at 6 - num
        // and return under REQUEST_CODE_CHOOSE.
        switch (view.getId()) {
            case R.id.tv_album:
                Matisse.from(HandlingOpinionsActivity.this)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Dracula)
                        .countable(false)
                        .maxSelectable(6 - num)
                        .originalEnable(true)//原图
                        .maxOriginalSize(10)//原图最大值
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            case R.id.tv_camera:

                Matisse.from(HandlingOpinionsActivity.this)
                        .choose(MimeType.ofAll(), false)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(
                                new CaptureStrategy(true, "cn.mitanor.task.fileProvider", "test"))
                        .maxSelectable(6 - num)
                        .gridExpectedSize(
                                getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .originalEnable(true)//原图
                        .maxOriginalSize(10)//原图最大值
                        .autoHideToolbarOnSingleTap(true)
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
        }
    }

    /**
     * Request code matched in onActivityResult to pick out the Matisse result.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    private MainAdapter adapter;
    private RecyclerView mRecyclerview;
    private List<File> mDatasFile;
    private List<String> imgList;
    private List<String> getimgList;
    /**
     * Maps each local compressed path to the name the server returned for it, so a delete can
     * remove the right name even when uploads finish in a different order.
     */
    private Map<String, String> uploadedNames = new HashMap<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Drops the last entry before new files are appended; while the grid is not full, this
            // is the null slot, which is re-added after the batch if room remains.
            if (mDatasFile.size() != 0) {
                mDatasFile.remove(mDatasFile.size() - 1);
            }
            final List<String> list = Matisse.obtainPathResult(data);


            // Compressed copies are written to ImagePick/img under external storage, and the
            // directory is created first. The filter returns false for empty paths and .gif files,
            // so those are not compressed.
            File outfile = new File(Environment.getExternalStorageDirectory() + "/ImagePick/img/");
            if (!outfile.exists()) {
                outfile.mkdirs();
            }
            Luban.with(HandlingOpinionsActivity.this)
                    .load(list)
                    .ignoreBy(100)
                    .setTargetDir(Environment.getExternalStorageDirectory() + "/ImagePick/img/")
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // Each compressed file is shown and uploaded at once. After the last
                            // one in the batch a slot is re-added only below six: with 2 present
                            // and 3 picked, 5 < 6 adds a slot; with 2 present and 4 picked, 6 adds
                            // none.
                            count++;
                            //上传
                            mDatasFile.add(file);
                            imgList.add(file.getAbsolutePath());
                            upload();
                            if (count == list.size()) {
                                if (mDatasFile.size() < 6) {
                                    mDatasFile.add(null);
                                }

                                adapter.notifyDataSetChanged();
                                count = 0;
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();

        }
    }

    // 文件上传
    public void upload() {
        // The loop reuses one key, so the map ends with only the last path in imgList, which is
        // the file just appended by onSuccess. That path is captured so the response can be
        // matched to it.
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < imgList.size(); i++) {
            map.put("image", imgList.get(i));
        }
        final String path = map.get("image");
        String RequestURL = RequestUrl.myurl + "/task/upload/image";
        // Upload failure is reported on the UI thread through mag, because OkHttp callbacks run
        // off the main thread.
        HttpHelper.post_file(RequestURL, null, map, new Callback() {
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
                // The body is read once as a string and parsed into the upload bean; a response
                // with no info entries adds no name.
                String str = response.body().string();
                if (str != null) {
                    UploadImageTaskBean uploadImageBean = JsonUtility.fromBean(str, UploadImageTaskBean.class);
                    if (uploadImageBean != null && uploadImageBean.getInfo() != null && !uploadImageBean.getInfo().isEmpty()) {
                        // Only the first entry of the returned info list is kept. getimgList grows
                        // by one entry per successful response, in the order the responses arrive,
                        // which may differ from the order of imgList; the lists change on the UI
                        // thread, and only while the picture is still picked.
                        final String name = uploadImageBean.getInfo().get(0);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (imgList.contains(path)) {
                                    getimgList.add(name);
                                    uploadedNames.put(path, name);
                                }
                            }
                        });

                    }

                }
            }
        });
    }

    /**
     * Shared failure handler: dismisses the progress dialog and shows a fixed retry toast.
     */
    public void mag() {
        dismissProgressDialog();
        T.show(HandlingOpinionsActivity.this, "失败，请重试！");
    }

    @Override
    public void getTaskReportDetail_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(HandlingOpinionsActivity.this, message);


    }

    private TaskAppealPersenter taskAppealPersenter;

    @Override
    public void getTaskAppeal_success(String ls_bean) {
        dismissProgressDialog();
        T.show(HandlingOpinionsActivity.this, ls_bean);
        if (ls_bean.equals("提交成功")) {
            appeal.setVisibility(View.GONE);
        }
        detailPersenter.getTaskReportDetail(getIntent().getStringExtra(REPORTID));
    }

    @Override
    public void getTaskAppeal_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(HandlingOpinionsActivity.this, message);
    }

    //保存图片到指定文件夹
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        //生成路径
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Saves into a photoalbum folder directly under external storage; mkdir creates only that
        // last level.
        String dirName = "photoalbum";
        File appDir = new File(root + File.separator + dirName);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Named by the current time in milliseconds, so saves made in different milliseconds never
        // overwrite each other.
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
            // Asks the media scanner to index the new file so the gallery can list it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                T.show(HandlingOpinionsActivity.this, "保存成功");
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
