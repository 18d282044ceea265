/*
 * Declares one void call, setGetbiddingTime, whose only argument is a task id.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 获取出价结束时间 数量
 */
public interface I_GetbiddingTime {
    void setGetbiddingTime(String taskId);
}
