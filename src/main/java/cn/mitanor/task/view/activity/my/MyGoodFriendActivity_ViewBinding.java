/*
 * Connects MyGoodFriendActivity's view fields to the views with matching ids in the layout and
 * sends clicks on the back image to onViewClicked. The constructor looks up each view as required
 * and casts it to the field's type; unbind reverses this by clearing the fields and the click
 * listener, and works only once.
 */
package cn.mitanor.task.view.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyGoodFriendActivity_ViewBinding implements Unbinder {
  private MyGoodFriendActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View view7f090476;

  public MyGoodFriendActivity_ViewBinding(MyGoodFriendActivity target) {
    // With no explicit root the search starts at the window's decor view, so binding has to happen
    // after setContentView has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyGoodFriendActivity_ViewBinding(final MyGoodFriendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    view7f090476 = view;
    // DebouncingOnClickListener drops repeated clicks arriving in quick succession, so a fast
    // double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
    target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
    target.goodRecycler = Utils.findRequiredViewAsType(source, R.id.good_recycler, "field 'goodRecycler'", RecyclerView.class);
    target.goodSwipe = Utils.findRequiredViewAsType(source, R.id.good_swipe, "field 'goodSwipe'", TwinklingRefreshLayout.class);
    target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyGoodFriendActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.wushiju = null;
    target.wushujuLinear = null;
    target.goodRecycler = null;
    target.goodSwipe = null;
    target.youLinear = null;

    view7f090476.setOnClickListener(null);
    view7f090476 = null;
  }
}
