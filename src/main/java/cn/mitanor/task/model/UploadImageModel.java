/*
 * Request parameters for changing an avatar: the user id plus the image value as a string.
 */
package cn.mitanor.task.model;

/**
 * 修改头像的请求参数
 */
public class UploadImageModel {

    String userId, image;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
