/*
 * Posts a phone number, new password and code to RequestUrl.password and forwards the raw response
 * text, or the failure code and message, to the V_Password view given at construction.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.PasswordModel;
import cn.mitanor.task.presenter.sign.I.I_Password;
import cn.mitanor.task.presenter.sign.V.V_Password;

import com.my.fakerti.net.callback.HttpResponseCallback;

public class PasswordPersenter implements I_Password {
     V_Password v_password;
     PasswordModel passwordModel;

    public PasswordPersenter(V_Password v_password ){
        this.v_password = v_password;
    }

    @Override
    public void getPassword(String phone , String password , String code) {
        // Rebuilt on every call; the post keeps the object passed to it even if a later call
        // overwrites this field.
        passwordModel=new PasswordModel();
        passwordModel.setPhone(phone);
        passwordModel.setPassword(password);
        passwordModel.setCode(code);
        HttpHelper.post(RequestUrl.password, passwordModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                v_password.getpassword_success(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                v_password.getpassword_fail(code,msg);
            }

            // Empty body: an onSacveToken call produces no call on v_password.
            @Override
            public void onSacveToken(int code,String msg) {

            }
        });
    }


}
