/*
 * Binds FriendsListActivity's view fields from a source view and makes two views clickable through
 * onViewClicked. The one-argument constructor searches the activity's window decor view, so the
 * content view must be set first. The constructor throws if any required id is missing or has an
 * unexpected type. unbind sets every field to null, detaches both listeners, and throws if called
 * again.
 */
package cn.mitanor.task.view.activity.main.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/** FriendsListActivity's views and clicks (onViewClicked), bound by hand in the form ButterKnife generates. */
public class FriendsListActivity_ViewBinding implements Unbinder {
  private FriendsListActivity target;

  private View retrunsView;

  private View activity_friends_listView;

  public FriendsListActivity_ViewBinding(FriendsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FriendsListActivity_ViewBinding(final FriendsListActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click target. It is found once, and the same View object
    // is cast, stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six lookups fill fields only. They include the empty-state image and layout, the list,
    // the TwinklingRefreshLayout used for refreshing, and two containers.
    target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
    target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", TwinklingRefreshLayout.class);
    target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
    // The root layout is bound as a field and also as a click target. A tap anywhere on it that no
    // child consumes also reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_friends_list, "field 'activityFriendsList' and method 'onViewClicked'");
    target.activityFriendsList = Utils.castView(view, R.id.activity_friends_list, "field 'activityFriendsList'", LinearLayout.class);
    activity_friends_listView = view;
    // Each listener is a separate DebouncingOnClickListener that calls the same handler.
    // onViewClicked must branch on the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendsListActivity target = this.target;
    // Fails with IllegalStateException when unbind has already run, because target was set to null
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields the constructor assigned are set to null, so the activity holds no views
    // after unbind.
    target.retruns = null;
    target.wushiju = null;
    target.wushujuLinear = null;
    target.recyclerView = null;
    target.swipe = null;
    target.youLinear = null;
    target.re = null;
    target.activityFriendsList = null;

    // Only the two views that received listeners are detached. The other fields have nothing to
    // remove.
    retrunsView.setOnClickListener(null);
    retrunsView = null;
    activity_friends_listView.setOnClickListener(null);
    activity_friends_listView = null;
  }
}
