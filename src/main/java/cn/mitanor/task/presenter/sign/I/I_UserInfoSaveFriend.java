/*
 * Declares one void method taking task id, phone and code as strings.
 */
package cn.mitanor.task.presenter.sign.I;

public interface I_UserInfoSaveFriend {
    void getUserInfoSaveFriend(String task_id,String phone,String code);
}
