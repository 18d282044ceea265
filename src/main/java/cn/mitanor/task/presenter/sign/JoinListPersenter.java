/*
 * Requests one page of joins for a task, filtered by type, and hands the parsed JoinListBean to a
 * V_JoinList view. getJionList copies taskId, type, pageNum and pageSize into a JoinListModel and
 * issues a GET. The callback maps the body to getJoinList_success or getJoinList_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.JoinListBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.JoinListModel;
import cn.mitanor.task.presenter.sign.I.I_JoinList;
import cn.mitanor.task.presenter.sign.V.V_JoinList;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class JoinListPersenter implements I_JoinList {
    V_JoinList taskJoin;
    JoinListModel findModel;
    public JoinListPersenter(V_JoinList taskJoin){
        this.taskJoin = taskJoin;
    }

    @Override
    public void getJionList(String taskId, String type,String pageNum,String pageSize) {
        // The model is rebuilt on each call, so no paging state is kept here; the caller must
        // supply the next pageNum itself.
        findModel = new JoinListModel();
        findModel.setTaskId(taskId);
        findModel.setType(type);
        findModel.setPageNum(pageNum);
        findModel.setPageSize(pageSize);

        HttpHelper.requestGetBySyn(RequestUrl.joinList, findModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A body of "[]" yields getJoinList_fail(6, "[]") rather than an empty list, and a
                // null parse result is reported the same way with the raw body.
                if(!result.equals("[]")){
                    JoinListBean sysUser = JsonUtility.fromBean(result, JoinListBean.class);
                    if(sysUser!=null){
                        taskJoin.getJoinList_success(sysUser);
                    }else{
                        taskJoin.getJoinList_fail(6,result);
                    }
                }else{
                    taskJoin.getJoinList_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                taskJoin.getJoinList_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code, String msg) {

            }
        });
    }
}
