/*
 * Sends the user id, number and type to the weixinpayInitBalancePay endpoint and reports the
 * outcome to the V_WeiXinPayInitBalancePay view given at construction. Each call builds a fresh
 * model, hands it to HttpHelper.requestGetBySyn, and the callback parses any reply other than "[]"
 * into a WeixinpayInitPayBean for the success handler. An empty array or a reply that parses to
 * null goes through onFailed with code 1, so the view's one fail handler covers both server and
 * parse failures.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.WeixinpayInitPayBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.WeiXinPayInitBalancePayModel;
import cn.mitanor.task.presenter.sign.I.I_WeiXinPayInitBalancePay;
import cn.mitanor.task.presenter.sign.V.V_WeiXinPayInitBalancePay;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 * 提现到微信
 */
public class WeiXinPayInitBalancePayPersenter implements I_WeiXinPayInitBalancePay{
    /**
     * View that receives every success and failure; supplied once by the constructor and not
     * reassigned here.
     */
    V_WeiXinPayInitBalancePay apply;
    public WeiXinPayInitBalancePayPersenter(V_WeiXinPayInitBalancePay apply){
        this.apply=apply;
    }
    /**
     * Holds only the most recent request model, since each call replaces it.
     */
    WeiXinPayInitBalancePayModel applyModel;

    @Override
    public void setWeiXinPayInitBalancePay(String userId, String number, String type) {
        applyModel=new WeiXinPayInitBalancePayModel();
        applyModel.setUserId(userId);
        applyModel.setNumber(number);
        applyModel.setType(type);
        HttpHelper.requestGetBySyn(RequestUrl.weixinpayInitBalancePay, applyModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A literal "[]" is treated as no data and routed to the failure path with code 1
                // instead of being parsed.
                if(!result.equals("[]")){

                    WeixinpayInitPayBean ls_bean = JsonUtility.fromBean(result, WeixinpayInitPayBean.class);
                    if(ls_bean!=null){
                        apply.getWeiXinPayInitBalancePay_success(ls_bean);
                    }else{
                        onFailed(1,result);
                    }
                }else{
                    onFailed(1,result);
                }
            }

            @Override
            public void onFailed(int type, String result) {
                apply.getWeiXinPayInitBalancePay_fail(type,result);
            }

            // Token callback has an empty body, so nothing from it reaches the view.
            @Override
            public void onSacveToken(int type, String result) {
            }
        });

    }
}
