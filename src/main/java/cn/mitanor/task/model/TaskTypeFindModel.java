/*
 * Holds one classify string as the single parameter of a task-list query.
 */
package cn.mitanor.task.model;

/**
 * 查询普通、日常、市场、专属任务列表
 */
public class TaskTypeFindModel {

    String classify;

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }
}
