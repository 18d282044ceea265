/*
 * Logs in with a phone number and password by POSTing a LoginModel to RequestUrl.login and
 * reporting the result to a V_Login view. The response is parsed into the same LoginWXBean type
 * that LoginWXPersenter uses, so both login paths hand their views the same bean type.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.LoginWXBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.LoginModel;
import cn.mitanor.task.presenter.sign.I.I_Login;
import cn.mitanor.task.presenter.sign.V.V_Login;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class LoginPersenter implements I_Login {
    V_Login login;
    LoginModel loginModel;
    public LoginPersenter(V_Login login){
        this.login= login;
    }

    @Override
    public void setLogin(String phone, String password) {
        loginModel = new LoginModel();
        loginModel.setPhone(phone);
        loginModel.setPassword(password);

        HttpHelper.post(RequestUrl.login, loginModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // An exact "[]" or an unparseable body both become getLogin_fail(6, result), while
                // HTTP failures keep their own code via onFailed.
                if(!result.equals("[]")){
                    LoginWXBean sysUser = JsonUtility.fromBean(result, LoginWXBean.class);
                    if(sysUser!=null){
                        login.getLogin_success(sysUser);
                    }else{
                        login.getLogin_fail(6,result);
                    }
                }else{
                    login.getLogin_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                login.getLogin_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code, String msg) {

            }
        });

    }
}
