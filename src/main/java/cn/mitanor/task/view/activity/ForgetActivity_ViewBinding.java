/*
 * Connects ForgetActivity's layout to its fields and its click handler. The constructor looks up
 * each bound view by id and assigns it to the matching activity field. For the four clickable
 * views it also installs a listener that forwards to onViewClicked. The four view fields keep
 * those clickable views so that unbind can detach their listeners, and unbind also sets every
 * bound activity field back to null. unbind may run only once; a second call throws.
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

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null marks the bindings as already cleared.
   */
  private ForgetActivity target;

  private View view7f090476;

  private View view7f090223;

  private View view7f0902ff;

  private View view7f090458;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is not in the layout, so a
    // missing view shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    view7f090476 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, then calls onViewClicked with the
    // clicked view; the view's id picks the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast to their declared type.
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    view7f090223 = view;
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
    view7f0902ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerGraphicCode = Utils.findRequiredViewAsType(source, R.id.register_graphic_code, "field 'registerGraphicCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_graphic_button, "field 'registerGraphicButton' and method 'onViewClicked'");
    target.registerGraphicButton = Utils.castView(view, R.id.register_graphic_button, "field 'registerGraphicButton'", ImageView.class);
    view7f090458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // Stops a second unbind, which would otherwise work on fields already cleared.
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

    // Removing the listeners drops the views' reference back to the activity through the
    // forwarding listener.
    view7f090476.setOnClickListener(null);
    view7f090476 = null;
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
    view7f090458.setOnClickListener(null);
    view7f090458 = null;
  }
}
