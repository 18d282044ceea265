/*
 * Callbacks a view implements to receive item clicks, long clicks and check changes, each with the
 * item's position.
 */
package cn.mitanor.task.view.fragment.base.base;

import android.view.View;
import android.widget.CompoundButton;

public interface MvpView {
     void onItemClick(View view, int position);

     void onItemLongClick(View view, int position);

     void onCheckedChanged(CompoundButton buttonView,boolean isChecked,int position);
}
