/*
 * View callbacks for an upload audit: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_TaskUploadAudit {

    void getTaskUploadAudit_success(String data);

    void getTaskUploadAudit_fail(int code, String msg);

}
