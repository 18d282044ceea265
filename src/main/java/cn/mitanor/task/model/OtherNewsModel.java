/*
 * Holds city, type and model filters plus paging for the news list; all five are strings that the
 * setters store without parsing or range checks.
 */
package cn.mitanor.task.model;

/**
 * 资讯列表的请求参数
 */
public class OtherNewsModel {

    String cityId, typeId, model, pageNum, pageSize;

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
