/*
 * Describes one home-page entry by name, image, link, id and status as text; with no setters or
 * constructor, values come only from direct writes to the private fields.
 */
package cn.mitanor.task.bean;

/**
 * 首页功能入口的应答
 */
public class ApplyListBean {

    private String name;
    private String img_url;
    private String url;
    private String id;
    private String status;

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
