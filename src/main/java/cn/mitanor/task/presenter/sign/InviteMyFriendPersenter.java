/*
 * Loads the current user's friend list and passes it to a V_InviteFriendList view. Unlike the
 * other request methods here, getMyFriendList takes no arguments: the user id is read from the
 * static ID.userId, so that value must be set before this is called.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.MyFriendListBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.InviteMyFriendModel;
import cn.mitanor.task.presenter.sign.I.I_InviteFriendList;
import cn.mitanor.task.presenter.sign.V.V_InviteFriendList;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class InviteMyFriendPersenter implements I_InviteFriendList {
    InviteMyFriendModel myFriendModel;
    V_InviteFriendList inviteFriendList;
    public InviteMyFriendPersenter(V_InviteFriendList inviteFriendList){
        this.inviteFriendList = inviteFriendList;
    }


    @Override
    public void getMyFriendList() {
        myFriendModel = new InviteMyFriendModel();
        // ID.userId is read when the request is built, so a later change to it affects only
        // subsequent calls.
        myFriendModel.setUserId(ID.userId);
        HttpHelper.requestGetBySyn(RequestUrl.getMyFriend, myFriendModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                if (!result.equals("[]")) {
                    // The body is parsed as one MyFriendListBean and delivered through
                    // getCode_success. An exact "[]" or a null parse result goes to
                    // getCode_fail(6, result).
                    MyFriendListBean sysUser = JsonUtility.fromBean(result, MyFriendListBean.class);
                    if (sysUser != null) {
                        inviteFriendList.getCode_success(sysUser);
                    } else {
                        inviteFriendList.getCode_fail(6, result);
                    }
                } else {
                    inviteFriendList.getCode_fail(6, result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                inviteFriendList.getCode_fail(code, msg);
            }

            @Override
            public void onSacveToken(int code, String msg) {

            }
        });
    }


}
