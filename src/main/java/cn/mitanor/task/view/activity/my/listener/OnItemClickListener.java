/*
 * Callbacks for a tap on a dialog item and a tap on a list item at a position.
 */
package cn.mitanor.task.view.activity.my.listener;

import android.view.View;

public interface OnItemClickListener {
    void onDialogItemClick(View view);

    void onItemClick(View view, int pos);
}
