package cn.mitanor.task.bean;

/**
 * 任务详情页的数据
 */
public class TaskDetailsBean {
}
