package cn.mitanor.task.presenter.sign.I;

/**
 * Declares one void method that requests report detail by task id string.
 */
public interface I_TaskReportDetail {

    void getTaskReportDetail(String taskId);

}
