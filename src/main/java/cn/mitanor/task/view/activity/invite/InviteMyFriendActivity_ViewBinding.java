/*
 * Connects InviteMyFriendActivity's annotated fields and click handler to views in its layout, and
 * undoes this in unbind. The constructor looks up each view by id and stores it on the activity.
 * It registers listeners on code_return and searchFriend that forward to onViewClicked, and keeps
 * those two views so unbind can detach the listeners.
 */
package cn.mitanor.task.view.activity.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

public class InviteMyFriendActivity_ViewBinding implements Unbinder {
  private InviteMyFriendActivity target;

  private View codeReturnView;

  private View searchFriendView;

  public InviteMyFriendActivity_ViewBinding(InviteMyFriendActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public InviteMyFriendActivity_ViewBinding(final InviteMyFriendActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has another type.
    // The quoted text names the field in that error.
    target.integralRecycler = Utils.findRequiredViewAsType(source, R.id.invite_recycler, "field 'integralRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.code_return, "field 'codeReturn' and method 'onViewClicked'");
    target.codeReturn = Utils.castView(view, R.id.code_return, "field 'codeReturn'", ImageView.class);
    codeReturnView = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so a double
    // tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.friendNum = Utils.findRequiredViewAsType(source, R.id.friendNum, "field 'friendNum'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
    target.taskNum = Utils.findRequiredViewAsType(source, R.id.taskNum, "field 'taskNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.searchFriend, "field 'searchFriend' and method 'onViewClicked'");
    target.searchFriend = Utils.castView(view, R.id.searchFriend, "field 'searchFriend'", TextView.class);
    searchFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteMyFriendActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralRecycler = null;
    target.codeReturn = null;
    target.friendNum = null;
    target.money = null;
    target.youLinear = null;
    target.taskNum = null;
    target.searchFriend = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // classes.
    codeReturnView.setOnClickListener(null);
    codeReturnView = null;
    searchFriendView.setOnClickListener(null);
    searchFriendView = null;
  }
}
