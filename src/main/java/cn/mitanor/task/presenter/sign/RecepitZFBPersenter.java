/*
 * Posts a user id, account and name to RequestUrl.recepitXFB and forwards the raw response text,
 * or the failure code and message, to the V_RecepitZFB view given at construction.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.RecepitZFBModel;
import cn.mitanor.task.presenter.sign.I.I_RecepitZFB;
import cn.mitanor.task.presenter.sign.V.V_RecepitZFB;

import com.my.fakerti.net.callback.HttpResponseCallback;

public class RecepitZFBPersenter implements I_RecepitZFB {
     V_RecepitZFB pushZFB;
     RecepitZFBModel pushZFBModel;

    public RecepitZFBPersenter(V_RecepitZFB pushZFB) {
        this.pushZFB = pushZFB;
    }

    @Override
    public void setRecepitZFB(String  userId , String  account , String  name ) {
        // Each call builds a new model, so the object handed to a previous post is not changed
        // when this field is replaced.
        pushZFBModel = new RecepitZFBModel();
        pushZFBModel.setUserId(userId);
        pushZFBModel.setAccount(account);
        pushZFBModel.setName(name);
        HttpHelper.post(RequestUrl.recepitXFB, pushZFBModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                pushZFB.getRecepitZFB_success(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                pushZFB.getRecepitZFB_fail(code,msg);
            }

            // Empty: onSacveToken calls produce no view call.
            @Override
            public void onSacveToken(int code,String msg) {

            }
        });
    }


}
