/*
 * Submits a payment voucher image for a task. The user id, task id and image URL are set on an
 * UploadvoucherModel and sent with HttpHelper.put to RequestUrl.uploadvoucher. The V_Uploadvoucher
 * view receives the raw response string on success, or the failure code and message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.UploadvoucherModel;
import cn.mitanor.task.presenter.sign.I.I_Uploadvoucher;
import cn.mitanor.task.presenter.sign.V.V_Uploadvoucher;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 * 上传支付凭证
 */

public class UploadvoucherPersenter implements I_Uploadvoucher {
    V_Uploadvoucher info;
    UploadvoucherModel infoModel;
    public UploadvoucherPersenter(V_Uploadvoucher info) {
        this.info = info;
    }
    @Override
    public void getUploadvoucher(String userId, String taskId, String imgageUrl) {
        infoModel = new UploadvoucherModel();
        infoModel.setUserId(userId);
        infoModel.setTaskId(taskId);
        infoModel.setImgageUrl(imgageUrl);
        // Unlike the post-based presenters, this request goes through HttpHelper.put, as
        // UpDateUserTaskPersenter's does.
        HttpHelper.put(RequestUrl.uploadvoucher, infoModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                info.getUploadvoucher_success(result);
            }

            @Override
            public void onFailed(int requesetCode, String errMsg) {
                info.getUploadvoucher_fail(requesetCode, errMsg);
            }

            @Override
            public void onSacveToken(int flag, String newToken) {

            }
        });
    }
}
