/*
 * Declares one call passing user id, account and account name strings.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 绑定支付宝
 */
public interface I_RecepitZFB {
    void setRecepitZFB(String userId, String account, String accountName);
}
