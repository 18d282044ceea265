/*
 * Holds a single id string as a request parameter object.
 */
package cn.mitanor.task.model;

public class PushReadModel {

    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
