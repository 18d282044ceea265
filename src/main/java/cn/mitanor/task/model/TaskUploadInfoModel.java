/*
 * Holds one joinId string, the only parameter this request object carries.
 */
package cn.mitanor.task.model;

/**
 * 驿站签到等：上传信息 、标记信息、发表公告的具体任JOB的ID
 */
public class TaskUploadInfoModel {

    String joinId;

    public String getJoinId() {
        return joinId;
    }

    public void setJoinId(String joinId) {
        this.joinId = joinId;
    }
}
