/*
 * Connects DownloadMoneyActivity's @BindView fields and its onViewClicked handler to the views of
 * its layout. The one-argument constructor looks up views under the window's decor view. The
 * two-argument constructor fills each field and gives retruns and the root layout click listeners
 * that forward to onViewClicked. unbind reverses this and may be called only once.
 */
package cn.mitanor.task.view.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class DownloadMoneyActivity_ViewBinding implements Unbinder {
  private DownloadMoneyActivity target;

  /**
   * Kept so unbind can remove the click listeners it set, because by then the target's fields have
   * already been set to null.
   */
  private View retrunsView;
  private View activityDownloadMoneyView;

  @UiThread
  public DownloadMoneyActivity_ViewBinding(DownloadMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadMoneyActivity_ViewBinding(final DownloadMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.titleMsg = Utils.findRequiredViewAsType(source, R.id.titleMsg, "field 'titleMsg'", TextView.class);
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released, guarding against duplicate onViewClicked calls from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
    target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
    target.moneyListRecycler = Utils.findRequiredViewAsType(source, R.id.moneyList_recycler, "field 'moneyListRecycler'", RecyclerView.class);
    target.moneyListSwipe = Utils.findRequiredViewAsType(source, R.id.moneyList_swipe, "field 'moneyListSwipe'", TwinklingRefreshLayout.class);
    target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_download_money, "field 'activityDownloadMoney' and method 'onViewClicked'");
    target.activityDownloadMoney = Utils.castView(view, R.id.activity_download_money, "field 'activityDownloadMoney'", LinearLayout.class);
    activityDownloadMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownloadMoneyActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMsg = null;
    target.retruns = null;
    target.wushiju = null;
    target.wushujuLinear = null;
    target.moneyListRecycler = null;
    target.moneyListSwipe = null;
    target.youLinear = null;
    target.activityDownloadMoney = null;

    // Listeners are removed so these views no longer call back into the finished activity.
    retrunsView.setOnClickListener(null);
    retrunsView = null;
    activityDownloadMoneyView.setOnClickListener(null);
    activityDownloadMoneyView = null;
  }
}
