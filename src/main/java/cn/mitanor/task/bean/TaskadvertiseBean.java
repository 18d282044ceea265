/*
 * Carries one advertised task: image, counters, price, flags and ids, all as strings with getters
 * only.
 */
package cn.mitanor.task.bean;

/**
 * 首页广告位的应答
 */
public class TaskadvertiseBean {

    /**
     * head_image and task_id keep underscores where the other fields use camelCase, and their
     * getters follow; if filled by name-based mapping, renaming either field would stop it being
     * filled.
     */
    private String head_image;
    private String leaveNum;
    private String recommend;
    private String finishNum;
    private String top;
    private String cashStatus;
    private String price;
    private String taskName;
    private String task_id;
    private String taskType;
    private String title;

    public String getHead_image() {
        return head_image;
    }

    public String getLeaveNum() {
        return leaveNum;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getFinishNum() {
        return finishNum;
    }

    public String getTop() {
        return top;
    }

    public String getCashStatus() {
        return cashStatus;
    }

    public String getPrice() {
        return price;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTitle() {
        return title;
    }
}
