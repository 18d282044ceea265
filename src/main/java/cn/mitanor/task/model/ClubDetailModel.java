/*
 * Holds a single cityId string as a request parameter object.
 */
package cn.mitanor.task.model;

public class ClubDetailModel {

    String cityId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
