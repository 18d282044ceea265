package cn.mitanor.task.bean;

/**
 * 积分银行的应答
 */
public class BBankListBean {
}
