package cn.mitanor.task.presenter.sign.I;

/**
 * Declares one void method taking user id, task id and answer content strings.
 */
public interface I_Uploadvoucher {
    void getUploadvoucher(String userId,String taskId,String answerContent);
}
