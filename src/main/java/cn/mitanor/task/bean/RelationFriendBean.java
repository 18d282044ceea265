/*
 * Models a friend tree three levels deep: the root user, a list of FriendBeanX friends, and under
 * each of those a list of FriendBean friends. FriendBean carries no list, so the nesting stops
 * there, and every level holds the same name, image and userId text.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 好友关系的应答
 */
public class RelationFriendBean {

    private String nickName;
    private String headImage;
    private String userId;
    private List<FriendBeanX> friend;

    public String getNickName() {
        return nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getUserId() {
        return userId;
    }

    public List<FriendBeanX> getFriend() {
        return friend;
    }

    /**
     * Middle level; its friend list may be null, so walk it only after a check.
     */
    public static class FriendBeanX {
        private String nickName;
        private String headImage;
        private String userId;
        private List<FriendBeanX.FriendBean> friend;

        public String getNickName() {
            return nickName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getUserId() {
            return userId;
        }

        public List<FriendBeanX.FriendBean> getFriend() {
            return friend;
        }

        /**
         * Leaf level: it has no friend list, so recursion over the tree ends here.
         */
        public static class FriendBean {
            private String nickName;
            private String headImage;
            private String userId;

            public String getNickName() {
                return nickName;
            }

            public String getHeadImage() {
                return headImage;
            }

            public String getUserId() {
                return userId;
            }
        }
    }
}
