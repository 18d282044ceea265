/*
 * Keeps a process-wide stack of AppCompatActivity instances in a static field, reached through a
 * lazily created singleton. Activities are pushed with add, the top is read with current, and
 * finish or remove take one out. finishAllActivity finishes every recorded activity and sets the
 * stack to null, after which add creates a new one.
 */
package cn.mitanor.task.view.manager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Stack;

/**
 * 功能：管理Activity
 */
public class ActivityManager {
    /**
     * Static and shared by every caller; it can be null after finishAllActivity, which is why each
     * method checks it.
     */
    private static Stack<AppCompatActivity> activityStack;
    private static ActivityManager manager = null;

    private ActivityManager() {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
    }

    /**
     * 单例模式
     */
    public static ActivityManager getActivityManager() {
        // Created on first call; the constructor only creates the stack when none exists.
        if (manager == null) {
            manager = new ActivityManager();
        }
        return manager;
    }

    /**
     * 添加Activity到栈中
     */
    public void add(AppCompatActivity activity) {
        // Needed because finishAllActivity nulls the stack while the singleton lives on.
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 获取当前Activity（栈顶Activity）
     */
    public AppCompatActivity current() {
        AppCompatActivity activity = null;
        // Returns null if finishAllActivity has run and nothing has been added
        // since.
        int i = activityStack == null ? 0 : activityStack.size();
        if (i > 0) {
            activity = activityStack.lastElement();
        }
        return activity;
    }

    /**
     * 结束指定的Activity
     */
    public void finish(AppCompatActivity activity) {
        if (activityStack != null && activity != null && activityStack.size() >= 1) {
            // Stack.remove drops only the first equal entry; the activity is finished even if it
            // was not in the stack, as long as the stack is non-empty.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 从栈中移除指定的Activity
     */
    public void remove(AppCompatActivity activity) {
        if (activityStack != null && activity != null && activityStack.size() >= 1) {
            // Unlike finish, this only forgets the activity and leaves it running.
            activityStack.remove(activity);
        }
    }

    /**
     * 应用退出，结束所有的Activity
     */
    public void exit() {
        finishAllActivity();
    }

    /**
     * 结束所有的Activity
     */
    public void finishAllActivity() {
        if (activityStack != null && activityStack.size() > 0) {
            try {
                // Null entries are skipped; the stack is cleared only after every finish call has
                // returned.
                for (int i = 0, size = activityStack.size(); i < size; i++) {
                    if (null != activityStack.get(i)) {
                        activityStack.get(i).finish();
                    }
                }
                activityStack.clear();
                activityStack = null;
            } catch (Exception e) {
                // If a finish call throws, the remaining activities are not finished, but the
                // stack is still cleared and dropped.
                try {
                    activityStack.clear();
                    activityStack = null;
                } catch (Exception ex) {

                }
            }
        }
    }
}
