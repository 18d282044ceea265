/*
 * Connects RegisterActivity's annotated view fields and its click handler to the views of a
 * layout, the ButterKnife way. The constructor looks up each required id under the source view,
 * casts it to the field's type and stores it in the activity. The six clickable views also get a
 * DebouncingOnClickListener that forwards to onViewClicked, and they are kept here. unbind undoes
 * all of it: it clears the activity's view fields, detaches those listeners and drops its own
 * references, and it may run only once.
 */
package cn.mitanor.task.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private RegisterActivity target;

  /**
   * Kept only so that unbind can detach the listeners.
   */
  private View retrunsView;
  private View getCodeView;
  private View loginBtnView;
  private View checkView;
  private View userAgreementView;
  private View registerGraphicButtonView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, and the description string is used in that error message.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly, then
    // passes the clicked view on to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are found and cast in one step, and get no listener.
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
    target.confirmCodeEdit = Utils.findRequiredViewAsType(source, R.id.confirmCode_edit, "field 'confirmCodeEdit'", EditText.class);
    target.getConfirmCode = Utils.findRequiredViewAsType(source, R.id.getConfirmCode, "field 'getConfirmCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onViewClicked'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", CheckBox.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userAgreement, "field 'userAgreement' and method 'onViewClicked'");
    target.userAgreement = Utils.castView(view, R.id.userAgreement, "field 'userAgreement'", TextView.class);
    userAgreementView = view;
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
    RegisterActivity target = this.target;
    // A second call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call trips the check above.
    this.target = null;

    target.retruns = null;
    target.accountEdit = null;
    target.codeEdit = null;
    target.getCode = null;
    target.passwrodEdit = null;
    target.confirmPasswrodEdit = null;
    target.confirmCodeEdit = null;
    target.getConfirmCode = null;
    target.loginBtn = null;
    target.check = null;
    target.userAgreement = null;
    target.registerGraphicCode = null;
    target.registerGraphicButton = null;

    // Removing the listeners stops the views from keeping a path back to the activity through this
    // binding.
    retrunsView.setOnClickListener(null);
    retrunsView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    registerGraphicButtonView.setOnClickListener(null);
    registerGraphicButtonView = null;
  }
}
