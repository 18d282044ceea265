/*
 * Declares one void call whose only input is a type string.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 俱乐部简介
 */
public interface I_ClubIntroduce {
    void getClubIntroduce(String type);
}
