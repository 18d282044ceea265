/*
 * Declares one void method taking a user id, a creator name and a creator phone.
 */
package cn.mitanor.task.presenter.sign.I;

public interface I_TaskJoinUpload {
    void getTaskJoinUpload(String userId,String createName,String createPhone);
}
