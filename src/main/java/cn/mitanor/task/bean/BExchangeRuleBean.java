package cn.mitanor.task.bean;

/**
 * 兑换规则的应答
 */
public class BExchangeRuleBean {
}
