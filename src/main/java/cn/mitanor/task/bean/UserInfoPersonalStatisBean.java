/*
 * Holds one page of people in list, each with nickName, headImage, both UID and userId, createTime
 * and an attention value. All are strings, so attention is compared as text and createTime is not
 * parsed here.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 关注/粉丝的应答
 */
public class UserInfoPersonalStatisBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String nickName;
        private String headImage;
        private String UID;
        private String createTime;
        private String attention;
        private String userId;

        public String getNickName() {
            return nickName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getUID() {
            return UID;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAttention() {
            return attention;
        }

        public String getUserId() {
            return userId;
        }
    }
}
