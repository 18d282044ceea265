/*
 * Describes one discovery entry by logo, id, name and url text, each null until filled.
 */
package cn.mitanor.task.bean;

/**
 * 发现列表的应答
 */
public class InfoFindBean {

    private String logo;
    private String id;
    private String name;
    private String url;

    public String getLogo() {
        return logo;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
