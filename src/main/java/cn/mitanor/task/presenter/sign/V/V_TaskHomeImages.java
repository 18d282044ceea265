/*
 * View callbacks for the home banner images: success delivers a list of TaskHomeImagesBean, while
 * failure delivers a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.TaskHomeImagesBean;

import java.util.List;

public interface V_TaskHomeImages {

    void getTaskHomeImages_success(List<TaskHomeImagesBean> data);

    void getTaskHomeImages_fail(int code, String msg);

}
