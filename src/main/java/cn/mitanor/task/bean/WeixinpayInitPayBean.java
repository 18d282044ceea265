/*
 * Carries the five pay parameters noncestr, partnerid, prepayid, timestamp and sign, all as
 * strings so each is passed on exactly as received, timestamp included.
 */
package cn.mitanor.task.bean;

/**
 * 微信支付订单、微信充值的应答
 */
public class WeixinpayInitPayBean {

    private String noncestr;
    private String partnerid;
    private String prepayid;
    private String timestamp;
    private String sign;

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
