/*
 * Wraps a list of income rows, each a name, money and time as text; the list is null until filled,
 * and money needs parsing for sums.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 收入明细的应答
 */
public class IncomeUserBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String money;
        private String time;

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getTime() {
            return time;
        }
    }
}
