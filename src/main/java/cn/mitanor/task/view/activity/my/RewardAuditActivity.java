/*
 * Shows the participants of one bounty task, filtered by audit status, and lets the user open a
 * participant's detail or file a report with up to six pictures. onResume and each status tab call
 * getJionList with the task id from the intent and the current auditType, and getJoinList_success
 * copies every returned row into maps in mAuditDatas, the list the adapter holds. A report starts
 * in CommomDialog: tapping its picture area resets the picture grid and opens PhotoPickDialog,
 * Matisse returns picked paths, Luban writes compressed files, and each file is uploaded on its
 * own. Addresses come back into getimgList, and submitting joins them with commas for
 * getTaskReport. mDatas, imgList, getimgList and uploadedLinks are shared by the grid, the upload
 * callbacks and the submit step, and must stay aligned.
 */
package cn.mitanor.task.view.activity.my;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import cn.mitanor.task.bean.JoinListBean;
import cn.mitanor.task.bean.UploadImageTaskBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.JoinListPersenter;
import cn.mitanor.task.presenter.sign.TaskReportPersenter;
import cn.mitanor.task.presenter.sign.V.V_JoinList;
import cn.mitanor.task.presenter.sign.V.V_TaskReport;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.activity.my.dialog.PhotoPickDialog;
import cn.mitanor.task.view.activity.my.listener.OnItemClickListener;
import cn.mitanor.task.view.adapter.MainAdapter;
import cn.mitanor.task.view.adapter.RewardAuditAdapter;
import cn.mitanor.task.view.dialog.dg.CommomDialog;
import cn.mitanor.utils.T;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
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
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 赏金任务 审核页面
 */

