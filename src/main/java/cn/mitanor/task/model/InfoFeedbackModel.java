/*
 * Holds title, content, image, user id and phone for feedback; setters store each string as given,
 * with no length or format checks.
 */
package cn.mitanor.task.model;

/**
 * 意见反馈的请求参数
 */
public class InfoFeedbackModel {

    String title, content, image, userId, phone;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
