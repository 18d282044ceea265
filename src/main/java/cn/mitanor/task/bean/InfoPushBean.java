/*
 * Describes one message category by name, id, logo, read state and type as text; the read state
 * needs a string comparison, not a boolean test.
 */
package cn.mitanor.task.bean;

/**
 * 消息分类的应答
 */
public class InfoPushBean {

    private String name;
    private String id;
    private String logo;
    private String read;
    private String type;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getRead() {
        return read;
    }

    public String getType() {
        return type;
    }
}
