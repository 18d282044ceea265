/*
 * Shows a short toast with the given message.
 */
package cn.mitanor.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司
 */
public class T {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
