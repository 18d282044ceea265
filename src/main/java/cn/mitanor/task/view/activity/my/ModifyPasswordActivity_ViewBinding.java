/*
 * Connects ModifyPasswordActivity's annotated fields to views in its layout and sends clicks on
 * retruns, getCode, login_btn and register_graphic_button to onViewClicked. The constructor looks
 * up each view once and writes the activity's fields directly, so those fields cannot be private.
 * unbind undoes that by nulling the fields and removing the four listeners. After unbind has run,
 * the object cannot be used again.
 */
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

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private ModifyPasswordActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View retrunsView;

  private View getCodeView;

  private View loginBtnView;

  private View registerGraphicButtonView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error containing this description when the id is not in the
    // layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need only a lookup and cast in one step.
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwrodEdit = Utils.findRequiredViewAsType(source, R.id.passwrod_edit, "field 'passwrodEdit'", EditText.class);
    target.confirmPasswrodEdit = Utils.findRequiredViewAsType(source, R.id.confirmPasswrod_edit, "field 'confirmPasswrodEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerGraphicCode = Utils.findRequiredViewAsType(source, R.id.register_graphic_code, "field 'registerGraphicCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_graphic_button, "field 'registerGraphicButton' and method 'onViewClicked'");
    target.registerGraphicButton = Utils.castView(view, R.id.register_graphic_button, "field 'registerGraphicButton'", ImageView.class);
    registerGraphicButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // target is nulled right after this check, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.accountEdit = null;
    target.codeEdit = null;
    target.getCode = null;
    target.passwrodEdit = null;
    target.confirmPasswrodEdit = null;
    target.loginBtn = null;
    target.registerGraphicCode = null;
    target.registerGraphicButton = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    retrunsView.setOnClickListener(null);
    retrunsView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    registerGraphicButtonView.setOnClickListener(null);
    registerGraphicButtonView = null;
  }
}
