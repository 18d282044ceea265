/*
 * Fetches a list for one user from RequestUrl.relationFriend via HttpHelper.requestGetBySyn and
 * parses it into RelationFriendBean objects for the V_RelationFriend view. The view gets
 * getRelationFriend_success with the list. Otherwise it gets getRelationFriend_fail, with the
 * transport's code and message, or with code 6 and the raw text when the reply is exactly [] or
 * fromList returns null.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.RelationFriendBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.RelationFriendModel;
import cn.mitanor.task.presenter.sign.I.I_RelationFriend;
import cn.mitanor.task.presenter.sign.V.V_RelationFriend;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

public class RelationFriendPersenter implements I_RelationFriend {
     V_RelationFriend relationFriend;
     RelationFriendModel friendModel;

    public RelationFriendPersenter(V_RelationFriend relationFriend) {
        this.relationFriend = relationFriend;
    }

    @Override
    public void getRelationFriend(String  userId) {
        friendModel = new RelationFriendModel();
        friendModel.setUserId(userId);
        HttpHelper.requestGetBySyn(RequestUrl.relationFriend, friendModel, new HttpResponseCallback() {


            @Override
            public void onSuccess(String result) {
                // Only the exact text [] skips parsing; a reply such as [ ] with a space reaches
                // fromList instead.
                if (!result.equals("[]")) {
                    List<RelationFriendBean> sysUser = JsonUtility.fromList(result, RelationFriendBean.class);
                    if (sysUser != null) {
                        relationFriend.getRelationFriend_success(sysUser);
                    } else {
                        relationFriend.getRelationFriend_fail(6, result);
                    }
                }else {
                    relationFriend.getRelationFriend_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                relationFriend.getRelationFriend_fail(code,msg);
            }

            // Empty: onSacveToken calls never reach the view.
            @Override
            public void onSacveToken(int code,String msg) {

            }
        });
    }
}
