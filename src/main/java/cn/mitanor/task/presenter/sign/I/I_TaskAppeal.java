/*
 * Declares one void method taking appeal id, audit id, content and image strings.
 */
package cn.mitanor.task.presenter.sign.I;

public interface I_TaskAppeal {

    void getTaskAppeal(String appealId,String auditId,String content,String image);

}
