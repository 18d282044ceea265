/*
 * Shows one download task's reward, name, picture and step rows, and lets the user open or install
 * the task's app, attach one screenshot per step row and submit the uploaded screenshot URLs. Task
 * fields come in as intent extras from newIntent, and the status extra decides whether the rows
 * and the submit button accept input. A screenshot travels from the Matisse picker through
 * onActivityResult, Luban compression and a JPEG re-encode into upload, whose callback records the
 * returned URL for the row that was tapped. The shared state is imageUrl, currentIndex, imgList,
 * getimgList and rowUrls, and the tap on a row's add-image must come before the pick for it to
 * land in the right row.
 */
package cn.mitanor.task.view.activity.message;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.DownloadDetailBean;
import cn.mitanor.task.bean.UploadImageTaskBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.DownloadDetailPersenter;
import cn.mitanor.task.presenter.sign.DownloadSubmitPersenter;
import cn.mitanor.task.presenter.sign.V.V_DownloadDetail;
import cn.mitanor.task.presenter.sign.V.V_DownloadSubmit;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.activity.my.dialog.PhotoPickDialog;
import cn.mitanor.task.view.activity.my.listener.OnItemClickListener;
import cn.mitanor.task.view.adapter.MoneyDetailsAdapter;
import cn.mitanor.task.view.dialog.dg.DownloadDialog;
import cn.mitanor.task.view.dialog.dg.PhotoDialog;
import cn.mitanor.utils.T;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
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

