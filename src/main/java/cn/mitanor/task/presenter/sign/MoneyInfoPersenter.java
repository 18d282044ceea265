/*
 * Fetches money information for one user and reports the parsed MoneyInfoBean to a V_MoneyInfo
 * view. setMoneyInfo wraps the user id in a MoneyInfoModel and issues a GET through
 * HttpHelper.requestGetBySyn. The callback then chooses getMoneyInfo_success or getMoneyInfo_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.MoneyInfoBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.MoneyInfoModel;
import cn.mitanor.task.presenter.sign.I.I_MoneyInfo;
import cn.mitanor.task.presenter.sign.V.V_MoneyInfo;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class MoneyInfoPersenter implements I_MoneyInfo {
    /**
     * Holds only the most recent request's model, because it is replaced on each setMoneyInfo
     * call.
     */
    MoneyInfoModel pushInfoModel;
    V_MoneyInfo pushInfo;
    public MoneyInfoPersenter(V_MoneyInfo pushInfo){
        this.pushInfo = pushInfo;
    }

    @Override
    public void setMoneyInfo(String userId) {
        pushInfoModel = new MoneyInfoModel();
        pushInfoModel.setUserId(userId);

        HttpHelper.requestGetBySyn(RequestUrl.moneyInfo, pushInfoModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A body of exactly "[]" or a null parse result gives getMoneyInfo_fail(6,
                // result). Other failures come through onFailed with HttpHelper's code.
                if(!result.equals("[]")){
                    MoneyInfoBean sysUser = JsonUtility.fromBean(result, MoneyInfoBean.class);
                    if(sysUser!=null){
                        pushInfo.getMoneyInfo_success(sysUser);
                    }else{
                        pushInfo.getMoneyInfo_fail(6,result);
                    }
                }else{
                    pushInfo.getMoneyInfo_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                pushInfo.getMoneyInfo_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code, String msg) {

            }
        });
    }
}
