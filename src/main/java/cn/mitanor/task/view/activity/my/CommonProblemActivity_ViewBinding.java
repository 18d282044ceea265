/*
 * Connects CommonProblemActivity's fields to views found in a source view and routes taps on the
 * return icon to onViewClicked; unbind reverses this. The one-argument constructor uses the
 * window's decor view as the source, so the layout must already be set. unbind works once: it
 * clears target first, so a second call throws IllegalStateException.
 */
package cn.mitanor.task.view.activity.my;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CommonProblemActivity_ViewBinding implements Unbinder {
  private CommonProblemActivity target;

  /**
   * Keeps the return view so unbind can remove its click listener after the target fields are
   * nulled.
   */
  private View view7f090476;

  public CommonProblemActivity_ViewBinding(CommonProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonProblemActivity_ViewBinding(final CommonProblemActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    view7f090476 = view;
    // The debouncing listener drops repeated taps that arrive in quick succession and passes the
    // tapped view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonRecyclerTitle = Utils.findRequiredViewAsType(source, R.id.commonRecyclerTitle, "field 'commonRecyclerTitle'", RecyclerView.class);
    target.commonSwipe = Utils.findRequiredViewAsType(source, R.id.commonSwipe, "field 'commonSwipe'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommonProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.commonRecyclerTitle = null;
    target.commonSwipe = null;

    view7f090476.setOnClickListener(null);
    view7f090476 = null;
  }
}
