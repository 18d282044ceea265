/*
 * Loads one page of statistics for a personal center, either the user's own or another user's.
 * userId, type, page number, page size and friendId go into a UserInfoPersonalStatisModel sent to
 * RequestUrl.userInfoPersonalStatis through HttpHelper.requestGetBySyn. The JSON reply is parsed
 * into a UserInfoPersonalStatisBean and handed to the V_UserInfoPersonalStatis view, or the view
 * gets a failure code and message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.UserInfoPersonalStatisBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.UserInfoPersonalStatisModel;
import cn.mitanor.task.presenter.sign.I.I_UserInfoPersonalStatis;
import cn.mitanor.task.presenter.sign.V.V_UserInfoPersonalStatis;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 * 分页：个人中心和别人的个人中心
 */

public class UserInfoPersonalStatisPersenter implements I_UserInfoPersonalStatis {
    V_UserInfoPersonalStatis personalStatis;
    UserInfoPersonalStatisModel personalStatisModel;
    public UserInfoPersonalStatisPersenter(V_UserInfoPersonalStatis personalStatis) {
        this.personalStatis = personalStatis;
    }
    @Override
    public void getUserInfoPersonalStatis(String userId, String type,String pageNum, String pageSize, String friendId) {
        personalStatisModel = new UserInfoPersonalStatisModel();
        personalStatisModel.setUserId(userId);
        personalStatisModel.setType(type);
        personalStatisModel.setPageNum(pageNum);
        personalStatisModel.setPageSize(pageSize);
        personalStatisModel.setFriendId(friendId);
        HttpHelper.requestGetBySyn(RequestUrl.userInfoPersonalStatis, personalStatisModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A reply of "[]", or one that parses to null, is reported as failure code 6 with
                // the raw text, not as an empty page.
                if (!result.equals("[]")) {
                    UserInfoPersonalStatisBean sysUser = JsonUtility.fromBean(result, UserInfoPersonalStatisBean.class);
                    if (sysUser != null) {
                        personalStatis.getUserInfoPersonalStatis_success(sysUser);
                    } else {
                        personalStatis.getUserInfoPersonalStatis_fail(6, result);
                    }
                } else {
                    personalStatis.getUserInfoPersonalStatis_fail(6, result);
                }
            }
            @Override
            public void onFailed(int requesetCode, String errMsg) {
                personalStatis.getUserInfoPersonalStatis_fail(requesetCode, errMsg);
            }

            @Override
            public void onSacveToken(int flag, String newToken) {

            }
        });
    }
}
