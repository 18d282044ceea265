/*
 * Shows short or long toasts, catching and logging any exception instead of letting it reach the
 * caller, such as one from a call on a thread without a looper.
 */
package cn.mitanor.task.view.web.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    public static void showShort(Context context, String message) {
        try {
            // Null or empty messages show nothing.
            if (TextUtils.isEmpty(message))
                return;
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLong(Context context, String message) {
        try {
            if (TextUtils.isEmpty(message))
                return;
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other two methods, this one has no empty-message check; it places the toast by
     * gravity with zero x and y offsets.
     */
    public static void showShort(Context context, String message, int gravity) {
        try {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.setGravity(gravity, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
