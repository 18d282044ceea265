/*
 * Request parameters for listing withdrawal amount options, holding a type and a user id as
 * strings.
 */
package cn.mitanor.task.model;

/**
 * 提现金额选项的请求参数
 */
public class TransferNumberModel {

    String type, userId;

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
