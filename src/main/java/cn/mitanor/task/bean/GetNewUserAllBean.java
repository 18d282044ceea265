/*
 * Holds the newcomer task page: an intro text, an int receive value and a list of nested TaskBean
 * items. The int reads as 0 when unfilled, so 0 cannot be told apart from absent, while the text
 * and the list read as null.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 新人任务列表的应答
 */
public class GetNewUserAllBean {

    private String content;
    private int receive;
    private List<TaskBean> task;

    public String getContent() {
        return content;
    }

    public int getReceive() {
        return receive;
    }

    public List<TaskBean> getTask() {
        return task;
    }

    /**
     * One task, carrying both an id and a taskId as separate text; money is text and needs
     * parsing.
     */
    public static class TaskBean {
        private String name;
        private String taskId;
        private String status;
        private String icon;
        private String content;
        private String id;
        private String money;
        private String image;

        public String getName() {
            return name;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getStatus() {
            return status;
        }

        public String getIcon() {
            return icon;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getImage() {
            return image;
        }
    }
}
