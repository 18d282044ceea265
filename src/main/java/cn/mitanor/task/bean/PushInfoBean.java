/*
 * Wraps a list of messages, each with create time, content, title and read state as text; the list
 * is null until filled.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 消息列表的应答
 */
public class PushInfoBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String createTime;
        private String content;
        private String title;
        /**
         * Read state is text, so unread checks compare strings.
         */
        private String read;

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getRead() {
            return read;
        }
    }
}
