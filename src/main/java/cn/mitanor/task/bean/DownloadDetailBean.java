/*
 * Holds one detail step with type, serial, description and picture as text; because serial is
 * text, sorting numerically by it needs parsing.
 */
package cn.mitanor.task.bean;

/**
 * 下载任务详情的应答
 */
public class DownloadDetailBean {

    private String type;
    private String serial;
    private String description;
    private String pic;

    public String getType() {
        return type;
    }

    public String getSerial() {
        return serial;
    }

    public String getDescription() {
        return description;
    }

    public String getPic() {
        return pic;
    }
}
