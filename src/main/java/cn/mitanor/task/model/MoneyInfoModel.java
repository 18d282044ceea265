/*
 * Holds one userId string; the field is declared after its accessors.
 */
package cn.mitanor.task.model;

public class MoneyInfoModel {

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    String userId;

}
