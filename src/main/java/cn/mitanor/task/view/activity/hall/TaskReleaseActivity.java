/*
 * Declares the task-release Activity. In onCreate it inflates activity_task_release. It is also
 * the callback target for clicks, item and group-check events, two number-picker widgets, and the
 * task-type, task-create and user-info presenter views. Its @BindView fields are package-private
 * so that TaskReleaseActivity_ViewBinding, in the same package, can assign them from the inflated
 * layout and set them back to null on unbind. The remaining private fields hold presenters,
 * dialogs, data beans, unbound views and form state such as counts, totals and time strings; each
 * starts at its declared value or null.
 */
package cn.mitanor.task.view.activity.hall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.ReleaseTaskBean;
import cn.mitanor.task.bean.ReleaseTaskImageBean;
import cn.mitanor.task.bean.ShoppingCartBean;
import cn.mitanor.task.bean.TaskTypeFindBean;
import cn.mitanor.task.bean.UploadImageTaskBean;
import cn.mitanor.task.bean.UserInfoBean;
import cn.mitanor.task.presenter.sign.TaskCreatePersenter;
import cn.mitanor.task.presenter.sign.TaskTypeFindPersenter;
import cn.mitanor.task.presenter.sign.UserInfoPersenter;
import cn.mitanor.task.presenter.sign.V.V_TaskCreate;
import cn.mitanor.task.presenter.sign.V.V_TaskTypeFind;
import cn.mitanor.task.presenter.sign.V.V_UserInfo;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.activity.hall.datepicker.NumberPickerView;
import cn.mitanor.task.view.activity.hall.datepicker.NumberView;
import cn.mitanor.task.view.activity.my.listener.OnItemClickListener;
import cn.mitanor.task.view.adapter.TaskTypeXiaoAdapter;
import cn.mitanor.task.view.dialog.dg.task.CopyDatasDialog;
import cn.mitanor.task.view.dialog.dg.task.ImageTextDialog;
import cn.mitanor.task.view.dialog.dg.task.InputAddressDialog;
import cn.mitanor.task.view.dialog.dg.task.PassCodeDialog;
import cn.mitanor.task.view.dialog.dg.task.ScreenCaptureDialog;
import cn.mitanor.task.view.dialog.dg.task.ScreenInifDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each presenter interface reports results as a pair: a _success method carrying a bean or string,
 * and a _fail method carrying an int error code and a message. Implementing one of these
 * interfaces requires both methods.
 */
