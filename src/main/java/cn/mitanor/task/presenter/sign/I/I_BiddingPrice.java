/*
 * Declares one call carrying task id, bidding id, price and user id strings.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 出价
 */
public interface I_BiddingPrice {
    void setBiddingPrice(String taskId, String biddingId, String price, String userId);
}
