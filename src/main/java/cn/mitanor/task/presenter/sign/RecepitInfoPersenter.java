/*
 * Requests data for a user id and type from RequestUrl.recepitInfo via HttpHelper.requestGetBySyn
 * and parses the reply into a single RecepitInfoBean for the V_RecepitInfo view. Success delivers
 * the bean. A reply that is exactly [] or that fromBean turns into null is reported as
 * getRecepitInfo_fail with code 6 and the raw text, while transport failures keep their own code
 * and message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.RecepitInfoBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.RecepitInfoModel;
import cn.mitanor.task.presenter.sign.I.I_RecepitInfo;
import cn.mitanor.task.presenter.sign.V.V_RecepitInfo;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class RecepitInfoPersenter implements I_RecepitInfo {
     /**
      * Receives all results of setRecepitInfo; assigned once in the constructor.
      */
     V_RecepitInfo pushInfo;
     RecepitInfoModel pushInfoModel;

    public RecepitInfoPersenter(V_RecepitInfo pushInfo) {
        this.pushInfo = pushInfo;
    }

    @Override
    public void setRecepitInfo(String userId,String type) {
        pushInfoModel = new RecepitInfoModel();
        pushInfoModel.setUserId(userId);
        pushInfoModel.setType(type);
        HttpHelper.requestGetBySyn(RequestUrl.recepitInfo, pushInfoModel, new HttpResponseCallback() {


            @Override
            public void onSuccess(String result) {
                // Example: [] gives getRecepitInfo_fail(6, "[]") with no parse attempt.
                if (!result.equals("[]")) {
                    RecepitInfoBean sysUser = JsonUtility.fromBean(result, RecepitInfoBean.class);
                    if (sysUser != null) {
                        pushInfo.getRecepitInfo_success(sysUser);
                    } else {
                        pushInfo.getRecepitInfo_fail(6, result);
                    }
                }else {
                    pushInfo.getRecepitInfo_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                pushInfo.getRecepitInfo_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code,String msg) {

            }
        });
    }
}
