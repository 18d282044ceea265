/*
 * Carries the orderId that AliPayAgentPersenter passes to HttpHelper for its payment request.
 */
package cn.mitanor.task.model;

public class AliPayInitPayModel {

    String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
