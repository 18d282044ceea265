/*
 * Declares one call, setRecepitInfo, passing a user id and a second id.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 选择默认支付宝
 */
public interface I_RecepitInfo {
    void setRecepitInfo(String userId, String id);
}
