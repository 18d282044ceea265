package cn.mitanor.task.presenter.sign.I;

/**
 * 任务流水  任务接口 type 0 推广  1 下载 2金币
 */
public interface I_GetUserReport {
    /**
     * The header lists taskType values 0, 1 and 2.
     */
    void setGetUserReport(String userId, String taskType, String pageNum, String pageSize);
}
