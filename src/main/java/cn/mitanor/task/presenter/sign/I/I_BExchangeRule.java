/*
 * Declares one void call, bExchangeRule, taking only a user id string.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 积分兑换规则
 */
public interface I_BExchangeRule {
    void bExchangeRule(String userId);
}
