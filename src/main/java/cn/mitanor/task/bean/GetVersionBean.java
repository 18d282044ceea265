/*
 * Holds the version check result as content, download url and status text, each null until filled.
 */
package cn.mitanor.task.bean;

/**
 * 版本检查的应答
 */
public class GetVersionBean {

    private String content;
    private String url;
    private String status;

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }
}
