/*
 * Any object is tested through toString(), so Integer 0 gives "0" and counts as not empty.
 */
package cn.mitanor.task.view.activity.my.utils;

/**
 * 通用判断
 */
public class AppUtils {

    /**
     * 不是 null、也不是空字符串时为 true
     */
    public static boolean notIsEmpty(Object obj) {
        return obj != null && obj.toString().length() > 0;
    }
}
