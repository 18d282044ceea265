/*
 * Asks the server for a user's every-day list and reports the outcome to the view given at
 * construction. setEveryDayList builds a fresh request model holding only the user id and hands it
 * with the everydaylist URL to HttpHelper. The callback then turns the reply into an
 * EveryDayListBean for the view's success method, or calls the view's fail method.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.EveryDayListBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.GetbiddingTimeModel;
import cn.mitanor.task.presenter.sign.I.I_EveryDayList;
import cn.mitanor.task.presenter.sign.V.V_EveryDayList;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class EveryDayListPersenter implements I_EveryDayList {

    /**
     * Replaced on every call, so it holds only the parameters of the latest request.
     */
    GetbiddingTimeModel balancePayModel;
    V_EveryDayList everyDayList;

    public EveryDayListPersenter(V_EveryDayList everyDayList){
        this.everyDayList=everyDayList;
    }

    @Override
    public void setEveryDayList(String userId) {
        balancePayModel =new GetbiddingTimeModel();
        balancePayModel.setUserId(userId);

        HttpHelper.requestGetBySyn(RequestUrl.everydaylist,balancePayModel,new HttpResponseCallback(){
            @Override
            public void onSuccess(String result) {
                // A body of exactly "[]" counts as no data: nothing is parsed, and the view gets
                // failure code 1 with "[]" as the message.
                if (!result.equals("[]")){
                    EveryDayListBean ls_bean= JsonUtility.fromBean(result,EveryDayListBean.class);

                    if (ls_bean!=null){
                        everyDayList.getEveryDayList_success(ls_bean);
                    }else {
                        everyDayList.getEveryDayList_fail(1,result);
                    }
                }else {
                    everyDayList.getEveryDayList_fail(1,result);
                }
            }

            @Override
            public void onSacveToken(int status, String msg) {

            }

            @Override
            public void onFailed(int status, String msg) {
                // Failures reported by HttpHelper keep their own status and message.
                everyDayList.getEveryDayList_fail(status,msg);
            }
        });
    }
}
