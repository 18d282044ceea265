/*
 * Wraps a list of report records, each a nested ListBean of six text fields; the list is null
 * until filled and must be checked before iterating.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 报单记录的应答
 */
public class GetUserReportBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String status;
        /**
         * Reason sits beside status as free text, and nothing here enforces a link between them.
         */
        private String reason;
        private String time;
        private String money;
        private String num;

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }

        public String getTime() {
            return time;
        }

        public String getMoney() {
            return money;
        }

        public String getNum() {
            return num;
        }
    }
}
