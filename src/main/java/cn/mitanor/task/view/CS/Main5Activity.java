/*
 * Builds an editable, ordered list of task steps shown in a vertical RecyclerView. Tapping the add
 * icon opens a popup menu of six step kinds, and picking one appends a ReleaseTaskBean carrying a
 * type code from "0" to "5" plus placeholder text, then refreshes the adapter. Each row's edit
 * callback opens the dialog for that kind, and on confirm writes the entered text both into the
 * row's views and into the bean at that position. mTaskBean is the one list that the adapter, the
 * delete callbacks and the menu handler all work on, so every change to it is followed by
 * notifyDataSetChanged.
 */
package cn.mitanor.task.view.CS;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.ReleaseTaskBean;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.dialog.dg.task.CopyDatasDialog;
import cn.mitanor.task.view.dialog.dg.task.ImageTextDialog;
import cn.mitanor.task.view.dialog.dg.task.InputAddressDialog;
import cn.mitanor.task.view.dialog.dg.task.PassCodeDialog;
import cn.mitanor.task.view.dialog.dg.task.ScreenCaptureDialog;
import cn.mitanor.task.view.dialog.dg.task.ScreenInifDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Main5Activity extends BaseActivity  implements View.OnClickListener{


    /**
     * Filled in by ButterKnife.bind in onCreate, so it stays null until after setContentView and
     * bind have run.
     */
    @BindView(R.id.task_recycler)
    RecyclerView taskRecycler;
    @BindView(R.id.taskAdd)
    ImageView taskAdd;
    private List<Map<String, Object>> mTaskList  ;
    /**
     * Backing list handed to the adapter; positions passed back by the adapter callbacks index
     * into it.
     */
    private List<ReleaseTaskBean> mTaskBean ;
    /**
     * Scratch reference that both the add path (onClick) and the edit dialogs overwrite; it holds
     * no state between calls.
     */
    private ReleaseTaskBean releaseTaskBean;
    private String taskLin = "";
    TaskAdapter adapter;
    private LinearLayoutManager layoutManager;
    private LayoutInflater mInflater;

    /**
     * A new PopupWindow is built on every tap of the add icon, and onClick dismisses whichever one
     * was built last.
     */
    private PopupWindow  popupWindow;
    
    /**
     * Menu entries looked up from the popup layout each time it is inflated; the activity itself
     * is their click listener.
     */
    private TextView inputAddress,copyDatas,imageText,passCode,screenCapture,screenInif;




    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);

        // Must come after setContentView so the bound views exist, and before the adapter is
        // attached to taskRecycler below.
        ButterKnife.bind(this);

        mInflater = getLayoutInflater();

        mTaskList = new ArrayList<>();

        mTaskBean = new ArrayList<>();


        // Each group of callbacks (1 to 6) serves one step kind; the edit handler for group n
        // stamps type n-1, the same code onClick gives that kind when it is added.
        adapter = new TaskAdapter(this, mTaskBean, new TaskAdapter.Click() {
            @Override
            public void onClickDelete1(View view, int pos) {

                removePos(pos);

            }

            @Override
            public void onClickEdit1(View view, final int p, final TextView age, final TextView name,  final EditText date) {

                // Initial texts for both fields are passed as empty strings; on confirm the dialog
                // returns the description and address text.
                InputAddressDialog dialog=new InputAddressDialog(Main5Activity.this, "", "", R.style.dialog, new InputAddressDialog.OnCloseListener() {
                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String inputAddressText, String addressText) {

                        // The row views are set directly, so the visible row updates without
                        // notifying the adapter.
                        name.setText(inputAddressText);
                        date.setText(addressText);

                        // p is the adapter position captured when edit was tapped; the bean at
                        // that index is changed in place, e.g. p = 2 gives serial "3".
                        releaseTaskBean = mTaskBean.get(p);

                        releaseTaskBean.setDescription(inputAddressText);
                        releaseTaskBean.setUrl(addressText);
                        releaseTaskBean.setSerial(String.valueOf(p+1));
                        // Type is restamped on every edit, so the bean keeps the code for this row
                        // kind even if it was added without one.
                        releaseTaskBean.setType("0");


                    }
                });
                dialog.show();
            }

            @Override
            public void onClickTop1(View view, int pos) {

            }

            @Override
            public void onClickButton1(View view, int pos) {

            }

            @Override
            public void onClickDelete2(View view, int pos) {
                removePos(pos);
            }

            @Override
            public void onClickEdit2(View view, final int p, final TextView name, ImageView image) {

                // Only the text result is used; the image callback leaves both the row image and
                // the bean's image unchanged.
                final ImageTextDialog imageTextDialog = new ImageTextDialog(Main5Activity.this, "", R.style.dialog, new ImageTextDialog.OnCloseListener() {
                    @Override
                    public void onClickImage(Dialog dialog, boolean confirm, ImageView image1) {

                    }

                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String inputAddressText) {

                        name.setText(inputAddressText);


                        // Same in-place update as the address row, with type "1" and no URL field.
                        releaseTaskBean = mTaskBean.get(p);

                        releaseTaskBean.setDescription(inputAddressText);
                        releaseTaskBean.setSerial(String.valueOf(p+1));
                        releaseTaskBean.setType("1");

                    }
                });

                imageTextDialog.show();
            }

            @Override
            public void onClickTop2(View view, int pos) {

            }

            @Override
            public void onClickButton2(View view, int pos) {

            }

            @Override
            public void onClickDelete3(View view, int pos) {
                removePos(pos);
            }

            @Override
            public void onClickEdit3(View view, final int p, final TextView name, ImageView image) {


                // Only the text result is used; the bean's qrcode value set at creation stays as
                // it was.
                final PassCodeDialog passCodeDialog = new PassCodeDialog(Main5Activity.this, "", R.style.dialog, new PassCodeDialog.OnCloseListener() {
                    @Override
                    public void onClickImage(Dialog dialog, boolean confirm, ImageView image1) {

                    }

                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String inputAddressText) {
                        name.setText(inputAddressText);

                        releaseTaskBean = mTaskBean.get(p);

                        releaseTaskBean.setDescription(inputAddressText);
                        releaseTaskBean.setSerial(String.valueOf(p+1));
                        releaseTaskBean.setType("2");


                    }
                });


                passCodeDialog.show();




            }

            @Override
            public void onClickTop3(View view, int pos) {

            }

            @Override
            public void onClickButton3(View view, int pos) {

            }

            @Override
            public void onClickDelete4(View view, int pos) {
                removePos(pos);
            }

            @Override
            public void onClickEdit4(View view, final int p, final TextView age, final TextView name, final EditText date) {
                // Unlike the address dialog, the second returned text goes into the bean's mdinfo
                // field instead of url.
                CopyDatasDialog dialog=new CopyDatasDialog(Main5Activity.this, "", "", R.style.dialog, new CopyDatasDialog.OnCloseListener() {
                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String inputAddressText, String addressText) {
                        name.setText(inputAddressText);
                        date.setText(addressText);

                        releaseTaskBean = mTaskBean.get(p);

                        releaseTaskBean.setDescription(inputAddressText);
                        releaseTaskBean.setMdinfo(addressText);
                        releaseTaskBean.setSerial(String.valueOf(p+1));
                        releaseTaskBean.setType("3");

                    }
                });
                dialog.show();
            }

            @Override
            public void onClickTop4(View view, int pos) {

            }

            @Override
            public void onClickButton4(View view, int pos) {

            }

            @Override
            public void onClickDelete5(View view, int pos) {
                removePos(pos);
            }

            @Override
            public void onClickEdit5(View view, final int p, final TextView name, ImageView image) {


                // Only the description text is written back; the bean's photo value set at
                // creation stays as it was.
                ScreenCaptureDialog screenCaptureDialog = new ScreenCaptureDialog(Main5Activity.this, "", R.style.dialog, new ScreenCaptureDialog.OnCloseListener() {
                    @Override
                    public void onClickImage(Dialog dialog, boolean confirm, ImageView image1) {

                    }

                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String inputAddressText) {


                        name.setText(inputAddressText);


                        releaseTaskBean = mTaskBean.get(p);

                        releaseTaskBean.setDescription(inputAddressText);
                        releaseTaskBean.setSerial(String.valueOf(p+1));
                        releaseTaskBean.setType("4");


                    }
                });

                screenCaptureDialog.show();



            }

            @Override
            public void onClickTop5(View view, int pos) {

            }

            @Override
            public void onClickButton5(View view, int pos) {

            }

            @Override
            public void onClickDelete6(View view, int pos) {
                removePos(pos);
            }

            @Override
            public void onClickEdit6(View view, final int p, final TextView name) {


                // This dialog returns a single text, so only the description, serial and type "5"
                // change.
                ScreenInifDialog screenCaptureDialog = new ScreenInifDialog(Main5Activity.this, "", R.style.dialog, new ScreenInifDialog.OnCloseListener() {
                    @Override
                    public void onClickAdd(Dialog dialog, boolean confirm, String inputAddressText) {

                        name.setText(inputAddressText);


                        releaseTaskBean = mTaskBean.get(p);

                        releaseTaskBean.setDescription(inputAddressText);
                        releaseTaskBean.setSerial(String.valueOf(p+1));
                        releaseTaskBean.setType("5");

                    }
                });

                screenCaptureDialog.show();


            }

            @Override
            public void onClickTop6(View view, int pos) {

            }

            @Override
            public void onClickButton6(View view, int pos) {

            }
        });
        // The list appears once both an adapter and a layout manager are attached.
        taskRecycler.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        taskRecycler.setLayoutManager(layoutManager);
    }

    /**
     * Removes by adapter position and redraws the whole list; a pos outside the list throws
     * IndexOutOfBoundsException from List.remove.
     */
    void removePos(int pos){

        mTaskBean.remove(pos);
        adapter.notifyDataSetChanged();

    }




    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }





    /**
     * ButterKnife routes taps on the add icon here; the switch has only that one id.
     */
    @OnClick({R.id.taskAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.taskAdd:
                showDownPopClick(view);
                break;
        }
    }

    /**
     * Inflates the menu layout, wires its six entries to onClick, and shows it above the tapped
     * view v.
     */
    public void showDownPopClick(View v) {
        View view = mInflater.inflate(
                R.layout.pop_right_or_top, null);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Passing 0 for both specs measures with no size limit, giving the content's natural size
        // even though the view has not been laid out yet.
        view.measure(0, 0);
        // Without the measure call above these would read 0 and the popup would be placed at the
        // anchor's own position.
        int popupWidth = view.getMeasuredWidth();
        int popupHeight = view.getMeasuredHeight();
        int[] location = new int[2];
        inputAddress = (TextView) view.findViewById(R.id.inputAddress);
        copyDatas = (TextView) view.findViewById(R.id.copyDatas);
        imageText = (TextView) view.findViewById(R.id.imageText);
        passCode = (TextView) view.findViewById(R.id.passCode);
        screenCapture = (TextView) view.findViewById(R.id.screenCapture);
        screenInif = (TextView) view.findViewById(R.id.screenInif);


        inputAddress.setOnClickListener(this);
        copyDatas.setOnClickListener(this);
        imageText.setOnClickListener(this);
        passCode.setOnClickListener(this);
        screenCapture.setOnClickListener(this);
        screenInif.setOnClickListener(this);
        // A background together with outside-touchable and focusable lets a tap outside the popup
        // or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Fills location with the anchor's screen x and y; e.g. x = 100, y = 800, width 60 with a
        // 200 by 300 popup gives 100 + 30 - 100 = 30 and 800 - 300 = 500.
        v.getLocationOnScreen(location);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        // show the popup horizontally centred just above the anchor view
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY,
                (location[0] + v.getWidth() / 2) - popupWidth / 2,
                location[1] - popupHeight);
    }

    /**
     * Handles taps on the popup menu entries; the ids checked here only exist in views built by
     * showDownPopClick, so popupWindow is set whenever this runs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inputAddress:
                // Each case builds a fresh bean, so items are never shared between rows.
                releaseTaskBean = new ReleaseTaskBean();
                releaseTaskBean.setUrl("例如：http://www.xxx.com");
                releaseTaskBean.setDescription("输入网址");
                releaseTaskBean.setType("0");
                // New steps always go to the end of the list; serial is left unset until the step
                // is edited.
                mTaskBean.add(releaseTaskBean);

                // Dismissing before the refresh closes the menu whichever entry was chosen.
                popupWindow.dismiss();

                adapter.notifyDataSetChanged();

                break;
            case R.id.copyDatas:
                releaseTaskBean = new ReleaseTaskBean();
                // This kind keeps its example text in mdinfo, which its edit dialog later
                // replaces.
                releaseTaskBean.setMdinfo("例如：http://www.xxx.com");
                releaseTaskBean.setDescription("复制数据");
                releaseTaskBean.setType("3");
                mTaskBean.add(releaseTaskBean);
                popupWindow.dismiss();
                adapter.notifyDataSetChanged();
                break;
            case R.id.imageText:
                releaseTaskBean = new ReleaseTaskBean();
                // Image, qrcode and photo start as empty strings for kinds 1, 2 and 4
                // respectively.
                releaseTaskBean.setImage("");
                releaseTaskBean.setDescription("图文说明");
                releaseTaskBean.setType("1");

                mTaskBean.add(releaseTaskBean);
                popupWindow.dismiss();
                adapter.notifyDataSetChanged();
                break;
            case R.id.passCode:
                releaseTaskBean = new ReleaseTaskBean();
                releaseTaskBean.setQrcode("");
                releaseTaskBean.setDescription("传二维码");
                releaseTaskBean.setType("2");

                mTaskBean.add(releaseTaskBean);
                popupWindow.dismiss();
                adapter.notifyDataSetChanged();
                break;
            case R.id.screenCapture:
                //截图
                releaseTaskBean = new ReleaseTaskBean();
                releaseTaskBean.setPhoto("");
                releaseTaskBean.setDescription("收集截图");
                releaseTaskBean.setType("4");
                mTaskBean.add(releaseTaskBean);
                popupWindow.dismiss();
                adapter.notifyDataSetChanged();
                break;
            case R.id.screenInif:
                releaseTaskBean = new ReleaseTaskBean();
                // The sample contact text is kept in the rmation field for kind "5".
                releaseTaskBean.setRmation("18888888888+xx");
                releaseTaskBean.setDescription("收集信息");
                releaseTaskBean.setType("5");
                mTaskBean.add(releaseTaskBean);
                popupWindow.dismiss();
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
