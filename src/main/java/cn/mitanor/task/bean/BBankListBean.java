/*
 * Wraps a list of bank items, each a nested ListBean of seven text fields; the outer list is null
 * when unfilled, so callers must check it before iterating.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 积分银行的应答
 */
public class BBankListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One item; its money and minnum are text, so comparing them numerically needs parsing first.
     */
    public static class ListBean {
        private String id;
        private String name;
        private String title;
        private String image;
        private String money;
        private String minnum;
        private String isPass;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getMoney() {
            return money;
        }

        public String getMinnum() {
            return minnum;
        }

        public String getIsPass() {
            return isPass;
        }
    }
}
