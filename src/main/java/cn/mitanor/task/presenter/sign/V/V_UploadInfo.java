/*
 * View callbacks for editing nickname or bio: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_UploadInfo {

    void getUploadInfo_success(String data);

    void getUploadInfo_fail(int code, String msg);

}
