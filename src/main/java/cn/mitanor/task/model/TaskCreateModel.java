/*
 * Holds every field of the task form as a string; setters assign without checks, and getters
 * return exactly what was stored, so a field never set reads back as null.
 */
package cn.mitanor.task.model;

/**
 * 发布任务（也是修改任务和发布页草稿）的参数；duration1、audit1 是草稿里显示的做单/审核时间文字
 */
public class TaskCreateModel {

    /**
     * The first twelve fields match TaskPreviewModel's by name and order; taskId, duration1 and
     * audit1 exist only here.
     */
    String userId, typeId, mobileType, taskName, title, description, price, totalNum, duration, audit, again, procedure, taskId, duration1, audit1;

    /**
     * userId, like taskId, has a setter but no getter, so other packages can read it only by
     * reflection.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Thirteen of the fifteen fields have getters like this one, each returning the stored string
     * with no conversion.
     */
    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAudit() {
        return audit;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public String getAgain() {
        return again;
    }

    public void setAgain(String again) {
        this.again = again;
    }

    public String getProcedure() {
        return procedure;
    }

    public void setProcedure(String procedure) {
        this.procedure = procedure;
    }

    /**
     * An instance on which this is never called keeps taskId null, since the field has no
     * initializer.
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * duration1 and audit1 are fields separate from duration and audit, so setting one pair never
     * changes the other.
     */
    public String getDuration1() {
        return duration1;
    }

    public void setDuration1(String duration1) {
        this.duration1 = duration1;
    }

    public String getAudit1() {
        return audit1;
    }

    public void setAudit1(String audit1) {
        this.audit1 = audit1;
    }
}
