package cn.mitanor.task.presenter.sign.I;

/**
 * 拉黑、取消拉黑
 * userId               用户id
 * targetId             对方id
 */
public interface I_BlackList {
    /**
     * A single call toggles the state, as the header says.
     */
    void setBlackList(String userId, String targetId);
}
