/*
 * Posts a feedback entry made of title, content, image, user id and phone to the infoFeedback URL
 * and tells the view the result. All five strings go into a new InfoFeedbackModel on each call,
 * which is sent with HttpHelper.post. On success the reply string is forwarded unparsed; on
 * failure the status and message are forwarded.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.InfoFeedbackModel;
import cn.mitanor.task.presenter.sign.I.I_InfoFeedback;
import cn.mitanor.task.presenter.sign.V.V_InfoFeedback;

import com.my.fakerti.net.callback.HttpResponseCallback;

public class InfoFeedbackPersenter implements I_InfoFeedback {
    V_InfoFeedback feedback;
    InfoFeedbackModel infoFeedbackModel;

    public InfoFeedbackPersenter(V_InfoFeedback feedback) {
        this.feedback = feedback;
    }

    @Override
    public void getInfoFeedback(String title, String content, String image, String userId, String phone) {

        // Fields are set as passed; no field is checked for empty or null here.
        infoFeedbackModel = new InfoFeedbackModel();
        infoFeedbackModel.setTitle(title);
        infoFeedbackModel.setContent(content);
        infoFeedbackModel.setImage(image);
        infoFeedbackModel.setUserId(userId);
        infoFeedbackModel.setPhone(phone);

        HttpHelper.post(RequestUrl.infoFeedback, infoFeedbackModel, new HttpResponseCallback() {

            @Override
            public void onSuccess(String result) {
                // Any reply body counts as success, so the view has to read the body to learn what
                // the server decided.
                feedback.getInfoFeedbac_success(result);
            }


            @Override
            public void onSacveToken(int status, String msg) {

            }

            @Override
            public void onFailed(int status, String msg) {
                feedback.getInfoFeedbac_fail(status, msg);
            }
        });
    }
}
