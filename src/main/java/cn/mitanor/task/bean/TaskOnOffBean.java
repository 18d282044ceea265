/*
 * Holds a single isHidden string; values other than YES or NO are not rejected.
 */
package cn.mitanor.task.bean;

public class TaskOnOffBean {
    String isHidden;//YES隐藏NO显示

    public String getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }
}
