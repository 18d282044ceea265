/*
 * Holds a single joinId string as a request parameter object.
 */
package cn.mitanor.task.model;

public class JoinCancelModel {

    String joinId;

    public String getJoinId() {
        return joinId;
    }

    public void setJoinId(String joinId) {
        this.joinId = joinId;
    }
}
