/*
 * Sends a follow request for another user. userId, friendId and type are set on a
 * UserInfoSaveFriendModel and posted to RequestUrl.userInfoSaveFriend with HttpHelper.post. The
 * V_UserInfoSaveFriend view is then given the raw response string or the error code and message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.UserInfoSaveFriendModel;
import cn.mitanor.task.presenter.sign.I.I_UserInfoSaveFriend;
import cn.mitanor.task.presenter.sign.V.V_UserInfoSaveFriend;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 * 关注
 */

public class UserInfoSaveFriendPersenter implements I_UserInfoSaveFriend {
    V_UserInfoSaveFriend saveFriend;
    UserInfoSaveFriendModel saveFriendModel;
    public UserInfoSaveFriendPersenter(V_UserInfoSaveFriend saveFriend) {
        this.saveFriend = saveFriend;
    }
    @Override
    public void getUserInfoSaveFriend(String userId, String friendId,String type) {
        saveFriendModel = new UserInfoSaveFriendModel();
        saveFriendModel.setUserId(userId);
        saveFriendModel.setFriendId(friendId);
        saveFriendModel.setType(type);
        HttpHelper.post(RequestUrl.userInfoSaveFriend, saveFriendModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // The response is passed on unparsed, and any decoding is left to the view.
                saveFriend.getUserInfoSaveFriend_success(result);
            }

            @Override
            public void onFailed(int requesetCode, String errMsg) {
                saveFriend.getUserInfoSaveFriend_fail(requesetCode, errMsg);
            }

            @Override
            public void onSacveToken(int flag, String newToken) {

            }
        });
    }
}
