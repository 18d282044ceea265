/*
 * Holds a single reportId string as a request parameter object.
 */
package cn.mitanor.task.model;

public class TaskReportDetailModel {

    String reportId;

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }
}
