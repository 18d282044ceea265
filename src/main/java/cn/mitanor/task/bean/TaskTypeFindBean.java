/*
 * Describes one task type by id and typeName, with money and number kept as strings that the
 * caller must parse.
 */
package cn.mitanor.task.bean;

/**
 * 任务类型的应答
 */
public class TaskTypeFindBean {

    private String typeName;
    private String id;
    private String money;
    private String number;

    public String getTypeName() {
        return typeName;
    }

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getNumber() {
        return number;
    }
}
