/*
 * Carries one report's detail: the report content with its image list, createTime and reply, plus
 * the appeal text and appealImage. image is a List<String> while appealImage is a single String,
 * so the two are read differently.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 举报详情的应答
 */
public class TaskReportDetailBean {

    private String appealImage;
    private String appealContent;
    private List<String> image;
    private String content;
    private String createTime;
    private String reply;

    public String getAppealImage() {
        return appealImage;
    }

    public String getAppealContent() {
        return appealContent;
    }

    public List<String> getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReply() {
        return reply;
    }
}
