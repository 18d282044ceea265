/*
 * Holds the five strings of a WeChat login request; setters assign each value as given, with no
 * checks.
 */
package cn.mitanor.task.model;

/**
 * 微信登录的请求参数
 */
public class LoginWXModel {

    /**
     * BindWeiXinModel has these same five fields plus a userId.
     */
    String accessToken, openId, nickname, headImage, unionid;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
