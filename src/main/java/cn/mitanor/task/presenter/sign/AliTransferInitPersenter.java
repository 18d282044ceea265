/*
 * Sends a transfer request. getAliTransferInit copies userId, amount, account, name and type into
 * an AliTransferInitModel and submits it to RequestUrl.aliTransferInit via
 * HttpHelper.requestGetBySyn. It reports the raw reply, or the failure status and message, to the
 * V_AliTransferInit view.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.AliTransferInitModel;
import cn.mitanor.task.presenter.sign.I.I_AliTransferInit;
import cn.mitanor.task.presenter.sign.V.V_AliTransferInit;

import com.my.fakerti.net.callback.HttpResponseCallback;

public class AliTransferInitPersenter implements I_AliTransferInit {

    /**
     * Private, unlike the view field, and rebuilt on every call.
     */
    private AliTransferInitModel aliTransferInitModel;

    V_AliTransferInit aliTransferInit;

    public AliTransferInitPersenter(V_AliTransferInit aliTransferInit) {
        this.aliTransferInit = aliTransferInit;
    }

    /**
     * Every argument, amount included, is passed through as a string with no checks here, so any
     * validation has to happen before this call or beyond it.
     */
    @Override
    public void getAliTransferInit(String userId, String amount, String account, String name,String type) {

        aliTransferInitModel = new AliTransferInitModel();
        aliTransferInitModel.setUserId(userId);
        aliTransferInitModel.setAmount(amount);
        aliTransferInitModel.setAccount(account);
        aliTransferInitModel.setName(name);
        aliTransferInitModel.setType(type);

        HttpHelper.requestGetBySyn(RequestUrl.aliTransferInit,aliTransferInitModel,new HttpResponseCallback() {

            @Override
            public void onSuccess(String result) {
                aliTransferInit.getAliTransferInit_success(result);
            }

            @Override
            public void onFailed(int status, String message) {
                aliTransferInit.getAliTransferInit_fail(status,message);
            }

            @Override
            public void onSacveToken(int status, String message) {

            }
        });

    }
}
