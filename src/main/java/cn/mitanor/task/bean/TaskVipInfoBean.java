package cn.mitanor.task.bean;

/**
 * 会员套餐的应答
 */
public class TaskVipInfoBean {
}
