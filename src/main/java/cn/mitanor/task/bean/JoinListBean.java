/*
 * Wraps a list of join records, each a nested ListBean of fourteen text fields; the list is null
 * until filled and must be checked before looping.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 待审核/已通过/未通过/已完成的应答
 */
public class JoinListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One record, identified by joinId; it pairs the joiner's name, image and UID with the task's
     * price, counts and status, all as text, so numbers need parsing.
     */
    public static class ListBean {
        private String createTime;
        private String nickName;
        private String headImage;
        private String leaveNum;
        private String finishNum;
        private String UID;
        private String cashStatus;
        private String price;
        private String taskName;
        private String userType;
        /**
         * Audit time is separate from create time; both are plain text, and nothing here enforces
         * a format.
         */
        private String audstaTime;
        private String status;
        private String joinId;
        /**
         * Report count is text, so a count check needs parsing and fails on non-numeric input.
         */
        private String reportNum;

        public String getCreateTime() {
            return createTime;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getLeaveNum() {
            return leaveNum;
        }

        public String getFinishNum() {
            return finishNum;
        }

        public String getUID() {
            return UID;
        }

        public String getCashStatus() {
            return cashStatus;
        }

        public String getPrice() {
            return price;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getUserType() {
            return userType;
        }

        public String getAudstaTime() {
            return audstaTime;
        }

        public String getStatus() {
            return status;
        }

        public String getJoinId() {
            return joinId;
        }

        public String getReportNum() {
            return reportNum;
        }
    }
}
