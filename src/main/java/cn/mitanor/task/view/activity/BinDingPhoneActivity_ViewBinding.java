/*
 * Connects BinDingPhoneActivity's annotated fields to views in its layout and routes their clicks.
 * The constructor looks up each view in the given source, which by default is the window's decor
 * view. A view that is missing or has the wrong type fails with the quoted field description. The
 * three clickable views get listeners that forward to onViewClicked. unbind clears every field and
 * listener and may only be called once; a second call throws IllegalStateException.
 */
package cn.mitanor.task.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

public class BinDingPhoneActivity_ViewBinding implements Unbinder {
  private BinDingPhoneActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target fields
   * are nulled.
   */
  private View loginBtnView;

  private View getCodeView;

  private View registerGraphicButtonView;

  public BinDingPhoneActivity_ViewBinding(BinDingPhoneActivity target) {
    // Binding against the decor view requires the layout to be set first, which is why onCreate
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public BinDingPhoneActivity_ViewBinding(final BinDingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string is only used in the exception message if the id is absent or the view is
    // not an EditText.
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", EditText.class);
    target.passwrodEdit = Utils.findRequiredViewAsType(source, R.id.passwrod_edit, "field 'passwrodEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding, so a double tap
    // does not fire two requests.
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
    BinDingPhoneActivity target = this.target;
    // Nulling target before clearing fields makes a repeated unbind fail at this check instead of
    // touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountEdit = null;
    target.passwrodEdit = null;
    target.codeEdit = null;
    target.loginBtn = null;
    target.getCode = null;
    target.registerGraphicCode = null;
    target.registerGraphicButton = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    registerGraphicButtonView.setOnClickListener(null);
    registerGraphicButtonView = null;
  }
}
