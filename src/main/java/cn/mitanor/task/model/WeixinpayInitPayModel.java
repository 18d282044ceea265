/*
 * Holds one orderId string, the same shape as AliPayInitPayModel.
 */
package cn.mitanor.task.model;

public class WeixinpayInitPayModel  {

    String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
