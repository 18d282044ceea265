/*
 * Wraps a list of exchange rules, each a nested ListBean of thirteen text fields read through
 * getters; an unfilled list is null and must be checked before looping.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 兑换规则的应答：每条规则的兑换条件、价格（money1 会员价，money20/21/22 各代理等级价）和报单方式
 */
public class BExchangeRuleBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One rule; every count and price, including the four money fields, is held as text, so
     * choosing a price or comparing amounts needs parsing, and a blank or non-numeric value fails
     * to parse.
     */
    public static class ListBean {
        private String id;
        private String title;
        private String advantage;
        private String minnum;
        private String daynum;
        private String money1;
        private String rise;
        private String num;
        private String money20;
        private String money21;
        private String money22;
        private String reportDetail;
        /**
         * Detail image is a plain string reference, and nothing here checks its form.
         */
        private String detailImage;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAdvantage() {
            return advantage;
        }

        public String getMinnum() {
            return minnum;
        }

        public String getDaynum() {
            return daynum;
        }

        public String getMoney1() {
            return money1;
        }

        public String getRise() {
            return rise;
        }

        public String getNum() {
            return num;
        }

        public String getMoney20() {
            return money20;
        }

        public String getMoney21() {
            return money21;
        }

        public String getMoney22() {
            return money22;
        }

        public String getReportDetail() {
            return reportDetail;
        }

        public String getDetailImage() {
            return detailImage;
        }
    }
}
