/*
 * Posts a bid amount for a task within a group on behalf of a user, then forwards the server reply
 * without parsing it. Four strings go into a BiddingPriceModel that is sent with HttpHelper.post.
 * Success passes the raw result string to the view, and failure passes the status and message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.BiddingPriceModel;
import cn.mitanor.task.presenter.sign.I.I_BiddingPrice;
import cn.mitanor.task.presenter.sign.V.V_BiddingPrice;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 * 用户竞标价格
 */
public class BiddingPricePersenter implements I_BiddingPrice {
    V_BiddingPrice bindPhone;
    /**
     * Request model, rebuilt on each call to setBiddingPrice.
     */
    private BiddingPriceModel bindPhoneModel;
    public BiddingPricePersenter(V_BiddingPrice bindPhone){
        this.bindPhone=bindPhone;
    }
    @Override
    public void setBiddingPrice(String userId, String groupId, String taskId, String money) {
        bindPhoneModel=new BiddingPriceModel();
        bindPhoneModel.setUserId(userId);
        bindPhoneModel.setGroupId(groupId);
        bindPhoneModel.setTaskId(taskId);
        // money is set as the given string; no numeric parsing or range check happens before the
        // POST.
        bindPhoneModel.setMoney(money);
        HttpHelper.post(RequestUrl.biddingprice, bindPhoneModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // There is no "[]" check here, so any body that reaches onSuccess, even an empty
                // array, counts as success.
                bindPhone.getBiddingPrice_success(result);
            }

            @Override
            public void onFailed(int statusCode, String msg) {
                bindPhone.getBiddingPrice_fail(statusCode,msg);
            }

            // Token notices are ignored.
            @Override
            public void onSacveToken(int status, String message) {

            }

        });
    }
}
