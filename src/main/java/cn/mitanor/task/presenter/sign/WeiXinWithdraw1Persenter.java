/*
 * Requests the weixinWithdraw1 endpoint for one user id and hands the parsed result to the
 * V_WeiXinWithdraw1 view. The call fills a new WeiXinWithdraw1Model, sends it through
 * HttpHelper.requestGetBySyn, and in the callback turns any reply other than "[]" into a
 * WeiXinWithdraw1Bean. A bean goes to getWeiXinWithdraw1_success, while "[]" or a null parse is
 * forwarded through onFailed with code 1.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.WeiXinWithdraw1Bean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.WeiXinWithdraw1Model;
import cn.mitanor.task.presenter.sign.I.I_WeiXinWithdraw1;
import cn.mitanor.task.presenter.sign.V.V_WeiXinWithdraw1;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 * 查询可提现余额 任务类型 其中一个任务金额
 */
public class WeiXinWithdraw1Persenter implements I_WeiXinWithdraw1 {
    /**
     * View notified of results; set once in the constructor and never reassigned in this class.
     */
    V_WeiXinWithdraw1 weiXinWithdraw1;

    public WeiXinWithdraw1Persenter(V_WeiXinWithdraw1 weiXinWithdraw1) {
        this.weiXinWithdraw1 = weiXinWithdraw1;
    }

    /**
     * Last built request model, overwritten by each getWeiXinWithdraw1 call.
     */
    WeiXinWithdraw1Model weiXinWithdraw1Model;

    @Override
    public void getWeiXinWithdraw1(String userId) {
        weiXinWithdraw1Model = new WeiXinWithdraw1Model();
        weiXinWithdraw1Model.setUserId(userId);
        HttpHelper.requestGetBySyn(RequestUrl.weixinWithdraw1, weiXinWithdraw1Model, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                if (!result.equals("[]")) {

                    WeiXinWithdraw1Bean ls_bean = JsonUtility.fromBean(result, WeiXinWithdraw1Bean.class);
                    if (ls_bean != null) {
                        weiXinWithdraw1.getWeiXinWithdraw1_success(ls_bean);
                    } else {
                        // Calling onFailed here keeps one path to the view, so parse failures and
                        // callback failures both reach getWeiXinWithdraw1_fail.
                        onFailed(1, result);
                    }
                } else {
                    onFailed(1, result);
                }
            }

            @Override
            public void onFailed(int type, String result) {
                weiXinWithdraw1.getWeiXinWithdraw1_fail(type, result);
            }

            @Override
            public void onSacveToken(int type, String result) {
            }
        });

    }
}
