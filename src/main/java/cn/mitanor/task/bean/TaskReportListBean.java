package cn.mitanor.task.bean;

/**
 * 举报列表的应答
 */
public class TaskReportListBean {
}
