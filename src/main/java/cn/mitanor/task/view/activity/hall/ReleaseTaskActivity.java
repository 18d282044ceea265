/*
 * Builds the form for publishing a task, or for editing or republishing an existing one. The form
 * collects a task type from a grid loaded from the server, device and repeat options, a reward
 * price and count whose total (service charge included) is recomputed shortly after typing stops,
 * order and audit times from popup pickers, and an ordered list of step beans edited through a
 * dialog for each step type. The launch extra type picks the mode. "0" loads a task and submits
 * through the update presenter, and "6" loads a task and submits it as a new one. Any other value
 * restores a draft from the shared ID.releaseModel, which onStop writes back until a submit
 * succeeds. Step images go through the picker, compression, a watermark and a file upload, and the
 * returned URL lands on the step at currentBeanIndex.
 */
package cn.mitanor.task.view.activity.hall;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.EditTaskBean;
import cn.mitanor.task.bean.ReleaseTaskBean;
import cn.mitanor.task.bean.ShoppingCartBean;
import cn.mitanor.task.bean.TaskTypeFindBean;
import cn.mitanor.task.bean.UploadImageTaskBean;
import cn.mitanor.task.bean.UserInfoBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskCreateModel;
import cn.mitanor.task.presenter.sign.EditTaskPersenter;
import cn.mitanor.task.presenter.sign.TaskCreatePersenter;
import cn.mitanor.task.presenter.sign.TaskTypeFindPersenter;
import cn.mitanor.task.presenter.sign.UpdateTaskPersenter;
import cn.mitanor.task.presenter.sign.UserInfoPersenter;
import cn.mitanor.task.presenter.sign.V.V_EditTask;
import cn.mitanor.task.presenter.sign.V.V_TaskCreate;
import cn.mitanor.task.presenter.sign.V.V_TaskTypeFind;
import cn.mitanor.task.presenter.sign.V.V_UpdateTask;
import cn.mitanor.task.presenter.sign.V.V_UserInfo;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.CS.TaskAdapter;
import cn.mitanor.task.view.activity.hall.datepicker.NumberPickerView;
import cn.mitanor.task.view.activity.hall.datepicker.NumberView;
import cn.mitanor.task.view.activity.my.OpenMembershipActivity;
import cn.mitanor.task.view.activity.my.dialog.PhotoPickDialog;
import cn.mitanor.task.view.activity.my.listener.OnItemClickListener;
import cn.mitanor.task.view.adapter.TaskTypeXiaoAdapter;
import cn.mitanor.task.view.dialog.dg.task.CopyDatasDialog;
import cn.mitanor.task.view.dialog.dg.task.ImageTextDialog;
import cn.mitanor.task.view.dialog.dg.task.InputAddressDialog;
import cn.mitanor.task.view.dialog.dg.task.PassCodeDialog;
import cn.mitanor.task.view.dialog.dg.task.ScreenCaptureDialog;
import cn.mitanor.task.view.dialog.dg.task.ScreenInifDialog;
import cn.mitanor.task.view.web.H5Activity;
import cn.mitanor.utils.BitMapUtil;
import cn.mitanor.utils.ImageUtil;
import cn.mitanor.utils.T;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.my.fakerti.util.json.JsonUtility;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the view for five presenters (task types, create, edit-load, update, user info),
 * receiving their success and fail callbacks. It also listens to the step adapter, the type grid
 * adapter, the photo pick dialog and both time picker widgets. Most callbacks close the progress
 * dialog that the request or validation opened.
 */
