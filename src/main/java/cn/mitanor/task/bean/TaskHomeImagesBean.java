/*
 * Pairs an image string with a url string; both stay null if unset.
 */
package cn.mitanor.task.bean;

/**
 * 轮播图的应答
 */
public class TaskHomeImagesBean {

    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
