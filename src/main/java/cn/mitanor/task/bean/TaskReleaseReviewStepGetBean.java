package cn.mitanor.task.bean;

/**
 * 审核页的任务步骤
 */
public class TaskReleaseReviewStepGetBean {
}
