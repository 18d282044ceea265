/*
 * Request parameter holder for AcquireUrlPersenter, which fills all four string fields through the
 * setters before handing the object to HttpHelper.
 */
package cn.mitanor.task.model;

public class AcquireUrlModel {

    String userId,ptype,deviceid;
    /**
     * Unlike the other three fields, this one is public, so it can also be set directly without
     * the setter.
     */
    public  String androidosv;

    public String getUserId() {
        return userId;
    }

    public String getAndroidosv() {
        return androidosv;
    }

    public void setAndroidosv(String androidosv) {
        this.androidosv = androidosv;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }
}
