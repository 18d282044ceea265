/*
 * Saves edits to a user's profile. The user id, nickname and description are placed in an
 * UploadInfoModel and posted to RequestUrl.uploadInfo using HttpHelper.post. The V_UploadInfo view
 * is then told of success with the raw response, or of failure with a code and message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.UploadInfoModel;
import cn.mitanor.task.presenter.sign.I.I_UploadInfo;
import cn.mitanor.task.presenter.sign.V.V_UploadInfo;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 * 修改个人信息
 */

public class UploadInfoPersenter  implements I_UploadInfo {
    V_UploadInfo info;
    UploadInfoModel infoModel;
    public UploadInfoPersenter(V_UploadInfo info) {
        this.info = info;
    }
    @Override
    public void getUploadInfo(String userId, String nickName, String description) {
        // Each call builds its own model, so two quick edits send independent requests, each with
        // all three values set.
        infoModel = new UploadInfoModel();
        infoModel.setUserId(userId);
        infoModel.setNickName(nickName);
        infoModel.setDescription(description);
        HttpHelper.post(RequestUrl.uploadInfo, infoModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                info.getUploadInfo_success(result);
            }

            @Override
            public void onFailed(int requesetCode, String errMsg) {
                info.getUploadInfo_fail(requesetCode, errMsg);
            }

            @Override
            public void onSacveToken(int flag, String newToken) {

            }
        });
    }
}
