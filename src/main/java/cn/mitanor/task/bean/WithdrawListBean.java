/*
 * Holds withdrawal records in list. Each ListBean has the amount in money plus cashDeposit,
 * incomeAmount and taskAmount, with name, channelType, type and createTime, all as strings, so
 * sums or formatting need parsing by the caller first.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 提现记录的应答
 */
public class WithdrawListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Amounts are text; adding them as strings concatenates, so "1.5" + "2" gives "1.52", not
         * 3.5.
         */
        private String money;
        private String createTime;
        private String name;
        private String channelType;
        private String cashDeposit;
        private String incomeAmount;
        private String taskAmount;
        private String type;

        public String getMoney() {
            return money;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getName() {
            return name;
        }

        public String getChannelType() {
            return channelType;
        }

        public String getCashDeposit() {
            return cashDeposit;
        }

        public String getIncomeAmount() {
            return incomeAmount;
        }

        public String getTaskAmount() {
            return taskAmount;
        }

        public String getType() {
            return type;
        }
    }
}
