/*
 * Carries the full task reply: the task's text fields, its pricing and counters, the ordered
 * procedure steps, and the viewer's join state in joinId and joinstatus. It has only getters and
 * no constructor, so fields not filled by reflection keep Java defaults: null for the strings and
 * the list, 0 for the numbers.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 任务详情的应答
 */
public class TaskFindBean {

    private String content;
    private List<TaskProcedureBean> procedure;
    private String joinId;
    /**
     * A plain int, so an absent value reads as 0 and cannot be told apart from a real 0.
     */
    private int joinstatus;
    private String userId;
    private String headImage;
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

    public String getContent() {
        return content;
    }

    public List<TaskProcedureBean> getProcedure() {
        return procedure;
    }

    public String getJoinId() {
        return joinId;
    }

    public int getJoinstatus() {
        return joinstatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getHeadImage() {
        return headImage;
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
