/*
 * Holds the user's own published tasks in list. Each ListBean adds owner-side figures such as
 * hits, pending, createTime and status to the usual title, price and counters. Every field is a
 * String, so numeric and date handling falls to the caller.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 我发布的任务的应答
 */
public class TaskMyListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String taskId;
        /**
         * status is raw text; its meaning comes from the reply and is not checked here.
         */
        private String status;
        private String content;
        private String createTime;
        private String finishNum;
        private String hits;
        private String leaveNum;
        /**
         * pending is a string count; like the other counters it must be parsed, since text
         * comparison misorders values ("9" after "10").
         */
        private String pending;
        private String price;
        private String recommend;
        private String taskName;
        private String taskType;
        private String title;
        private String top;

        public String getTaskId() {
            return taskId;
        }

        public String getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFinishNum() {
            return finishNum;
        }

        public String getHits() {
            return hits;
        }

        public String getLeaveNum() {
            return leaveNum;
        }

        public String getPending() {
            return pending;
        }

        public String getPrice() {
            return price;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskType() {
            return taskType;
        }

        public String getTitle() {
            return title;
        }

        public String getTop() {
            return top;
        }
    }
}
