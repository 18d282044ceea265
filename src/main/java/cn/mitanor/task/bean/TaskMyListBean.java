package cn.mitanor.task.bean;

/**
 * 我发布的任务的应答
 */
public class TaskMyListBean {
}
