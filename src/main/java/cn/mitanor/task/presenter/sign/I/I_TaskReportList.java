package cn.mitanor.task.presenter.sign.I;

/**
 * Declares a void method taking user id, page, page size and a title filter.
 */
public interface I_TaskReportList {

    void getTaskReportList(String userId,String page,String pageSize,String title);

}
