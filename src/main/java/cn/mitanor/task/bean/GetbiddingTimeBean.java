/*
 * Holds a bidding slot's id and type plus two nested AdvertiseBean entries of the same shape,
 * named advertise and advertises; either may be null when not filled, so each needs its own check.
 */
package cn.mitanor.task.bean;

/**
 * 竞价时间的应答
 */
public class GetbiddingTimeBean {

    private String id;
    private String type;
    private AdvertiseBean advertise;
    private AdvertiseBean advertises;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public AdvertiseBean getAdvertise() {
        return advertise;
    }

    public AdvertiseBean getAdvertises() {
        return advertises;
    }

    public static class AdvertiseBean {
        private String groupId;
        private String taskId;
        private String title;
        private String typeName;
        private String taskName;
        /**
         * Unlike the text amounts in the other bid entries, this is a double that reads as 0.0
         * when absent, so zero and missing look alike.
         */
        private double totalAmount;
        private String ranking;
        private String time;

        public String getGroupId() {
            return groupId;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getTaskName() {
            return taskName;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public String getRanking() {
            return ranking;
        }

        public String getTime() {
            return time;
        }
    }
}
