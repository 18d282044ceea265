package cn.mitanor.task.view.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

/** AboutUsActivity's views and clicks (onViewClicked), bound by hand in the form ButterKnife generates. */
public class AboutUsActivity_ViewBinding implements Unbinder {
  private AboutUsActivity target;

  private View retrunsView;

  private View feedbackView;

  private View aboutUsView;

  private View yinsizhengceView;

  private View fuwuxieyiView;

  private View versionCheckingView;

  public AboutUsActivity_ViewBinding(AboutUsActivity target) {
    // Resolves against the decor view, so call it after setContentView. Before that, every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
    this.target = target;

    View view;
    // All six clicks go to onViewClicked with the clicked view, so that method has to tell them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    // Each listener is a new DebouncingOnClickListener. Repeat taps that come before the main
    // thread releases the previous click are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // text, buttonLin and activityAboutUs are bound as fields only and get no listener.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onViewClicked'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", LinearLayout.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutUs, "field 'aboutUs' and method 'onViewClicked'");
    target.aboutUs = Utils.castView(view, R.id.aboutUs, "field 'aboutUs'", LinearLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsizhengce, "field 'yinsizhengce' and method 'onViewClicked'");
    target.yinsizhengce = Utils.castView(view, R.id.yinsizhengce, "field 'yinsizhengce'", TextView.class);
    yinsizhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuwuxieyi, "field 'fuwuxieyi' and method 'onViewClicked'");
    target.fuwuxieyi = Utils.castView(view, R.id.fuwuxieyi, "field 'fuwuxieyi'", TextView.class);
    fuwuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.versionChecking, "field 'versionChecking' and method 'onViewClicked'");
    target.versionChecking = Utils.castView(view, R.id.versionChecking, "field 'versionChecking'", LinearLayout.class);
    versionCheckingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buttonLin = Utils.findRequiredViewAsType(source, R.id.buttonLin, "field 'buttonLin'", LinearLayout.class);
    // Any id missing from the layout throws here, so adding a field here means adding the view to
    // the layout as well.
    target.activityAboutUs = Utils.findRequiredViewAsType(source, R.id.activity_about_us, "field 'activityAboutUs'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AboutUsActivity target = this.target;
    // A second unbind throws, because target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.text = null;
    target.feedback = null;
    target.aboutUs = null;
    target.yinsizhengce = null;
    target.fuwuxieyi = null;
    target.versionChecking = null;
    target.buttonLin = null;
    target.activityAboutUs = null;

    // Only the six clicked views are kept in fields, since the others have no listener to clear.
    retrunsView.setOnClickListener(null);
    retrunsView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    yinsizhengceView.setOnClickListener(null);
    yinsizhengceView = null;
    fuwuxieyiView.setOnClickListener(null);
    fuwuxieyiView = null;
    versionCheckingView.setOnClickListener(null);
    versionCheckingView = null;
  }
}
