/*
 * Sends a user id to the getbiddingtime URL and hands a parsed GetbiddingTimeBean to the view. It
 * uses the same GetbiddingTimeModel as the every-day list presenter, holding only userId, and the
 * same reply rules. A "[]" body or a null parse becomes failure code 1 with the raw body, while
 * HttpHelper failures keep their own status.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.GetbiddingTimeBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.GetbiddingTimeModel;
import cn.mitanor.task.presenter.sign.I.I_GetbiddingTime;
import cn.mitanor.task.presenter.sign.V.V_GetbiddingTime;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class GetbiddingTimePersenter implements I_GetbiddingTime {

    /**
     * Rebuilt on every call to hold that call's user id.
     */
    GetbiddingTimeModel balancePayModel;
    V_GetbiddingTime getbiddingTime;

    public GetbiddingTimePersenter(V_GetbiddingTime getbiddingTime){
        this.getbiddingTime=getbiddingTime;
    }

    @Override
    public void setGetbiddingTime(String userId) {
        balancePayModel =new GetbiddingTimeModel();
        balancePayModel.setUserId(userId);

        HttpHelper.requestGetBySyn(RequestUrl.getbiddingtime,balancePayModel,new HttpResponseCallback(){
            @Override
            public void onSuccess(String result) {
                // An exact "[]" is caught before parsing and reported as failure code 1.
                if (!result.equals("[]")){
                    GetbiddingTimeBean ls_bean= JsonUtility.fromBean(result,GetbiddingTimeBean.class);

                    if (ls_bean!=null){
                        getbiddingTime.getGetbiddingTime_success(ls_bean);
                    }else {
                        // Parsing gave null, so the body is passed back with code 1.
                        getbiddingTime.getGetbiddingTime_fail(1,result);
                    }
                }else {
                    getbiddingTime.getGetbiddingTime_fail(1,result);
                }
            }

            @Override
            public void onSacveToken(int status, String msg) {

            }

            @Override
            public void onFailed(int status, String msg) {
                getbiddingTime.getGetbiddingTime_fail(status,msg);
            }
        });
    }
}
