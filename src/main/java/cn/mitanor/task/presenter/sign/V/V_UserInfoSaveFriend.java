/*
 * View callbacks for following or unfollowing: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_UserInfoSaveFriend {

    void getUserInfoSaveFriend_success(String data);

    void getUserInfoSaveFriend_fail(int code, String msg);

}
