/*
 * Holds the values for the personal profile page: follow, favourite, appeal, complaint and task
 * counts, total trades, deposit, nickname, avatar, UID, user type, VIP end time and last
 * withdrawal status. Each private field has a getter and setter that only copy the value. Nothing
 * checks ranges, nulls or formats, so a field that is never set reads as 0, 0.0 or null. Fields
 * are declared in several places among the accessors, so look through the whole class before
 * adding one.
 */
package cn.mitanor.task.bean;

//头像 昵称  认证(紫V)
// 我的财富：
// 上次提现
// 押金
// UID 用户编号
// 收到喜欢
//我关注的人
// 申诉
// 累计交易
// 投诉
// 已发布任务

public class InfoPersonalBean {

    private int 	attention;//我关注他人数量
    private int         appeal;//申诉
    private int         receive;//收藏任务数量
    private String cashStatus;//上次提现状态
    /**
     * Kept as raw text. This class never parses it as a date, so any format passes through
     * unchanged.
     */
    private String	    VIPEndTime;

    public String getVIPEndTime() {
        return VIPEndTime;
    }

    public void setVIPEndTime(String VIPEndTime) {
        this.VIPEndTime = VIPEndTime;
    }

    public int getReceive() {
        return receive;
    }

    public void setReceive(int receive) {
        this.receive = receive;
    }

    /**
     * Like the other counters here this is an int, so a count past Integer.MAX_VALUE cannot be
     * held.
     */
    private int transaction;//累计交易
    private int complaint;//投诉
    private int pushNumber;//已发布任务

    /**
     * Stored as a double, so decimal amounts may not be exact binary values.
     */
    private double cashDeposit;//押金
    private int sendNumber;//已接任务数量
    /**
     * Only one string holds this; the class does not check it against the listed types.
     */
    private String userType;//认证状态（-代表普通） vip（无认证，企业认证，机构认证）  userRank 紫V 蓝V黄V
    private String nickName;//用户昵称

    /**
     * Any string is taken; nothing checks that it is a path or URL.
     */
    private String  headImage;//用户头像

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getAppeal() {
        return appeal;
    }

    public void setAppeal(int appeal) {
        this.appeal = appeal;
    }

    /**
     * Declared here rather than with the other fields, but it is an ordinary int field with a
     * plain getter and setter.
     */
    private int UID;

    public int getUID() {
        return UID;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public String getCashStatus() {
        return cashStatus;
    }

    public void setCashStatus(String cashStatus) {
        this.cashStatus = cashStatus;
    }

    public int getComplaint() {
        return complaint;
    }

    public void setComplaint(int complaint) {
        this.complaint = complaint;
    }

    public int getPushNumber() {
        return pushNumber;
    }

    public void setPushNumber(int pushNumber) {
        this.pushNumber = pushNumber;
    }

    public double getCashDeposit() {
        return cashDeposit;
    }

    public void setCashDeposit(double cashDeposit) {
        this.cashDeposit = cashDeposit;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public int getSendNumber() {
        return sendNumber;
    }

    public void setSendNumber(int sendNumber) {
        this.sendNumber = sendNumber;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public int getTransaction() {
        return transaction;
    }

    public void setTransaction(int transaction) {
        this.transaction = transaction;
    }

}
