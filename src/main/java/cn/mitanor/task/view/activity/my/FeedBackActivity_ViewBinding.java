/*
 * Binds the views of FeedBackActivity for ButterKnife: each bound id is looked up in the source
 * view and written to the activity's field, and taps on both retruns and commonButton go to
 * onViewClicked, which tells them apart by view id. unbind nulls every field and detaches both
 * listeners, and throws if called a second time.
 */
package cn.mitanor.task.view.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View retrunsView;

  private View commonButtonView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Views are searched from the window's decor view, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonName = Utils.findRequiredViewAsType(source, R.id.commonName, "field 'commonName'", EditText.class);
    target.commonContext = Utils.findRequiredViewAsType(source, R.id.commonContext, "field 'commonContext'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.commonPhone = Utils.findRequiredViewAsType(source, R.id.commonPhone, "field 'commonPhone'", EditText.class);
    // Shares the handler with retruns; the view id passed in selects the submit branch.
    view = Utils.findRequiredView(source, R.id.commonButton, "field 'commonButton' and method 'onViewClicked'");
    target.commonButton = Utils.castView(view, R.id.commonButton, "field 'commonButton'", Button.class);
    commonButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // The first unbind nulls target, so any later call throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.commonName = null;
    target.commonContext = null;
    target.recyclerview = null;
    target.commonPhone = null;
    target.commonButton = null;

    retrunsView.setOnClickListener(null);
    retrunsView = null;
    commonButtonView.setOnClickListener(null);
    commonButtonView = null;
  }
}