public class RewardAuditActivity extends BaseActivity implements OnItemClickListener, V_JoinList, V_TaskReport {

    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.inAudit)
    TextView inAudit;
    @BindView(R.id.havePassed)
    TextView havePassed;
    @BindView(R.id.notPass)
    TextView notPass;
    @BindView(R.id.completed)
    TextView completed;
    @BindView(R.id.wushiju)
    ImageView wushiju;
    @BindView(R.id.wushujuLinear)
    LinearLayout wushujuLinear;
    @BindView(R.id.audit_recycler)
    RecyclerView auditRecycler;
    @BindView(R.id.audit_swipe)
    TwinklingRefreshLayout auditSwipe;
    @BindView(R.id.youLinear)
    LinearLayout youLinear;

    /**
     * Intent extra key: newIntent writes the task id under it, and every list request reads it
     * back from getIntent().
     */
    private static final String TASKID = "taskId";
    /**
     * One map per participant row. This same instance is handed to the adapter in onCreate, so it
     * is cleared and refilled in place, never replaced; the click callbacks read "joinId" from the
     * map at the clicked position.
     */
    private List<Map<String, Object>> mAuditDatas;
    private RewardAuditAdapter rewardAuditAdapter;
    private JoinListPersenter joinListPersenter;
    /**
     * Picture files in the report grid, in pick order; while fewer than six pictures are held, a
     * trailing null stands for the add cell.
     */
    private List<File> mDatas;
    /**
     * Local paths of the compressed pictures, without the add cell, so index i here matches index
     * i in mDatas.
     */
    private List<String> imgList;
    /**
     * Addresses returned by the upload endpoint, in the order the replies arrive; joined with
     * commas when the report is sent.
     */
    private List<String> getimgList;
    /**
     * Local path to returned address, so that deleting a picture can also drop its address from
     * getimgList.
     */
    private Map<String, String> uploadedLinks = new HashMap<>();
    private MainAdapter adapter;
    private UploadImageTaskBean imageBean;
    private int type = 1;
    private int page = 100;
    /**
     * Pictures currently held, add cell excluded; recomputed on each grid tap, and the pickers
     * allow at most 6 - num more.
     */
    private int num = 0; //已选图片数量
    /**
     * Compressed files delivered so far in the current pick; reset to 0 once it equals the number
     * of picked paths.
     */
    private int count = 0;
    /**
     * Status code sent with every list request; starts as "3" to match the first tab, and the tabs
     * set "3", "4", "2" or "1".
     */
    private String auditType = "3";
    private RecyclerView mRecyclerview;
    private TaskReportPersenter taskReportPersenter;
    private CommomDialog commomDialog;

    private static final int REQUEST_CODE_CHOOSE = 1;

    public static void newIntent(Context context, String taskId) {
        Intent intent = new Intent(context, RewardAuditActivity.class);
        intent.putExtra(TASKID, taskId);
        context.startActivity(intent);
    }


    /**
     * Builds the adapter around mAuditDatas; each callback's position indexes that list directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_audit);
        ButterKnife.bind(this);

        //初始化mAuditDatas，用来装入adapter
        mAuditDatas = new ArrayList<>();
        //初始化adapter,并传入创建好的mAuditDatas
        rewardAuditAdapter = new RewardAuditAdapter(this, mAuditDatas, new RewardAuditAdapter.Click() {
            @Override
            public void onClickInfo(View v, int position) {
                // Opens TaskAuditUploadActivity for this row's joinId with "3"; onClickAuditAudit
                // opens the same screen with "1".
                TaskAuditUploadActivity.newIntent(RewardAuditActivity.this, mAuditDatas.get(position).get("joinId").toString(),"3");
            }

            @Override
            public void onClick(View v, int position) {

            }

            @Override
            public void onClickAuditAudit(View v, int position) {
                TaskAuditUploadActivity.newIntent(RewardAuditActivity.this, mAuditDatas.get(position).get("joinId").toString(),"1");
            }

            @Override
            public void onClickAuditReport(View v, int position) {
                // Captured before the dialog is built so the submit callback reports the row that
                // was tapped, even after the list reloads.
                String id = mAuditDatas.get(position).get("joinId").toString();
                commomDialog = new CommomDialog(RewardAuditActivity.this, R.style.dialog, "", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClickCancel(Dialog dialog, boolean confirm) {
                        commomDialog.dismiss();
                    }

                    @Override
                    public void onClickLinImage(Dialog dialog, boolean confirm, RecyclerView recyclerview) {
                        // Each tap on the picture area starts a fresh selection: mDatas becomes a
                        // single add cell and imgList and getimgList are emptied, so earlier picks
                        // and their addresses are not sent.
                        showPhotoPickDialog();
                        mRecyclerview = recyclerview;
                        mDatas = new ArrayList<>();
                        mDatas.add(null);
                        imgList = new ArrayList<>();
                        getimgList = new ArrayList<>();
                        adapter = new MainAdapter(RewardAuditActivity.this, mDatas, RewardAuditActivity.this);
                        // Three-column grid; MainAdapter gets this activity as listener, so taps
                        // arrive in onItemClick.
                        mRecyclerview.setLayoutManager(new GridLayoutManager(RewardAuditActivity.this, 3));
                        mRecyclerview.setAdapter(adapter);

                    }

                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String context, String image) {
                        // Joins addresses with commas and strips the leading one, e.g. ["a","b"]
                        // gives ",a,b" then "a,b". With no uploads, or if the picture area was
                        // never tapped, atr stays "".
                        String atr="";
                        if (getimgList != null && getimgList.size() != 0) {
                            //拼接返回的图片地址
                            for (int i = 0; i < getimgList.size(); i++) {
                                atr += (","+getimgList.get(i));
                            }
                            if (atr.startsWith(",")) {
                                atr = atr.substring(1);
                            }
                        }
                        // Closed again by getTaskReport_success or getTaskReport_fail.
                        showProgressDialog(getString(R.string.progress),true);
                        //调用网络请求
                        taskReportPersenter.getTaskReport(id, ID.userId, atr, context, "1");
                    }
                });
                commomDialog.setTitle("").show();
            }
        });
        // Two-column vertical staggered grid for the participant cards.
        auditRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        auditRecycler.setAdapter(rewardAuditAdapter);

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // The only place taskReportPersenter is created; a report submitted before this runs has
        // no presenter.
        taskReportPersenter = new TaskReportPersenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is reloaded with the current tab after returning from
        // TaskAuditUploadActivity; a new JoinListPersenter is made each time.
        showProgressDialog(getString(R.string.progress),true);
        joinListPersenter = new JoinListPersenter(this);
        joinListPersenter.getJionList(getIntent().getStringExtra(TASKID), auditType, "1", String.valueOf(page));
    }

    @OnClick({R.id.retruns, R.id.inAudit, R.id.havePassed, R.id.notPass, R.id.completed})
    public void onViewClicked(View view) {
        // Each tab sets auditType, colours its own label ffc331 and the other three color_383838,
        // then reloads the list, so the highlight and the sent status stay in step.
        switch (view.getId()) {
            case R.id.retruns:
                finish();
                break;
            case R.id.inAudit:
                //待审核
                auditType = "3";
                inAudit.setTextColor(getResources().getColor(R.color.ffc331));
                havePassed.setTextColor(getResources().getColor(R.color.color_383838));
                notPass.setTextColor(getResources().getColor(R.color.color_383838));
                completed.setTextColor(getResources().getColor(R.color.color_383838));
                showProgressDialog(getString(R.string.progress),true);
                joinListPersenter.getJionList(getIntent().getStringExtra(TASKID), auditType, "1", String.valueOf(page));
                break;
            case R.id.havePassed:
                //已通过
                auditType = "4";
                inAudit.setTextColor(getResources().getColor(R.color.color_383838));
                havePassed.setTextColor(getResources().getColor(R.color.ffc331));
                notPass.setTextColor(getResources().getColor(R.color.color_383838));
                completed.setTextColor(getResources().getColor(R.color.color_383838));
                showProgressDialog(getString(R.string.progress),true);
                joinListPersenter.getJionList(getIntent().getStringExtra(TASKID), auditType, "1", String.valueOf(page));
                break;
            case R.id.notPass:
                //不通过
                auditType = "2";
                inAudit.setTextColor(getResources().getColor(R.color.color_383838));
                havePassed.setTextColor(getResources().getColor(R.color.color_383838));
                notPass.setTextColor(getResources().getColor(R.color.ffc331));
                completed.setTextColor(getResources().getColor(R.color.color_383838));
                showProgressDialog(getString(R.string.progress),true);
                joinListPersenter.getJionList(getIntent().getStringExtra(TASKID), auditType, "1", String.valueOf(page));
                break;
            case R.id.completed:
                //已完成
                auditType = "1";
                inAudit.setTextColor(getResources().getColor(R.color.color_383838));
                havePassed.setTextColor(getResources().getColor(R.color.color_383838));
                notPass.setTextColor(getResources().getColor(R.color.color_383838));
                completed.setTextColor(getResources().getColor(R.color.ffc331));
                showProgressDialog(getString(R.string.progress),true);
                joinListPersenter.getJionList(getIntent().getStringExtra(TASKID), auditType, "1", String.valueOf(page));
                break;
        }
    }

    //赏金审核 接口返回正确
    @Override
    public void getJoinList_success(JoinListBean ls_bean) {
        // Cleared before the checks, so an empty reply or a null bean leaves no stale rows.
        dismissProgressDialog();
        //初始化一下mAuditDatas
        mAuditDatas.clear();
        if (ls_bean != null) {
            //取出 获取审核列表 接口返回的list
            List<JoinListBean.ListBean> listBean = ls_bean.getList();
            // A non-empty list shows rows in youLinear; an empty list or a null bean shows
            // wushujuLinear instead.
            if (listBean.size() != 0) {
                //遍历接口返回列表  将返回的列表拼接到adapter
                for (int i = 0; i < listBean.size(); i++) {
                    // Copies fourteen fields of the row into a map under their own names; "joinId"
                    // is the one the click callbacks use.
                    Map<String, Object> map = new HashMap<>();
                    map.put("createTime", listBean.get(i).getCreateTime());
                    map.put("nickName", listBean.get(i).getNickName());
                    map.put("headImage", listBean.get(i).getHeadImage());
                    map.put("leaveNum", listBean.get(i).getLeaveNum());
                    map.put("finishNum", listBean.get(i).getFinishNum());
                    map.put("UID", listBean.get(i).getUID());
                    map.put("cashStatus", listBean.get(i).getCashStatus());
                    map.put("price", listBean.get(i).getPrice());
                    map.put("taskName", listBean.get(i).getTaskName());
                    map.put("userType", listBean.get(i).getUserType());
                    map.put("audstaTime", listBean.get(i).getAudstaTime());
                    map.put("status", listBean.get(i).getStatus());
                    map.put("joinId", listBean.get(i).getJoinId());
                    map.put("reportNum", listBean.get(i).getReportNum());
                    mAuditDatas.add(map);
                }
                //通知adapter刷新数据
                rewardAuditAdapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.GONE);
                youLinear.setVisibility(View.VISIBLE);
            } else {
                //通知adapter刷新数据
                rewardAuditAdapter.notifyDataSetChanged();
                wushujuLinear.setVisibility(View.VISIBLE);
                youLinear.setVisibility(View.GONE);
            }
        } else {
            rewardAuditAdapter.notifyDataSetChanged();
            wushujuLinear.setVisibility(View.VISIBLE);
            youLinear.setVisibility(View.GONE);
        }

    }


    //赏金审核 接口返回失败
    @Override
    public void getJoinList_fail(int errorcode, String message) {
        // mAuditDatas is not cleared here, so rows from the previous load stay in the adapter
        // while youLinear is hidden.
        dismissProgressDialog();
        rewardAuditAdapter.notifyDataSetChanged();
        //说明没有数据展示无数据页面
        wushujuLinear.setVisibility(View.VISIBLE);
        youLinear.setVisibility(View.GONE);
        T.show(this, message);
    }

    //举报 接口返回正确
    @Override
    public void getTaskReport_success(String ls_bean) {
        dismissProgressDialog();
        T.show(this, ls_bean);
        // Reloads the current tab so the rows reflect the state after the report.
        joinListPersenter.getJionList(getIntent().getStringExtra(TASKID), auditType, "1", String.valueOf(page));
    }

    //举报 接口返回失败
    @Override
    public void getTaskReport_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }



    //************************************                                下面是图片框的点击事件和图片上传
    //***************************************************************************************************
    private void showPhotoPickDialog() {
        PhotoPickDialog dialog = new PhotoPickDialog(this);
        dialog.show(getSupportFragmentManager(), "PhotoSelectedDialog");
    }

    /**
     * Taps from the picture grid's MainAdapter; posiotion indexes mDatas.
     */
    @Override
    public void onItemClick(View view, int posiotion) {
        //判断点击的是那个view
        switch (view.getId()) {
            case R.id.item_del:
                // If the grid was full (six pictures, no add cell), removing one leaves five
                // pictures, so the add cell is appended again: six files, delete one, five files
                // plus null, six cells.
                mDatas.remove(posiotion);
                if (mDatas.size() == 5 && mDatas.get(4) != null) {
                    mDatas.add(null);
                }
                // imgList follows mDatas without the null cell, so both are removed at the same
                // position. The picture's uploaded address, once its upload has come back, leaves
                // getimgList with it.
                getimgList.remove(uploadedLinks.remove(imgList.get(posiotion)));
                imgList.remove(posiotion);
                adapter.notifyDataSetChanged();
                break;
            // A tap on a cell counts the pictures held, ignoring the add cell, and opens the
            // picker only below six.
            case R.id.item_root:
                boolean isNull = false;
                for (File file : mDatas) {
                    if (file == null) {
                        isNull = true;
                        break;
                    }
                }

                if (isNull) {
                    num = mDatas.size() - 1;
                } else {
                    num = mDatas.size();
                }
                if (num < 6) {
                    showPhotoPickDialog();
                }
                break;
        }
    }

    @Override
    public void onDialogItemClick(View view) {
        //判断是那个list的点击
        switch (view.getId()) {
            // Album: images only, at most 6 - num more, e.g. 2 held allows 4.
            case R.id.tv_album:
                //照片
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Dracula)
                        .countable(false)//true:选中后显示数字;false:选中后显示对号
                        .maxSelectable(6 - num)//最多共6张
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            // Camera: capture is turned on and photos are saved through the given file provider
            // authority; the same 6 - num limit applies.
            case R.id.tv_camera:
                //拍照
                Matisse.from(this)
                        .choose(MimeType.ofAll(), false)
                        .countable(true)//true:选中后显示数字;false:选中后显示对号
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "cn.mitanor.task.fileProvider", "test"))
                        .maxSelectable(6 - num)//最多共6张
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .autoHideToolbarOnSingleTap(true)
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
        }
    }

    //接受选择图片后的数据，压缩后显示到图片网格上
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Drops the last cell, the add cell, before new files are appended; it is re-added once
        // the whole pick is processed.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            if (mDatas.size() != 0) {
                mDatas.remove(mDatas.size() - 1);
            }
            final List<String> list = Matisse.obtainPathResult(data);
            // The target folder is created first so Luban can write its output there.
            final File file = new File(Environment.getExternalStorageDirectory() + "/ImagePick/img/");
            if (!file.exists()) {
                file.mkdirs();
            }
            Luban.with(this).load(list).ignoreBy(100).setTargetDir(Environment.getExternalStorageDirectory() + "/ImagePick/img/")
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {

                            // Rejects empty paths and .gif files from compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // Each delivered file is appended to mDatas and imgList and uploaded
                            // at once. When the last one arrives, the add cell returns only below
                            // six cells: two held plus three picked gives five, plus null, six
                            // cells.
                            count++;
                            mDatas.add(file);
                            imgList.add(file.getAbsolutePath());
                            upload();
                            if (count == list.size()) {
                                if (mDatas.size() < 6) {
                                    mDatas.add(null);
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

    /*********************************************************************************************
     *上传图片
     */
    public void upload() {

        // Every pass writes the same key, so the map ends with the last path in imgList, which is
        // the file onSuccess just appended; that path is sent and kept for matching the reply.
        HashMap<String, String> files = new HashMap<>();
        for (int i = 0; i < imgList.size(); i++) {
            files.put("image", imgList.get(i));
        }
        final String path = files.get("image");
        String RequestURL = RequestUrl.myurl + "/task/upload/image";
        HttpHelper.post_file(RequestURL, null, files, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Moved to the UI thread because mag touches the progress dialog.
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                mag();
                            }
                        });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This reads the body on OkHttp's thread. getimgList is changed back on the UI
                // thread, and only while the picture is still picked.
                String res = response.body().string();
                if (res != null) {
                    UploadImageTaskBean imageBean = JsonUtility.fromBean(res, UploadImageTaskBean.class);
                    // Only the first entry of info is used as the picture's address.
                    if (imageBean != null && imageBean.getInfo() != null && !imageBean.getInfo().isEmpty()) {
                        final String link = imageBean.getInfo().get(0);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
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
     * Closes the progress dialog and passes a retry message to T.show after an upload fails.
     */
    public void mag() {
        dismissProgressDialog();
        T.show(RewardAuditActivity.this, "失败，请重试！");
    }
}
