/*
 * Presenter entry for previewing a task, taking the same twelve string arguments in the same order
 * as task creation.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 预览任务
 */
public interface I_TaskPreview {

    void setTaskPreview(String userId, String typeId, String mobileType, String taskName, String title,
                        String description, String price, String totalNum, String duration, String audit,
                        String again, String procedure);

}
