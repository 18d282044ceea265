package cn.mitanor.task.presenter.sign.I;

/**
 * Declares a single void method whose only input is an order id string.
 */
public interface I_TaskUploadInfo {

    void getTaskUploadInfo(String orderId);

}
