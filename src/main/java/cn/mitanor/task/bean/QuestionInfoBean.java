/*
 * Holds one question group: a title and a list of nested ContentBean title and content pairs; the
 * list is null until filled.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 常见问题的应答
 */
public class QuestionInfoBean {

    private String title;
    private List<ContentBean> content;

    public String getTitle() {
        return title;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
