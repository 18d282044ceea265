/*
 * Posts a phone number, user id and code to RequestUrl.msgPhone and passes the raw response text,
 * or the failure code and message, to the V_MsgPhone view supplied at construction.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.MsgPhoneModel;
import cn.mitanor.task.presenter.sign.I.I_MsgPhone;
import cn.mitanor.task.presenter.sign.V.V_MsgPhone;

import com.my.fakerti.net.callback.HttpResponseCallback;

public class MsgPhonePersenter implements I_MsgPhone {
     V_MsgPhone  msgPhone;
     MsgPhoneModel msgPhoneModel;
    public MsgPhonePersenter(V_MsgPhone msgPhone){
        this.msgPhone = msgPhone;
    }

    @Override
    public void getMsgPhone(String  phone , String  userId , String  code ) {
        // A fresh model is built on each call, so a repeated call replaces this field without
        // changing the object an earlier post already received.
        msgPhoneModel = new MsgPhoneModel();
        msgPhoneModel.setPhone(phone);
        msgPhoneModel.setUserId(userId);
        msgPhoneModel.setCode(code);
        HttpHelper.post(RequestUrl.msgPhone, msgPhoneModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                msgPhone.getMsgPhone_success(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                msgPhone.getMsgPhone_fail(code,msg);
            }

            // Empty body: an onSacveToken call produces no call on the view.
            @Override
            public void onSacveToken(int code,String msg) {

            }
        });
    }


}
