/*
 * Binds AgencyLevelActivity's view fields by id and routes the back image's clicks to its
 * onViewClicked. The constructor looks up each required view under a root view, casts it and
 * stores it into the activity. unbind reverses this: it nulls the fields and detaches the click
 * listener, and it may run only once.
 */
package cn.mitanor.task.view.activity.main.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

public class AgencyLevelActivity_ViewBinding implements Unbinder {
  private AgencyLevelActivity target;

  private View retrunsView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public AgencyLevelActivity_ViewBinding(AgencyLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgencyLevelActivity_ViewBinding(final AgencyLevelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    // ButterKnife's debouncing listener drops extra taps that arrive while a click is still
    // pending, so one quick double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.integralRecycler = Utils.findRequiredViewAsType(source, R.id.integral_recycler, "field 'integralRecycler'", RecyclerView.class);
    target.activityAgencyLevel = Utils.findRequiredViewAsType(source, R.id.activity_agency_level, "field 'activityAgencyLevel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgencyLevelActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.integralRecycler = null;
    target.activityAgencyLevel = null;

    // Removing the listener stops the retained view from holding a reference to the activity
    // through the anonymous class.
    retrunsView.setOnClickListener(null);
    retrunsView = null;
  }
}
