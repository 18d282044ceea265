/*
 * Declares a void method taking user id, page, keyword, type, page size and status strings.
 */
package cn.mitanor.task.presenter.sign.I;

public interface I_TaskHomeList {

    void getTaskHomeList(String userId,String page,String keyword,String type,String pageSize,String status);

}
