/*
 * Requests a transfer for a user with a given type. Both values go into a TransferNumberModel sent
 * to RequestUrl.transferNumber via HttpHelper.requestGetBySyn, and the unparsed response string or
 * the error code and message is forwarded to the V_TransferNumber view.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TransferNumberModel;
import cn.mitanor.task.presenter.sign.I.I_TransferNumber;
import cn.mitanor.task.presenter.sign.V.V_TransferNumber;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 * 转账
 */

public class TransferNumberPersenter implements I_TransferNumber {
    V_TransferNumber transferNumber;
    TransferNumberModel numberModel;
    public TransferNumberPersenter(V_TransferNumber transferNumber) {
        this.transferNumber = transferNumber;
    }
    @Override
    public void setTransferNumber(String type, String userId) {
        numberModel=new TransferNumberModel();
        numberModel.setType(type);
        numberModel.setUserId(userId);
        HttpHelper.requestGetBySyn(RequestUrl.transferNumber, numberModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                transferNumber.getTransferNumbe_success(result);
            }

            @Override
            public void onFailed(int requesetCode, String errMsg) {
                transferNumber.getTransferNumbe_fail(requesetCode, errMsg);
            }

            @Override
            public void onSacveToken(int flag, String newToken) {

            }
        });
    }
}
