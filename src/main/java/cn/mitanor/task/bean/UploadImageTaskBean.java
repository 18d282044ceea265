/*
 * Holds the upload reply as a list of strings in info, null if absent.
 */
package cn.mitanor.task.bean;

import java.util.List;

/**
 * 图片上传（/task/upload/image）的应答
 */
public class UploadImageTaskBean {

    private List<String> info;

    public List<String> getInfo() {
        return info;
    }
}
