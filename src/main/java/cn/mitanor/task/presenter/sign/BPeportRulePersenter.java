/*
 * Fetches a report rule by rule id over GET and hands the parsed BPeportRuleBean to the view. A
 * new request model carries the id on each call. Failures call the view's fail method directly,
 * not the callback's onFailed. An empty "[]" body or a null parse reports status 1 with the
 * unparsed body. A transport failure passes the status and message that HttpHelper supplies.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.BPeportRuleBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.BPeportRuleModel;
import cn.mitanor.task.presenter.sign.I.I_BPeportRule;
import cn.mitanor.task.presenter.sign.V.V_BPeportRule;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class BPeportRulePersenter implements I_BPeportRule {
    V_BPeportRule bPeportRule;
    /**
     * Request model, replaced on each call to setBPeportRul.
     */
    BPeportRuleModel ruleModel;
    public BPeportRulePersenter(V_BPeportRule bPeportRule){
        this.bPeportRule=bPeportRule;
    }
    @Override
    public void setBPeportRul(String ruleId) {
        ruleModel=new BPeportRuleModel();
        ruleModel.setRuleId(ruleId);
        HttpHelper.requestGetBySyn(RequestUrl.bReportRule, ruleModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // Exactly "[]" is treated as no rule; any other body is handed to the JSON parser.
                if(!result.equals("[]")){
                    BPeportRuleBean ls_bean= JsonUtility.fromBean(result,BPeportRuleBean.class);//获取详情
                    if(ls_bean!=null){
                        bPeportRule.getBPeportRule_success(ls_bean);
                    }else{
                        // Status 1 marks a local parse miss, and the raw body is sent as the
                        // message so the view can show or log what came back.
                        bPeportRule.getBPeportRule_fail(1,result);
                    }
                }else {
                    bPeportRule.getBPeportRule_fail(1,result);}
            }

            @Override
            public void onFailed(int statusCode, String msg) {
                bPeportRule.getBPeportRule_fail(statusCode,msg);
            }

            // Token notices are dropped here.
            @Override
            public void onSacveToken(int status, String message) {

            }


        });
    }
}
