/*
 * Declares one void call, setBPeportRul, keyed only by the user id.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 被推广余额积分规则
 */
public interface I_BPeportRule {
    void setBPeportRul(String userId);
}
