package cn.mitanor.task.bean;

/**
 * 可选任务的应答
 */
public class GetTaskByUserIdBean {
}
