/*
 * Declares one parameterless void call, with all inputs left to implementers.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 获取绑定列表
 */
public interface I_BBankList {
    void getBBankList();
}
