/*
 * Declares a void method taking user id, page, appeal id and audit id strings.
 */
package cn.mitanor.task.presenter.sign.I;

public interface I_TaskJoinList {

    void getTaskJionList(String userId,String page,String appealId,String auditId);

}
