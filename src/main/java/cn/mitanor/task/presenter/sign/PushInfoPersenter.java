/*
 * Requests a page of items for a user and type from RequestUrl.pushInfo via
 * HttpHelper.requestGetBySyn, then parses the reply as one PushInfoBean for the V_PushInfo view.
 * On success the view gets getPushInfo_success with the bean. Otherwise it gets getPushInfo_fail,
 * carrying either the transport's code and message or code 6 with the raw text.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.PushInfoBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.PushInfoModel;
import cn.mitanor.task.presenter.sign.I.I_PushInfo;
import cn.mitanor.task.presenter.sign.V.V_PushInfo;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class PushInfoPersenter implements I_PushInfo {
     V_PushInfo pushInfo;
     PushInfoModel pushInfoModel;

    public PushInfoPersenter(V_PushInfo pushInfo) {
        this.pushInfo = pushInfo;
    }

    @Override
    public void setPushInfo(String userId,String type, String pageNum, String pageSize) {
        // All four arguments go into a new model per call; earlier requests keep their own model
        // object.
        pushInfoModel = new PushInfoModel();
        pushInfoModel.setUserId(userId);
        pushInfoModel.setType(type);
        pushInfoModel.setPageNum(pageNum);
        pushInfoModel.setPageSize(pageSize);
        HttpHelper.requestGetBySyn(RequestUrl.pushInfo, pushInfoModel, new HttpResponseCallback() {


            @Override
            public void onSuccess(String result) {
                // Only the exact text [] skips parsing; anything else goes to fromBean, and a null
                // result there is also reported with code 6.
                if (!result.equals("[]")) {
                    PushInfoBean sysUser = JsonUtility.fromBean(result, PushInfoBean.class);
                    if (sysUser != null) {
                        pushInfo.getPushInfo_success(sysUser);
                    } else {
                        pushInfo.getPushInfo_fail(6, result);
                    }
                }else {
                    pushInfo.getPushInfo_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                pushInfo.getPushInfo_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code,String msg) {

            }
        });
    }
}
