/*
 * Carries the task detail shown for a joined task: the same text, pricing and counter fields as
 * TaskFindBean but without content, joinId or joinstatus. Only getters exist, so unset fields keep
 * defaults: null strings and list, 0 for the ints, 0.0 for price.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 参与详情的应答
 */
public class TaskJoinDetailBean {

    /**
     * Ordered step list; null, not empty, when the reply has no steps.
     */
    private List<TaskProcedureBean> procedure;
    private String headImage;
    private String userId;
    private double price;
    private String taskName;
    private String title;
    private String taskType;
    private String mobileType;
    private int leaveNum;
    private int finishNum;
    private int duration;
    private int audit;
    private String description;

    public List<TaskProcedureBean> getProcedure() {
        return procedure;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getUserId() {
        return userId;
    }

    public double getPrice() {
        return price;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTitle() {
        return title;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getMobileType() {
        return mobileType;
    }

    public int getLeaveNum() {
        return leaveNum;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public int getDuration() {
        return duration;
    }

    public int getAudit() {
        return audit;
    }

    public String getDescription() {
        return description;
    }
}
