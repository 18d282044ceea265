/*
 * Holds a list of daily earning items plus an int task count; the count reads as 0 when not
 * filled, so an absent count and a zero count look the same.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 每日赚钱的应答
 */
public class EveryDayListBean {

    private List<ListBean> list;
    private int taskNum;

    public List<ListBean> getList() {
        return list;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public static class ListBean {
        /**
         * Number is an int that defaults to 0, while the other item fields are text and read as
         * null when absent.
         */
        private int number;
        private String name;
        private String sort;
        private String id;
        private String status;
        private String money;

        public int getNumber() {
            return number;
        }

        public String getName() {
            return name;
        }

        public String getSort() {
            return sort;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getMoney() {
            return money;
        }
    }
}
