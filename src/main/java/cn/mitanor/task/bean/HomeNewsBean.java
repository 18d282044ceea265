/*
 * Wraps a list of news items, each a nested ListBean of one int flag and ten text fields; the list
 * is null until filled and should be checked before iterating.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 资讯列表的应答
 */
public class HomeNewsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Flag is an int that defaults to 0, so an unset flag reads the same as a flag of 0.
         */
        private int flag;
        private String title;
        private String id;
        private String pic;
        private String cityId;
        private String createTime;
        private String content;
        private String typeId;
        private String num;
        private String model;
        /**
         * Skip is text with no values defined here, so callers decide how to act on it.
         */
        private String skip;

        public int getFlag() {
            return flag;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getNum() {
            return num;
        }

        public String getModel() {
            return model;
        }

        public String getSkip() {
            return skip;
        }
    }
}
