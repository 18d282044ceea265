/*
 * Collects a feedback title, text, contact and up to nine pictures, then sends them through
 * InfoFeedbackPersenter. Pictures picked with Matisse come back in onActivityResult, are
 * compressed by Luban, shown in a three-column grid and each uploaded on its own as soon as its
 * compression succeeds. Four lists stay in step: mDatas holds the grid's files plus a trailing
 * null add cell while fewer than nine are held, imgList holds the same files' paths in the same
 * order, uploadedNames maps a path to its server name, and getimgList holds those names.
 * Submission is refused while pendingUploads is above zero, and the stored names are joined with
 * commas into one argument.
 */
package cn.mitanor.task.view.activity.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.UploadImageTaskBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.InfoFeedbackPersenter;
import cn.mitanor.task.presenter.sign.V.V_InfoFeedback;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.activity.my.dialog.PhotoPickDialog;
import cn.mitanor.task.view.activity.my.listener.OnItemClickListener;
import cn.mitanor.task.view.adapter.MainAdapter;
import cn.mitanor.utils.T;

import com.my.fakerti.util.json.JsonUtility;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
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
 * 意见反馈
 */


public class FeedBackActivity extends BaseActivity implements OnItemClickListener, V_InfoFeedback {


    private Activity mContext;


    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.commonName)
    EditText commonName;
    @BindView(R.id.commonContext)
    EditText commonContext;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.commonPhone)
    EditText commonPhone;
    @BindView(R.id.commonButton)
    Button commonButton;
    private InfoFeedbackPersenter feedbackPersenter;

    public static void newIntent(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    /**
     * Grid cells for MainAdapter: picked files in order, then one null while fewer than nine files
     * are held; the null is the cell that opens the picker.
     */
    private List<File> mDatas;
    /**
     * Server names of uploads that have answered, in the order the answers arrived, which can
     * differ from the grid's order.
     */
    private List<String> getimgList;
    /**
     * Server-side image name for each local path whose upload has answered.
     */
    private HashMap<String, String> uploadedNames = new HashMap<>();
    /**
     * Uploads sent that have not answered yet.
     */
    private int pendingUploads = 0;
    private MainAdapter adapter;
    //图片路劲
    private List<String> imgList;
    private static final int REQUEST_CODE_CHOOSE = 1;

    /**
     * Pictures already held when the add cell was tapped; the picker then allows 9 - num more.
     */
    private int num = 0;
    /**
     * Compressions finished, successfully or not, in the current batch; reset to 0 once it reaches
     * the batch size.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);

        ButterKnife.bind(this);

        mContext = this;

        mDatas = new ArrayList<>();
        // Starting with only the add cell means an empty form shows one tappable cell.
        mDatas.add(null);
        imgList = new ArrayList<>();
        getimgList = new ArrayList<>();
        adapter = new MainAdapter(this, mDatas, this);
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerview.setAdapter(adapter);

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        feedbackPersenter = new InfoFeedbackPersenter(this);
    }


    private String name;
    private String context;
    private String phone;

    @OnClick({R.id.retruns, R.id.commonButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            case R.id.commonButton:

                // Spaces and hyphens are stripped after trimming, so "138-0000 1111" is sent as
                // "13800001111", and a field of only spaces or hyphens counts as empty.
                name = commonName.getText().toString().trim().replace(" ", "").replace("-", "");

                if (TextUtils.isEmpty(name)) {
                    T.show(FeedBackActivity.this, "标题不可为空！");
                    return;
                }

                context = commonContext.getText().toString().trim().replace(" ", "").replace("-", "");

                if (TextUtils.isEmpty(context)) {
                    T.show(FeedBackActivity.this, "反馈内容不可为空！");
                    return;
                }

                phone = commonPhone.getText().toString().trim().replace(" ", "").replace("-", "");

                if (TextUtils.isEmpty(phone)) {
                    T.show(FeedBackActivity.this, "联系方式不可为空！");
                    return;
                }

                // Names reach getimgList only when an upload answers, so submitting earlier would
                // leave pictures out.
                if (pendingUploads > 0) {
                    T.show(FeedBackActivity.this, "图片上传中，请稍候！");
                    return;
                }

                // With names a.jpg and b.jpg the loop builds ",a.jpg,b.jpg" and the leading comma
                // is cut to give "a.jpg,b.jpg"; with no pictures the empty string is sent.
                String atr = "";
                for (int i = 0; i < getimgList.size(); i++) {
                    atr = atr + "," + getimgList.get(i);
                }

                if (atr.startsWith(",")) {
                    atr = atr.substring(1);
                }

                showProgressDialog(getString(R.string.progress), true);
                // The dialog is closed by the success or fail callback, and both also finish the
                // activity.
                feedbackPersenter.getInfoFeedback(name, context, atr, ID.userId, phone);

                break;
        }
    }

    /**
     * 选择图片弹窗
     */
    private void showPhotoPickDialog() {
        PhotoPickDialog dialog = new PhotoPickDialog(this);
        dialog.show(getSupportFragmentManager(), "PhotoSelectedDialog");
    }

    @Override
    public void onItemClick(View view, int posiotion) {
        switch (view.getId()) {
            case R.id.item_del:
                // The position indexes mDatas and imgList alike, because the only null in mDatas
                // is the trailing add cell.
                mDatas.remove(posiotion);
                // With nine pictures there is no add cell; after one is removed, eight remain and
                // the last is a file, so the add cell is put back.
                if (mDatas.size() == 8) {
                    if (mDatas.get(7) != null) {
                        mDatas.add(null);
                    }
                }
                // The path leaves imgList, and if its upload had answered, its server name leaves
                // getimgList too; an upload still pending for it finds the path gone and stores
                // nothing.
                String removedName = uploadedNames.remove(imgList.remove(posiotion));
                if (removedName != null) {
                    getimgList.remove(removedName);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.item_root:
                showPhotoPickDialog();

                // Counts held pictures, leaving out the add cell's null when present: three files
                // plus the null give num = 3.
                boolean flag = false;
                for (File file : mDatas) {
                    if (file == null) {
                        // 即有空的
                        flag = true;
                        break;
                    }
                }

                if (flag) {
                    num = mDatas.size() - 1;
                } else {
                    num = mDatas.size();
                }

                break;
        }

    }

    @Override
    public void onDialogItemClick(View view) {
        switch (view.getId()) {
            case R.id.tv_album:// 相册

                // Album picking allows 9 - num images, for example 5 more when four are held.
                Matisse.from(FeedBackActivity.this)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Dracula)
                        .countable(false)
                        .maxSelectable(9 - num)//最大选择数量为9
                        .originalEnable(true)//显示原图按钮
                        .maxOriginalSize(10)//原图最大限制，超出则不能点击原图
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);

                break;
            case R.id.tv_camera:// 拍照

                // The camera route uses the same picker, listing any media type and offering a
                // capture entry.
                Matisse.from(FeedBackActivity.this)
                        .choose(MimeType.ofAll(), false)
                        .countable(true)//是否显示数字
                        .capture(true)//选择照片时，是否显示拍照
                        .captureStrategy(new CaptureStrategy(true, "cn.mitanor.task.fileProvider", "test"))//参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同，用于适配7.0系统 必须设置
                        .maxSelectable(9 - num)//最大选择数量为9
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//竖屏显示
                        .thumbnailScale(0.85f)//缩略图比例
                        .imageEngine(new GlideEngine())
                        .originalEnable(true)//显示原图按钮
                        .maxOriginalSize(10)//原图最大限制，超出则不能点击原图
                        .autoHideToolbarOnSingleTap(true)//点击图片预览界面，隐藏或显示上方工具栏
                        .forResult(REQUEST_CODE_CHOOSE);

                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {

            // Drops the last cell, the add cell whenever the picker was opened from it, so
            // compressed files are appended behind the existing ones before a new add cell is
            // placed last.
            if (mDatas.size() != 0) {
                mDatas.remove(mDatas.size() - 1);
            }

            final List<String> list = Matisse.obtainPathResult(data);

            // Compressed copies are written to this directory, which is created first if absent.
            File mImgDir = new File(Environment.getExternalStorageDirectory() + "/ImagePick/img/");
            if (!mImgDir.exists()) {
                mImgDir.mkdirs();
            }

            // ignoreBy(100) leaves images smaller than 100 KB uncompressed.
            Luban.with(this)
                    .load(list)                                   //传人要压缩的图片List
                    .ignoreBy(100)                                  //忽略不压缩图片的大小
                    .setTargetDir(Environment.getExternalStorageDirectory() + "/ImagePick/img/")                        //设置压缩后文件存储位置
                    .filter(new CompressionPredicate() {            //设置何时开启压缩
                        @Override
                        public boolean apply(String path) {
                            // GIF files and empty paths are kept out of compression.
                            return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                        }
                    })
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                            //压缩开始前调用，可以在方法内启动 loading UI
                        }

                        @Override
                        public void onSuccess(File file) {//压缩成功后调用，返回压缩后的图片文件
                            //将文件放入到新的List集合
                            count++;
                            // The file and its path go in at matching positions before upload
                            // runs, since upload takes the last entry of imgList as the file to
                            // send.
                            mDatas.add(file);
                            imgList.add(file.getAbsolutePath());
                            upload();
                            // Only once every picked file has compressed is the "add" cell
                            // restored and the grid refreshed. A failed compression is counted
                            // too, so count still reaches list.size().
                            if (count == list.size()) {


                                if (mDatas.size() < 9) {
                                    mDatas.add(null);
                                }

                                adapter.notifyDataSetChanged();

                                count = 0;
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            //压缩出现错误时调用
                            count++;
                            if (count == list.size()) {
                                if (mDatas.size() < 9) {
                                    mDatas.add(null);
                                }
                                adapter.notifyDataSetChanged();
                                count = 0;
                            }
                        }
                    }).launch();    //启动压缩

        }
    }


    public void upload() {


        // Every path goes under the same "image" key, so the map ends with one entry: the last
        // path in imgList, the file just compressed.
        HashMap<String, String> files = new HashMap<>();

        for (int i = 0; i < imgList.size(); i++) {
            files.put("image", imgList.get(i));
        }

        // Captured now so the answer is matched to this file even if more pictures are added
        // before it arrives.
        final String path = imgList.isEmpty() ? null : imgList.get(imgList.size() - 1);
        // Raised before sending and lowered on the main thread in both callbacks, so submission
        // stays blocked until this upload has answered either way.
        pendingUploads++;

        String RequestURL = RequestUrl.myurl + "/task/upload/image";


        HttpHelper.post_file(RequestURL, null, files, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp runs its callbacks off the main thread, so the counter and the dialog are
                // touched only inside runOnUiThread.
                FeedBackActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pendingUploads--;
                        mag();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String name = null;
                try {
                    // A body that cannot be read or parsed leaves name null, so no server name is
                    // recorded for the file.
                    String res = response.body().string();

                    if (res != null) {

                        UploadImageTaskBean imageBean = JsonUtility.fromBean(res, UploadImageTaskBean.class);
                        if (imageBean != null && imageBean.getInfo() != null && !imageBean.getInfo().isEmpty()) {
                            // The list is changed on the main thread below.
                            name = imageBean.getInfo().get(0);
                        }

                    }
                } catch (IOException | RuntimeException e) {
                    name = null;
                }

                final String imageName = name;
                FeedBackActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pendingUploads--;
                        // The name is recorded only if the picture is still in the grid; one
                        // deleted while its upload was pending is skipped.
                        if (imageName != null && imgList.contains(path)) {
                            getimgList.add(imageName);
                            uploadedNames.put(path, imageName);
                        }
                    }
                });

            }
        });


    }

    @Override
    public void getInfoFeedbac_success(String ls_bean) {

        dismissProgressDialog();
        T.show(FeedBackActivity.this, ls_bean);
        finish();
    }

    @Override
    public void getInfoFeedbac_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(FeedBackActivity.this, message);
        finish();
    }


    /**
     * Closes the progress dialog, passes a fixed message to T.show and finishes the activity.
     */
    public void image() {
        dismissProgressDialog();
        T.show(FeedBackActivity.this, "评价成功！");
        finish();
    }

    /**
     * Runs when an upload fails: the screen stays open and the picture stays in the grid, but it
     * has no server name, so it is left out of the submitted list.
     */
    public void mag() {
        dismissProgressDialog();
        T.show(FeedBackActivity.this, "失败，请重试！");
    }

}
