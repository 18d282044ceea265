/*
 * Holds the introduction content as one text field, null until filled.
 */
package cn.mitanor.task.bean;

/**
 * 商会简介的应答
 */
public class ClubIntroduceBean {

    private String content;

    public String getContent() {
        return content;
    }
}
