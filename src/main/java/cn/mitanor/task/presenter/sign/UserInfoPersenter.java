/*
 * Loads a user's profile. The user id is sent in a UserInfoModel to RequestUrl.userinfo via
 * HttpHelper.requestGetBySyn, and the JSON reply is parsed into a UserInfoBean. The V_UserInfo
 * view then receives either that bean or a failure code and message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.UserInfoBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.UserInfoModel;
import cn.mitanor.task.presenter.sign.I.I_UserInfo;
import cn.mitanor.task.presenter.sign.V.V_UserInfo;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 * 个人信息
 */

public class UserInfoPersenter implements I_UserInfo {
    V_UserInfo info;
    UserInfoModel infoModel;
    public UserInfoPersenter(V_UserInfo info) {
        this.info = info;
    }
    @Override
    public void getUserInfo(String userId) {
        infoModel = new UserInfoModel();
        infoModel.setUserId(userId);
        HttpHelper.requestGetBySyn(RequestUrl.userinfo, infoModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // Two cases become failures with code 6 and the raw text as the message: a reply
                // of exactly "[]", and a reply that JsonUtility.fromBean turns into null.
                // Transport errors keep the code supplied by HttpHelper instead.
                if (!result.equals("[]")) {
                    UserInfoBean sysUser = JsonUtility.fromBean(result, UserInfoBean.class);
                    if (sysUser != null) {
                        info.getUserInfo_success(sysUser);
                    } else {
                        info.getUserInfo_fail(6, result);
                    }
                } else {
                    info.getUserInfo_fail(6, result);
                }
            }
            @Override
            public void onFailed(int requesetCode, String errMsg) {
                info.getUserInfo_fail(requesetCode, errMsg);
            }

            @Override
            public void onSacveToken(int flag, String newToken) {

            }
        });
    }
}
