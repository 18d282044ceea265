/*
 * Binds the eleven annotated views of CustomerServiceActivity from a source view and wires taps on
 * the return icon to onViewClicked; unbind nulls those fields and removes the listener. The
 * one-argument constructor takes the window's decor view, so it must run after setContentView.
 * Each lookup goes through a required-view helper that throws when the id is missing or the view
 * has another type, so a layout change can stop construction.
 */
package cn.mitanor.task.view.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  /**
   * Holds the return view so that unbind can detach its listener.
   */
  private View view7f090476;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method; it is the text used in the error raised
    // when the view is absent.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    view7f090476 = view;
    // Rapid repeated taps collapse into one call, which forwards the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no listeners; a missing id or a view of the wrong class makes
    // construction throw.
    target.weiXinNumber = Utils.findRequiredViewAsType(source, R.id.weiXinNumber, "field 'weiXinNumber'", TextView.class);
    target.weixinTime = Utils.findRequiredViewAsType(source, R.id.weixinTime, "field 'weixinTime'", TextView.class);
    target.QQNumber = Utils.findRequiredViewAsType(source, R.id.QQNumber, "field 'QQNumber'", TextView.class);
    target.QQTime = Utils.findRequiredViewAsType(source, R.id.QQTime, "field 'QQTime'", TextView.class);
    target.gongzhonghaoLin = Utils.findRequiredViewAsType(source, R.id.gongzhonghaoLin, "field 'gongzhonghaoLin'", LinearLayout.class);
    target.qqqunLin = Utils.findRequiredViewAsType(source, R.id.qqqunLin, "field 'qqqunLin'", LinearLayout.class);
    target.shangwu = Utils.findRequiredViewAsType(source, R.id.shangwu, "field 'shangwu'", TextView.class);
    target.qqqunCode = Utils.findRequiredViewAsType(source, R.id.qqqunCode, "field 'qqqunCode'", TextView.class);
    target.activityCustomerService = Utils.findRequiredViewAsType(source, R.id.activity_customer_service, "field 'activityCustomerService'", LinearLayout.class);
    target.serviceRecycler = Utils.findRequiredViewAsType(source, R.id.serviceRecycler, "field 'serviceRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.weiXinNumber = null;
    target.weixinTime = null;
    target.QQNumber = null;
    target.QQTime = null;
    target.gongzhonghaoLin = null;
    target.qqqunLin = null;
    target.shangwu = null;
    target.qqqunCode = null;
    target.activityCustomerService = null;
    target.serviceRecycler = null;

    // The listener is removed after the fields are nulled, which works only because the view
    // reference was kept separately.
    view7f090476.setOnClickListener(null);
    view7f090476 = null;
  }
}
