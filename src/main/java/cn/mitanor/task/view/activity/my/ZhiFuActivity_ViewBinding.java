/*
 * Binds ZhiFuActivity's annotated fields to views in its layout and sends clicks on the back and
 * confirm views to onViewClicked; unbind undoes both. The one-argument constructor searches the
 * window's decor view, so it must run after setContentView, as onCreate does.
 * Utils.findRequiredView throws when an id is missing, naming the field from the quoted
 * description.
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

public class ZhiFuActivity_ViewBinding implements Unbinder {
  private ZhiFuActivity target;

  /**
   * Kept so unbind can detach the click listeners from these views.
   */
  private View retrunsView;
  private View withdrawalBtnView;

  public ZhiFuActivity_ViewBinding(ZhiFuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhiFuActivity_ViewBinding(final ZhiFuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // re-enable, so a quick double tap on confirm calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.withdrawalAccountName = Utils.findRequiredViewAsType(source, R.id.withdrawalAccountName, "field 'withdrawalAccountName'", EditText.class);
    target.withdrawalAccount = Utils.findRequiredViewAsType(source, R.id.withdrawalAccount, "field 'withdrawalAccount'", EditText.class);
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
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.moneyLin = Utils.findRequiredViewAsType(source, R.id.moneyLin, "field 'moneyLin'", LinearLayout.class);
    target.moneyRecycler = Utils.findRequiredViewAsType(source, R.id.money_recycler, "field 'moneyRecycler'", RecyclerView.class);
    target.moneyLin1 = Utils.findRequiredViewAsType(source, R.id.moneyLin1, "field 'moneyLin1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZhiFuActivity target = this.target;
    // A second call throws, so the activity may unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.withdrawalAccountName = null;
    target.withdrawalAccount = null;
    target.withdrawalMoneyEdit = null;
    target.withdrawalMoney = null;
    target.withdrawalBtn = null;
    target.withdrawalRules = null;
    target.lin = null;
    target.moneyLin = null;
    target.moneyRecycler = null;
    target.moneyLin1 = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners after unbind.
    retrunsView.setOnClickListener(null);
    retrunsView = null;
    withdrawalBtnView.setOnClickListener(null);
    withdrawalBtnView = null;
  }
}