public class DownloadMoneyDetailsActivity extends BaseActivity implements V_DownloadDetail, OnItemClickListener, V_DownloadSubmit {
    /**
     * Extra keys used by newIntent and read back through getIntent() all over the activity, so the
     * writer and the readers must use the same constant.
     */
    private static final String PRICE = "price";
    private static final String IDs = "id";
    private static final String APPADDRESS = "appAddress";
    private static final String INSTALLPACKAGE = "installPackage";
    private static final String MOBILEMALL = "mobileMall";
    private static final String TASKNAME = "taskName";
    private static final String PIC = "pic";
    private static final String LABEL = "label";
    private static final String STATUS = "status";
    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.titleMsg)
    TextView titleMsg;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.task_recycler)
    RecyclerView taskRecycler;
    @BindView(R.id.task_swipe)
    TwinklingRefreshLayout taskSwipe;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;
    /**
     * Both presenters are created in initData, and their results come back through the
     * V_DownloadDetail and V_DownloadSubmit callbacks below. The refresh listeners call
     * downloadDetailPersenter, so initData must have run before the user can pull to refresh.
     */
    private DownloadDetailPersenter downloadDetailPersenter;
    private DownloadSubmitPersenter downloadSubmitPersenter;
    private MoneyDetailsAdapter moneyDetailsAdapter;
    /**
     * The adapter holds this same list object, which getDownloadDetail_success clears and refills
     * in place so that the adapter sees the new rows.
     */
    private List<Map<String, Object>> mListDatas;
    private int type = 1;
    private int page = 10;
    /**
     * Subtracted from 1 to get the picker's maxSelectable, so at 0 each pick allows one image.
     */
    private int num = 0;
    private static final int REQUEST_CODE_CHOOSE = 1;
    /**
     * The ImageView of the row whose add-image was tapped, saved before the picker opens, so the
     * upload callback can show the uploaded URL in it.
     */
    private ImageView imageUrl;
    /**
     * imgList holds the local path of the latest compressed pick. getimgList holds the uploaded
     * URLs, which the submit button joins with commas.
     */
    private List<String> imgList, getimgList;
    DownloadDialog downloadDialog;
    /**
     * Position of the row tapped last, used as the key into rowUrls when its upload finishes.
     */
    private int currentIndex = 0;
    // The uploaded URL of each row's screenshot, by row position, so a new pick replaces its own.
    private Map<Integer, String> rowUrls = new HashMap<>();
    UploadImageTaskBean imageBean;
    /**
     * 1 lets the submit button send screenshots and 0 makes it do nothing. inif sets it from the
     * status extra.
     */
    private int ty = 0;

    /**
     * Every value is passed as a String. The status extra must not be null, because inif and the
     * row callbacks call equals on it directly.
     */
    public static void newIntent(Context context, String price, String taskName, String pic, String id, String appAddress, String installPackage, String mobileMall, String status, String label) {
        Intent intent = new Intent(context, DownloadMoneyDetailsActivity.class);
        intent.putExtra(PRICE, price);
        intent.putExtra(TASKNAME, taskName);
        intent.putExtra(PIC, pic);
        intent.putExtra(IDs, id);
        intent.putExtra(APPADDRESS, appAddress);
        intent.putExtra(INSTALLPACKAGE, installPackage);
        intent.putExtra(MOBILEMALL, mobileMall);
        intent.putExtra(STATUS, status);
        intent.putExtra(LABEL, label);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_money_details);
        ButterKnife.bind(this);
        inif();
    }

    /**
     * Status "0" (pending) and "1" (done) show a grey, inert button with ty = 0. Status "2"
     * (rejected) and any other value show the yellow submit button with ty = 1.
     */
    void inif() {
        if (getIntent().getStringExtra(STATUS).equals("0")) {
            submit.setText("待审核");
            submit.setBackgroundResource(R.color.color69);
            ty = 0;
        } else if (getIntent().getStringExtra(STATUS).equals("1")) {
            submit.setText("已完成");
            submit.setBackgroundResource(R.color.color69);
            ty = 0;
        } else if (getIntent().getStringExtra(STATUS).equals("2")) {
            submit.setText("未通过，可重新提交");
            submit.setBackgroundResource(R.color.ffc331);
            ty = 1;
        } else {
            submit.setText("提交截图");
            submit.setBackgroundResource(R.color.ffc331);
            ty = 1;
        }
        // Each optional extra is applied only when present, so otherwise the layout's default text
        // or image stays.
        if (getIntent().getStringExtra(LABEL) != null) {
            content.setText(getIntent().getStringExtra(LABEL));
        }
        if (getIntent().getStringExtra(PRICE) != null) {
            money.setText("+" + getIntent().getStringExtra(PRICE) + "元");
        }
        if (getIntent().getStringExtra(TASKNAME) != null) {
            name.setText(getIntent().getStringExtra(TASKNAME));
        }
        if (getIntent().getStringExtra(PIC) != null) {
            Glide.with(this).load(getIntent().getStringExtra(PIC)).into(image);
        }
        // The lists are created before the adapter is built, because the adapter is handed the
        // mListDatas reference.
        getimgList = new ArrayList<String>();
        imgList = new ArrayList<String>();
        mListDatas = new ArrayList<>();
        SinaRefreshView headerView1 = new SinaRefreshView(this);
        headerView1.setArrowResource(R.mipmap.arrow);
        headerView1.setTextColor(0xff745d5c);
        taskSwipe.setHeaderView(headerView1);
        final LoadingView loadingView1 = new LoadingView(this);
        taskSwipe.setBottomView(loadingView1);
        taskSwipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                showProgressDialog(getString(R.string.progress), true);
                downloadDetailPersenter.getDownload(getIntent().getStringExtra(IDs));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                showProgressDialog(getString(R.string.progress), true);
                downloadDetailPersenter.getDownload(getIntent().getStringExtra(IDs));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });
        // Each row callback checks the status extra the same way inif does: pending and done rows
        // only show a toast, and every other status performs the action.
        moneyDetailsAdapter = new MoneyDetailsAdapter(this, mListDatas, new MoneyDetailsAdapter.Click() {
            @Override
            public void onClickSearch(View view, int position) {
                if (getIntent().getStringExtra(STATUS).equals("0")) {
                    T.show(DownloadMoneyDetailsActivity.this, "您提交的资料待审核，请勿重新操作");
                } else if (getIntent().getStringExtra(STATUS).equals("1")) {
                    T.show(DownloadMoneyDetailsActivity.this, "您提交的资料已完成，请勿重新操作");
                } else if (getIntent().getStringExtra(STATUS).equals("2")) {
                    setpackage(getIntent().getStringExtra(INSTALLPACKAGE),getIntent().getStringExtra(APPADDRESS));
                } else {
                    setpackage(getIntent().getStringExtra(INSTALLPACKAGE),getIntent().getStringExtra(APPADDRESS));
                }
            }

            @Override
            public void onClickAddImage(View view, int position, ImageView addimage) {
                if (getIntent().getStringExtra(STATUS).equals("0")) {
                    T.show(DownloadMoneyDetailsActivity.this, "您提交的资料待审核，请勿重新操作");
                } else if (getIntent().getStringExtra(STATUS).equals("1")) {
                    T.show(DownloadMoneyDetailsActivity.this, "您提交的资料已完成，请勿重新操作");
                } else if (getIntent().getStringExtra(STATUS).equals("2")) {
                    showPhotoPickDialog();
                    imageUrl = addimage;
                    currentIndex = position;
                } else {
                    showPhotoPickDialog();
                    imageUrl = addimage;
                    currentIndex = position;
                }
            }

            @Override
            public void onClickImage(View view, int position, final String addimage) {
                if (!TextUtils.isEmpty(addimage)) {
                    PhotoDialog dialog = new PhotoDialog(DownloadMoneyDetailsActivity.this, new PhotoDialog.MyListener() {
                        @Override
                        public void onClick(View view) {
                            Glide.with(DownloadMoneyDetailsActivity.this).load(addimage).asBitmap().into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    dismissProgressDialog();
                                    //resource这个就是GlideBitmap对象了
                                    saveImageToGallery(DownloadMoneyDetailsActivity.this, resource);
                                }
                            });
                        }
                    });
                    dialog.setPhotoPath(DownloadMoneyDetailsActivity.this, addimage);
                    dialog.show();
                } else {
                    T.show(DownloadMoneyDetailsActivity.this, "图片暂时无法预览");
                }

            }
        });
        taskRecycler.setLayoutManager(new LinearLayoutManager(this));
        taskRecycler.setAdapter(moneyDetailsAdapter);
    }

    /**
     * getLaunchIntentForPackage returns null when the package has no launchable activity, for
     * example when it is not installed. In that case a dialog offers to open appAddress with
     * ACTION_VIEW, and an empty address makes the confirm button do nothing.
     */
    void setpackage(String installPackage, String appAddress){
        PackageManager manager = this.getPackageManager();
        Intent intents = new Intent();
        intents = manager.getLaunchIntentForPackage(installPackage);
        if (intents != null) {
            startActivity(intents);
        }else {
            downloadDialog = new DownloadDialog(this, "您还没有下载，点击下载即可安装", new DownloadDialog.MyListener() {
                @Override
                public void onClicktuochu(View view) {
                    downloadDialog.dismiss();
                }

                @Override
                public void onClicktongyi(View view) {
                    String url = appAddress;
                    if (!TextUtils.isEmpty(url)) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                }
            });
            downloadDialog.show();
        }
    }

    @Override

    public void initViews() {

    }

    /**
     * The progress dialog opened here is closed by getDownloadDetail_success or
     * getDownloadDetail_fail. The detail presenter must exist before its request is made, and the
     * submit presenter is only needed later by the submit button.
     */
    @Override
    public void initData() {
        showProgressDialog(getString(R.string.progress), true);
        downloadDetailPersenter = new DownloadDetailPersenter(this);
        downloadDetailPersenter.getDownload(getIntent().getStringExtra(IDs));
        downloadSubmitPersenter = new DownloadSubmitPersenter(this);
    }

    @OnClick({R.id.submit, R.id.retruns, 2131296971})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            case R.id.submit:
                // Joins the URLs with a leading comma and then strips it: ["a","b"] gives ",a,b"
                // and then "a,b". An empty list gives "", which only asks the user to upload a
                // screenshot.
                if (ty == 1) {
                    String atr = "";
                    for (int i = 0; i < getimgList.size(); i++) {
                        atr = atr + "," + getimgList.get(i);
                    }
                    if (atr.startsWith(",")) {
                        atr = atr.substring(1);
                    }
                    if (atr.equals("")) {
                        T.show(DownloadMoneyDetailsActivity.this, "请上传截图");
                    } else {
                        showProgressDialog(getString(R.string.progress), true);
                        // Sends the task id, the current user id and the joined URLs.
                        // getDownloadSubmit_success and getDownloadSubmit_fail close the dialog.
                        downloadSubmitPersenter.setDownloadSubmit(getIntent().getStringExtra(IDs), ID.userId, atr);
                    }
                }
                break;
        }
    }

    @Override
    public void getDownloadDetail_success(List<DownloadDetailBean> ls_bean) {
        dismissProgressDialog();
        mListDatas.clear();
        if (ls_bean != null && ls_bean.size() != 0) {
            for (int i = 0; i < ls_bean.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("type", ls_bean.get(i).getType());
                map.put("serial", ls_bean.get(i).getSerial());
                map.put("description", ls_bean.get(i).getDescription());
                map.put("pic", ls_bean.get(i).getPic());
                mListDatas.add(map);
            }
            moneyDetailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDownloadDetail_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(DownloadMoneyDetailsActivity.this, message);
    }

    /**
     * 弹出选择方式的菜单
     */
    private void showPhotoPickDialog() {
        PhotoPickDialog dialog = new PhotoPickDialog(this);
        dialog.show(getSupportFragmentManager(), "PhotoSelectedDialog");
    }


    @Override
    public void onItemClick(View view, int posiotion) {

    }

    /**
     * Both choices start Matisse with REQUEST_CODE_CHOOSE, so onActivityResult handles camera and
     * album results the same way, and each allows 1 - num images.
     */
    @Override
    public void onDialogItemClick(View view) {
        switch (view.getId()) {
            case R.id.tv_camera:
                Matisse.from(this)
                        .choose(MimeType.ofAll(), false)
                        .countable(true)
                        .capture(true)     //是否提供拍照功能，兼容7.0系统需要下面的配置
                        //参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同，用于适配7.0系统 必须设置
                        .captureStrategy(
                                new CaptureStrategy(true, "cn.mitanor.task.fileProvider", "test"))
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
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Dracula)
                        .countable(false)
                        .maxSelectable(1 - num)//照片选择数量
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            //拿到返回的数据集
            final List<String> mSelected = Matisse.obtainPathResult(data);
            File file = new File(Environment.getExternalStorageDirectory() + "/ImagePick/img/");
            if (!file.exists()) {
                file.mkdirs();
            }
            // ignoreBy(100) leaves files of 100 KB or less uncompressed. The predicate excludes
            // empty paths and .gif files from compression, and each file that comes out is handed
            // to onSuccess.
            Luban.with(this).load(mSelected).ignoreBy(100)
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
                            // When Luban wrote a copy into its target dir, that copy is decoded
                            // and re-encoded as JPEG at quality 30, overwriting it before upload.
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                            // A file that BitmapFactory cannot decode shows the failure toast and
                            // is never uploaded.
                            if (bitmap == null) {
                                mag();
                                return;
                            }
                            OutputStream os = null;
                            try {
                                // The inner finally closes the stream even if compress or flush
                                // throws. The outer catch only logs the IOException, and the file
                                // is still uploaded in whatever state it was left.
                                try {
                                    if (file.getParentFile() != null && file.getParentFile().equals(new File(Environment.getExternalStorageDirectory() + "/ImagePick/img/"))) {
                                        os = new FileOutputStream(file);
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, os);
                                        os.flush();
                                    }
                                } finally {
                                    if (os != null)
                                        os.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // imgList holds only the latest pick; getimgList keeps one URL for
                            // each row, which the upload callback replaces for the picked row.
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
     * Every entry goes in under the same "pic" key, so only the last path in imgList is sent.
     * After onSuccess, imgList holds exactly one path. path is captured so the response can be
     * matched to this pick later.
     */
    public void upload() {
        HashMap<String, String> files = new HashMap<>();
        for (int i = 0; i < imgList.size(); i++) {
            files.put("pic", imgList.get(i));

        }
        final String path = files.get("pic");
        String RequestURL = RequestUrl.myurl + "/task/upload/image";
        // OkHttp calls these callbacks on a background thread, so every change to views or lists
        // is posted with runOnUiThread.
        HttpHelper.post_file(RequestURL, null, files, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed upload only shows a retry message. getimgList keeps the URLs
                        // uploaded before, including the picked row's earlier one.
                        mag();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in res for parsing.
                String res = response.body().string();
                if (res!=null){
                    imageBean = JsonUtility.fromBean(res, UploadImageTaskBean.class);
                    if (imageBean != null && imageBean.getInfo() != null && !imageBean.getInfo().isEmpty()) {
                        // Only the first URL in info is kept. It replaces the picked row's
                        // earlier URL on the UI thread, and only while its picture is still the
                        // picked one.
                        final String url = imageBean.getInfo().get(0);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // If a newer pick has replaced imgList while this upload was
                                // running, this response is stale and is dropped, so the older
                                // image never overwrites the newer one.
                                if (!imgList.contains(path)) {
                                    return;
                                }
                                // Map.put returns the row's earlier URL, or null, and that URL is
                                // removed from getimgList before the new one is added. For
                                // example, if row 2 held u1 and u2 arrives, put returns u1, u1 is
                                // removed and u2 is appended, so the row has one URL. For a row
                                // with no earlier URL nothing is removed, as long as getimgList
                                // holds no null.
                                getimgList.remove(rowUrls.put(currentIndex, url));
                                getimgList.add(url);
                                Glide.with(DownloadMoneyDetailsActivity.this).load(url).into(imageUrl);
                                if (moneyDetailsAdapter != null) {
                                    moneyDetailsAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mag();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Failure path shared by decode, upload and parse errors: closes any progress dialog and shows
     * a retry toast.
     */
    public void mag() {
        dismissProgressDialog();
        T.show(DownloadMoneyDetailsActivity.this, "失败，请重试！");
    }

    /**
     * Collects the names of all packages that getInstalledPackages returns and checks for an exact
     * match. If the platform returns null, the result is false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }

    @Override
    public void getDownloadSubmit_success(String ls_bean) {
        dismissProgressDialog();
        T.show(DownloadMoneyDetailsActivity.this, ls_bean);
        finish();
    }

    @Override
    public void getDownloadSubmit_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(DownloadMoneyDetailsActivity.this, message);
    }

    /**
     * Writes the bitmap as a JPEG at quality 60 into a photoalbum folder under external storage.
     * The file name is the current time in milliseconds, and mkdir creates only that last folder.
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "photoalbum";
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
            // Asks the media scanner to index the new file so it shows up in the gallery. This
            // broadcast is sent even when compress returned false.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                T.show(DownloadMoneyDetailsActivity.this, "保存成功");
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
