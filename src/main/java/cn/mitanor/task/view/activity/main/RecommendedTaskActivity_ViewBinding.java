/*
 * Connects RecommendedTaskActivity's annotated fields to views looked up by id in a source view,
 * by default the window's decor view. Clicks on retruns go to onViewClicked through a
 * DebouncingOnClickListener. Each lookup is required and typed, so a missing id or wrong view
 * class fails during construction, with the field name in the message. unbind undoes this by
 * nulling the fields and the click listener, and it may run only once.
 */
package cn.mitanor.task.view.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RecommendedTaskActivity_ViewBinding implements Unbinder {
  private RecommendedTaskActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View retrunsView;

  public RecommendedTaskActivity_ViewBinding(RecommendedTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendedTaskActivity_ViewBinding(final RecommendedTaskActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wushiju2 = Utils.findRequiredViewAsType(source, R.id.wushiju2, "field 'wushiju2'", ImageView.class);
    target.wushujuLinear2 = Utils.findRequiredViewAsType(source, R.id.wushujuLinear2, "field 'wushujuLinear2'", LinearLayout.class);
    target.taskView = Utils.findRequiredViewAsType(source, R.id.task_view, "field 'taskView'", RecyclerView.class);
    target.taskSwipe = Utils.findRequiredViewAsType(source, R.id.task_swipe, "field 'taskSwipe'", TwinklingRefreshLayout.class);
    target.youLinear2 = Utils.findRequiredViewAsType(source, R.id.youLinear2, "field 'youLinear2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendedTaskActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.wushiju2 = null;
    target.wushujuLinear2 = null;
    target.taskView = null;
    target.taskSwipe = null;
    target.youLinear2 = null;

    // Clearing the listener drops its captured reference to target, so the view no longer holds
    // the activity.
    retrunsView.setOnClickListener(null);
    retrunsView = null;
  }
}
