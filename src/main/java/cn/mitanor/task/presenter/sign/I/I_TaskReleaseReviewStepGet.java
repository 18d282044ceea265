package cn.mitanor.task.presenter.sign.I;

/**
 * Declares a single void method whose only input is a user id string.
 */
public interface I_TaskReleaseReviewStepGet {

    void getTaskReleaseReviewStepGet(String userId);

}
