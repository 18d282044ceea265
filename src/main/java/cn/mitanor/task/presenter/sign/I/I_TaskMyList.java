package cn.mitanor.task.presenter.sign.I;

/**
 * Declares one void setter taking user id, page, page size and status strings.
 */
public interface I_TaskMyList {

    void setTaskMyList(String userId,String page,String pageSize,String status);

}
