/*
 * Loads the list of images for the task home screen and reports it to the view given at
 * construction. getTaskHomeImages takes no arguments and passes a null model to
 * HttpHelper.requestGetBySyn. The callback parses the reply into a list of TaskHomeImagesBean for
 * getTaskHomeImages_success, or calls getTaskHomeImages_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.TaskHomeImagesBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.I.I_TaskHomeImages;
import cn.mitanor.task.presenter.sign.V.V_TaskHomeImages;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

/**
 *任务首页轮播图
 */
public class TaskHomeImagesPersenter implements I_TaskHomeImages{

    V_TaskHomeImages taskHomeImages;
    public TaskHomeImagesPersenter(V_TaskHomeImages taskHomeImages) {
        this.taskHomeImages = taskHomeImages;
    }

    @Override
    public void getTaskHomeImages() {
        HttpHelper.requestGetBySyn(RequestUrl.taskHomeImages, null, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A reply of exactly "[]" means there are no images. It goes to the fail callback
                // with code 6, not to success as an empty list.
                if (!result.equals("[]")){
                    List<TaskHomeImagesBean> sysUser = JsonUtility.fromList(result, TaskHomeImagesBean.class);
                    if (sysUser != null){
                        taskHomeImages.getTaskHomeImages_success(sysUser);
                    }else {
                        taskHomeImages.getTaskHomeImages_fail(6,result);
                    }
                }else {
                    taskHomeImages.getTaskHomeImages_fail(6,result);
                }

            }

            @Override
            public void onFailed(int code, String error) {
                // Network or server errors keep their own code.
                taskHomeImages.getTaskHomeImages_fail(code, error);
            }

            @Override
            public void onSacveToken(int code, String error) {

            }
        });
    }
}
