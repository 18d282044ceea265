/*
 * Binds RewardAuditActivity's layout views to its fields and wires the five clickable views to
 * onViewClicked. The constructor looks up each required view in the given root, casts it to the
 * field's type and, for the clickable ones, keeps a reference and sets a listener. unbind clears
 * every field, detaches those listeners and drops the target, so it can run once only.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RewardAuditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private RewardAuditActivity target;

  /**
   * Clickable views are kept separately so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View view7f090476;

  private View view7f090274;

  private View view7f09023b;

  private View view7f0903c0;

  private View view7f090165;

  /**
   * Uses the window's decor view as root, so every id must be found in the activity's whole view
   * tree.
   */
  public RewardAuditActivity_ViewBinding(RewardAuditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardAuditActivity_ViewBinding(final RewardAuditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    view7f090476 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it has just
    // handled; every tap goes to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inAudit, "field 'inAudit' and method 'onViewClicked'");
    target.inAudit = Utils.castView(view, R.id.inAudit, "field 'inAudit'", TextView.class);
    view7f090274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.havePassed, "field 'havePassed' and method 'onViewClicked'");
    target.havePassed = Utils.castView(view, R.id.havePassed, "field 'havePassed'", TextView.class);
    view7f09023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notPass, "field 'notPass' and method 'onViewClicked'");
    target.notPass = Utils.castView(view, R.id.notPass, "field 'notPass'", TextView.class);
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.completed, "field 'completed' and method 'onViewClicked'");
    target.completed = Utils.castView(view, R.id.completed, "field 'completed'", TextView.class);
    view7f090165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five views take no clicks and are only looked up and cast to their field
    // types.
    target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
    target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
    target.auditRecycler = Utils.findRequiredViewAsType(source, R.id.audit_recycler, "field 'auditRecycler'", RecyclerView.class);
    target.auditSwipe = Utils.findRequiredViewAsType(source, R.id.audit_swipe, "field 'auditSwipe'", TwinklingRefreshLayout.class);
    target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RewardAuditActivity target = this.target;
    // A second call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.inAudit = null;
    target.havePassed = null;
    target.notPass = null;
    target.completed = null;
    target.wushiju = null;
    target.wushujuLinear = null;
    target.auditRecycler = null;
    target.auditSwipe = null;
    target.youLinear = null;

    // Removes the listeners, which refer to the target, from the kept views.
    view7f090476.setOnClickListener(null);
    view7f090476 = null;
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
    view7f09023b.setOnClickListener(null);
    view7f09023b = null;
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f090165.setOnClickListener(null);
    view7f090165 = null;
  }
}
