/*
 * Carries the single newsId parameter that AddReadPersenter sends with its post request.
 */
package cn.mitanor.task.model;

/**
 * 阅读新闻
 */
public class AddReadModel {

    String newsId;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
}
