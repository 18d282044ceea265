/*
 * Declares a void method taking userId, parUserId, promotePhone, page and pageSize strings.
 */
package cn.mitanor.task.presenter.sign.I;

public interface I_UserReport {

    void getUserReport(String userId,String parUserId,String promotePhone,String page,String pageSize);

}
