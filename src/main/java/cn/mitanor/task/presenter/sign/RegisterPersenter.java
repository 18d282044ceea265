/*
 * Posts a phone number, password and code to RequestUrl.register and passes the raw response text,
 * or the failure code and message, to the V_Register view supplied at construction.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.RegisterModel;
import cn.mitanor.task.presenter.sign.I.I_Register;
import cn.mitanor.task.presenter.sign.V.V_Register;

import com.my.fakerti.net.callback.HttpResponseCallback;

public class RegisterPersenter implements I_Register {
     V_Register v_register;
     RegisterModel registerModel;

    public RegisterPersenter(V_Register v_register){
        this.v_register = v_register;
    }

    @Override
    public void tegister(String phone, String password, String code) {
        // A new model is built per call; the post keeps the one it received even after a later
        // call overwrites this field.
        registerModel=new RegisterModel();
        registerModel.setPhone(phone);
        registerModel.setPassword(password);
        registerModel.setCode(code);
        HttpHelper.post(RequestUrl.register, registerModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {

                // The text is passed on unparsed, so reading it is left to the view.
                v_register.getRegister_success(result);

            }

            @Override
            public void onFailed(int code, String msg) {
                v_register.getRegister_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code,String msg) {

            }
        });
    }


}
