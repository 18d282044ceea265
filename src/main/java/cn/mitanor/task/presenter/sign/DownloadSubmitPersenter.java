/*
 * Posts a download id, user id and picture string for submission, and reports the raw reply string
 * to V_DownloadSubmit. Nothing is parsed. Success and failure map one-to-one onto the view's two
 * methods.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.DownloadSubmitModel;
import cn.mitanor.task.presenter.sign.I.I_DownloadSubmit;
import cn.mitanor.task.presenter.sign.V.V_DownloadSubmit;

import com.my.fakerti.net.callback.HttpResponseCallback;

public class DownloadSubmitPersenter implements I_DownloadSubmit {
    V_DownloadSubmit info;
    /**
     * Request model, replaced on each call to setDownloadSubmit.
     */
    DownloadSubmitModel infoModel;
    public DownloadSubmitPersenter(V_DownloadSubmit info){
        this.info=info;
    }
    @Override
    public void setDownloadSubmit(String id, String userId, String pic) {
        infoModel=new DownloadSubmitModel();
        infoModel.setId(id);
        infoModel.setUserId(userId);
        // pic is stored as the given string; no encoding or upload happens in this presenter.
        infoModel.setPic(pic);
        HttpHelper.post(RequestUrl.downloadsubmit, infoModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // No "[]" check, so any body that reaches onSuccess counts as success.
                info.getDownloadSubmit_success(result);
            }

            @Override
            public void onFailed(int statusCode, String msg) {
                info.getDownloadSubmit_fail(statusCode,msg);
            }

            // Token notices are ignored.
            @Override
            public void onSacveToken(int status, String message) {

            }

        });
    }
}
