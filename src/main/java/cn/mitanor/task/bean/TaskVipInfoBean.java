/*
 * Carries the membership offer as two lists: plans in list and a rights comparison table in
 * rights. Every inner field is a String with only a getter; an absent list stays null, not empty,
 * so callers check before iterating.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 会员套餐的应答
 */
public class TaskVipInfoBean {

    /**
     * 套餐；id 是下单（taskVipOrder）的 type：1 月卡，2 年卡
     */
    private List<ListBean> list;
    /**
     * 会员权益，一行一项：name 权益，user 普通用户的，vipUser 会员的
     */
    private List<RightsBean> rights;

    public List<ListBean> getList() {
        return list;
    }

    public List<RightsBean> getRights() {
        return rights;
    }

    public static class ListBean {
        private String id;
        private String name;
        /**
         * Price is text; turning it into a number is left to the caller.
         */
        private String price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class RightsBean {
        private String name;
        private String user;
        private String vipUser;

        public String getName() {
            return name;
        }

        public String getUser() {
            return user;
        }

        public String getVipUser() {
            return vipUser;
        }
    }
}
