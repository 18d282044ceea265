/*
 * Declares one void call, setMoneyInfo, taking only the user id string.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 用户收益详情（累积收益、可提现、当月推广奖励、当月任务奖励）
 */
public interface I_MoneyInfo {
    void setMoneyInfo(String userId);
}
