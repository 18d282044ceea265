/*
 * Holds the list of tasks the user has joined, each ListBean one joining with its own joinId plus
 * the taskId it belongs to. All item fields are strings, including price, reportNum and the time
 * stamps, so any parsing or date handling happens in the caller.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 我参与的任务的应答
 */
public class TaskJoinListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String joinId;
        private String taskId;
        /**
         * Upper-case field name; the getter keeps it as getUID.
         */
        private String UID;
        private String headImage;
        private String title;
        private String price;
        private String status;
        private String reportNum;
        private String description;
        private String url;
        /**
         * startTime, endTime, auditTime, audendTime and time are all raw strings; their format is
         * whatever the reply sends, and none is parsed here.
         */
        private String startTime;
        private String endTime;
        private String auditTime;
        private String audendTime;
        private String time;

        public String getJoinId() {
            return joinId;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getUID() {
            return UID;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }

        public String getReportNum() {
            return reportNum;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getAudendTime() {
            return audendTime;
        }

        public String getTime() {
            return time;
        }
    }
}
