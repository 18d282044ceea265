/*
 * Sends the app version and device type to the getVersion URL and reports a parsed GetVersionBean
 * to the view. Among these presenters it is the only one whose token callback reaches the view,
 * through user_token. The view therefore has three possible outcomes: success with a bean, failure
 * with a status and message, or the token notice.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.GetVersionBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.GetVersionModel;
import cn.mitanor.task.presenter.sign.I.I_GetVersion;
import cn.mitanor.task.presenter.sign.V.V_GetVersion;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class GetVersionPersenter implements I_GetVersion {

    GetVersionModel versionModel;
    V_GetVersion vGetVersion;

    public GetVersionPersenter(V_GetVersion vGetVersion){
        this.vGetVersion=vGetVersion;
    }

    @Override
    public void setGetVersion(String version,String deviceType) {
        // Both values go into a new model on each call.
        versionModel=new GetVersionModel();
        versionModel.setVersion(version);
        versionModel.setDeviceType(deviceType);

        HttpHelper.requestGetBySyn(RequestUrl.getVersion,versionModel,new HttpResponseCallback(){

            @Override
            public void onSuccess(String result) {

                // "[]" skips parsing and fails with code 1.
                if (!result.equals("[]")){
                    GetVersionBean ls_bean= JsonUtility.fromBean(result,GetVersionBean.class);

                    if (ls_bean!=null){
                        vGetVersion.getGetVersion_success(ls_bean);
                    }else {
                        // A null parse hands the raw body back with code 1.
                        vGetVersion.getGetVersion_fail(1,result);
                    }
                }else {
                    vGetVersion.getGetVersion_fail(1,result);
                }
            }

            @Override
            public void onSacveToken(int status, String msg) {
                // Token status and message are passed on unchanged.
                vGetVersion.user_token(status,msg);
            }

            @Override
            public void onFailed(int status, String msg) {
                vGetVersion.getGetVersion_fail(status,msg);
            }
        });
    }
}
