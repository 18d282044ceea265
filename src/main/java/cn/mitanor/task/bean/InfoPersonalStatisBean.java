/*
 * Wraps a list of task entries for a personal page, each a nested ListBean of thirteen text fields
 * that combine publisher details with task details; the list is null until filled.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 个人主页的任务的应答
 */
public class InfoPersonalStatisBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One entry; leave and finish counts, price, top and recommend are all text, so comparisons,
     * sums or flag checks need parsing or string comparison, and any absent field reads as null.
     */
    public static class ListBean {
        private String nickName;
        private String headImage;
        private String leaveNum;
        private String recommend;
        private String finishNum;
        private String top;
        private String cashStatus;
        private String price;
        private String taskName;
        /**
         * User type is text kept alongside the task type, and nothing here ties their values
         * together.
         */
        private String userType;
        private String taskId;
        private String taskType;
        private String title;

        public String getNickName() {
            return nickName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getLeaveNum() {
            return leaveNum;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getFinishNum() {
            return finishNum;
        }

        public String getTop() {
            return top;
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
