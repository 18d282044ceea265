/*
 * Declares a single parameterless void call for implementers to fulfil.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 昨日被点击数量
 */
public interface I_Advertiseyesterday {
    void setAdvertiseyesterday();
}
