package cn.mitanor.task.presenter.sign.I;

/**
 * 查用户提现申请列表 类型 type  提现状态 1 待审核 2 提现中 3 已拒绝 4 已提现
 */
public interface I_ApplyList {
    /**
     * Paged by string pageNum and pageSize. Status codes are listed above.
     */
    void getApplyList(String userId, String pageNum, String pageSize);
}
