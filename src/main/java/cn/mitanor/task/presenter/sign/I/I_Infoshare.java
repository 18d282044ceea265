/*
 * Declares one void call, getInfoshare, whose only argument is an info id.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 快讯 点赞、分享行为检测
 */
public interface I_Infoshare {
    void getInfoshare(String infoId);
}
