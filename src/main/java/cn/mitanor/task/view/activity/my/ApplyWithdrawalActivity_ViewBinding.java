package cn.mitanor.task.view.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

/**
 * Binds ApplyWithdrawalActivity's fields to activity_apply_withdrawal; back, the history row, the
 * two channel boxes and the submit button all click through to onViewClicked.
 */
public class ApplyWithdrawalActivity_ViewBinding implements Unbinder {
  private ApplyWithdrawalActivity target;

  private View retrunsView;
  private View applyListView;
  private View checkZFBView;
  private View checkWXView;
  private View applyButtonView;

  public ApplyWithdrawalActivity_ViewBinding(ApplyWithdrawalActivity target) {
    // Uses the decor view, so call it only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyWithdrawalActivity_ViewBinding(final ApplyWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // One listener instance serves all five clickable views. Each click still arrives with its own
    // view, so onViewClicked has to branch on it.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    view.setOnClickListener(click);
    target.accountMoney = Utils.findRequiredViewAsType(source, R.id.accountMoney, "field 'accountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.applyList, "field 'applyList' and method 'onViewClicked'");
    target.applyList = Utils.castView(view, R.id.applyList, "field 'applyList'", LinearLayout.class);
    applyListView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.checkZFB, "field 'checkZFB' and method 'onViewClicked'");
    // A CheckBox toggles its own checked state before its click listener runs, so onViewClicked
    // already sees the new state of checkZFB or checkWX.
    target.checkZFB = Utils.castView(view, R.id.checkZFB, "field 'checkZFB'", CheckBox.class);
    checkZFBView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.checkWX, "field 'checkWX' and method 'onViewClicked'");
    target.checkWX = Utils.castView(view, R.id.checkWX, "field 'checkWX'", CheckBox.class);
    checkWXView = view;
    view.setOnClickListener(click);
    target.applyMoney = Utils.findRequiredViewAsType(source, R.id.applyMoney, "field 'applyMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.applyButton, "field 'applyButton' and method 'onViewClicked'");
    target.applyButton = Utils.castView(view, R.id.applyButton, "field 'applyButton'", Button.class);
    applyButtonView = view;
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    ApplyWithdrawalActivity target = this.target;
    // A second unbind throws. Target is cleared before any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.accountMoney = null;
    target.applyList = null;
    target.checkZFB = null;
    target.checkWX = null;
    target.applyMoney = null;
    target.applyButton = null;

    // The shared listener is removed from each view separately. The views kept are exactly the
    // five that received it.
    retrunsView.setOnClickListener(null);
    retrunsView = null;
    applyListView.setOnClickListener(null);
    applyListView = null;
    checkZFBView.setOnClickListener(null);
    checkZFBView = null;
    checkWXView.setOnClickListener(null);
    checkWXView = null;
    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
  }
}
