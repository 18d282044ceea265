/*
 * Pairs a list of friends with one summary MapBean; both read as null until filled and need
 * separate checks.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 我邀请的好友、搜索好友的应答
 */
public class MyFriendListBean {

    private List<ListBean> list;
    private MapBean map;

    public List<ListBean> getList() {
        return list;
    }

    public MapBean getMap() {
        return map;
    }

    /**
     * One friend; its field names use underscores for image and name but camel case for
     * createTime, and each getter follows the same spelling.
     */
    public static class ListBean {
        private String head_image;
        private String createTime;
        private String nick_name;
        private String UID;

        public String getHead_image() {
            return head_image;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getUID() {
            return UID;
        }
    }

    /**
     * Summary counts and money are text, so totals need parsing.
     */
    public static class MapBean {
        private String taskNum;
        private String num;
        private String money;

        public String getTaskNum() {
            return taskNum;
        }

        public String getNum() {
            return num;
        }

        public String getMoney() {
            return money;
        }
    }
}
