/*
 * Declares one parameterless void call, getHomeRol, for implementers to fulfil.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 获得首页直播、审核通过、评论回复的信息
 */
public interface I_HomeRoll {
    void getHomeRol();
}
