/*
 * Sends an id to RequestUrl.pushRead through HttpHelper.requestGetBySyn and passes the raw
 * response text, unparsed, to the V_PushRead view, or the failure code and message on error.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.PushReadModel;
import cn.mitanor.task.presenter.sign.I.I_PushRead;
import cn.mitanor.task.presenter.sign.V.V_PushRead;

import com.my.fakerti.net.callback.HttpResponseCallback;

public class PushReadPersenter implements I_PushRead {
     V_PushRead read;
     PushReadModel readModel;

    public PushReadPersenter(V_PushRead read) {
        this.read = read;
    }

    @Override
    public void setPushRead(String id) {
        readModel = new PushReadModel();
        readModel.setId(id);
        HttpHelper.requestGetBySyn(RequestUrl.pushRead, readModel, new HttpResponseCallback() {


            @Override
            public void onSuccess(String result) {
                // No [] check or JSON parsing happens here; any success text, including [], goes
                // to the view as is.
                read.getPushRead_success(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                read.getPushRead_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code,String msg) {

            }
        });
    }
}
