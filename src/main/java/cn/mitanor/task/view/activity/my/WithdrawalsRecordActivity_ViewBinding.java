/*
 * Binds the views and the back-click handler of WithdrawalsRecordActivity: the constructor looks
 * up each field's view by id under a root view, casts it to the field's type and stores it on the
 * activity, and unbind releases them again. The constructor must run before unbind, which may be
 * called only once.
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

public class WithdrawalsRecordActivity_ViewBinding implements Unbinder {
  private WithdrawalsRecordActivity target;

  private View viewRetruns;

  /**
   * Uses the window's decor view as the root, so views are searched across the whole activity
   * layout.
   */
  public WithdrawalsRecordActivity_ViewBinding(WithdrawalsRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalsRecordActivity_ViewBinding(final WithdrawalsRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent; the view is also
    // kept in viewRetruns so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    viewRetruns = view;
    // The debouncing listener forwards clicks to onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
    target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
    target.recordRecycler = Utils.findRequiredViewAsType(source, R.id.record_recycler, "field 'recordRecycler'", RecyclerView.class);
    target.recordSwipe = Utils.findRequiredViewAsType(source, R.id.record_swipe, "field 'recordSwipe'", TwinklingRefreshLayout.class);
    target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
    target.activityWithdrawalsRecord = Utils.findRequiredViewAsType(source, R.id.activity_withdrawals_record, "field 'activityWithdrawalsRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalsRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.wushiju = null;
    target.wushujuLinear = null;
    target.recordRecycler = null;
    target.recordSwipe = null;
    target.youLinear = null;
    target.activityWithdrawalsRecord = null;

    viewRetruns.setOnClickListener(null);
    viewRetruns = null;
  }
}
