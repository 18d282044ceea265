/*
 * Uploads a user's avatar. The user id and the image value are put on an UploadImageModel and
 * posted to RequestUrl.uploadImage via HttpHelper.post. The V_UploadImage view then receives the
 * unparsed response string or the failure code and message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.UploadImageModel;
import cn.mitanor.task.presenter.sign.I.I_UploadImage;
import cn.mitanor.task.presenter.sign.V.V_UploadImage;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 * 头像
 */

public class UploadImagePersenter  implements I_UploadImage {
    V_UploadImage info;
    UploadImageModel infoModel;
    public UploadImagePersenter(V_UploadImage info) {
        this.info = info;
    }
    @Override
    public void getUploadImage(String userId, String image) {
        infoModel = new UploadImageModel();
        infoModel.setUserId(userId);
        infoModel.setImage(image);
        HttpHelper.post(RequestUrl.uploadImage, infoModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                info.getUploadImage_success(result);
            }

            @Override
            public void onFailed(int requesetCode, String errMsg) {
                info.getUploadImage_fail(requesetCode, errMsg);
            }

            @Override
            public void onSacveToken(int flag, String newToken) {

            }
        });
    }
}
