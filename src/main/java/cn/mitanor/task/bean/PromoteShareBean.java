/*
 * Holds share detail, title and url text for promotion, each null until filled.
 */
package cn.mitanor.task.bean;

/**
 * 推广分享内容的应答
 */
public class PromoteShareBean {

    private String detail;
    private String title;
    private String url;

    public String getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
