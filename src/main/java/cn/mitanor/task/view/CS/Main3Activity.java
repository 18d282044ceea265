/*
 * Fetches task types through TaskTypeFindPersenter and shows them through ItemAdapter in a
 * four-column vertical staggered grid, where taps toggle types on and off. Results come back
 * through the V_TaskTypeFind methods. The success method rebuilds mDatas with one map per type,
 * and the click handler reads each type's id back from those maps by position.
 */
package cn.mitanor.task.view.CS;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.mitanor.task.R;
import cn.mitanor.task.bean.TaskTypeFindBean;
import cn.mitanor.task.presenter.sign.TaskTypeFindPersenter;
import cn.mitanor.task.presenter.sign.V.V_TaskTypeFind;
import cn.mitanor.task.view.BaseActivity;
import cn.mitanor.task.view.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Main3Activity extends BaseActivity implements V_TaskTypeFind {
    private ItemAdapter taskAdapter;
    private TaskTypeFindPersenter taskTypeFindPersenter;

    private List<Map<String, Object>> mDatas;
    /**
     * Ids of the selected types; a tap adds an id that is absent and removes one that is present,
     * so each id appears at most once.
     */
    List<String> list=new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

    }
    @Override
    protected void onResume() {
        super.onResume();
            // A new presenter is built and the request is repeated on every resume, so returning
            // to the screen refetches the grid.
            taskTypeFindPersenter = new TaskTypeFindPersenter(this);
            taskTypeFindPersenter.getTaskTypeFind();
    }

    @Override
    public void initViews() {
        // mDatas and taskAdapter are created here, so this must run before
        // getTaskTypeFind_success, which uses both.
        mDatas = new ArrayList<>();
        RecyclerView itemTask = (RecyclerView) findViewById(R.id.item_task_recycler);
        taskAdapter = new ItemAdapter(Main3Activity.this, "", mDatas, new ItemAdapter.Click() {

            @Override
            public void onClickon(View view, int positio) {

            }

            @Override
            public void onClick(View view, int position, TextView typeName, FrameLayout frameLayout) {
                // toggle the selection of this type's id
                String codeID=mDatas.get(position).get("id").toString();
                if(list.contains(codeID)){
                    list.remove(codeID);
                }else{
                    list.add(codeID);
                }
            }
        });
        itemTask.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        itemTask.setAdapter(taskAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getTaskTypeFind_success(List<TaskTypeFindBean> ls_bean) {
        // Clearing first keeps a repeated fetch from stacking duplicate rows. On an empty result
        // the old rows are dropped, but the adapter is not notified, because notifyDataSetChanged
        // runs only inside the size check.
        mDatas.clear();

        Map<String, Object> map ;
        if(ls_bean.size()!=0){
            for(int i=0; i<ls_bean.size();i++){
                map = new HashMap<>();
                map.put("name", ls_bean.get(i).getTypeName());
                map.put("id", ls_bean.get(i).getId());
                mDatas.add(map);
            }
            taskAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getTaskTypeFind_fail(int errorcode, String message) {

    }
}
