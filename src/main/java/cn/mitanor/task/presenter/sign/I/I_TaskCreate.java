/*
 * Presenter entry for publishing a task; every field of the task form, including the step
 * procedure, is passed as a string.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 发布任务
 */
public interface I_TaskCreate {

    void getTaskCreate(String userId, String typeId, String mobileType, String taskName, String title,
                       String description, String price, String totalNum, String duration, String audit,
                       String again, String procedure);

}
