/*
 * Describes one selectable task by id, image, price, name, type and title as text, each null until
 * filled.
 */
package cn.mitanor.task.bean;

/**
 * 可选任务的应答
 */
public class GetTaskByUserIdBean {

    private String taskId;
    private String headImage;
    /**
     * Price is text, so totals or sorting need parsing first.
     */
    private String price;
    private String taskName;
    private String taskType;
    private String title;

    public String getTaskId() {
        return taskId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getPrice() {
        return price;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTitle() {
        return title;
    }
}
