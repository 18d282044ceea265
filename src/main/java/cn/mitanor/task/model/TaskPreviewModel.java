/*
 * Holds the task form fields for a preview as strings, with setters only and no checks.
 */
package cn.mitanor.task.model;

/**
 * 预览任务的请求参数
 */
public class TaskPreviewModel {

    /**
     * These twelve fields match the first twelve of TaskCreateModel by name and order, but there
     * are no getters and no taskId, duration1 or audit1.
     */
    String userId, typeId, mobileType, taskName, title, description, price, totalNum, duration, audit, again, procedure;

    /**
     * Because no field has a getter, other packages can read a preview's values only by
     * reflection.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public void setAgain(String again) {
        this.again = again;
    }

    public void setProcedure(String procedure) {
        this.procedure = procedure;
    }
}
