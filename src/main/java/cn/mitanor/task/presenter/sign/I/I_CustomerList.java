/*
 * Declares one void call, setCustomerList, with no parameters for implementers.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 获取微信客服列表
 */
public interface I_CustomerList {
    void setCustomerList();
}
