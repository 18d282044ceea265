/*
 * Connects WeiXinActivity to its layout: the constructor looks up each bound view in the source
 * view, casts it to the field's type and assigns it, and gives the three clickable views a
 * debouncing listener that forwards to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as the source. unbind nulls the fields and removes the listeners so
 * nothing here keeps the activity's views, and it may run only once.
 */
package cn.mitanor.task.view.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;
import cn.mitanor.utils.CircleImageView;

public class WeiXinActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private WeiXinActivity target;

  /**
   * Kept apart from the target's fields so unbind can still detach the click listeners after those
   * fields are nulled.
   */
  private View retrunsView;
  private View withdrawalBtnView;
  private View awitchAccountButView;

  public WeiXinActivity_ViewBinding(WeiXinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeiXinActivity_ViewBinding(final WeiXinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not in the view tree, so
    // every id bound here must exist in the layout the activity sets.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    // DebouncingOnClickListener ignores clicks that follow one another in quick succession, which
    // keeps a double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.withdrawalHead = Utils.findRequiredViewAsType(source, R.id.withdrawalHead, "field 'withdrawalHead'", CircleImageView.class);
    target.withdrawalName = Utils.findRequiredViewAsType(source, R.id.withdrawalName, "field 'withdrawalName'", TextView.class);
    target.withdrawalMoneyEdit = Utils.findRequiredViewAsType(source, R.id.withdrawalMoneyEdit, "field 'withdrawalMoneyEdit'", EditText.class);
    target.withdrawalMoney = Utils.findRequiredViewAsType(source, R.id.withdrawalMoney, "field 'withdrawalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdrawalBtn, "field 'withdrawalBtn' and method 'onViewClicked'");
    target.withdrawalBtn = Utils.castView(view, R.id.withdrawalBtn, "field 'withdrawalBtn'", Button.class);
    withdrawalBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.withdrawalRules = Utils.findRequiredViewAsType(source, R.id.withdrawalRules, "field 'withdrawalRules'", TextView.class);
    view = Utils.findRequiredView(source, R.id.awitchAccountBut, "field 'awitchAccountBut' and method 'onViewClicked'");
    target.awitchAccountBut = Utils.castView(view, R.id.awitchAccountBut, "field 'awitchAccountBut'", TextView.class);
    awitchAccountButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.moneyLin = Utils.findRequiredViewAsType(source, R.id.moneyLin, "field 'moneyLin'", LinearLayout.class);
    // The layout id money_recycler differs from the field name moneyRecycler; the description
    // string names the field.
    target.moneyRecycler = Utils.findRequiredViewAsType(source, R.id.money_recycler, "field 'moneyRecycler'", RecyclerView.class);
    target.moneyLin1 = Utils.findRequiredViewAsType(source, R.id.moneyLin1, "field 'moneyLin1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WeiXinActivity target = this.target;
    // A second call throws here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.withdrawalHead = null;
    target.withdrawalName = null;
    target.withdrawalMoneyEdit = null;
    target.withdrawalMoney = null;
    target.withdrawalBtn = null;
    target.withdrawalRules = null;
    target.awitchAccountBut = null;
    target.lin = null;
    target.moneyLin = null;
    target.moneyRecycler = null;
    target.moneyLin1 = null;

    // Listeners are detached through the saved views because target.retruns and the other fields
    // were nulled just above.
    retrunsView.setOnClickListener(null);
    retrunsView = null;
    withdrawalBtnView.setOnClickListener(null);
    withdrawalBtnView = null;
    awitchAccountButView.setOnClickListener(null);
    awitchAccountButView = null;
  }
}
