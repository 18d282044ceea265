/*
 * Declares one call passing open id, nickname, head image, union id, phone, auth code.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 临时绑定微信
 */
public interface I_BindWeiXin {
    void setBindWeiXin(String openId, String nickName, String headImg, String unionId, String phone, String authCode);
}
