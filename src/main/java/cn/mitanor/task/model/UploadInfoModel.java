/*
 * Request parameters for editing the nickname or bio; all three fields are only written here,
 * through setters, and stay null until set.
 */
package cn.mitanor.task.model;

/**
 * 修改昵称/简介的请求参数
 */
public class UploadInfoModel {

    String userId, nickName, description;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
