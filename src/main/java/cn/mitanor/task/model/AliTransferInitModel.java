/*
 * Carries the five string parameters of a withdrawal request; each setter just assigns its
 * argument, so amounts and accounts are stored unchecked and unconverted.
 */
package cn.mitanor.task.model;

/**
 * 提现到支付宝的请求参数
 */
public class AliTransferInitModel {

    String userId, amount, account, name, type;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
