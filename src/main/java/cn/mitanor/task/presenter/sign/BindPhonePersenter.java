/*
 * Posts a user id, phone number and code, parses the reply into a BindPhoneBean, and reports it to
 * V_BindPhone. An empty "[]" reply or a null parse is routed through the callback's onFailed with
 * status 1, so the view has a single failure path. Token notices from HttpHelper are passed on to
 * the view through user_token instead of being dropped.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.BindPhoneBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.BindPhoneModel;
import cn.mitanor.task.presenter.sign.I.I_BindPhone;
import cn.mitanor.task.presenter.sign.V.V_BindPhone;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 * 绑定手机号
 */
public class BindPhonePersenter implements I_BindPhone {
    V_BindPhone bindPhone;
    /**
     * Request model, replaced on every call to setBindPhone.
     */
    private BindPhoneModel bindPhoneModel;
    public BindPhonePersenter(V_BindPhone bindPhone){
        this.bindPhone=bindPhone;
    }
    @Override
    public void setBindPhone(String userId, String phone, String code) {
        bindPhoneModel=new BindPhoneModel();
        bindPhoneModel.setUserId(userId);
        bindPhoneModel.setPhone(phone);
        bindPhoneModel.setCode(code);
        // Sent with post rather than requestGetBySyn, which is the call the read-only presenters
        // here use.
        HttpHelper.post(RequestUrl.weixinPhone, bindPhoneModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // Exactly "[]" is treated as no result and ends in getBindPhone_fail(1, "[]").
                if (!result.equals("[]")) {
                    BindPhoneBean ls_bean=JsonUtility.fromBean(result,BindPhoneBean.class);//获取详情
                    if(ls_bean!=null){
                        bindPhone.getBindPhone_success(ls_bean);
                    }else{
                        // A null parse reuses onFailed, so the view sees the same callback as for
                        // a network failure.
                        onFailed(1,result);
                    }
                }else {onFailed(1,result);
                }
            }

            @Override
            public void onFailed(int statusCode, String msg) {
                bindPhone.getBindPhone_fail(statusCode,msg);
            }
            @Override
            public void onSacveToken(int status, String message) {
                // The token status and message are passed through unchanged, leaving any handling
                // to the view.
                bindPhone.user_token(status,message);
            }

        });
    }
}
