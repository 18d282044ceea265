package cn.mitanor.task.bean;

/**
 * 报单记录的应答
 */
public class GetUserReportBean {
}
