package cn.mitanor.task.bean;

/**
 * 收益明细的应答
 */
public class ProfitInfoBean {
}
