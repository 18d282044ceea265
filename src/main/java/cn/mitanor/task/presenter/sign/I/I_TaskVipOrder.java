package cn.mitanor.task.presenter.sign.I;

/**
 * Declares one void method taking a user id and a vip id string.
 */
public interface I_TaskVipOrder {

    void setTaskVipOrder(String userId,String vipId);

}