public class TaskReleaseActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener, V_TaskTypeFind, TaskTypeXiaoAdapter.CheckInterface, V_TaskCreate, NumberPickerView.OnScrollListener, NumberPickerView.OnValueChangeListener, NumberView.OnScrollListener, NumberView.OnChangeListener, V_UserInfo {
    @BindView(R.id.retruns)
    ImageView retruns;
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, ReleaseTaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_release);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(View view, int posiotion) {


    }

    private PopupWindow popupWindow;
    private PopupWindow mPopWindow2;

    @Override
    public void onDialogItemClick(View view) {


    }

    /**
     * There are two onScrollStateChange overloads, one per picker interface. Java picks this one
     * for NumberPickerView callers and the one taking NumberView for the other picker.
     */
    @Override
    public void onScrollStateChange(NumberPickerView view, int scrollState) {

    }

    /**
     * NumberPickerView reports value changes here with the old and new values; NumberView reports
     * its own through onChange instead.
     */
    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

    }

    //发布任务成功
    @Override
    public void getTaskCreate_success(String ls_bean) {

    }

    //发布任务失败
    @Override
    public void getTaskCreate_fail(int errorcode, String message) {

    }

    //小类父级点击事件
    @Override
    public void checkGroup(int position, boolean isChecked) {


    }

    //获取任务类型成功
    @Override
    public void getTaskTypeFind_success(List<TaskTypeFindBean> ls_bean) {

    }

    //获取任务类型失败
    @Override
    public void getTaskTypeFind_fail(int errorcode, String message) {

    }

    @Override
    public void onChange(NumberView picker, int oldVal, int newVal) {

    }

    @Override
    public void onScrollStateChange(NumberView view, int scrollState) {

    }

    static Bitmap bitmap;
    private final static int REQUEST_CODE_CHOOSE = 1;

    String taskType = "";

    private TextView screenInif, passCode, copyDatas, inputAddress, screenCapture, imageText;

    private ScreenInifDialog screenInifDialog;
    private PassCodeDialog passCodeDialog;
    private CopyDatasDialog copyDatasDialog;
    private InputAddressDialog inputAddressDialog;
    private ScreenCaptureDialog screenCaptureDialog;
    private ImageTextDialog imageTextDialog;

    private ReleaseTaskBean releaseTaskBean;
    private ReleaseTaskImageBean releaseTaskImageBean;
    private UploadImageTaskBean imageBean;

    private TaskCreatePersenter taskCreatePersenter;


    /**
     * public final but not static, so the value 1 is stored per instance and reading it needs a
     * TaskReleaseActivity object rather than the class name.
     */
    public final int EDIT_OK = 1;

    private List<Map<String, Object>> mDatasXiao;
    private TaskTypeXiaoAdapter xiaoAdapter;

    /**
     * The only collection created eagerly, so it starts empty rather than null; mDatasXiao,
     * mTaskBean, getimgList and imgList have no initializer and start null.
     */
    private List<ShoppingCartBean> shoppingCartBeanList = new ArrayList<ShoppingCartBean>();

    private TaskTypeFindPersenter taskTypeFindPersenter;
    private UserInfoPersenter userInfoPersenter;

    private List<ReleaseTaskBean> mTaskBean;

    private String mobileType = "2";
    private String again = "0";
    private String time = "";
    private String taskLin = "";
    private String taskImage = "";
    private String timeValue1 = "";
    private String timeValue2 = "";

    /**
     * A boxed Double with no initializer, so it starts null; unboxing it into a double before
     * assignment throws NullPointerException.
     */
    private Double serviceCharge;


    @Override
    public void getUserInfo_success(UserInfoBean ls_bean) {


    }

    @Override
    public void getUserInfo_fail(int errorcode, String message) {

    }

    @BindView(R.id.task_type_xiao_recycler)
    RecyclerView taskTypeXiaoRecycler;

    //选择APP
    @BindView(R.id.taskTypeExplain)
    LinearLayout taskTypeExplain;
    //设备全部
    @BindView(R.id.taskDeviceAll)
    LinearLayout taskDeviceAll;
    //安卓
    @BindView(R.id.taskDeviceAndroid)
    LinearLayout taskDeviceAndroid;
    //IOS
    @BindView(R.id.taskDeviceIOS)
    LinearLayout taskDeviceIOS;
    //选框全部
    @BindView(R.id.taskDeviceAllCheck)
    CheckBox taskDeviceAllCheck;
    //选框安卓
    @BindView(R.id.taskDeviceAndroidCheck)
    CheckBox taskDeviceAndroidCheck;
    //选框IOS
    @BindView(R.id.taskDeviceIOSCheck)
    CheckBox taskDeviceIOSCheck;
    //App入口名字
    @BindView(R.id.taskEntryName)
    EditText taskEntryName;
    //App验证问题
    @BindView(R.id.taskEntryNameAsk)
    EditText taskEntryNameAsk;
    //任务要求说明
    @BindView(R.id.taskExplain)
    EditText taskExplain;
    //下单限制时间
    @BindView(R.id.taskOrderTime)
    TextView taskOrderTime;
    //审核时间
    @BindView(R.id.taskAuditTime)
    TextView taskAuditTime;
    //无限做
    @BindView(R.id.taskCountless)
    CheckBox taskCountless;
    //仅做一次
    @BindView(R.id.taskOnce)
    CheckBox taskOnce;
    //赏单金额
    @BindView(R.id.taskRewardPrice)
    EditText taskRewardPrice;
    //赏单数量
    @BindView(R.id.taskRewardNum)
    EditText taskRewardNum;
    //赏单总数
    @BindView(R.id.taskRewardtotal)
    TextView taskRewardtotal;
    //单独年龄
    @BindView(R.id.age_tv1)
    TextView ageTv1;
    //单独名字
    @BindView(R.id.name_tv1)
    TextView nameTv1;
    //单独编辑
    @BindView(R.id.edit1)
    TextView edit1;
    //单独删除
    @BindView(R.id.delete1)
    TextView delete1;
    //单独布局
    @BindView(R.id.taskLin1)
    LinearLayout taskLin1;

    //打开参数年龄
    @BindView(R.id.age_tv2)
    TextView ageTv2;
    //打开参数名字
    @BindView(R.id.name_tv2)
    TextView nameTv2;
    //打开参数上传截图
    @BindView(R.id.image_tv2)
    ImageView imageTv2;
    //打开参数编辑
    @BindView(R.id.edit2)
    TextView edit2;
    //打开参数删除
    @BindView(R.id.delete2)
    TextView delete2;
    //打开参数布局
    @BindView(R.id.taskLin2)
    LinearLayout taskLin2;

    //填写问题年龄
    @BindView(R.id.age_tv3)
    TextView ageTv3;
    //填写问题名字
    @BindView(R.id.name_tv3)
    TextView nameTv3;
    //填写问题截图
    @BindView(R.id.image_tv3)
    ImageView imageTv3;
    //填写问题编辑
    @BindView(R.id.edit3)
    TextView edit3;
    //填写问题删除
    @BindView(R.id.delete3)
    TextView delete3;
    //填写问题布局
    @BindView(R.id.taskLin3)
    LinearLayout taskLin3;

    //登录年龄
    @BindView(R.id.age_tv4)
    TextView ageTv4;
    //登录名字
    @BindView(R.id.name_tv4)
    TextView nameTv4;
    //登录编辑
    @BindView(R.id.edit4)
    TextView edit4;
    //登录删除
    @BindView(R.id.delete4)
    TextView delete4;
    //登录布局
    @BindView(R.id.taskLin4)
    LinearLayout taskLin4;

    //搜索年龄
    @BindView(R.id.age_tv5)
    TextView ageTv5;
    //搜索名字
    @BindView(R.id.name_tv5)
    TextView nameTv5;
    //搜索截图
    @BindView(R.id.image_tv5)
    ImageView imageTv5;
    //搜索编辑
    @BindView(R.id.edit5)
    TextView edit5;
    //搜索删除
    @BindView(R.id.delete5)
    TextView delete5;
    //搜索布局
    @BindView(R.id.taskLin5)
    LinearLayout taskLin5;

    //满返年龄
    @BindView(R.id.age_tv6)
    TextView ageTv6;
    //满返名字
    @BindView(R.id.name_tv6)
    TextView nameTv6;
    //满返内容
    @BindView(R.id.data6)
    TextView data6;

    /**
     * Row 6 follows the same age, name, edit, delete and enclosing-LinearLayout pattern as rows 1
     * to 5. Rows 2, 3 and 5 add an ImageView, while row 6 adds data6 instead.
     */
    @BindView(R.id.edit6)
    TextView edit6;
    @BindView(R.id.delete6)
    TextView delete6;
    @BindView(R.id.taskLin6)
    LinearLayout taskLin6;

    //增加按钮
    @BindView(R.id.taskAdd)
    ImageView taskAdd;

    //预览
    @BindView(R.id.previewBtu)
    LinearLayout previewBtu;

    //发布
    @BindView(R.id.releaseBtu)
    Button releaseBtu;

    //任务名称
    @BindView(R.id.data1)
    EditText data1;
    /**
     * Declared as EditText, so the binding casts the view with id data4 to EditText; a plain
     * TextView with that id would make the binding constructor throw.
     */
    @BindView(R.id.data4)
    EditText data4;

    /**
     * Primitives, so they start at 0 and 0.0 rather than null and can be read before any
     * assignment.
     */
    private int num = 0;
    private double totalPrice = 0.0;

    private TextView tv_cancleWeek, tv_selectWeek;
    private NumberPickerView valuepicker1;
    private NumberView valuepicker2;

    /**
     * Neither list has an initializer here, so both are null until assigned.
     */
    private List<String> getimgList, imgList;


    @BindView(R.id.leixing)
    CheckBox leixing;

    @BindView(R.id.lianjie)
    CheckBox lianjie;

    /**
     * Unbound fields, null until assigned; they are separate references from the bound imageTv2,
     * imageTv3 and imageTv5 even though the names echo them.
     */
    private ImageView imageUrl2, imageUrl3, imageUrl5;
    private LayoutInflater mInflater;

    @BindView(R.id.releaseH5)
    TextView releaseH5;
}
