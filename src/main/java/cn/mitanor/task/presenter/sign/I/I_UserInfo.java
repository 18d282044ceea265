/*
 * Declares a single void method whose one string argument is named taskId.
 */
package cn.mitanor.task.presenter.sign.I;

public interface I_UserInfo {
    void getUserInfo(String taskId);
}
