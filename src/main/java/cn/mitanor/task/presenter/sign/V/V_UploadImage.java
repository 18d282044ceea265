/*
 * View callbacks for changing the avatar: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_UploadImage {

    void getUploadImage_success(String data);

    void getUploadImage_fail(int code, String msg);

}
