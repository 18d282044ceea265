/*
 * Holds the user's reports in list; each ListBean names a report by id and the reported task by
 * taskId, taskType and title. All fields are strings, including price, createTime and the read
 * flag, so callers parse and compare them as text.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 举报列表的应答
 */
public class TaskReportListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String UID;
        private String headImage;
        private String createTime;
        private String price;
        /**
         * read is a String flag, so checks must compare text (for example with equals) rather than
         * treat it as a boolean.
         */
        private String read;
        private String status;
        private String taskId;
        private String taskType;
        private String title;

        public String getId() {
            return id;
        }

        public String getUID() {
            return UID;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPrice() {
            return price;
        }

        public String getRead() {
            return read;
        }

        public String getStatus() {
            return status;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTaskType() {
            return taskType;
        }

        public String getTitle() {
            return title;
        }
    }
}
