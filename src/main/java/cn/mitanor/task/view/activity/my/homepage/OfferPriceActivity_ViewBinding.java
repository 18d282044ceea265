/*
 * Connects OfferPriceActivity to its layout. The constructor finds each view by id, casts it and
 * stores it in the activity's fields. The back, choose-task, cancel and confirm views also get
 * click listeners that all forward to onViewClicked. unbind reverses this: it clears the fields
 * and detaches those listeners, and it may run only once.
 */
package cn.mitanor.task.view.activity.my.homepage;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

public class OfferPriceActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, and unbind uses that null to reject a second call.
   */
  private OfferPriceActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View retrunsView;

  private View choiceTaskView;

  private View quxiaoView;

  private View quedingView;

  /**
   * Searches the activity window's decor view, so every bound id must exist in the content set
   * before binding.
   */
  public OfferPriceActivity_ViewBinding(OfferPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfferPriceActivity_ViewBinding(final OfferPriceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choiceTask, "field 'choiceTask' and method 'onViewClicked'");
    target.choiceTask = Utils.castView(view, R.id.choiceTask, "field 'choiceTask'", LinearLayout.class);
    choiceTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no reference is kept for
    // unbind.
    target.taskPrice = Utils.findRequiredViewAsType(source, R.id.taskPrice, "field 'taskPrice'", EditText.class);
    target.ex_webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'ex_webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.quxiao, "field 'quxiao' and method 'onViewClicked'");
    target.quxiao = Utils.castView(view, R.id.quxiao, "field 'quxiao'", TextView.class);
    quxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.queding, "field 'queding' and method 'onViewClicked'");
    target.queding = Utils.castView(view, R.id.queding, "field 'queding'", TextView.class);
    quedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taskText = Utils.findRequiredViewAsType(source, R.id.taskText, "field 'taskText'", TextView.class);
    target.activityOfferPrice = Utils.findRequiredViewAsType(source, R.id.activity_offer_price, "field 'activityOfferPrice'", RelativeLayout.class);
  }

  /**
   * Fields are nulled first, then the four listeners are removed. A second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    OfferPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.choiceTask = null;
    target.taskPrice = null;
    target.ex_webView = null;
    target.quxiao = null;
    target.queding = null;
    target.taskText = null;
    target.activityOfferPrice = null;

    retrunsView.setOnClickListener(null);
    retrunsView = null;
    choiceTaskView.setOnClickListener(null);
    choiceTaskView = null;
    quxiaoView.setOnClickListener(null);
    quxiaoView = null;
    quedingView.setOnClickListener(null);
    quedingView = null;
  }
}
