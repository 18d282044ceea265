/*
 * Binds WithdrawActivity's four clickable views from a source view into its fields and gives each
 * a debounced listener forwarding to onViewClicked. The one-argument constructor searches the
 * window's decor view, so the layout must already be set; unbind nulls the fields, removes the
 * listeners and may run only once.
 */
package cn.mitanor.task.view.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

/**
 * Binds WithdrawActivity's back button and its three balance rows to activity_withdraw; each
 * click goes to onViewClicked.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings are already cleared.
   */
  private WithdrawActivity target;

  /**
   * Kept separately so unbind can still remove listeners after the activity's fields have been
   * nulled.
   */
  private View retrunsView;
  private View bondLinView;
  private View taskAmountLinView;
  private View incomeDividendsLinView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes the required lookups throw
   * IllegalStateException with the field named from the description string.
   */
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each handler passes the clicked view on unchanged, so onViewClicked must branch on its
        // id to tell the four rows apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bondLin, "field 'bondLin' and method 'onViewClicked'");
    target.bondLin = Utils.castView(view, R.id.bondLin, "field 'bondLin'", LinearLayout.class);
    bondLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.taskAmountLin, "field 'taskAmountLin' and method 'onViewClicked'");
    target.taskAmountLin = Utils.castView(view, R.id.taskAmountLin, "field 'taskAmountLin'", LinearLayout.class);
    taskAmountLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.incomeDividendsLin, "field 'incomeDividendsLin' and method 'onViewClicked'");
    target.incomeDividendsLin = Utils.castView(view, R.id.incomeDividendsLin, "field 'incomeDividendsLin'", LinearLayout.class);
    incomeDividendsLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Besides nulling the fields, the listeners are removed so views that outlive the activity no
   * longer hold target through the anonymous handlers; a second call throws because target was
   * nulled on the first.
   */
  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.bondLin = null;
    target.taskAmountLin = null;
    target.incomeDividendsLin = null;

    retrunsView.setOnClickListener(null);
    retrunsView = null;
    bondLinView.setOnClickListener(null);
    bondLinView = null;
    taskAmountLinView.setOnClickListener(null);
    taskAmountLinView = null;
    incomeDividendsLinView.setOnClickListener(null);
    incomeDividendsLinView = null;
  }
}
