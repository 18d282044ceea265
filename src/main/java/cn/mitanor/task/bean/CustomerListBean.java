/*
 * Describes one customer-service contact through seven text fields, including logo, account, time
 * and online state, each read by its own getter and null until filled.
 */
package cn.mitanor.task.bean;

/**
 * 客服列表的应答
 */
public class CustomerListBean {

    private String logo;
    private String id;
    private String customer_name;
    private String customer_account;
    private String customer_time;
    private String customer_type;
    /**
     * Online state is text, so checks must compare strings, not numbers.
     */
    private String onLineState;

    public String getLogo() {
        return logo;
    }

    public String getId() {
        return id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_account() {
        return customer_account;
    }

    public String getCustomer_time() {
        return customer_time;
    }

    public String getCustomer_type() {
        return customer_type;
    }

    public String getOnLineState() {
        return onLineState;
    }
}
