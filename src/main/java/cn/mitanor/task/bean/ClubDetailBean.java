/*
 * Holds one category's name, id and picture as text, each null until filled.
 */
package cn.mitanor.task.bean;

/**
 * 商会分类的应答
 */
public class ClubDetailBean {

    private String name;
    private String id;
    private String pic;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }
}
