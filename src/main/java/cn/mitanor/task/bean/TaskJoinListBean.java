package cn.mitanor.task.bean;

/**
 * 我参与的任务的应答
 */
public class TaskJoinListBean {
}
