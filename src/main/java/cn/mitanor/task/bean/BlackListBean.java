/*
 * Holds a list of blocked users plus a total typed as Object, which accepts any value, such as a
 * number or text, without conversion.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 黑名单的应答
 */
public class BlackListBean {

    private Object total;
    private List<ListBean> list;

    public void setTotal(Object total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One blocked user; the close day, time and description are text, so a day count needs parsing
     * before any arithmetic.
     */
    public static class ListBean {
        private String UID;
        private String nickName;
        private String closeDay;
        private String headImage;
        private String closeTime;
        private String closeDesc;

        public String getUID() {
            return UID;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCloseDay() {
            return closeDay;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getCloseDesc() {
            return closeDesc;
        }
    }
}
