/*
 * Holds one rolling message's name and time as text, null until filled.
 */
package cn.mitanor.task.bean;

/**
 * 滚动消息的应答
 */
public class HomeRollBean {

    private String name;
    private String time;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }
}
