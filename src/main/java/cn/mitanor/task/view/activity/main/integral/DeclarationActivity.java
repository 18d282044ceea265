/*
 * Lets the user file a report for an activity rule. initData asks BPeportRulePersenter for the
 * rule's options, and they fill a three-column grid where a tap picks ruleDetailId. The user picks
 * one image through Matisse. It is compressed with Luban and possibly recompressed, then uploaded,
 * and the URL the server returns goes into getimgList. Submit checks that URL, the exchange code
 * and ruleDetailId, then sends them through UserReportPersenter, which closes the screen on
 * success. The sample image can also be opened in a dialog and saved to external storage.
 */
package cn.mitanor.task.view.activity.main.integral;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.BPeportRuleBean;
import cn.mitanor.task.bean.UploadImageTaskBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.BPeportRulePersenter;
import cn.mitanor.task.presenter.sign.UserReportPersenter;
import cn.mitanor.task.presenter.sign.V.V_BPeportRule;
import cn.mitanor.task.presenter.sign.V.V_UserReport;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.activity.my.dialog.PhotoPickDialog;
import cn.mitanor.task.view.activity.my.listener.OnItemClickListener;
import cn.mitanor.task.view.adapter.DeclarationAdapter;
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
import java.io.OutputStream;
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
 * 描述：活动报单
 */

public class DeclarationActivity extends BaseActivity implements OnItemClickListener, V_BPeportRule, V_UserReport {
    /**
     * Matched in onActivityResult so that only the Matisse picker result is handled.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.upImage)
    ImageView upImage;
    @BindView(R.id.integral_recycler)
    RecyclerView integralRecycler;
    @BindView(R.id.remarksEdit)
    EditText remarksEdit;
    @BindView(R.id.submission)
    TextView submission;
    @BindView(R.id.baodan)
    LinearLayout baodan;
    @BindView(R.id.imageLin)
    LinearLayout imageLin;
    @BindView(R.id.sampleImage)
    ImageView sampleImage;
    @BindView(R.id.exchangeCodeEdit)
    EditText exchangeCodeEdit;
    /**
     * num stays 0 throughout this class, so maxSelectable(1 - num) lets the picker return exactly
     * one file.
     */
    private int num = 0;//图片上传输
    private List<Map<String, Object>> mListDatas;
    public static final String REPORTDETAIL = "reportDetail";
    public static final String DETAILIMAGE = "detailImage";
    public static final String RULEID = "ruleId";
    /**
     * Preset to the first rule's id when the rules load, replaced by grid taps, and required to be
     * non-null before submit.
     */
    private String ruleDetailId;

    private DeclarationAdapter declaration;
    /**
     * Holds at most one local path, the compressed file currently being uploaded. It is cleared
     * before each new pick.
     */
    private List<String> imgList;//上传的集合
    /**
     * Holds at most one URL, filled only by a matching upload response. Submit sends index 0.
     */
    private List<String> getimgList;//服务器传回的集合

    private String remarks;//备注
    private UploadImageTaskBean imageBean;
    private BPeportRulePersenter bPeportRulePersenter;
    private UserReportPersenter userReportPersenter;
    private String exchangeCode;//兑换码

    PhotoDialog dialog;

    /**
     * The last decoded compressed image. It is static, so it is shared by every instance of this
     * activity.
     */
    static Bitmap bitmap;

