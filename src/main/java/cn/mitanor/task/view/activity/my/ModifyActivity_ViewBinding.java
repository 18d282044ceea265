package cn.mitanor.task.view.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

/** ModifyActivity's views and clicks (onViewClicked), bound by hand in the form ButterKnife generates. */
public class ModifyActivity_ViewBinding implements Unbinder {
  private ModifyActivity target;

  private View register_graphic_buttonView;

  private View retrunsView;

  private View getCodeView;

  private View btnView;

  public ModifyActivity_ViewBinding(ModifyActivity target) {
    // Uses the decor view, so it only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyActivity_ViewBinding(final ModifyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is independent, but a missing id aborts the constructor at that point. Fields
    // assigned before it stay set, and later ones stay null.
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    target.registerGraphicCode = Utils.findRequiredViewAsType(source, R.id.register_graphic_code, "field 'registerGraphicCode'", EditText.class);
    // The field name registerGraphicButton differs from the id register_graphic_button. The quoted
    // string only feeds the exception message.
    view = Utils.findRequiredView(source, R.id.register_graphic_button, "field 'registerGraphicButton' and method 'onViewClicked'");
    target.registerGraphicButton = Utils.castView(view, R.id.register_graphic_button, "field 'registerGraphicButton'", ImageView.class);
    register_graphic_buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyActivity target = this.target;
    // A second unbind throws. Target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountEdit = null;
    target.codeEdit = null;
    target.registerGraphicCode = null;
    target.registerGraphicButton = null;
    target.getCode = null;
    target.btn = null;
    target.retruns = null;

    // Listeners are cleared in a different order than they were set. Each one is independent, so
    // the order has no effect.
    register_graphic_buttonView.setOnClickListener(null);
    register_graphic_buttonView = null;
    retrunsView.setOnClickListener(null);
    retrunsView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
