/*
 * Binds the views of DetailedActivity for ButterKnife: the constructor looks up each bound id in
 * the source view, stores the view in the matching field of the activity and routes clicks on
 * retruns to onViewClicked. unbind undoes all of this and may run only once per binding. The
 * activity fields are written directly from here, so they must not be private.
 */
package cn.mitanor.task.view.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class DetailedActivity_ViewBinding implements Unbinder {
  private DetailedActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's field has been nulled.
   */
  private View retrunsView;

  public DetailedActivity_ViewBinding(DetailedActivity target) {
    // With no source given, views are searched from the activity window's decor view, so
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public DetailedActivity_ViewBinding(final DetailedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
    target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
    target.detailedRecycler = Utils.findRequiredViewAsType(source, R.id.detailed_recycler, "field 'detailedRecycler'", RecyclerView.class);
    target.detailedSwipe = Utils.findRequiredViewAsType(source, R.id.detailed_swipe, "field 'detailedSwipe'", TwinklingRefreshLayout.class);
    target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailedActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.wushiju = null;
    target.wushujuLinear = null;
    target.detailedRecycler = null;
    target.detailedSwipe = null;
    target.youLinear = null;

    retrunsView.setOnClickListener(null);
    retrunsView = null;
  }
}
