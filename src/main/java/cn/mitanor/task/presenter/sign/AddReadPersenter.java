/*
 * Records that a news item was read. getAddRead wraps the newsId in an AddReadModel and posts it
 * to RequestUrl.addRead through HttpHelper.post. It then passes the raw result, or the failure
 * status and message, to the V_AddRead view.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.AddReadModel;
import cn.mitanor.task.presenter.sign.I.I_AddRead;
import cn.mitanor.task.presenter.sign.V.V_AddRead;

import com.my.fakerti.net.callback.HttpResponseCallback;

public class AddReadPersenter implements I_AddRead {

    AddReadModel addReadModel;

    V_AddRead addRead;

    public AddReadPersenter(V_AddRead addRead) {
        this.addRead = addRead;
    }

    @Override
    public void getAddRead(String newsId) {

        // A fresh model per call means each post carries only the newsId passed in.
        addReadModel = new AddReadModel();

        addReadModel.setNewsId(newsId);

        HttpHelper.post(RequestUrl.addRead,addReadModel,new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                addRead.getAddRead_success(result);
            }

            @Override
            public void onFailed(int status, String message) {
                addRead.getAddRead_fail(status,message);
            }

            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
