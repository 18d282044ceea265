/*
 * Fetches the exchange rule for one bank id and reports the outcome to the view passed in at
 * construction. Each call fills a new request model and issues a GET through HttpHelper. The
 * callback parses the body into a BExchangeRuleBean. An empty "[]" body or a null parse goes
 * through the callback's own onFailed, so the view sees every failure on one path.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.BExchangeRuleBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.BExchangeRuleModel;
import cn.mitanor.task.presenter.sign.I.I_BExchangeRule;
import cn.mitanor.task.presenter.sign.V.V_BExchangeRule;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class BExchangeRulePersenter implements I_BExchangeRule {
    /**
     * View that receives either the parsed bean or a status code and message.
     */
    V_BExchangeRule bExchangeRule;
    BExchangeRuleModel bExchangeRuleModel;
    public BExchangeRulePersenter(V_BExchangeRule bExchangeRule){
        this.bExchangeRule=bExchangeRule;
    }
    @Override
    public void bExchangeRule(String bankId) {
        // The model is rebuilt on every call, so a second call replaces the field instead of
        // reusing the first call's bank id.
        bExchangeRuleModel=new BExchangeRuleModel();
        bExchangeRuleModel.setBankId(bankId);
        HttpHelper.requestGetBySyn(RequestUrl.bExchangeRule, bExchangeRuleModel, new HttpResponseCallback(){
            @Override
            public void onSuccess(final String result) {
                // A body of exactly "[]" counts as no data: it becomes onFailed(1, "[]"), and the
                // view gets status 1 with the raw body as its message.
                if(!result.equals("[]")) {
                    BExchangeRuleBean ls_bean = JsonUtility.fromBean(result, BExchangeRuleBean.class);//获取详情
                    if(ls_bean!=null){
                        bExchangeRule.getBExchangeRule_success(ls_bean);
                    }else{
                        // A null parse is routed through onFailed rather than the view directly,
                        // so it takes the same path as a transport failure.
                        onFailed(1,result);
                    }
                }else {onFailed(1,result);}
            }
            @Override
            public void onFailed(final int status, final String message) {
                bExchangeRule.getBExchangeRule_fail(status,message);
            }

            // Token notices are ignored, so nothing reaches the view for them.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
