/*
 * Declares one parameterless void call, leaving the request entirely to implementers.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 今日被点击数量
 */
public interface I_AdvertisetodayByAll {
    void setAdvertisetodayByAll();
}
