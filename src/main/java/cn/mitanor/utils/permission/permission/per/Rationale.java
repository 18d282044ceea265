/*
 * The continue-or-give-up choice given to code that explains a permission request.
 */
package cn.mitanor.utils.permission.permission.per;

/**
 * 向用户解释之后的选择：resume 继续申请，cancel 放弃（按被拒绝回调）
 */
public interface Rationale {

    void resume();

    void cancel();
}
