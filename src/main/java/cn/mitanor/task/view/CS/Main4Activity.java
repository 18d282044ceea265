/*
 * Builds a list of task steps. Tapping taskAdd opens a popup of six step kinds centred above the
 * button, and picking one appends a map with that kind's "type" code to mTaskList. onCreate binds
 * views with ButterKnife and gives taskRecycler a TaskAdapter and a vertical LinearLayoutManager.
 * Each popup choice records the step, dismisses the popup and notifies the adapter.
 */
package cn.mitanor.task.view.CS;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Main4Activity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.task_recycler)
    RecyclerView taskRecycler;
    @BindView(R.id.taskAdd)
    ImageView taskAdd;

    TaskAdapter adapter;

    /**
     * Steps in the order they were chosen; each map holds only a "type" code.
     */
    private List<Map<String, Object>> mTaskList;
    Map<String, Object> map;
    private LayoutInflater mInflater;
    private LinearLayoutManager layoutManager;

    private PopupWindow popupWindow;
    private TextView inputAddress;//输入地址
    private TextView copyDatas;//复制粘贴内容
    private TextView imageText;//图文
    private TextView passCode;//暗号
    private TextView screenCapture;//截图
    private TextView screenInif;//录屏
    private String taskLin ="";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        ButterKnife.bind(this);
        mInflater = getLayoutInflater();
        mTaskList = new ArrayList<>();
        // The step adapter draws ReleaseTaskBean rows; the maps added below are not among them.
        adapter = new TaskAdapter(this, new ArrayList<ReleaseTaskBean>(), null);
        taskRecycler.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        taskRecycler.setLayoutManager(layoutManager);



    }








    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * postion must be within 0 to size minus one, or List.remove throws IndexOutOfBoundsException;
     * later steps shift down by one.
     */
    void removePos(int postion) {
        mTaskList.remove(postion);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.taskAdd)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.taskAdd:
                showDownPopClick(view);
                break;
        }
    }
    /**
     * Places the popup centred horizontally over v, with its bottom edge at v's top. For example,
     * v at x 500 and 100 wide with a popup 300 wide gives x = 500 + 50 − 150 = 400; v's top at
     * 1200 with a popup 250 tall gives y = 950.
     */
    public void showDownPopClick(View v) {

        View view  = mInflater.inflate(R.layout.pop_right_or_top, null);


        // Each tap makes a new window, and the field then refers to the newest one, which is the
        // one onClick dismisses.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // measure(0, 0) passes unspecified specs, so the view reports its natural size before it
        // is shown; the placement below needs those sizes.
        view.measure(0, 0);
        int popupWidth = view.getMeasuredWidth();
        int popupHeight = view.getMeasuredHeight();

        int[] location = new int[2];




        inputAddress=(TextView) view.findViewById(R.id.inputAddress);
        copyDatas=(TextView) view.findViewById(R.id.copyDatas);
        imageText=(TextView) view.findViewById(R.id.imageText);
        passCode=(TextView) view.findViewById(R.id.passCode);
        screenCapture=(TextView) view.findViewById(R.id.screenCapture);
        screenInif=(TextView) view.findViewById(R.id.screenInif);

        // All six labels share this activity as their listener, and onClick tells them apart by
        // view id.
        inputAddress.setOnClickListener(this);
        copyDatas.setOnClickListener(this);
        imageText.setOnClickListener(this);
        passCode.setOnClickListener(this);
        screenCapture.setOnClickListener(this);
        screenInif.setOnClickListener(this);



        // 设置弹出窗体可点击
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Together with the background drawable, these settings let a tap outside the window close
        // it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // 获得点击屏幕的位置坐标
        v.getLocationOnScreen(location);
        //设置动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // 显示窗体,根据xoff, yoff可以调整浮窗位置
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY,(location[0] + v.getWidth() / 2) - popupWidth / 2,location[1] - popupHeight);
    }

    /**
     * Maps each label to a step code: inputAddress 0, imageText 1, passCode 2, copyDatas 3,
     * screenCapture 4 and screenInif 5. popupWindow is set whenever this runs, because these
     * listeners are attached only after showDownPopClick creates it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.copyDatas://复制文本
                // A fresh map for each step keeps earlier entries unchanged even though the map
                // field is reused.
                map = new HashMap<>();
                map.put("type", "3");
                mTaskList.add(map);
                popupWindow.dismiss();
                adapter.notifyDataSetChanged();
                break;
            case R.id.imageText://图文
                map = new HashMap<>();
                map.put("type", "1");
                mTaskList.add(map);
                popupWindow.dismiss();
                adapter.notifyDataSetChanged();
                break;
            case R.id.inputAddress://输入地址
                map = new HashMap<>();
                map.put("type", "0");
                mTaskList.add(map);

                popupWindow.dismiss();
                adapter.notifyDataSetChanged();
                break;
            case R.id.passCode://暗号
                map = new HashMap<>();
                map.put("type", "2");
                mTaskList.add(map);
                popupWindow.dismiss();
                adapter.notifyDataSetChanged();
                break;
            case R.id.screenCapture://截屏
                map = new HashMap<>();
                map.put("type", "4");
                mTaskList.add(map);

                popupWindow.dismiss();
                adapter.notifyDataSetChanged();
                break;
            case R.id.screenInif://录屏
                map = new HashMap<>();
                map.put("type", "5");
                mTaskList.add(map);
                popupWindow.dismiss();
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
