/*
 * Holds one choosed flag, settable but with no getter here.
 */
package cn.mitanor.task.bean;

/**
 * 发布页任务类型的选择项
 */
public class ShoppingCartBean {

    private boolean choosed;

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
