/*
 * Holds a single userId string as a request parameter object.
 */
package cn.mitanor.task.model;

public class GetbiddingTimeModel {

    String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
