/*
 * Holds the six string parameters for binding WeChat to an existing user; each setter only assigns
 * its argument.
 */
package cn.mitanor.task.model;

/**
 * 绑定微信的请求参数
 */
public class BindWeiXinModel {

    /**
     * The five fields after userId share their names with LoginWXModel's fields; userId is the one
     * addition.
     */
    String userId, openId, accessToken, nickname, headImage, unionid;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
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
