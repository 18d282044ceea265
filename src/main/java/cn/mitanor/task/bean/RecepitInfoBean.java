/*
 * Holds one nested receipt account object and a rule text; the account is null until filled, so
 * its getters can only be called after a null check.
 */
package cn.mitanor.task.bean;

/**
 * 收款账户与规则的应答
 */
public class RecepitInfoBean {

    private UserReceiptBean userReceipt;
    private String rule;

    public UserReceiptBean getUserReceipt() {
        return userReceipt;
    }

    public String getRule() {
        return rule;
    }

    /**
     * Account and name sit beside openId, nick name and image, all text, and any of them may be
     * null.
     */
    public static class UserReceiptBean {
        private String account;
        private String name;
        private String openId;
        private String nickName;
        private String headImage;

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public String getOpenId() {
            return openId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImage() {
            return headImage;
        }
    }
}
