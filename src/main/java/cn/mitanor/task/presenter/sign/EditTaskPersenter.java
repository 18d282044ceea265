/*
 * Fetches one task by task id over GET and parses the body into an EditTaskBean for the view. A
 * fresh model carries the id on each call. An empty "[]" body or a null parse calls the view's
 * fail method directly with status 1 and the raw body. Transport failures forward HttpHelper's
 * status and message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.EditTaskBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.EditTaskModel;
import cn.mitanor.task.presenter.sign.I.I_EditTask;
import cn.mitanor.task.presenter.sign.V.V_EditTask;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 * 修改任务
 */
public class EditTaskPersenter implements I_EditTask {
    V_EditTask editTask;
    /**
     * Request model, rebuilt on each call to setEditTask.
     */
    EditTaskModel taskModel;
    public EditTaskPersenter(V_EditTask editTask){
        this.editTask=editTask;
    }
    @Override
    public void setEditTask(String taskId) {
        taskModel=new EditTaskModel();
        taskModel.setTaskId(taskId);
        HttpHelper.requestGetBySyn(RequestUrl.editTask, taskModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(final String result) {
                // Exactly "[]" means no task was returned; anything else goes to the JSON parser.
                if (!result.equals("[]")) {
                    EditTaskBean ls_bean = JsonUtility.fromBean(result, EditTaskBean.class);//获取详情
                    if(ls_bean!=null){
                        editTask.getEditTask_success(ls_bean);
                    }else{
                        // A null parse is reported with status 1 and the raw body as message.
                        editTask.getEditTask_fail(1,result);
                    }
                }else {
                    // An empty-array reply also ends as status 1, so the view cannot tell it apart
                    // from a parse miss except by the message text.
                    editTask.getEditTask_fail(1,result);
                }
            }
            @Override
            public void onFailed(final int status, final String message) {
                editTask.getEditTask_fail(status,message);
            }

            // Token notices are ignored.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
