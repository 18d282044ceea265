/*
 * Builds a VIP order request from a user id and a payment type and sends it to
 * RequestUrl.taskVipOrder through HttpHelper.post. The V_TaskVipOrder view given at construction
 * then receives either the raw response string or the error code and message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskVipOrderModel;
import cn.mitanor.task.presenter.sign.I.I_TaskVipOrder;
import cn.mitanor.task.presenter.sign.V.V_TaskVipOrder;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 * 简 述:<p/> 获取vip购买下单、生成配置token
 */
public class TaskVipOrderPserenter implements I_TaskVipOrder {
    V_TaskVipOrder apply;
    TaskVipOrderModel applyModel;

    public TaskVipOrderPserenter(V_TaskVipOrder apply) {
        this.apply = apply;
    }
     /**
     * @param type     支付方式
     * @param userId   购买的用户id
     * */
    @Override
    public void setTaskVipOrder(String userId, String type) {
        // Each call makes a new model, so values from an earlier order never carry into the next
        // request; the field holds only the latest one.
        applyModel = new TaskVipOrderModel();
        applyModel.setUserId(userId);
        applyModel.setType(type);
        HttpHelper.post(RequestUrl.taskVipOrder, applyModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                apply.getTaskVipOrder_success(result);
            }

            @Override
            public void onFailed(int requesetCode, String errMsg) {
                apply.getTaskVipOrder_fail(requesetCode, errMsg);
            }

            @Override
            public void onSacveToken(int flag, String newToken) {

            }
        });

    }
}
