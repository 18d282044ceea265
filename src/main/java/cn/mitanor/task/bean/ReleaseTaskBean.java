/*
 * Holds one task step as ten text fields, each with a setter, so a step can be built or changed
 * before use; EditTaskBean reads its steps back in this same shape.
 */
package cn.mitanor.task.bean;

/**
 * 发布任务的一个步骤（procedure 列表的一项）
 */
public class ReleaseTaskBean {

    /**
     * Setters store the given value as is, with no trimming, checks or null guard, so null can be
     * set and read back.
     */
    private String description;
    private String url;
    private String mdinfo;
    private String taskType;
    private String type;
    /**
     * Serial is text, so ordering steps by it needs parsing; in string order "10" sorts before
     * "2".
     */
    private String serial;
    private String image;
    /**
     * Image, qrcode and photo are separate strings, and nothing here requires any of them.
     */
    private String qrcode;
    private String photo;
    private String rmation;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMdinfo() {
        return mdinfo;
    }

    public void setMdinfo(String mdinfo) {
        this.mdinfo = mdinfo;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getRmation() {
        return rmation;
    }

    public void setRmation(String rmation) {
        this.rmation = rmation;
    }
}
