/*
 * Connects FocusActivity's annotated fields to the views of its layout and routes taps on the back
 * icon and both tab headers to onViewClicked. Each clickable view is also kept in its own field,
 * so unbind can detach its listener after clearing the activity's references.
 */
package cn.mitanor.task.view.activity.my.focus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

public class FocusActivity_ViewBinding implements Unbinder {
  private FocusActivity target;

  private View view7f090476;

  private View view7f090008;

  private View view7f090007;

  /**
   * Searches from the window's decor view, so it must run after the content view is set, as
   * FocusActivity.onCreate does before binding.
   */
  public FocusActivity_ViewBinding(FocusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FocusActivity_ViewBinding(final FocusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, using the given text to
    // describe the field in the error; castView likewise throws if the view is not of the expected
    // type.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    view7f090476 = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textNewest = Utils.findRequiredViewAsType(source, R.id.textNewest, "field 'textNewest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LinNewest, "field 'LinNewest' and method 'onViewClicked'");
    target.LinNewest = Utils.castView(view, R.id.LinNewest, "field 'LinNewest'", LinearLayout.class);
    view7f090008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textFocusNews = Utils.findRequiredViewAsType(source, R.id.textFocusNews, "field 'textFocusNews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LinFocusNews, "field 'LinFocusNews' and method 'onViewClicked'");
    target.LinFocusNews = Utils.castView(view, R.id.LinFocusNews, "field 'LinFocusNews'", LinearLayout.class);
    view7f090007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.activityFocus = Utils.findRequiredViewAsType(source, R.id.activity_focus, "field 'activityFocus'", LinearLayout.class);
  }

  /**
   * Clears the target first and throws if it is already null, so a second unbind fails instead of
   * touching released views; listeners are then removed from the stored views so they no longer
   * reach the activity.
   */
  @Override
  public void unbind() {
    FocusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.textNewest = null;
    target.LinNewest = null;
    target.textFocusNews = null;
    target.LinFocusNews = null;
    target.viewpager = null;
    target.activityFocus = null;

    view7f090476.setOnClickListener(null);
    view7f090476 = null;
    view7f090008.setOnClickListener(null);
    view7f090008 = null;
    view7f090007.setOnClickListener(null);
    view7f090007 = null;
  }
}
