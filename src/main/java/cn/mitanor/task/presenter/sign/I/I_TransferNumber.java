package cn.mitanor.task.presenter.sign.I;

public interface I_TransferNumber {

    /**
     * Declares a void method taking a user id and a dayCost string.
     */
    void setTransferNumber(String userId,String dayCost);

}
