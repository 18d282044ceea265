/*
 * Presenter entry for editing a task: the same twelve form fields as creation, in the same order,
 * plus the taskId of the task being changed.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 修改任务
 */
public interface I_UpdateTask {

    void getUpdateTask(String userId, String typeId, String mobileType, String taskName, String title,
                       String description, String price, String totalNum, String duration, String audit,
                       String again, String procedure, String taskId);

}
