package cn.mitanor.task.presenter.sign.I;

/**
 * Declares a void method taking nine string arguments, including paging, city, keyword and pid.
 */
public interface I_TaskList {

    void getTaskList(String userId,String page,String pageSize,String status,String city,String keyword,String pid,String userName,String picUrl);

}
