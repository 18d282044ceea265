/*
 * View callbacks for submitting a report: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_UserReport {

    void getUserReport_success(String data);

    void getUserReport_fail(int code, String msg);

}
