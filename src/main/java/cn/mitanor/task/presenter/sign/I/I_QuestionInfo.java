/*
 * Declares one parameterless void call, setQuestionInfo, for implementers to fulfil.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 获取常见问题详情
 */
public interface I_QuestionInfo {
    void setQuestionInfo();
}
