/*
 * Finds every LoginActivity view in the given root by id and stores it in the matching activity
 * field. Four of them, the login button, register, forget and WeChat rows, also send their clicks
 * to the one onViewClicked method, which tells them apart by the view passed in. Each clickable
 * view is also kept in a private field so that unbind can detach its listener. unbind clears all
 * nine activity fields and all four listeners exactly once.
 */
package cn.mitanor.task.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

/**
 * Connects LoginActivity fields and click handling to views in activity_login; every field set
 * here is cleared again in unbind.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held only so unbind can reach each clickable view after the activity's fields are already
   * nulled.
   */
  private View loginBtnView;
  private View registerView;
  private View forgetView;
  private View WXReView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, which works only after the layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view in turn; every anonymous listener
    // captures target rather than this variable, so reusing it is harmless.
    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, so a layout
    // change shows up here at bind time, not later as a null field.
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    target.passwrodEdit = Utils.findRequiredViewAsType(source, R.id.passwrod_edit, "field 'passwrodEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // All four listeners forward the clicked view itself, so onViewClicked has to switch on its id
    // to tell the login, register, forget and WeChat actions apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", RelativeLayout.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "field 'forget' and method 'onViewClicked'");
    target.forget = Utils.castView(view, R.id.forget, "field 'forget'", RelativeLayout.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // WXImage is only stored and gets no click listener; taps on the WeChat option go through the
    // WXRe row that contains it.
    target.WXImage = Utils.findRequiredViewAsType(source, R.id.WXImage, "field 'WXImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.WXRe, "field 'WXRe' and method 'onViewClicked'");
    target.WXRe = Utils.castView(view, R.id.WXRe, "field 'WXRe'", RelativeLayout.class);
    WXReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Any second unbind fails here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled before the listeners go, so after unbind no view is
    // reachable from the activity.
    target.logoIv = null;
    target.accountEdit = null;
    target.codeEdit = null;
    target.passwrodEdit = null;
    target.loginBtn = null;
    target.register = null;
    target.forget = null;
    target.WXImage = null;
    target.WXRe = null;

    // Each stored view loses its listener so the captured activity can be released; the order here
    // does not matter.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    WXReView.setOnClickListener(null);
    WXReView = null;
  }
}
