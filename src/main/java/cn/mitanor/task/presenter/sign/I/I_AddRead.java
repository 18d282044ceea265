/*
 * Declares one void call whose only input is an info id string.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 添加阅读
 */
public interface I_AddRead {
    void getAddRead(String infoId);
}
