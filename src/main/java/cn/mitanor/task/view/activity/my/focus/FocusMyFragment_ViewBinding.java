/*
 * Binds FocusMyFragment's five annotated fields to views in the fragment's inflated layout and
 * clears them again on unbind; no click listeners are attached here.
 */
package cn.mitanor.task.view.activity.my.focus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FocusMyFragment_ViewBinding implements Unbinder {
  private FocusMyFragment target;

  /**
   * source is the view inflated in onCreateView; each lookup throws if its id is missing or the
   * view is not of the expected type.
   */
  public FocusMyFragment_ViewBinding(FocusMyFragment target, View source) {
    this.target = target;

    target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
    target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
    target.typeRecyclerview2 = Utils.findRequiredViewAsType(source, R.id.typeRecyclerview2, "field 'typeRecyclerview2'", RecyclerView.class);
    target.membersSwipe = Utils.findRequiredViewAsType(source, R.id.members_swipe, "field 'membersSwipe'", TwinklingRefreshLayout.class);
    target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
  }

  /**
   * Throws on a second call, because target is cleared on the first. Afterwards the fragment's
   * view fields are null, which its list callbacks check before touching the views.
   */
  @Override
  public void unbind() {
    FocusMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wushiju = null;
    target.wushujuLinear = null;
    target.typeRecyclerview2 = null;
    target.membersSwipe = null;
    target.youLinear = null;
  }
}
