package cn.mitanor.task.presenter.sign.I;

/**
 * Declares one void method, named setTaskMonth, taking appeal and audit id strings.
 */
public interface I_TaskShare {

    void setTaskMonth(String appealId,String auditId);

}