public class ReleaseTaskActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener, V_TaskTypeFind,
        TaskTypeXiaoAdapter.CheckInterface, V_TaskCreate, NumberPickerView.OnScrollListener, NumberPickerView.OnValueChangeListener, NumberView.OnScrollListener, NumberView.OnChangeListener, V_UserInfo, V_EditTask, V_UpdateTask {
    /**
     * Kept so the upload callback can hand a context to Glide from a runnable posted back to the
     * UI thread.
     */
    Context mContext;
    private LayoutInflater mInflater;
    /**
     * Entries of the add-step popup inflated in showDownPopClick; each routes to onClick, which
     * maps its id to a step type code.
     */
    private TextView inputAddress, copyDatas, imageText, passCode, screenCapture, screenInif;
    /**
     * Created by showDownPopClick and dismissed in onClick, so onClick expects the add-step popup
     * to have been shown first.
     */
    private PopupWindow popupWindow;
    private LinearLayoutManager layoutManager;
    /**
     * Renders mTaskBean; it holds its own list reference, which is why getEditTask_success calls
     * setmTaskBean after replacing the list.
     */
    TaskAdapter adapter;

    @BindView(R.id.retruns)
    ImageView retruns;
    @BindView(R.id.taskTypeExplain)
    LinearLayout taskTypeExplain;
    @BindView(R.id.task_type_xiao_recycler)
    RecyclerView taskTypeXiaoRecycler;//类型
    @BindView(R.id.taskEntryName)
    EditText taskEntryName;//项目名称
    /**
     * The value picker holds the numbers and the unit picker holds the units; both are recreated
     * each time a time popup opens and read when it is confirmed.
     */
    private NumberPickerView valuepicker1;
    private NumberView valuepicker2;
    private PopupWindow mPopWindow2;

    @BindView(R.id.taskEntryNameAsk)
    EditText taskEntryNameAsk;//任务标题
    @BindView(R.id.taskExplain)
    EditText taskExplain;//任务说明
    @BindView(R.id.taskRewardPrice)
    EditText taskRewardPrice;//悬赏单价
    @BindView(R.id.taskRewardNum)
    EditText taskRewardNum;//悬赏数量
    /**
     * These three boxes mirror the again code: taskCountless is "1", taskOnce is "0",
     * taskManyTimes is "2", and exactly one is checked by every branch that sets again.
     */
    @BindView(R.id.taskCountless)
    CheckBox taskCountless;
    @BindView(R.id.taskOnce)
    CheckBox taskOnce;
    @BindView(R.id.taskManyTimes)
    CheckBox taskManyTimes;
    @BindView(R.id.taskOrderTime)
    TextView taskOrderTime;
    @BindView(R.id.taskAuditTime)
    TextView taskAuditTime;
    @BindView(R.id.taskRewardtotal)
    TextView taskRewardtotal;
    @BindView(R.id.taskOnceLin)
    LinearLayout taskOnceLin;
    @BindView(R.id.taskCountlessLin)
    LinearLayout taskCountlessLin;
    @BindView(R.id.taskManyTimesLin)
    LinearLayout taskManyTimesLin;

    /**
     * A pair of mutually exclusive toggles; clicking either one also reloads the task type list.
     */
    @BindView(R.id.lianjie)
    CheckBox lianjie;
    @BindView(R.id.leixing)
    CheckBox leixing;
    @BindView(R.id.taskDeviceAll)
    LinearLayout taskDeviceAll;
    @BindView(R.id.taskDeviceAndroid)
    LinearLayout taskDeviceAndroid;
    @BindView(R.id.taskDeviceIOS)
    LinearLayout taskDeviceIOS;
    /**
     * Mirror mobileType: all is "2", Android is "0", iOS is "1".
     */
    @BindView(R.id.taskDeviceAllCheck)
    CheckBox taskDeviceAllCheck;
    @BindView(R.id.taskDeviceAndroidCheck)
    CheckBox taskDeviceAndroidCheck;
    @BindView(R.id.taskDeviceIOSCheck)
    CheckBox taskDeviceIOSCheck;

    @BindView(R.id.previewBtu)
    LinearLayout previewBtu;
    @BindView(R.id.releaseBtu)
    Button releaseBtu;
    @BindView(R.id.releaseH5)
    TextView releaseH5;//发布规则

    @BindView(R.id.taskAdd)
    ImageView taskAdd;//添加任务
    @BindView(R.id.reduceTotal)
    TextView reduceTotal;//开通vip

    @BindView(R.id.task_recycler)
    RecyclerView taskRecycler;//任务列表

    private TaskCreatePersenter taskCreatePersenter;
    private TaskTypeFindPersenter taskTypeFindPersenter;
    private EditTaskPersenter editTaskPersenter;
    private UpdateTaskPersenter updateTaskPersenter;
    private UserInfoPersenter userInfoPersenter;

    /**
     * One map per task type with keys typeName, id, money and number, rebuilt by
     * getTaskTypeFind_success and read by the grid click handler.
     */
    private List<Map<String, Object>> mDatasXiao;
    private List<Map<String, Object>> mTaskList;
    private TaskTypeXiaoAdapter xiaoAdapter;
    /**
     * Starts empty and is only read by checkGroup.
     */
    private List<ShoppingCartBean> shoppingCartBeanList = new ArrayList<>();
    /**
     * "0" Android, "1" iOS, "2" all devices; an empty string makes validation fail.
     */
    private String mobileType = "";//设备类型
    /**
     * "0" once, "1" the taskCountless option, "2" the taskManyTimes option; empty fails
     * validation.
     */
    private String again = "";//是否可以重复做单
    /**
     * Tells the picker callbacks which field they fill: "1" the audit time, "2" the order time.
     */
    private String time = "";//时间
    /**
     * Both time values hold a duration in seconds as a string, produced by showTime1 or showTime,
     * while the TextViews show the readable form.
     */
    private String timeValue1 = "";//审核时间
    private String timeValue2 = "";//做单时间
    /**
     * Never changed here, so maxSelectable(1 - num) in the picker always allows one image.
     */
    private int num = 0;//图片的数量

    CheckBox check;
    /**
     * Holds the decoded image of the latest compression result; every onSuccess branch overwrites
     * it before drawing the watermark.
     */
    static Bitmap bitmap;
    private double totalPrice = 0;//总价

    //配置
    private Double serviceCharge;

    /**
     * The only launcher shown: type selects the mode as described for onCreate, and taskId names
     * the task to load when type is "0" or "6".
     */
    public static void newIntent(Context context, String type, String taskId) {
        Intent intent = new Intent(context, ReleaseTaskActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(TASKID, taskId);
        context.startActivity(intent);
    }


    private static final String TYPE = "type";
    private static final String TASKID = "taskId";
    public final int EDIT_OK = 1;
    private TextView tv_selectWeek, tv_cancleWeek;

    /**
     * Reads the TYPE extra without a null check, so launching without it fails here. Lists are
     * created before the adapters that wrap them. In draft mode the draft fields are copied into
     * the views before the adapters are built, so the step adapter and type grid start from the
     * restored values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_task);
        ButterKnife.bind(this);
        mContext = this;
        mInflater = getLayoutInflater();
        imgList = new ArrayList<>();
        mDatasXiao = new ArrayList<>();
        mTaskList = new ArrayList<>();
        mTaskBean = new ArrayList<>();
        // Draft restore runs only for new tasks; the edit modes get their data later from
        // getEditTask_success.
        if (!getIntent().getStringExtra(TYPE).equals("0") && !getIntent().getStringExtra(TYPE).equals("6")) {
            if (ID.releaseModel != null) {
                TaskCreateModel taskCreateModel = ID.releaseModel;
                taskType = taskCreateModel.getTypeId();
                mobileType = taskCreateModel.getMobileType();
                // Translates the stored device code back into one checked box; an unknown code
                // leaves all three as they were.
                if (mobileType.equals("0")) {
                    taskDeviceAllCheck.setChecked(false);
                    taskDeviceAndroidCheck.setChecked(true);
                    taskDeviceIOSCheck.setChecked(false);
                } else if (mobileType.equals("1")) {
                    taskDeviceAllCheck.setChecked(false);
                    taskDeviceAndroidCheck.setChecked(false);
                    taskDeviceIOSCheck.setChecked(true);
                } else if (mobileType.equals("2")) {
                    taskDeviceAllCheck.setChecked(true);
                    taskDeviceAndroidCheck.setChecked(false);
                    taskDeviceIOSCheck.setChecked(false);
                }
                taskEntryName.setText(taskCreateModel.getTaskName());
                taskEntryNameAsk.setText(taskCreateModel.getTitle());
                taskExplain.setText(taskCreateModel.getDescription());
                // The draft keeps both forms of each time: the seconds value for submission and
                // the displayed text (Duration1/Audit1) for the TextViews.
                timeValue2 = taskCreateModel.getDuration();
                timeValue1 = taskCreateModel.getAudit();
                taskOrderTime.setText(taskCreateModel.getDuration1());
                taskAuditTime.setText(taskCreateModel.getAudit1());
                taskRewardPrice.setText(taskCreateModel.getPrice());
                taskRewardNum.setText(taskCreateModel.getTotalNum());
                again = taskCreateModel.getAgain();
                // Same code-to-checkbox mapping as the repeat option clicks in onViewClicked.
                if (again.equals("1")) {
                    taskCountless.setChecked(true);
                    taskOnce.setChecked(false);
                    taskManyTimes.setChecked(false);
                } else if (again.equals("0")) {
                    taskCountless.setChecked(false);
                    taskOnce.setChecked(true);
                    taskManyTimes.setChecked(false);
                } else if (again.equals("2")) {
                    taskCountless.setChecked(false);
                    taskOnce.setChecked(false);
                    taskManyTimes.setChecked(true);
                }
                // Steps are stored in the draft as a JSON array written by Gson in onStop and
                // parsed back into beans here.
                mTaskBean = JsonUtility.fromList(taskCreateModel.getProcedure(), ReleaseTaskBean.class);
            }
        }
        //修改的话是 立即修改
        if (getIntent().getStringExtra(TYPE).equals("0")) {
            releaseBtu.setText("立即修改");
        } else if (getIntent().getStringExtra(TYPE).equals("6")) {
            releaseBtu.setText("再次发布");
        } else {
            releaseBtu.setText("申请发布");
        }
        // Each edit callback opens the dialog for that row's step type, prefilled from the bean.
        // On confirm the dialog writes both the row views and the bean, so the list does not need
        // a refresh. Delete, up and down callbacks all share the three list helpers.
        adapter = new TaskAdapter(ReleaseTaskActivity.this, mTaskBean, new TaskAdapter.Click() {
            @Override
            public void onClickEdit1(View view, int position, TextView age, TextView name, EditText date) {
                ReleaseTaskBean bean = mTaskBean.get(position);
                // Recorded so a later image upload knows which bean receives the returned URL.
                currentBeanIndex = position;
                new InputAddressDialog(ReleaseTaskActivity.this, bean.getDescription(), bean.getUrl(), R.style.dialog, new InputAddressDialog.OnCloseListener() {
                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String inputAddressText, String addressText) {
                        name.setText(inputAddressText);
                        date.setText(addressText);
                        bean.setDescription(inputAddressText);
                        bean.setUrl(addressText);
                    }
                }).show();
            }

            @Override
            public void onClickEdit2(View view, int position, TextView name, ImageView imageView) {
                ReleaseTaskBean bean = mTaskBean.get(position);
                currentBeanIndex = position;
                final ImageTextDialog imageTextDialog = new ImageTextDialog(ReleaseTaskActivity.this, bean.getDescription(), R.style.dialog, new ImageTextDialog.OnCloseListener() {
                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String inputAddressText) {
                        name.setText(inputAddressText);
                        bean.setDescription(inputAddressText);
                    }

                    @Override
                    public void onClickImage(Dialog dialog, boolean confirm, ImageView imageView) {
                        // showPhotoPickDialog clears all three image target fields, so the target
                        // must be assigned after it; reversing these lines would leave
                        // onActivityResult with no target.
                        showPhotoPickDialog();
                        imageUrl2 = imageView;
                    }
                });
                imageTextDialog.show();
                // The row's thumbnail, kept so the upload callback can load the uploaded URL into
                // it; image3 and image5 play the same role for the QR code and screenshot steps.
                image2 = imageView;
            }

            @Override
            public void onClickEdit3(View view, int position, TextView name, ImageView imageView) {
                ReleaseTaskBean bean = mTaskBean.get(position);
                currentBeanIndex = position;
                final PassCodeDialog passCodeDialog = new PassCodeDialog(ReleaseTaskActivity.this, bean.getDescription(), R.style.dialog, new PassCodeDialog.OnCloseListener() {
                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String inputAddressText) {
                        name.setText(inputAddressText);
                        bean.setDescription(inputAddressText);
                    }

                    @Override
                    public void onClickImage(Dialog dialog, boolean confirm, ImageView imageView) {
                        showPhotoPickDialog();
                        imageUrl3 = imageView;
                    }
                });
                passCodeDialog.show();
                image3 = imageView;
            }

            @Override
            public void onClickEdit4(View view, int position, TextView age, TextView name, EditText date) {
                ReleaseTaskBean bean = mTaskBean.get(position);
                currentBeanIndex = position;
                // The copy-data step keeps its second text in mdinfo instead of url.
                CopyDatasDialog dialog = new CopyDatasDialog(ReleaseTaskActivity.this, bean.getDescription(), bean.getMdinfo(), R.style.dialog, new CopyDatasDialog.OnCloseListener() {
                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String inputAddressText, String addressText) {
                        name.setText(inputAddressText);
                        date.setText(addressText);
                        bean.setDescription(inputAddressText);
                        bean.setMdinfo(addressText);
                    }
                });
                dialog.show();
            }

            @Override
            public void onClickEdit5(View view, int position, TextView name, ImageView imageView) {
                ReleaseTaskBean bean = mTaskBean.get(position);
                currentBeanIndex = position;
                final ScreenCaptureDialog screenCaptureDialog = new ScreenCaptureDialog(ReleaseTaskActivity.this, bean.getDescription(), R.style.dialog, new ScreenCaptureDialog.OnCloseListener() {
                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String inputAddressText) {
                        name.setText(inputAddressText);
                        bean.setDescription(inputAddressText);
                    }

                    @Override
                    public void onClickImage(Dialog dialog, boolean confirm, ImageView imageView) {
                        showPhotoPickDialog();
                        imageUrl5 = imageView;

                    }
                });
                screenCaptureDialog.show();
                image5 = imageView;
            }

            @Override
            public void onClickEdit6(View view, int position, TextView name) {
                ReleaseTaskBean bean = mTaskBean.get(position);
                currentBeanIndex = position;
                final ScreenInifDialog screenInifDialog = new ScreenInifDialog(ReleaseTaskActivity.this, bean.getDescription(), R.style.dialog, new ScreenInifDialog.OnCloseListener() {
                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String inputAddressText) {
                        name.setText(inputAddressText);
                        bean.setDescription(inputAddressText);
                    }
                });
                screenInifDialog.show();

            }

            // All six delete, move-up and move-down variants behave the same whatever the step
            // type, so they funnel into removePos, moveupPos and movedownPos.
            @Override
            public void onClickDelete1(View view, int position) {
                removePos(position);
            }

            @Override
            public void onClickDelete2(View view, int position) {
                removePos(position);
            }

            @Override
            public void onClickDelete3(View view, int position) {
                removePos(position);
            }

            @Override
            public void onClickDelete4(View view, int position) {
                removePos(position);
            }

            @Override
            public void onClickDelete5(View view, int position) {
                removePos(position);
            }

            @Override
            public void onClickDelete6(View view, int position) {
                removePos(position);
            }

            @Override
            public void onClickTop1(View view, int position) {
                moveupPos(position);
            }

            @Override
            public void onClickTop2(View view, int position) {
                moveupPos(position);
            }

            @Override
            public void onClickTop3(View view, int position) {
                moveupPos(position);
            }

            @Override
            public void onClickTop4(View view, int position) {
                moveupPos(position);
            }

            @Override
            public void onClickTop5(View view, int position) {
                moveupPos(position);
            }

            @Override
            public void onClickTop6(View view, int position) {
                moveupPos(position);
            }

            @Override
            public void onClickButton1(View view, int position) {
                movedownPos(position);
            }

            @Override
            public void onClickButton2(View view, int position) {
                movedownPos(position);
            }

            @Override
            public void onClickButton3(View view, int position) {
                movedownPos(position);
            }

            @Override
            public void onClickButton4(View view, int position) {
                movedownPos(position);
            }

            @Override
            public void onClickButton5(View view, int position) {
                movedownPos(position);
            }

            @Override
            public void onClickButton6(View view, int position) {
                movedownPos(position);
            }
        });
        // Steps are listed vertically in their stored order, which becomes the serial order at
        // submit time.
        taskRecycler.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        taskRecycler.setLayoutManager(layoutManager);

        // Selecting a type stores its id as taskType and rewrites the price and count hints from
        // that type's money and number values. The adapter receives the current taskType and mode
        // when it is built.
        xiaoAdapter = new TaskTypeXiaoAdapter(this, mDatasXiao, taskType, getIntent().getStringExtra(TYPE), new TaskTypeXiaoAdapter.Click() {
            @Override
            public void onClick(View view, int position, CheckBox checkBox) {
                taskType = mDatasXiao.get(position).get("id").toString();
                if (mDatasXiao.get(position).get("money") != null) {
                    // A money of 0 leaves only a unit hint; any other value becomes a minimum
                    // price hint, e.g. 0.5 gives a hint containing "0.5". A non-numeric value
                    // throws here.
                    if (Double.parseDouble(mDatasXiao.get(position).get("money").toString()) == (0.00)) {
                        if (Double.parseDouble(mDatasXiao.get(position).get("money").toString()) == (0.00)) {
                            taskRewardPrice.setHint("         元");
                        }
                    } else {
                        taskRewardPrice.setHint("最低出价" + mDatasXiao.get(position).get("money").toString() + "元");
                    }
                }
                // A nonzero number becomes a minimum count hint; zero falls back to a plain
                // prompt.
                if (mDatasXiao.get(position).get("number") != null) {
                    if (Double.parseDouble(mDatasXiao.get(position).get("number").toString()) != 0.00) {
                        taskRewardNum.setHint("最少" + mDatasXiao.get(position).get("number").toString() + "单");
                    } else {
                        taskRewardNum.setHint("请输入悬赏数量");
                    }
                }
            }
        });
        // Task types are laid out in four columns.
        taskTypeXiaoRecycler.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        taskTypeXiaoRecycler.setAdapter(xiaoAdapter);
        taskRewardPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cancelling the pending runnable before reposting it means the total is only
                // recomputed once 800 ms pass without another edit in either field.
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 800);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        taskRewardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 800);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Placeholder until the first recalculation; after that the handler uses the real charge.
        taskRewardtotal.setText("共计0元" + "(服务费 " + "+" + "0%)");
    }

    /**
     * Created during activity construction, so it runs on the main thread and can touch the views.
     * Every message, whatever its what value, recomputes totalPrice from the price and count
     * fields.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            NumberFormat nf = new DecimalFormat("0.00");//保留两位小数
            totalPrice = 0;
            // The total stays 0 while either field is empty or the charge is unknown. Non-numeric
            // text also leaves it at 0.
            if (serviceCharge != null && !taskRewardNum.getText().toString().equals("") && !taskRewardPrice.getText().toString().equals("")) {
                try {
                    // Price times count times (1 + charge): price 2.5, count 10 and charge 0.1
                    // give 2.5 × 10 × 1.1 = 27.50.
                    totalPrice = totalPrice + Double.valueOf(taskRewardPrice.getText().toString()) * Double.valueOf(taskRewardNum.getText().toString()) * (serviceCharge + 1);
                } catch (NumberFormatException e) {
                    totalPrice = 0;
                }
            }
            if (serviceCharge != null) {
                // Formats both numbers to two places, so the example shows 27.50 and a charge of
                // 10.00%.
                taskRewardtotal.setText("共计" + nf.format(totalPrice) + "元(服务费" + nf.format(serviceCharge * 100) + "%)");
            }
        }
    };
    /**
     * Posted by the text watchers; it only sends message 1 so the work happens in the handler.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(1);
        }
    };

    /**
     * Receives clicks from the add-step popup. It maps each entry to a step type code: input
     * address "1", copy data "2", image and text "0", QR code "5", screenshot "4", info collection
     * "3". The local taskType hides the field of the same name, so picking a step never changes
     * the selected task type.
     */
    @Override
    public void onClick(View view) {
        String taskType = "";
        switch (view.getId()) {
            case R.id.inputAddress:
                taskType = "1";
                break;
            case R.id.copyDatas:
                taskType = "2";
                break;
            case R.id.imageText:
                taskType = "0";
                break;
            case R.id.passCode:
                taskType = "5";
                break;
            case R.id.screenCapture:
                taskType = "4";
                break;
            case R.id.screenInif:
                taskType = "3";
                break;
        }
        // The bean is appended before its dialog opens, so closing the dialog without confirming
        // leaves an empty step that validation later rejects.
        final ReleaseTaskBean bean = new ReleaseTaskBean();
        bean.setTaskType(taskType);
        bean.setType(taskType);
        mTaskBean.add(bean);
        popupWindow.dismiss();
        adapter.notifyDataSetChanged();
        // Points at the new bean so an image uploaded from its dialog is written into it.
        currentBeanIndex = mTaskBean.size() - 1;
        // Same dialogs as the row edit callbacks but starting empty. Confirm fills the bean and
        // refreshes the list, since no row views exist yet to update directly.
        switch (taskType) {
            case "0":
                final ImageTextDialog imageTextDialog = new ImageTextDialog(ReleaseTaskActivity.this, "", R.style.dialog, new ImageTextDialog.OnCloseListener() {
                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String inputAddressText) {
                        bean.setDescription(inputAddressText);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onClickImage(Dialog dialog, boolean confirm, ImageView imageView) {
                        showPhotoPickDialog();
                        imageUrl2 = imageView;
                    }
                });
                imageTextDialog.show();
                adapter.notifyDataSetChanged();
                break;
            case "2":
                CopyDatasDialog dialog = new CopyDatasDialog(ReleaseTaskActivity.this, "", "", R.style.dialog, new CopyDatasDialog.OnCloseListener() {
                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String inputAddressText, String addressText) {
                        bean.setDescription(inputAddressText);
                        bean.setMdinfo(addressText);
                        adapter.notifyDataSetChanged();
                    }
                });
                dialog.show();
                break;
            case "4":
                final ScreenCaptureDialog screenCaptureDialog = new ScreenCaptureDialog(ReleaseTaskActivity.this, "", R.style.dialog, new ScreenCaptureDialog.OnCloseListener() {
                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String inputAddressText) {
                        bean.setDescription(inputAddressText);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onClickImage(Dialog dialog, boolean confirm, ImageView imageView) {
                        showPhotoPickDialog();
                        imageUrl5 = imageView;
                    }
                });
                screenCaptureDialog.show();
                break;
            case "3":
                final ScreenInifDialog screenInifDialog = new ScreenInifDialog(ReleaseTaskActivity.this, "", R.style.dialog, new ScreenInifDialog.OnCloseListener() {
                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String inputAddressText) {
                        bean.setDescription(inputAddressText);
                        adapter.notifyDataSetChanged();
                    }
                });
                screenInifDialog.show();
                break;
            case "5":
                final PassCodeDialog passCodeDialog = new PassCodeDialog(ReleaseTaskActivity.this, "", R.style.dialog, new PassCodeDialog.OnCloseListener() {
                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String inputAddressText) {
                        bean.setDescription(inputAddressText);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onClickImage(Dialog dialog, boolean confirm, ImageView imageView) {
                        showPhotoPickDialog();
                        imageUrl3 = imageView;
                    }
                });
                passCodeDialog.show();
                break;
            case "1":
                new InputAddressDialog(ReleaseTaskActivity.this, "", "", R.style.dialog, new InputAddressDialog.OnCloseListener() {
                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String inputAddressText, String addressText) {
                        bean.setDescription(inputAddressText);
                        bean.setUrl(addressText);
                        adapter.notifyDataSetChanged();
                    }
                }).show();
                break;
        }
    }

    /**
     * Removes by index and redraws everything.
     */
    private void removePos(int pos) {
        mTaskBean.remove(pos);
        adapter.notifyDataSetChanged();
    }

    /**
     * Moves a step one place up by removing it and reinserting it one index lower: [A,B,C] with
     * pos 2 becomes [A,C,B]; the first row only shows a notice.
     */
    private void moveupPos(int pos) {
        if (pos == 0) {
            T.show(this, "已经是第一个");
        } else {

            ReleaseTaskBean bean = mTaskBean.get(pos);
            mTaskBean.remove(pos);
            mTaskBean.add(pos - 1, bean);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Moves a step down: [A,B,C] with pos 0 removes A to get [B,C], then inserts it at 1 to get
     * [B,A,C]. The last row only shows a notice.
     */
    private void movedownPos(int pos) {
        if (pos == mTaskBean.size() - 1) {
            T.show(this, "已经是最后一个");
        } else {
            ReleaseTaskBean bean = mTaskBean.get(pos);
            mTaskBean.remove(pos);
            if (mTaskBean.size() > pos)
                mTaskBean.add(pos + 1, bean);
            else
                mTaskBean.add(bean);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void initViews() {

    }

    /**
     * Opens the progress dialog that the task type callbacks close. The edit-load and update
     * presenters exist only in modes "0" and "6", and the update presenter is used only in mode
     * "0".
     */
    @Override
    public void initData() {
        showProgressDialog(getString(R.string.progress), true);
        taskTypeFindPersenter = new TaskTypeFindPersenter(this);
        taskTypeFindPersenter.getTaskTypeFind();
        if (getIntent().getStringExtra(TYPE).equals("0") || getIntent().getStringExtra(TYPE).equals("6")) {
            editTaskPersenter = new EditTaskPersenter(this);
            editTaskPersenter.setEditTask(getIntent().getStringExtra(TASKID));
            updateTaskPersenter = new UpdateTaskPersenter(this);
        }
        taskCreatePersenter = new TaskCreatePersenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        userInfoPersenter = new UserInfoPersenter(this);
        userInfoPersenter.getUserInfo(ID.userId);
    }

    /**
     * Saves the form as a draft each time the screen stops in new-task mode, so leaving and coming
     * back restores it in onCreate.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!getIntent().getStringExtra(TYPE).equals("0") && !getIntent().getStringExtra(TYPE).equals("6")) {
            // Set by infoClear after a successful submit, so finishing does not save the cleared
            // form back as a draft.
            if (releaseSuccess) {
                return;
            }
            TaskCreateModel taskCreateModel = new TaskCreateModel();
            taskCreateModel.setTypeId(taskType);
            taskCreateModel.setMobileType(mobileType);
            // Text is trimmed with every space and hyphen removed, the same cleaning
            // checkContentIsEmpty applies. The assignments also refresh the fields used for
            // submission.
            taskCreateModel.setTaskName(taskName = taskEntryName.getText().toString().trim().replace(" ", "").replace("-", ""));
            taskCreateModel.setTitle(title = taskEntryNameAsk.getText().toString().trim().replace(" ", "").replace("-", ""));
            taskCreateModel.setDescription(description = taskExplain.getText().toString().trim().replace(" ", "").replace("-", ""));
            taskCreateModel.setDuration1(duration = taskOrderTime.getText().toString().trim().replace(" ", "").replace("-", ""));
            taskCreateModel.setAudit1(audit = taskAuditTime.getText().toString().trim().replace(" ", "").replace("-", ""));
            // Seconds values go next to the display texts saved just above, matching what onCreate
            // reads back.
            taskCreateModel.setDuration(timeValue2);
            taskCreateModel.setAudit(timeValue1);
            taskCreateModel.setPrice(price = taskRewardPrice.getText().toString().trim().replace(" ", "").replace("-", ""));
            taskCreateModel.setTotalNum(totalNum = taskRewardNum.getText().toString().trim().replace(" ", "").replace("-", ""));
            taskCreateModel.setAgain(again);

            Gson g = new Gson();
            // Steps are saved as JSON so onCreate can parse them back with JsonUtility.fromList.
            String json = g.toJson(mTaskBean);
            taskCreateModel.setProcedure(json);
            // Stored in a static field rather than saved instance state, so the draft outlives
            // this activity but not the process.
            ID.releaseModel = taskCreateModel;
        }
    }

    /**
     * The chosen task type id, empty until a grid item is picked, a draft is restored or an edited
     * task supplies one.
     */
    String taskType = "";

    /**
     * Handles the clicks bound by ButterKnife: submit, preview, repeat and device options, the two
     * type toggles, rule and type info pages, back, the two time pickers and the add-step popup.
     */
    @OnClick({R.id.taskAdd, R.id.taskOrderTime, R.id.taskAuditTime, R.id.retruns, R.id.taskOnceLin, R.id.taskCountlessLin, R.id.taskManyTimesLin, R.id.previewBtu, R.id.reduceTotal, R.id.lianjie, R.id.leixing, R.id.releaseH5, R.id.releaseBtu, R.id.taskTypeExplain, R.id.taskDeviceAll, R.id.taskDeviceAndroid, R.id.taskDeviceIOS})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.releaseBtu:
                // Saves the flag "1" under key "dialog" in the MyDialog preferences; commit writes
                // it synchronously before validation runs.
                SharedPreferences my = getSharedPreferences("MyDialog", MODE_PRIVATE);
                SharedPreferences.Editor edit = my.edit();
                edit.putString("dialog", "1");
                edit.commit();
                // checkContentIsEmpty returns true when the form is complete, so a false result
                // stops the submit after a message has been shown.
                boolean empty = checkContentIsEmpty();
                if (!empty) {
                    return;
                }
                // Serials follow list order from 0, so the up and down moves decide the step order
                // the server receives.
                for (int i = 0; i < mTaskBean.size(); i++) {
                    ReleaseTaskBean bean = mTaskBean.get(i);
                    bean.setSerial((0 + i) + "");
                }
                Gson g = new Gson();
                String json = g.toJson(mTaskBean);
                if (getIntent().getStringExtra(TYPE).equals("0")) {
                    // In the edit modes, an empty time means the picker was never used; the
                    // duration and audit values loaded from the server (day1, audit1) are sent
                    // instead.
                    if (timeValue2.equals("")) {
                        timeValue2 = day1;
                    }
                    if (timeValue1.equals("")) {
                        timeValue1 = audit1;
                    }
                    // Mode "0" updates the task named by the TASKID extra; modes "6" and new both
                    // create a task from the same fields.
                    updateTaskPersenter.getUpdateTask(ID.userId, taskType, mobileType, taskName, title, description, price, totalNum, timeValue2, timeValue1, again, json, getIntent().getStringExtra(TASKID));
                } else if (getIntent().getStringExtra(TYPE).equals("6")) {
                    if (timeValue2.equals("")) {
                        timeValue2 = day1;
                    }
                    if (timeValue1.equals("")) {
                        timeValue1 = audit1;
                    }
                    taskCreatePersenter.getTaskCreate(ID.userId, taskType, mobileType, taskName, title, description, price, totalNum, timeValue2, timeValue1, again, json);
                } else {
                    taskCreatePersenter.getTaskCreate(ID.userId, taskType, mobileType, taskName, title, description, price, totalNum, timeValue2, timeValue1, again, json);
                }
                break;
            case R.id.reduceTotal:
                OpenMembershipActivity.newIntent(this);
                break;
            // Runs the same validation and serial numbering as submit but opens
            // TaskDetailsActivity with the values instead of sending them.
            case R.id.previewBtu:
                boolean emptyy = checkContentIsEmpty();
                if (!emptyy) {
                    return;
                }
                for (int i = 0; i < mTaskBean.size(); i++) {
                    ReleaseTaskBean bean = mTaskBean.get(i);
                    bean.setSerial((0 + i) + "");
                }
                Gson gg = new Gson();
                String jsonn = gg.toJson(mTaskBean);
                if (getIntent().getStringExtra(TYPE).equals("0")) {
                    if (timeValue2.equals("")) {
                        timeValue2 = day1;
                    }
                    if (timeValue1.equals("")) {
                        timeValue1 = audit1;
                    }
                    TaskDetailsActivity.newIntent(this, "", "0", "", taskType, mobileType, taskName, title, description, price, totalNum, timeValue2, timeValue1, again, jsonn, "");
                } else if (getIntent().getStringExtra(TYPE).equals("6")) {
                    if (timeValue2.equals("")) {
                        timeValue2 = day1;
                    }
                    if (timeValue1.equals("")) {
                        timeValue1 = audit1;
                    }
                    TaskDetailsActivity.newIntent(this, "", "0", "", taskType, mobileType, taskName, title, description, price, totalNum, timeValue2, timeValue1, again, jsonn, "");
                } else {
                    TaskDetailsActivity.newIntent(this, "", "0", "", taskType, mobileType, taskName, title, description, price, totalNum, timeValue2, timeValue1, again, jsonn, "");
                }
                // Validation leaves the progress dialog open on success, so preview closes it here
                // because no request follows.
                dismissProgressDialog();
                break;
            // Each repeat option sets again and checks only its own box, so the code and the boxes
            // stay in step.
            case R.id.taskOnceLin:
                again = "0";
                taskCountless.setChecked(false);
                taskOnce.setChecked(true);
                taskManyTimes.setChecked(false);
                break;
            case R.id.taskCountlessLin:
                again = "1";
                taskCountless.setChecked(true);
                taskOnce.setChecked(false);
                taskManyTimes.setChecked(false);
                break;
            case R.id.taskManyTimesLin:
                again = "2";
                taskCountless.setChecked(false);
                taskOnce.setChecked(false);
                taskManyTimes.setChecked(true);
                break;
            // Both toggles reload the same type list; the list rebuild clears mDatasXiao first, so
            // the grid is never doubled.
            case R.id.leixing:
                leixing.setChecked(true);
                lianjie.setChecked(false);
                taskTypeFindPersenter.getTaskTypeFind();//获取任务类型
                break;
            case R.id.lianjie:
                lianjie.setChecked(true);
                leixing.setChecked(false);
                taskTypeFindPersenter.getTaskTypeFind();//获取任务类型
                break;
            case R.id.releaseH5:
                String url = RequestUrl.myurl + "/user/info/task/rule";
                H5Activity.newIntent(this, url, "发布规则");
                break;
            case R.id.taskTypeExplain:
                String u = RequestUrl.myurl + "/user/info/type/info";
                H5Activity.newIntent(this, u, "类型说明");
                break;
            case R.id.retruns:
                finish();
                break;
            // The order time uses the popup with minute, hour and day units; the audit time uses
            // the popup with days only.
            case R.id.taskOrderTime:
                time = "2";
                showPopupWindowWeek();
                break;
            case R.id.taskAuditTime:
                time = "1";
                showPopupWindowWeek1();
                break;
            case R.id.taskAdd:
                showDownPopClick(view);
                break;
            // Device choices set mobileType and check a single box, matching the mapping used when
            // a draft or task is loaded.
            case R.id.taskDeviceAll:
                mobileType = "2";
                taskDeviceAllCheck.setChecked(true);
                taskDeviceAndroidCheck.setChecked(false);
                taskDeviceIOSCheck.setChecked(false);
                break;
            case R.id.taskDeviceAndroid:
                mobileType = "0";
                taskDeviceAllCheck.setChecked(false);
                taskDeviceAndroidCheck.setChecked(true);
                taskDeviceIOSCheck.setChecked(false);
                break;
            case R.id.taskDeviceIOS:
                mobileType = "1";
                taskDeviceAllCheck.setChecked(false);
                taskDeviceAndroidCheck.setChecked(false);
                taskDeviceIOSCheck.setChecked(true);
                break;
        }
    }

    /**
     * Filled as side effects of validation (and of onStop), then passed to the presenters or
     * preview; they hold the cleaned text.
     */
    String taskName, title, description, price, totalNum, duration, audit;

    /**
     * Returns true only when the whole form is valid. It checks in order: task type, device, name,
     * title, description, both times, repeat option, price, count, then each step. The first
     * failure closes the progress dialog, shows a toast and returns false. On success the progress
     * dialog stays open for the request.
     */
    private boolean checkContentIsEmpty() {
        showProgressDialog(getString(R.string.progress), true);
        if (taskType.equals("")) {
            dismissProgressDialog();
            T.show(this, "请选择任务类型！");
            return false;
        } else if (mobileType.equals("")) {
            dismissProgressDialog();
            T.show(this, "请选择做单设备");
            return false;
        } else if (TextUtils.isEmpty(taskName = taskEntryName.getText().toString().trim().replace(" ", "").replace("-", ""))) {
            dismissProgressDialog();
            T.show(this, "项目名称不可为空！");
            return false;
        } else if (TextUtils.isEmpty(title = taskEntryNameAsk.getText().toString().trim().replace(" ", "").replace("-", ""))) {
            dismissProgressDialog();
            T.show(this, "任务标题不可为空！");
            return false;
        } else if (TextUtils.isEmpty(description = taskExplain.getText().toString().trim().replace(" ", "").replace("-", ""))) {
            dismissProgressDialog();
            T.show(this, "任务说明不可为空！");
            return false;
        } else if (TextUtils.isEmpty(duration = taskOrderTime.getText().toString().trim().replace(" ", "").replace("-", ""))) {
            dismissProgressDialog();
            T.show(this, "做单时间不可为空！");
            return false;
        } else if (TextUtils.isEmpty(audit = taskAuditTime.getText().toString().trim().replace(" ", "").replace("-", ""))) {
            dismissProgressDialog();
            T.show(this, "审核时间不可为空！");
            return false;
        } else if (again.equals("")) {
            dismissProgressDialog();
            T.show(this, "请选择做单次数");
            return false;
        } else if (TextUtils.isEmpty(price = taskRewardPrice.getText().toString().trim().replace(" ", "").replace("-", ""))) {
            dismissProgressDialog();
            T.show(this, "悬赏单价不可为空！");
            return false;
        } else if (TextUtils.isEmpty(totalNum = taskRewardNum.getText().toString().trim().replace(" ", "").replace("-", ""))) {
            dismissProgressDialog();
            T.show(this, "悬赏数量不可为空！");
            return false;
        } else {
            // At least one step is required.
            if (mTaskBean.size() == 0) {
                dismissProgressDialog();
                T.show(this, "请添加步骤");
                return false;
            }
            String tt = "";
            for (int i = 0; i < mTaskBean.size(); i++) {
                ReleaseTaskBean bean = mTaskBean.get(i);
                // Steps built here always have a type; one loaded with none is rejected.
                String type = mTaskBean.get(i).getType();
                if (type == null) {
                    dismissProgressDialog();
                    T.show(this, "请添加或编辑任务");
                    return false;
                }
                tt += type + ",";

                // Codes are single characters, so contains behaves like equality. Each type needs
                // its own second value: url for "1", image for "0", qrcode for "5", mdinfo for "2"
                // and photo for "4".
                if (type.contains("1")) {
                    if (bean.getDescription() == null || bean.getUrl() == null) {
                        dismissProgressDialog();
                        T.show(this, "请完善输入网址");
                        return false;
                    } else if (bean.getDescription().equals("") || bean.getUrl().equals("")) {
                        dismissProgressDialog();
                        T.show(this, "请完善输入网址");
                        return false;
                    }
                }
                if (type.contains("0")) {
                    if (bean.getDescription() == null || bean.getImage() == null) {
                        dismissProgressDialog();
                        T.show(this, "请完善图文说明");
                        return false;
                    } else if (bean.getDescription().equals("") || bean.getImage().equals("")) {
                        dismissProgressDialog();
                        T.show(this, "请完善图文说明");
                        return false;
                    }
                }
                if (type.contains("5")) {
                    if (bean.getDescription() == null || bean.getQrcode() == null) {
                        dismissProgressDialog();
                        T.show(this, "请完善传二维码");
                        return false;
                    } else if (bean.getDescription().equals("") || bean.getQrcode().equals("")) {
                        dismissProgressDialog();
                        T.show(this, "请完善传二维码");
                        return false;
                    }
                }
                if (type.contains("2")) {
                    if (bean.getDescription() == null || bean.getMdinfo() == null) {
                        dismissProgressDialog();
                        T.show(this, "请完善复制数据");
                        return false;
                    } else if (bean.getDescription().equals("") || bean.getMdinfo().equals("")) {
                        dismissProgressDialog();
                        T.show(this, "请完善复制数据");
                        return false;
                    }
                }
                if (type.contains("4")) {
                    if (bean.getDescription() == null || bean.getPhoto() == null) {
                        dismissProgressDialog();
                        T.show(this, "请完善收集截图");
                        return false;
                    } else if (bean.getDescription().equals("") || bean.getPhoto().equals("")) {
                        dismissProgressDialog();
                        T.show(this, "请完善收集截图");
                        return false;
                    }
                }
                // Every step, including type "3", needs a non-empty description.
                if (bean.getDescription() == null) {
                    dismissProgressDialog();
                    T.show(this, "请完善收集信息");
                    return false;
                } else if (bean.getDescription().equals("")) {
                    dismissProgressDialog();
                    T.show(this, "请完善收集信息");
                    return false;
                }
            }
            // tt is the comma-joined list of step types, e.g. "1,0,4" after the trailing comma is
            // removed.
            if (tt.endsWith(",")) {
                tt = tt.substring(0, tt.length() - 1);
            }
            // The form needs at least one screenshot step ("4") or info step ("3"): "1,0,4"
            // passes, while "1,0" fails.
            if (tt.contains("3") || tt.contains("4")) {

            } else {
                dismissProgressDialog();
                T.show(this, "上传截图或者上传信息必须二选一");
                return false;
            }
            return true;
        }
    }

    /**
     * Fills the form from a loaded task in modes "0" and "6". It replaces the step list and copies
     * each non-null task field into its view and code. It also remembers the loaded times in day1
     * and audit1 for the submit fallback.
     */
    @Override
    public void getEditTask_success(EditTaskBean ls_bean) {
        dismissProgressDialog();
        if (ls_bean != null) {
            List<ReleaseTaskBean> ReleaseTaskBean = ls_bean.getProcedure();
            // The new list replaces the old one, so later edits, moves and uploads act on the
            // loaded steps; the adapter is pointed at it before refreshing.
            mTaskBean = ReleaseTaskBean;
            adapter.setmTaskBean(mTaskBean);
            adapter.notifyDataSetChanged();
            if (ls_bean.getTask() != null) {
                EditTaskBean.TaskBean bean = ls_bean.getTask();
                if (bean.getDuration() != null) {
                    // The server duration is shown as is and kept as the value sent when the
                    // picker is left untouched.
                    day1 = bean.getDuration();
                    taskOrderTime.setText(bean.getDuration());
                }
                if (bean.getTotalNum() != null) {
                    taskRewardNum.setText(bean.getTotalNum());
                    // Price and count become read-only once a loaded task provides them.
                    taskRewardNum.setFocusableInTouchMode(false);
                    taskRewardNum.setFocusable(false);
                }
                if (bean.getPrice() != null) {
                    taskRewardPrice.setText(bean.getPrice());
                    taskRewardPrice.setFocusableInTouchMode(false);
                    taskRewardPrice.setFocusable(false);
                }
                if (bean.getAudit() != null) {
                    audit1 = bean.getAudit();
                    taskAuditTime.setText(bean.getAudit());
                }
                // A type already chosen is kept; the grid is told about the loaded type only when
                // none was set.
                if (bean.getTypeId() != null && taskType.equals("")) {
                    taskType = bean.getTypeId();
                    xiaoAdapter.setTaskTypeId(taskType);
                    xiaoAdapter.notifyDataSetChanged();
                }
                if (bean.getTaskName() != null) {
                    taskEntryName.setText(bean.getTaskName());
                }
                if (bean.getDescription() != null) {
                    taskExplain.setText(bean.getDescription());
                }
                if (bean.getAgain() != null) {
                    again = bean.getAgain();

                    if (bean.getAgain().equals("1")) {
                        taskCountless.setChecked(true);
                        taskOnce.setChecked(false);
                        taskManyTimes.setChecked(false);
                    } else if (bean.getAgain().equals("0")) {
                        taskCountless.setChecked(false);
                        taskOnce.setChecked(true);
                        taskManyTimes.setChecked(false);
                    } else if (bean.getAgain().equals("2")) {
                        taskCountless.setChecked(false);
                        taskOnce.setChecked(false);
                        taskManyTimes.setChecked(true);
                    }
                }
                if (bean.getMobileType() != null) {
                    mobileType = bean.getMobileType();
                    // "2" is all and "0" is Android; any other non-null code checks iOS.
                    if (bean.getMobileType().equals("2")) {
                        taskDeviceAllCheck.setChecked(true);
                        taskDeviceAndroidCheck.setChecked(false);
                        taskDeviceIOSCheck.setChecked(false);
                    } else if (bean.getMobileType().equals("0")) {
                        taskDeviceAllCheck.setChecked(false);
                        taskDeviceAndroidCheck.setChecked(true);
                        taskDeviceIOSCheck.setChecked(false);
                    } else {
                        taskDeviceAllCheck.setChecked(false);
                        taskDeviceAndroidCheck.setChecked(false);
                        taskDeviceIOSCheck.setChecked(true);
                    }
                }
                if (bean.getTitle() != null) {
                    taskEntryNameAsk.setText(bean.getTitle());
                }
                if (bean.getFinishNum() != null) {
                    bean.getFinishNum();
                }
                if (bean.getLeaveNum() != null) {
                    bean.getLeaveNum();
                }
                if (bean.getId() != null) {
                    bean.getId();
                }
            }
        }
    }

    @Override
    public void getEditTask_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }


    //弹出select框
    private void showPopupWindowWeek() {
        // Opens the order time picker as a full-screen focusable popup. The number picker starts
        // with "30" and "60", and the unit picker offers minutes, hours and days. Changing the
        // unit swaps the numbers through onChange.
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.activity_main2, null);
        mPopWindow2 = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                true);
        mPopWindow2.setContentView(contentView);
        tv_selectWeek = contentView.findViewById(R.id.tv_selectWeek);
        // Overwritten further down by the listener that calls getCurrentContent, so confirming
        // does not reach onClick.
        tv_selectWeek.setOnClickListener(this);
        tv_cancleWeek = contentView.findViewById(R.id.tv_cancleWeek);
        tv_cancleWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow2.dismiss();
            }
        });
        valuepicker1 = contentView.findViewById(R.id.valuepicker1);
        String[] city1 = {"30", "60"};
        valuepicker1.setNormalTextColor(R.color.blue);
        valuepicker1.refreshByNewDisplayedValues(city1);
        valuepicker1.setOnScrollListener(this);
        valuepicker1.setOnValueChangedListener(this);
        city1.clone();

        valuepicker2 = contentView.findViewById(R.id.valuepicker2);
        String[] city2 = {"分钟", "小时", "天"};
        valuepicker2.refreshByNewDisplayedValues(city2);
        valuepicker2.setOnScrollListener(this);
        valuepicker2.setOnValueChangedListener(this);
        tv_selectWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCurrentContent();
            }
        });
        // The anchor is a freshly inflated copy of the screen layout; only its window position
        // (bottom) matters here.
        View rootview1 = LayoutInflater.from(this).inflate(R.layout.activity_release_task, null);
        mPopWindow2.showAtLocation(rootview1, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens the audit time picker with the same layout but a single day unit; confirming calls
     * getCurrentContent1, which fills the audit field.
     */
    private void showPopupWindowWeek1() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.activity_main2, null);
        mPopWindow2 = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                true);
        mPopWindow2.setContentView(contentView);
        tv_selectWeek = contentView.findViewById(R.id.tv_selectWeek);
        tv_selectWeek.setOnClickListener(this);
        tv_cancleWeek = contentView.findViewById(R.id.tv_cancleWeek);
        tv_cancleWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow2.dismiss();
            }
        });
        valuepicker1 = contentView.findViewById(R.id.valuepicker1);
        // The trailing spaces on "5 " and "10 " let the shared checks in showTime and the text
        // setters tell day values apart from the hour values "5" and "10".
        String[] city1 = {"1", "3", "5 ", "10 ", "15"};
        valuepicker1.setNormalTextColor(R.color.blue);
        valuepicker1.refreshByNewDisplayedValues(city1);
        valuepicker1.setOnScrollListener(this);
        valuepicker1.setOnValueChangedListener(this);
        city1.clone();

        valuepicker2 = contentView.findViewById(R.id.valuepicker2);
        String[] city2 = {"天"};
        valuepicker2.refreshByNewDisplayedValues(city2);
        valuepicker2.setOnScrollListener(this);
        valuepicker2.setOnValueChangedListener(this);
        tv_selectWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCurrentContent1();
            }
        });
        View rootview1 = LayoutInflater.from(this).inflate(R.layout.activity_release_task, null);
        mPopWindow2.showAtLocation(rootview1, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Confirms the audit picker: reads the shown value, writes it with the day unit and converts
     * it to seconds, then closes the popup. If time is not "1" it only closes.
     */
    private void getCurrentContent1() {
        String[] content = valuepicker1.getDisplayedValues();
        if (content != null) {
            if (time.equals("1")) {
                // getValue counts from getMinValue, so subtracting it gives the index into the
                // displayed values.
                String v1 = content[valuepicker1.getValue() - valuepicker1.getMinValue()];
                taskAuditTime.setText(v1 + "天");
                timeValue1 = showTime1(v1);
            }
            mPopWindow2.dismiss();
        }
    }

    /**
     * Confirms the minute/hour/day popup for whichever field time names. "30" shows as minutes,
     * "60" as one hour, "2", "5" and "10" as hours, and everything else, with spaces trimmed, as
     * days. The audit branch converts with showTime1 and the order branch with showTime.
     */
    private void getCurrentContent() {
        String[] content = valuepicker1.getDisplayedValues();
        if (content != null) {
            if (time.equals("1")) {
                String v1 = content[valuepicker1.getValue() - valuepicker1.getMinValue()];
                if (v1.equals("30") || v1.equals("60")) {
                    if (v1.equals("30")) {
                        taskAuditTime.setText(v1 + "分钟");
                    } else {
                        taskAuditTime.setText("1小时");
                    }
                } else if (v1.equals("2") || v1.equals("5") || v1.equals("10")) {
                    taskAuditTime.setText(v1 + "小时");
                } else if (v1.equals("5 ") || v1.equals("10 ")) {
                    taskAuditTime.setText(v1.trim() + "天");
                } else {
                    taskAuditTime.setText(v1.trim() + "天");
                }
                timeValue1 = showTime1(v1);
            } else if (time.equals("2")) {
                String v1 = content[valuepicker1.getValue() - valuepicker1.getMinValue()];
                if (v1.equals("30") || v1.equals("60")) {
                    if (v1.equals("30")) {
                        taskOrderTime.setText(v1 + "分钟");
                    } else {
                        taskOrderTime.setText("1小时");
                    }
                } else if (v1.equals("2") || v1.equals("5") || v1.equals("10")) {
                    taskOrderTime.setText(v1 + "小时");
                } else if (v1.equals("5 ") || v1.equals("10 ")) {
                    taskOrderTime.setText(v1.trim() + "天");
                } else {
                    taskOrderTime.setText(v1.trim() + "天");
                }
                timeValue2 = showTime(v1);
            }
            mPopWindow2.dismiss();
        }
    }

    /**
     * Live version of getCurrentContent: each scroll of the number picker updates the chosen field
     * and its seconds value before the popup is confirmed. The index always comes from
     * valuepicker1, the only NumberPickerView registered.
     */
    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        String[] content = picker.getDisplayedValues();
        if (content != null) {
            if (time.equals("1")) {
                String v1 = content[valuepicker1.getValue() - valuepicker1.getMinValue()];
                if (v1.equals("30") || v1.equals("60")) {
                    if (v1.equals("30")) {
                        taskAuditTime.setText(v1 + "分钟");
                    } else {
                        taskAuditTime.setText("1小时");
                    }
                } else if (v1.equals("2") || v1.equals("5") || v1.equals("10")) {
                    taskAuditTime.setText(v1 + "小时");
                } else if (v1.equals("5 ") || v1.equals("10 ")) {
                    taskAuditTime.setText(v1.trim() + "天");
                } else {
                    taskAuditTime.setText(v1.trim() + "天");
                }
                timeValue1 = showTime1(v1);
            } else if (time.equals("2")) {
                String v1 = content[valuepicker1.getValue() - valuepicker1.getMinValue()];
                if (v1.equals("30") || v1.equals("60")) {
                    if (v1.equals("30")) {
                        taskOrderTime.setText(v1 + "分钟");
                    } else {
                        taskOrderTime.setText("1小时");
                    }
                } else if (v1.equals("2") || v1.equals("5") || v1.equals("10")) {
                    taskOrderTime.setText(v1 + "小时");
                } else if (v1.equals("5 ") || v1.equals("10 ")) {
                    taskOrderTime.setText(v1.trim() + "天");
                } else {
                    taskOrderTime.setText(v1.trim() + "天");
                }
                timeValue2 = showTime(v1);
            }
        }

    }

    /**
     * Last computed duration in seconds, shared by showTime and showTime1.
     */
    long day;
    /**
     * Duration and audit values from a loaded task, used when the user submits without choosing
     * new times.
     */
    String day1, audit1;

    /**
     * Converts a picker value to seconds by matching its exact text: "30" gives 1800, "2" gives
     * 7200, "5 " gives 5 × 86400 = 432000, and "1", falling through to the last branch, gives
     * 86400.
     */
    public String showTime(String v1) {
        if (v1.equals("30") || v1.equals("60")) {
            day = (Long.valueOf(v1)) * 60;
        } else if (v1.equals("2") || v1.equals("5") || v1.equals("10")) {
            day = (Long.valueOf(v1)) * 60 * 60;
        } else if (v1.equals("5 ") || v1.equals("10 ")) {
            day = (Long.valueOf(v1.trim())) * 24 * 60 * 60;
        } else {
            day = (Long.valueOf(v1.trim())) * 24 * 60 * 60;
        }

        return String.valueOf(day);
    }

    /**
     * Treats every value as days after trimming: "10 " gives 864000. Non-numeric text throws
     * NumberFormatException.
     */
    public String showTime1(String v1) {
        day = (Long.valueOf(v1.trim())) * 24 * 60 * 60;
        return String.valueOf(day);
    }

    /**
     * Called when the unit picker changes: index 0 loads the minute numbers, 1 the hour numbers
     * and 2 the day numbers, whose trailing spaces keep them apart from the hours. It does not
     * touch the field text; that waits for a value change or confirmation.
     */
    @Override
    public void onChange(NumberView picker, int oldVal, int newVal) {
        String[] content = picker.getDisplayedValues();
        if (content != null) {
            if (newVal == 0) {
                String[] city1 = {"30", "60"};
                valuepicker1.refreshByNewDisplayedValues(city1);
                valuepicker1.setOnScrollListener(this);
                valuepicker1.setOnValueChangedListener(this);
                city1.clone();
            } else if (newVal == 1) {
                String[] city1 = {"2", "5", "10"};
                valuepicker1.refreshByNewDisplayedValues(city1);
                valuepicker1.setOnScrollListener(this);
                valuepicker1.setOnValueChangedListener(this);
                city1.clone();
            } else if (newVal == 2) {
                String[] city1 = {"1", "3", "5 ", "10 ", "15"};
                valuepicker1.refreshByNewDisplayedValues(city1);
                valuepicker1.setOnScrollListener(this);
                valuepicker1.setOnValueChangedListener(this);
                city1.clone();
            }
        }

    }

    /**
     * Shows the add-step menu above the anchor, centered on it; each entry goes to onClick.
     */
    public void showDownPopClick(View anchor) {
        final View view = mInflater.inflate(R.layout.pop_right_or_top, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measuring with zero specs gives the menu's natural size before it is shown, which the
        // position below needs.
        view.measure(0, 0);
        int popupWidth = view.getMeasuredWidth();  //  测量宽度
        int popupHeight = view.getMeasuredHeight();  //  测量高度

        // 保存anchor 在屏幕中的location
        int[] location = new int[2];
        inputAddress = view.findViewById(R.id.inputAddress);
        copyDatas = view.findViewById(R.id.copyDatas);
        imageText = view.findViewById(R.id.imageText);
        passCode = view.findViewById(R.id.passCode);
        screenCapture = view.findViewById(R.id.screenCapture);
        screenInif = view.findViewById(R.id.screenInif);
        inputAddress.setOnClickListener(this);
        copyDatas.setOnClickListener(this);
        imageText.setOnClickListener(this);
        passCode.setOnClickListener(this);
        screenCapture.setOnClickListener(this);
        screenInif.setOnClickListener(this);
        // 背景 空白处 也显示一副
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 触摸弹窗 空白处可以被dismiss
        popupWindow.setOutsideTouchable(true);

        // 使其聚集，要想监听菜单里控件的事件就必须要调用此方法，获取焦点,否则所触发的事件无效
        popupWindow.setFocusable(true);
        // x is anchor left + half anchor width − half popup width, and y is anchor top − popup
        // height. An anchor at x 100 and width 60 with a popup width of 200 gives x = 30.
        anchor.getLocationOnScreen(location);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // 指定弹窗位置：anchor 上方居中
        popupWindow.showAtLocation(anchor,
                Gravity.NO_GRAVITY, (location[0] + anchor.getWidth() / 2) - popupWidth / 2,
                location[1] - popupHeight);
    }


    //显示图片选择对话框
    private void showPhotoPickDialog() {
        // Clears every image target so only the one the caller assigns next receives the picked
        // photo.
        imageUrl2 = null;
        imageUrl3 = null;
        imageUrl5 = null;
        PhotoPickDialog photoPickDialog = new PhotoPickDialog(ReleaseTaskActivity.this);
        photoPickDialog.show(getSupportFragmentManager(), "PhotoSelectedDialog");
    }

    //照片选择对话框回调
    @Override
    public void onDialogItemClick(View view) {
        // Both choices return through onActivityResult with REQUEST_CODE_CHOOSE. The album option
        // picks one still image; the camera option can capture a new photo, saved through the
        // app's file provider, and accepts all media types.
        switch (view.getId()) {
            case R.id.tv_album:
                Matisse.from(ReleaseTaskActivity.this)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Dracula)
                        .countable(false)
                        .maxSelectable(1 - num)
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            case R.id.tv_camera:
                Matisse.from(ReleaseTaskActivity.this)
                        .choose(MimeType.ofAll(), false)
                        .countable(true)
                        .capture(true)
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
        }
    }

    /**
     * Rebuilds the type grid data from the server list; an empty result clears the data without
     * refreshing the grid.
     */
    @Override
    public void getTaskTypeFind_success(List<TaskTypeFindBean> ls_bean) {
        dismissProgressDialog();
        mDatasXiao.clear();
        if (ls_bean.size() != 0) {
            for (int i = 0; i < ls_bean.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("typeName", ls_bean.get(i).getTypeName());
                map.put("id", ls_bean.get(i).getId());
                map.put("money", ls_bean.get(i).getMoney());
                map.put("number", ls_bean.get(i).getNumber());
                mDatasXiao.add(map);
            }
            xiaoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getTaskTypeFind_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }


    /**
     * The ordered steps shared by the adapter, validation, the draft and upload; upload reads it
     * from the network callback thread.
     */
    private List<ReleaseTaskBean> mTaskBean;

    /*图片*/
    private final static int REQUEST_CODE_CHOOSE = 1;//图片请求码
    /**
     * Paths waiting for upload; the QR code and image branches keep appending, while the
     * screenshot branch clears it first.
     */
    private List<String> imgList;
    /**
     * Dialog image views waiting for a picked photo; whichever one is non-null chooses the branch
     * in onActivityResult and gets cleared after use.
     */
    private ImageView imageUrl2, imageUrl3, imageUrl5;

    /**
     * Scales to an exact target size with separate factors: 500×400 scaled to 100×80 uses 0.2 on
     * both axes, and unequal factors stretch the image.
     */
    public static Bitmap imageScale(Bitmap bitmap, float dst_w, float dst_h) {
        int src_w = bitmap.getWidth();
        int src_h = bitmap.getHeight();
        float scale_w = dst_w / src_w;
        float scale_h = dst_h / src_h;

        Matrix matrix = new Matrix();
        matrix.postScale(scale_w, scale_h);
        Bitmap dstbmp = Bitmap.createBitmap(bitmap, 0, 0, src_w, src_h, matrix, true);
        return dstbmp;
    }

    /**
     * Routes a picked image by the first non-null image target, then runs the same pipeline for
     * each: compress, rewrite, watermark, compress again, show, save as task.PNG and upload.
     * Results with other codes or a cancelled pick do nothing beyond the super call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (imageUrl2 != null) {
            if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
                List<String> list = Matisse.obtainPathResult(data);
                // The target directory must exist before Luban writes its compressed output into
                // it.
                File file = new File(Environment.getExternalStorageDirectory() + "/ImagePick/img/");
                if (!file.exists()) {//如果文件夹不存在
                    file.mkdirs();//创建文件夹
                }
                // Luban leaves files under 100 KB uncompressed and skips GIFs and empty paths
                // through the filter. onSuccess runs once for each output file.
                Luban.with(this)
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
                                // The compressed file is decoded and then written as JPEG at
                                // quality 30 into the target directory.
                                bitmap = BitmapFactory.decodeFile(file.getPath());//转化为bitmap
                                OutputStream os = null;
                                try {
                                    os = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/ImagePick/img/", file.getName()));
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, os);
                                    os.flush();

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
                                // The logo is a fifth of the image width with its height kept at
                                // 311/373 of that: a 1000 px wide image gives a 200 × about 166.76
                                // px logo.
                                float wScale = 0.2f;
                                float logoW = bitmap.getWidth() * wScale;
                                float f = 373;
                                float f1 = 311;
                                float logoH = (logoW * f1) / f;//保持宽高比例导致的logoH值
                                Bitmap bit = BitmapFactory.decodeResource(getResources(), R.mipmap.shuiyinlogo);
                                Bitmap mm = imageScale(bit, logoW, logoH);
                                Bitmap m1 = ImageUtil.createWaterMaskRightBottom(bitmap, mm, 10, 10);
                                //压缩图片
                                final Bitmap mBitmap = BitMapUtil.ImageCompress(m1);

                                // Clearing the target after display means a later result cannot
                                // land in the same dialog by accident.
                                imageUrl2.setImageBitmap(mBitmap);//将获取的图片显示在imageview控件上
                                imageUrl2 = null;
                                // Every branch writes to the same task.PNG at the storage root,
                                // deleting any old copy first, so only the newest image exists
                                // there.
                                File fil = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/task.PNG");
                                if (fil.exists()) {
                                    fil.delete();
                                }
                                try {
                                    FileOutputStream out = new FileOutputStream(fil);
                                    if (mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                                        out.flush();
                                        out.close();
                                    }
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // Upload runs at once, and the returned URL is matched to a bean
                                // through currentBeanIndex, not through this path.
                                imgList.add(fil.getAbsolutePath());
                                upload();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();
            }
        } else if (imageUrl3 != null) {
            if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
                List<String> list = Matisse.obtainPathResult(data);
                File file = new File(Environment.getExternalStorageDirectory() + "/ImagePick/img/");
                if (!file.exists()) {//如果文件夹不存在
                    file.mkdirs();//创建文件夹
                }
                Luban.with(this)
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
                                bitmap = BitmapFactory.decodeFile(file.getPath());//转化为bitmap
                                OutputStream os = null;
                                try {
                                    os = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/ImagePick/img/", file.getName()));
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, os);
                                    os.flush();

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
                                float wScale = 0.2f;
                                float logoW = bitmap.getWidth() * wScale;
                                float f = 373;
                                float f1 = 311;
                                float logoH = (logoW * f1) / f;//保持宽高比例导致的logoH值
                                // The QR code and screenshot branches stamp a different logo
                                // resource from the image branch but size and place it the same
                                // way.
                                Bitmap bit = BitmapFactory.decodeResource(getResources(), R.mipmap.shuiyinyanzhengtu);
                                Bitmap mm = imageScale(bit, logoW, logoH);
                                Bitmap m1 = ImageUtil.createWaterMaskRightBottom(bitmap, mm, 10, 10);
                                //压缩图片
                                final Bitmap mBitmap = BitMapUtil.ImageCompress(m1);

                                imageUrl3.setImageBitmap(mBitmap);//将获取的图片显示在imageview控件上
                                imageUrl3 = null;
                                File fil = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/task.PNG");
                                if (fil.exists()) {
                                    fil.delete();
                                }
                                try {
                                    FileOutputStream out = new FileOutputStream(fil);
                                    if (mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                                        out.flush();
                                        out.close();
                                    }
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                imgList.add(fil.getAbsolutePath());
                                upload();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();
            }
        } else if (imageUrl5 != null) {
            if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
                List<String> list = Matisse.obtainPathResult(data);
                File file = new File(Environment.getExternalStorageDirectory() + "/ImagePick/img/");
                if (!file.exists()) {//如果文件夹不存在
                    file.mkdirs();//创建文件夹
                }
                Luban.with(this)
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
                                bitmap = BitmapFactory.decodeFile(file.getPath());//转化为bitmap
                                OutputStream os = null;
                                try {
                                    os = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/ImagePick/img/", file.getName()));
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, os);
                                    os.flush();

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
                                float wScale = 0.2f;
                                float logoW = bitmap.getWidth() * wScale;
                                float f = 373;
                                float f1 = 311;
                                float logoH = (logoW * f1) / f;//保持宽高比例导致的logoH值
                                Bitmap bit = BitmapFactory.decodeResource(getResources(), R.mipmap.shuiyinyanzhengtu);
                                Bitmap mm = imageScale(bit, logoW, logoH);
                                Bitmap m1 = ImageUtil.createWaterMaskRightBottom(bitmap, mm, 10, 10);
                                //压缩图片
                                final Bitmap mBitmap = BitMapUtil.ImageCompress(m1);

                                imageUrl5.setImageBitmap(mBitmap);//将获取的图片显示在imageview控件上
                                imageUrl5 = null;
                                File fil = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/task.PNG");
                                if (fil.exists()) {
                                    fil.delete();
                                }
                                try {
                                    FileOutputStream out = new FileOutputStream(fil);
                                    if (mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                                        out.flush();
                                        out.close();
                                    }
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // Only this branch empties the list before adding, so its upload
                                // carries just this file's path.
                                imgList.clear();
                                imgList.add(fil.getAbsolutePath());
                                upload();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();
            }
        }
    }


    /**
     * Sends the pending image to the upload endpoint. On success the first returned URL goes to
     * the step at currentBeanIndex: photo for type "4", qrcode for "5", image for "0". Other step
     * types receive nothing. A network failure shows a retry message through mag.
     */
    public void upload() {
        HashMap<String, String> files = new HashMap<>();
        // Every path goes under the same key "image", so only the last entry survives: [a, b]
        // becomes {image: b}.
        for (int i = 0; i < imgList.size(); i++) {
            files.put("image", imgList.get(i));
        }
        String RequestURL = RequestUrl.myurl + "/task/upload/image";

        HttpHelper.post_file(RequestURL, null, files, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mag();
                    }
                });
            }

            // 在后台线程回调
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on OkHttp's thread, so the view work below is posted to the UI thread while
                // the bean fields are set directly.
                final String res = response.body().string();
                if (res != null) {
                    UploadImageTaskBean imageBean = JsonUtility.fromBean(res, UploadImageTaskBean.class);
                    if (imageBean != null && imageBean.getInfo() != null && imageBean.getInfo().size() > 0) {
                        String imgUrl = imageBean.getInfo().get(0);
                        // The index is checked because steps can be removed while the upload is
                        // running.
                        if (currentBeanIndex >= 0 && currentBeanIndex < mTaskBean.size()) {
                            ReleaseTaskBean bean = mTaskBean.get(currentBeanIndex);

                            // Only the step's own type decides which field receives the URL,
                            // whichever dialog started the upload.
                            if (bean.getType().equals("4")) {
                                if (image5 != null) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Glide.with(mContext).load(imgUrl).into(image5);
                                        }
                                    });
                                }

                                bean.setPhoto(imgUrl);

                                // Goes through the activity helper because this code is off the UI
                                // thread.
                                notifyDataSetChanged();
                            } else if (bean.getType().equals("5")) {
                                if (image3 != null) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Glide.with(mContext).load(imgUrl).into(image3);
                                        }
                                    });
                                }
                                bean.setQrcode(imgUrl);
                                notifyDataSetChanged();
                            } else if (bean.getType().equals("0")) {
                                if (image2 != null) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Glide.with(mContext).load(imgUrl).into(image2);
                                        }
                                    });
                                }
                                bean.setImage(imgUrl);
                                notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });

    }

    //保证在主线程刷新
    void notifyDataSetChanged() {
        // Used from upload's network callback; calling the adapter directly there would touch
        // views off the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Toggles the chosen flag on shoppingCartBeanList and redraws the type grid; it needs an entry
     * at position in that list.
     */
    @Override
    public void checkGroup(int position, boolean isChecked) {
        shoppingCartBeanList.get(position).setChoosed(isChecked);
        xiaoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onScrollStateChange(NumberPickerView view, int scrollState) {

    }

    @Override
    public void onScrollStateChange(NumberView view, int scrollState) {

    }

    /**
     * Stores the service charge for the total calculation; the total shows it on the next
     * recalculation, not immediately.
     */
    @Override
    public void getUserInfo_success(UserInfoBean ls_bean) {
        dismissProgressDialog();
        if (ls_bean != null) {
            serviceCharge = ls_bean.getServiceCharge();//服务费
        }
    }

    @Override
    public void getUserInfo_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }

    /**
     * Clearing comes before finish so releaseSuccess is already set when onStop runs, and the
     * submitted form is not saved back as a draft.
     */
    @Override
    public void getTaskCreate_success(String ls_bean) {
        infoClear();
        dismissProgressDialog();
        T.show(this, ls_bean);
        finish();
    }

    @Override
    public void getUpdateTask_success(String ls_bean) {
        infoClear();
        dismissProgressDialog();
        T.show(this, ls_bean);
        finish();
    }

    /**
     * Drops the shared draft and blanks the form. The flag it sets makes onStop skip saving.
     */
    void infoClear() {
        ID.releaseModel = null;
        mobileType = "";
        again = "";
        taskEntryName.setText("");
        taskEntryNameAsk.setText("");
        taskExplain.setText("");
        taskOrderTime.setText("");
        taskAuditTime.setText("");
        taskRewardPrice.setText("");
        taskRewardNum.setText("");
        releaseSuccess = true;
    }

    /**
     * False until a create or update succeeds; read only by onStop.
     */
    private boolean releaseSuccess;

    @Override
    public void getUpdateTask_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }

    @Override
    public void getTaskCreate_fail(int errorcode, String message) {
        dismissProgressDialog();
        T.show(this, message);
    }

    /**
     * Thumbnails of the row being edited, set when a step dialog opens and loaded with the
     * uploaded URL by upload.
     */
    private ImageView image2, image3, image5;

    /**
     * Shows a success toast and closes the screen; no caller appears in this class.
     */
    public void image() {
        dismissProgressDialog();
        T.show(this, "评价成功！");
        finish();
    }

    /**
     * Shown after a failed upload; the step keeps its previous image value, so validation may
     * still reject it.
     */
    public void mag() {
        dismissProgressDialog();
        T.show(this, "失败，请重试！");
    }

    /**
     * Starts at 0 and is updated whenever a step is added or opened for editing; upload reads it
     * to pick the bean.
     */
    private int currentBeanIndex;//当前bean集合对象的index


}
