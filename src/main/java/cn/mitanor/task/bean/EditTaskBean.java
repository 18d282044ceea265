/*
 * Returns an existing task for editing in two parts: the task's own fields in a nested TaskBean,
 * and its steps as a list of ReleaseTaskBean, the same step type used when releasing. Both parts
 * read as null until filled.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 编辑任务的原内容的应答
 */
public class EditTaskBean {

    /**
     * Steps reuse ReleaseTaskBean, whose setters let the caller change each step after it is read
     * back.
     */
    private List<ReleaseTaskBean> procedure;
    private TaskBean task;

    public List<ReleaseTaskBean> getProcedure() {
        return procedure;
    }

    public TaskBean getTask() {
        return task;
    }

    /**
     * All task fields are text, so the total, finished and left counts and the price need parsing
     * before any arithmetic or comparison.
     */
    public static class TaskBean {
        private String duration;
        private String totalNum;
        private String price;
        private String audit;
        private String typeId;
        private String taskName;
        private String description;
        private String again;
        private String mobileType;
        private String title;
        private String finishNum;
        private String leaveNum;
        private String id;

        public String getDuration() {
            return duration;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getPrice() {
            return price;
        }

        public String getAudit() {
            return audit;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getDescription() {
            return description;
        }

        public String getAgain() {
            return again;
        }

        public String getMobileType() {
            return mobileType;
        }

        public String getTitle() {
            return title;
        }

        public String getFinishNum() {
            return finishNum;
        }

        public String getLeaveNum() {
            return leaveNum;
        }

        public String getId() {
            return id;
        }
    }
}
