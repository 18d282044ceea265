/*
 * Request parameters for withdrawing to WeChat: user id, amount, the target WeChat openId, and a
 * type, all held as strings.
 */
package cn.mitanor.task.model;

/**
 * 提现到微信的请求参数
 */
public class WeiXinWithdraw2Model {

    String userId, amount, openId, type;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
