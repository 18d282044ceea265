/*
 * Holds the values for the share and invite page: today's invite count, friend count, today's and
 * total reward amounts, and the invite text. Each private field has only a plain getter and
 * setter, with no checks. So unset counts read 0, unset amounts read 0.0 and unset text reads
 * null.
 */
package cn.mitanor.task.bean;

//我的分享

public class InfoshareBean {

    private int 	todayNum;//今日邀请
    /**
     * The amounts are doubles, so sums of decimal rewards may carry small rounding errors.
     */
    private double	totalAmount;//总邀请奖励
    private double promotionAmount;//今日邀请奖励
    private String content;//邀请文案
    private int 	friendNum;//好友邀请

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    public int getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(int todayNum) {
        this.todayNum = todayNum;
    }

    public double getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(double promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


}
