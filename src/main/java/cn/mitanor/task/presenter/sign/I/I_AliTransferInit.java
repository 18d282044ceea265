/*
 * Declares one call passing user id, number, type, name and account strings.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 发动支付宝提现
 */
public interface I_AliTransferInit {
    void getAliTransferInit(String userId,String number,String type,String name,String account);
}
