/*
 * Declares one void call, setPushRead, whose only argument is a single id string.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 消息阅读 已阅读、已删除
 */
public interface I_PushRead {
    void setPushRead(String id);
}
