/*
 * Declares one void call, setEveryDayList, taking only the user id string.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 任务大厅
 */
public interface I_EveryDayList {

    void setEveryDayList(String userId);
}
