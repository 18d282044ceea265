/*
 * Binds CopywritingFragment's two views from a source view and forwards their clicks to
 * onViewClicked. unbind sets the fields and listeners to null and may be called only once. There
 * is no one-argument constructor, because a fragment has no window to search; the caller passes
 * the fragment's inflated root view instead.
 */
package cn.mitanor.task.view.activity.main.recruit;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

/** CopywritingFragment's views and clicks (onViewClicked), bound by hand in the form ButterKnife generates. */
public class CopywritingFragment_ViewBinding implements Unbinder {
  private CopywritingFragment target;

  private View copyDataView;

  private View copybtnView;

  public CopywritingFragment_ViewBinding(final CopywritingFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws when copyData is missing from source, and castView throws when the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.copyData, "field 'copyData' and method 'onViewClicked'");
    target.copyData = Utils.castView(view, R.id.copyData, "field 'copyData'", TextView.class);
    copyDataView = view;
    // Both views forward to the same onViewClicked, which has to distinguish them by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copybtn, "field 'copybtn' and method 'onViewClicked'");
    target.copybtn = Utils.castView(view, R.id.copybtn, "field 'copybtn'", Button.class);
    copybtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CopywritingFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.copyData = null;
    target.copybtn = null;

    // The private View fields still hold the views after the target's fields are set to null. That
    // is what lets the listeners be removed here.
    copyDataView.setOnClickListener(null);
    copyDataView = null;
    copybtnView.setOnClickListener(null);
    copybtnView = null;
  }
}
