/*
 * View callbacks for uploading a joined task: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_TaskJoinUpload {

    void getTaskJoinUpload_success(String data);

    void getTaskJoinUpload_fail(int code, String msg);

}
