/*
 * Same seven text fields as today's bid entry, but for yesterday, so code that handles one shape
 * can read the other field by field; unfilled fields read as null.
 */
package cn.mitanor.task.bean;

/**
 * 昨日竞价的应答
 */
public class AdvertiseyesterdayBean {

    private String head_image;
    private String totalAmount;
    private String taskName;
    private String taskId;
    private String taskType;
    private String title;
    /**
     * Time is plain text, and nothing here enforces a format.
     */
    private String time;

    public String getHead_image() {
        return head_image;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
