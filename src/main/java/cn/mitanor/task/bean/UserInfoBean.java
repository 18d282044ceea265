/*
 * Holds one user's account data: UID, phone, nickname, avatar, rank, type, VIP type and end date,
 * last withdrawal status and several amounts and rates. Each private field has only a plain getter
 * and setter, with no checks. So unset numbers read 0 or 0.0 and unset strings read null. The
 * class does not link userRank, userType and vipType to each other. Callers have to read each
 * field on its own.
 */
package cn.mitanor.task.bean;

public class UserInfoBean {

    private int UID;
    /**
     * Raw text; this class never parses it as a date.
     */
    private String VIPEndTime;
    private String cashStatus;//上次提现状态
    private double flushAmount;
    private String headImage;
    private String nickName;
    private String phone;
    private double recommendAmount;
    /**
     * Both rates are stored as given, with no range check. The class never says whether 0.05 or 5
     * means five percent, so check the sender before doing maths with them.
     */
    private double serviceCharge;//服务费率
    /**
     * Stored as a double with no minimum, so a negative amount is kept as is.
     */
    private double topAmount;//推广资格
    private String userRank;
    /**
     * Kept apart from userRank and vipType; setting one never changes the others.
     */
    private String userType;
    private String vipType;
    private double withdrawCharge;//提现手续费率

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public String getVIPEndTime() {
        return VIPEndTime;
    }

    public void setVIPEndTime(String VIPEndTime) {
        this.VIPEndTime = VIPEndTime;
    }

    public double getTopAmount() {
        return topAmount;
    }

    public void setTopAmount(double topAmount) {
        this.topAmount = topAmount;
    }

    public int getUID() {
        return UID;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getCashStatus() {
        return cashStatus;
    }

    public void setCashStatus(String cashStatus) {
        this.cashStatus = cashStatus;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getWithdrawCharge() {
        return withdrawCharge;
    }

    public void setWithdrawCharge(double withdrawCharge) {
        this.withdrawCharge = withdrawCharge;
    }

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

    public double getRecommendAmount() {
        return recommendAmount;
    }

    public void setRecommendAmount(double recommendAmount) {
        this.recommendAmount = recommendAmount;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserRank() {
        return userRank;
    }

    public void setUserRank(String userRank) {
        this.userRank = userRank;
    }

    public double getFlushAmount() {
        return flushAmount;
    }

    public void setFlushAmount(double flushAmount) {
        this.flushAmount = flushAmount;
    }
}
