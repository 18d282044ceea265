/*
 * Holds one cityId string, with the same shape as ClubDetailModel.
 */
package cn.mitanor.task.model;

public class ClubIntroduceModel {

    String cityId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
