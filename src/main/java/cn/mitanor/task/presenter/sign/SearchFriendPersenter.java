/*
 * Looks up the current user's friends that match a search text and reports the result to the view
 * given at construction. getMyFriendList puts the text and ID.userId into a new
 * InviteMyFriendModel and sends it with HttpHelper.requestGetBySyn. The callback sends a parsed
 * list to getCode_success and anything else to getCode_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.MyFriendListBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.InviteMyFriendModel;
import cn.mitanor.task.presenter.sign.I.I_SearchFriendList;
import cn.mitanor.task.presenter.sign.V.V_SeachFriend;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

/**
 * 搜索我的好友
 */
public class SearchFriendPersenter implements I_SearchFriendList{

    InviteMyFriendModel myFriendModel;
    V_SeachFriend inviteFriendList;
    public SearchFriendPersenter(V_SeachFriend v_inviteFriendList) {
        this.inviteFriendList = v_inviteFriendList;
    }

    @Override
    public void getMyFriendList(String content) {
        // A new model is built on every call, so setting values here never changes the object
        // passed for an earlier search.
        myFriendModel = new InviteMyFriendModel();
        myFriendModel.setContent(content);
        myFriendModel.setUserId(ID.userId);
        HttpHelper.requestGetBySyn(RequestUrl.searchMyFriend, myFriendModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A reply of exactly "[]" is not parsed. It goes to getCode_fail with code 6 and
                // the raw text.
                if (!result.equals("[]")){
                    List<MyFriendListBean.ListBean> sysUser = JsonUtility.fromList(result, MyFriendListBean.ListBean.class);
                    // A null list from JsonUtility.fromList also fails with code 6, so an empty
                    // reply and an unparseable one reach the view with the same code.
                    if (sysUser != null){
                        inviteFriendList.getCode_success(sysUser);
                    }else {
                        inviteFriendList.getCode_fail(6,result);
                    }
                }else {
                    inviteFriendList.getCode_fail(6,result);
                }

            }

            @Override
            public void onFailed(int code, String error) {
                // Request errors are passed on with their own code and message.
                inviteFriendList.getCode_fail(code, error);
            }

            @Override
            public void onSacveToken(int code, String error) {

            }
        });
    }
}
