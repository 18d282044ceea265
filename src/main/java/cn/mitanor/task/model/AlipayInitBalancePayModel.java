/*
 * Holds the three string parameters of a top-up request; setters store each value as given, with
 * no checks.
 */
package cn.mitanor.task.model;

/**
 * 支付宝充值的请求参数
 */
public class AlipayInitBalancePayModel {

    String userId, number, type;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }
}
