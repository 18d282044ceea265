/*
 * Declares one void call, getClubDetail, taking the user id alone.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 俱乐部详情
 */
public interface I_ClubDetail {
    void getClubDetail(String userId);
}
