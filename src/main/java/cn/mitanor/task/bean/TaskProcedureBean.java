/*
 * Describes one task step: type, description, image, url, mdinfo and qrcode are read-only here,
 * while newRmation, rmation, newPhoto and photo are the only fields with setters, so they are the
 * ones other code can fill in or replace. Every field is a nullable String; nothing is validated
 * or parsed here.
 */
package cn.mitanor.task.bean;

/**
 * 任务的一个步骤（任务详情的 procedure 列表、审核页的步骤与凭证）
 */
public class TaskProcedureBean {

    private String type;
    private String newRmation;
    private String rmation;
    private String newPhoto;
    private String description;
    private String image;
    private String url;
    private String mdinfo;
    private String photo;
    private String qrcode;

    public String getType() {
        return type;
    }

    public String getNewRmation() {
        return newRmation;
    }

    public void setNewRmation(String newRmation) {
        this.newRmation = newRmation;
    }

    public String getRmation() {
        return rmation;
    }

    public void setRmation(String rmation) {
        this.rmation = rmation;
    }

    public String getNewPhoto() {
        return newPhoto;
    }

    public void setNewPhoto(String newPhoto) {
        this.newPhoto = newPhoto;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getMdinfo() {
        return mdinfo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getQrcode() {
        return qrcode;
    }
}
