package cn.mitanor.task.bean;

/***
 * 描述：接任务
 */

public class TaskJoinBean {//点击接单
}
