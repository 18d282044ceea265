package cn.mitanor.task.bean;

/**
 * 微信提现授权的应答
 */
public class WeiXinWithdraw1Bean {
}
