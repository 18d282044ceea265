/*
 * Builds an AcquireUrlModel from user, device and OS values and requests a caller-supplied URL
 * with it through HttpHelper.requestGetBySyn. It forwards either the raw response string or the
 * failure status and message to the V_AcquireUrl view given at construction.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.model.AcquireUrlModel;
import cn.mitanor.task.presenter.sign.I.I_AcquireUrl;
import cn.mitanor.task.presenter.sign.V.V_AcquireUrl;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 *   获取当前地址
 */
public class AcquireUrlPersenter implements I_AcquireUrl {

    /**
     * Replaced with a new instance on every setAcquireUrl call, so no parameters carry over
     * between requests.
     */
    AcquireUrlModel acquireUrlModel;
    V_AcquireUrl acquireUrl;

    public AcquireUrlPersenter(V_AcquireUrl acquireUrl) {
        this.acquireUrl = acquireUrl;
    }

    @Override
    public void setAcquireUrl(String userId, String ptype, String deviceid,String androidosv,String url) {

        acquireUrlModel = new AcquireUrlModel();

        acquireUrlModel.setUserId(userId);
        acquireUrlModel.setPtype(ptype);
        acquireUrlModel.setDeviceid(deviceid);
        acquireUrlModel.setAndroidosv(androidosv);
        // The request is skipped entirely for a null or empty url. In that case neither view
        // callback fires, so the caller gets no response at all.
        if(url!=null){
            if(!url.equals("")){

                HttpHelper.requestGetBySyn(url,acquireUrlModel,new HttpResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        acquireUrl.getAcquireUrl_success(result);
                    }

                    @Override
                    public void onFailed(int status, String message) {
                        acquireUrl.getAcquireUrl_fail(status,message);
                    }

                    @Override
                    public void onSacveToken(int status, String message) {

                    }
                });

            }
        }

    }
}
