/*
 * Wraps a ranking list whose items carry two text fields, two ints and a text userId; the list is
 * null until filled.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 排行榜的应答
 */
public class InfoTopSpotBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String nickName;
        private String headImage;
        /**
         * Both ints default to 0, so a missing UID or number reads as 0.
         */
        private int UID;
        private int number;
        private String userId;

        public String getNickName() {
            return nickName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public int getUID() {
            return UID;
        }

        public int getNumber() {
            return number;
        }

        public String getUserId() {
            return userId;
        }
    }
}
