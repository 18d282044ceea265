/*
 * Binds MyBlackListActivity's seven annotated fields to views in its layout and sends clicks on
 * retruns and on the root layout activity_my_black_list to onViewClicked. All lookups happen once
 * in the constructor. unbind clears the fields and both listeners and may be called only once.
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

public class MyBlackListActivity_ViewBinding implements Unbinder {
  private MyBlackListActivity target;

  private View retrunsView;

  private View activityMyBlackListView;

  public MyBlackListActivity_ViewBinding(MyBlackListActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyBlackListActivity_ViewBinding(final MyBlackListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description instead of returning null.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other five views have no click handler, so they are only looked up and cast.
    target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
    target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
    target.blackRecyclerView = Utils.findRequiredViewAsType(source, R.id.black_recyclerView, "field 'blackRecyclerView'", RecyclerView.class);
    target.blackSwipe = Utils.findRequiredViewAsType(source, R.id.black_swipe, "field 'blackSwipe'", TwinklingRefreshLayout.class);
    target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
    // The root layout also gets a listener, so taps on its empty areas reach onViewClicked as
    // well.
    view = Utils.findRequiredView(source, R.id.activity_my_black_list, "field 'activityMyBlackList' and method 'onViewClicked'");
    target.activityMyBlackList = Utils.castView(view, R.id.activity_my_black_list, "field 'activityMyBlackList'", LinearLayout.class);
    activityMyBlackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBlackListActivity target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.wushiju = null;
    target.wushujuLinear = null;
    target.blackRecyclerView = null;
    target.blackSwipe = null;
    target.youLinear = null;
    target.activityMyBlackList = null;

    // Both listeners capture target, so detaching them stops the views from referencing the
    // activity.
    retrunsView.setOnClickListener(null);
    retrunsView = null;
    activityMyBlackListView.setOnClickListener(null);
    activityMyBlackListView = null;
  }
}