    /**
     * Starts this screen. reportDetail must be non-null, because onCreate calls equals on it.
     * detailImage may be null, which skips the sample image.
     */
    public static void newIntent(Context context, String reportDetail, String detailImage, String ruleId) {
        Intent intent = new Intent(context, DeclarationActivity.class);
        intent.putExtra(REPORTDETAIL, reportDetail);
        intent.putExtra(DETAILIMAGE, detailImage);
        intent.putExtra(RULEID, ruleId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_declaration);
        ButterKnife.bind(this);
        getimgList = new ArrayList<>();
        imgList = new ArrayList<>();

        mListDatas = new ArrayList<>();

        declaration = new DeclarationAdapter(this, mListDatas, new DeclarationAdapter.Click() {
            @Override
            public void onClick(View view, int posiotion) {
                // Only a non-empty id replaces the selection. A row without one keeps the previous
                // ruleDetailId.
                if (mListDatas.get(posiotion).get("ruleDetailId") != null && mListDatas.get(posiotion).get("ruleDetailId").toString().length() != 0) {
                    ruleDetailId = mListDatas.get(posiotion).get("ruleDetailId").toString();
                }

            }
        });
        // Three equal columns, filled row by row in vertical order.
        integralRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        integralRecycler.setAdapter(declaration);


        // "0" shows both the image section and the report form, "1" shows only the image section,
        // and any other value shows only the form.
        if (getIntent().getStringExtra(REPORTDETAIL).equals("0")) {
            imageLin.setVisibility(View.VISIBLE);
            baodan.setVisibility(View.VISIBLE);
        } else if (getIntent().getStringExtra(REPORTDETAIL).equals("1")) {
            imageLin.setVisibility(View.VISIBLE);
            baodan.setVisibility(View.GONE);
        } else {
            imageLin.setVisibility(View.GONE);
            baodan.setVisibility(View.VISIBLE);
        }

        if (getIntent().getStringExtra(DETAILIMAGE) != null) {
            Glide.with(this).load(getIntent().getStringExtra(DETAILIMAGE)).into(sampleImage);
        }

        sampleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the dialog's action is tapped, the sample URL is loaded again as a bitmap
                // and written out through saveImageToGallery once Glide delivers it.
                PhotoDialog.MyListener listener = new PhotoDialog.MyListener() {
                    @Override
                    public void onClick(View view) {
                        Glide.with(DeclarationActivity.this).load(getIntent().getStringExtra(DETAILIMAGE)).asBitmap().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                dismissProgressDialog();
                                saveImageToGallery(DeclarationActivity.this, resource);
                            }
                        });
                    }

                };
                PhotoDialog dialog = new PhotoDialog(DeclarationActivity.this, listener);
                dialog.setPhotoPath(DeclarationActivity.this, getIntent().getStringExtra(DETAILIMAGE));
                dialog.show();
            }
        });


    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // The spinner stays up until getBPeportRule_success or getBPeportRule_fail dismisses it.
        showProgressDialog(getString(R.string.progress), true);
        bPeportRulePersenter = new BPeportRulePersenter(this);

        // The answer arrives asynchronously in the V_BPeportRule callbacks below.
        bPeportRulePersenter.setBPeportRul(getIntent().getStringExtra(RULEID));

        // userReportPersenter is assigned only here, and submit relies on it.
        userReportPersenter = new UserReportPersenter(this);
    }

    /**
     * Ids without a case fall through the switch without effect.
     */
    @OnClick({R.id.retruns, 2131297457, R.id.upImage, R.id.submission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            case R.id.upImage:
                showPhotoPickDialog();
                break;
            case R.id.submission:
                //提交请求
                if (getimgList.size() == 0) {
                    T.show(this, "请上传截图！");
                    return;
                }
                // Spaces and hyphens are stripped after trimming. For example, " AB-12 34 "
                // becomes "AB-12 34" and then "AB1234".
                exchangeCode = exchangeCodeEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (TextUtils.isEmpty(exchangeCode)) {
                    T.show(this, "兑换码不可为空！");

                    return;
                }
                remarks = remarksEdit.getText().toString().trim().replace(" ", "").replace("-", "");
                if (ruleDetailId == null) {
                    T.show(this, "不可为空！");
                    return;
                }
                showProgressDialog(getString(R.string.progress), true);

                // Sends the rule id, the cleaned code, the current user id, the single uploaded
                // URL and the chosen option id. The reply arrives in getUserReport_success or
                // getUserReport_fail.
                userReportPersenter.getUserReport(getIntent().getStringExtra(RULEID), exchangeCode, ID.userId, getimgList.get(0), ruleDetailId);


                break;
        }
    }

    private void showPhotoPickDialog() {
        PhotoPickDialog dialog = new PhotoPickDialog(this);
        dialog.show(getSupportFragmentManager(), "PhotoSelectedDialog");
    }

    @Override
    public void onDialogItemClick(View v) {
        switch (v.getId()) {
            case R.id.tv_camera:
                // The camera option also allows capture. Captured photos are stored through the
                // app's file provider authority in the "test" directory.
                Matisse.from(this)
                        .choose(MimeType.ofAll(), false)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "cn.mitanor.task.fileProvider", "test"))
                        .maxSelectable(1 - num)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .autoHideToolbarOnSingleTap(true)
                        .forResult(REQUEST_CODE_CHOOSE);

                break;

            case R.id.tv_album:

                // The album option is limited to images and uses the dark Matisse theme, with no
                // selection counter.
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Dracula)
                        .countable(false)
                        .maxSelectable(1 - num)
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);

                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored, so a back press in the picker leaves the
        // current image unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            //图片集合
            List<String> path = Matisse.obtainPathResult(data);
            // The target directory is created first, because Luban writes its compressed copies
            // into it.
            final File file = new File(Environment.getExternalStorageDirectory() + "/ImagePick/img/");
            if (!file.exists()) {
                file.mkdirs();
            }
            Luban.with(this)
                    .load(path)
                    .ignoreBy(100)
                    .setTargetDir(Environment.getExternalStorageDirectory() + "/ImagePick/img/")
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIFs fail the filter, so Luban passes them back
                            // untouched instead of compressing them.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // When Luban wrote a copy into its target dir, that copy is decoded and
                            // written back over itself at JPEG quality 30, which shrinks it further
                            // before upload.
                            bitmap = BitmapFactory.decodeFile(file.getPath());
                            OutputStream os = null;
                            try {
                                // The parent check keeps originals outside the ImagePick folder
                                // from being overwritten. For example, an 80 KB gallery photo
                                // skipped by ignoreBy keeps its DCIM path and is uploaded as is.
                                if (bitmap != null && file.getParentFile() != null
                                        && file.getParentFile().equals(new File(Environment.getExternalStorageDirectory() + "/ImagePick/img/"))) {
                                    os = new FileOutputStream(file);
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, os);
                                    os.flush();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                if (os != null) {
                                    try {
                                        os.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Clearing both lists makes the new pick replace any earlier image,
                            // including an upload that is still pending.
                            getimgList.clear();
                            imgList.clear();
                            imgList.add(file.getAbsolutePath());
                            // 开始上传
                            upload();
                            // Shows the local bitmap straight away. When the upload succeeds, the
                            // server copy is loaded over it. If decoding failed, bitmap is null
                            // and the image is cleared.
                            upImage.setImageBitmap(bitmap);

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();


        }


    }

    /**
     * Every path is put under the same "image" key, so only the last one survives. With the
     * single-entry imgList used here, that is the picked file. The map is posted to myurl +
     * "/task/upload/image".
     */
    public void upload() {
        HashMap<String, String> files = new HashMap<>();
        for (int i = 0; i < imgList.size(); i++) {
            files.put("image", imgList.get(i));
        }
        // The uploaded path is captured so that a reply can later be matched to the image that is
        // current at that time.
        final String uploadPath = files.get("image");

        String RequestURL = RequestUrl.myurl + "/task/upload/image";
        HttpHelper.post_file(RequestURL, null, files, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so the failure UI work is posted to
                // the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mag();
                    }
                });


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole response body is read as one string and parsed into
                // UploadImageTaskBean.
                String res = response.body().string();
                if (res != null) {
                    imageBean = JsonUtility.fromBean(res, UploadImageTaskBean.class);
                    if (imageBean != null && imageBean.getInfo() != null && !imageBean.getInfo().isEmpty()) {
                        // Only the first URL in info is used, and a missing or empty info list is
                        // silently ignored.
                        final String url = imageBean.getInfo().get(0);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // If the user picked another image before this reply arrived,
                                // imgList no longer holds uploadPath and the stale URL is dropped.
                                // For example, after picking A and then B, A's late reply adds
                                // nothing.
                                if (!imgList.contains(uploadPath)) {
                                    return;
                                }
                                getimgList.add(url);
                                Glide.with(DeclarationActivity.this).load(url).into(upImage);
                            }
                        });
                    }
                }

            }
        });
    }

    @Override
    public void onItemClick(View itemview, int posiotion) {

    }

    /**
     * Upload failure handler. It must run on the main thread, because it touches the dialog and
     * shows a toast.
     */
    public void mag() {
        dismissProgressDialog();
        T.show(this, "失败，请重试！");
    }


    @Override
    public void getBPeportRule_success(BPeportRuleBean ls_bean) {
        dismissProgressDialog();
        mListDatas.clear();
        // An empty or missing rule list leaves the grid empty and keeps any previous ruleDetailId.
        if (ls_bean != null && ls_bean.getRules() != null && ls_bean.getRules().size() != 0) {
            // The first rule is preselected, so the user can submit without tapping the grid.
            ruleDetailId = ls_bean.getRules().get(0).getId();

            for (int i = 0; i < ls_bean.getRules().size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("title", ls_bean.getRules().get(i).getTitle());
                map.put("ruleDetailId", ls_bean.getRules().get(i).getId());
                mListDatas.add(map);

            }
            // Notifying after the loop refreshes the grid once with all rows.
            declaration.notifyDataSetChanged();
        }

    }

    @Override
    public void getBPeportRule_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }

    @Override
    public void user_token(int errorcode, String message) {

    }

    @Override
    public void getUserReport_success(String ls_bean) {
        // On success the spinner is dismissed, a confirmation is shown, and the screen closes.
        dismissProgressDialog();
        T.show(this, "提交成功");
        finish();
    }

    @Override
    public void getUserReport_fail(int errorcode, String message) {
        // On failure the server message is shown and the form is kept, so the user can retry.
        dismissProgressDialog();
        T.show(this, message);
    }

    /**
     * Writes bmp as a quality-60 JPEG named after the current time in milliseconds into a
     * "demouser" folder, then asks the media scanner to index it. It returns true only when
     * compress reports success, and false on an IOException. mkdir creates only the last folder
     * level, so its parent must already exist.
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "demouser";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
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
            // The scan broadcast is sent even when compress returned false.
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
