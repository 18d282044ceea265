/*
 * Requests data for one user from RequestUrl.promoteShare via HttpHelper.requestGetBySyn and
 * parses the reply into a PromoteShareBean for the V_PromoteShare view. The result reaches the
 * view as getPromoteShare_success. It arrives as getPromoteShare_fail with code 6 and the raw text
 * when the reply is exactly [] or fromBean yields null, or with the transport's own code and
 * message on failure.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.PromoteShareBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.PromoteShareModel;
import cn.mitanor.task.presenter.sign.I.I_PromoteShare;
import cn.mitanor.task.presenter.sign.V.V_PromoteShare;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class PromoteSharePersenter implements I_PromoteShare {
     V_PromoteShare promote;
     PromoteShareModel shareModel;

    public PromoteSharePersenter(V_PromoteShare promote) {
        this.promote = promote;
    }

    @Override
    public void setPromoteMonth(String  userId) {
        shareModel = new PromoteShareModel();
        shareModel.setUserId(userId);
        HttpHelper.requestGetBySyn(RequestUrl.promoteShare, shareModel, new HttpResponseCallback() {


            @Override
            public void onSuccess(String result) {
                // Example: a reply of [] calls getPromoteShare_fail(6, "[]") without parsing.
                if (!result.equals("[]")) {
                    PromoteShareBean sysUser = JsonUtility.fromBean(result, PromoteShareBean.class);
                    if (sysUser != null) {
                        promote.getPromoteShare_success(sysUser);
                    } else {
                        promote.getPromoteShare_fail(6, result);
                    }
                }else {
                    promote.getPromoteShare_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                promote.getPromoteShare_fail(code,msg);
            }

            // Empty: onSacveToken calls reach no view method.
            @Override
            public void onSacveToken(int code,String msg) {

            }
        });
    }
}
