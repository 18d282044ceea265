/*
 * View callbacks for task preview: success delivers a TaskPreviewBean, and failure a code and
 * message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.TaskPreviewBean;

public interface V_TaskPreview {

    void getTaskPreview_success(TaskPreviewBean data);

    void getTaskPreview_fail(int code, String msg);

}
