/*
 * Connects MassageActivity's @BindView fields and its back-arrow click handler to the views of its
 * layout, and undoes that connection on unbind. The one-argument constructor uses the activity
 * window's decor view as the root and delegates to the two-argument one. That constructor looks up
 * each view by id, checks its type and stores it in the activity. unbind may run only once;
 * afterwards every bound field is null and the back arrow no longer holds a listener.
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

public class MassageActivity_ViewBinding implements Unbinder {
  private MassageActivity target;

  private View view7f090476;

  public MassageActivity_ViewBinding(MassageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MassageActivity_ViewBinding(final MassageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view has a different
    // type; the quoted text names the field in that error.
    target.mRecharge = Utils.findRequiredViewAsType(source, R.id.recharge, "field 'mRecharge'", LinearLayout.class);
    target.mWithdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'mWithdraw'", LinearLayout.class);
    target.mReleaseTask = Utils.findRequiredViewAsType(source, R.id.releaseTask, "field 'mReleaseTask'", LinearLayout.class);
    target.mDoTasks = Utils.findRequiredViewAsType(source, R.id.doTasks, "field 'mDoTasks'", LinearLayout.class);
    target.mSystemMessage = Utils.findRequiredViewAsType(source, R.id.systemMessage, "field 'mSystemMessage'", LinearLayout.class);
    // The back arrow is looked up once and serves both the field and the click listener, so the
    // view is kept in view7f090476 for unbind.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    view7f090476 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread
    // re-enables it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hongquan = Utils.findRequiredViewAsType(source, R.id.hongquan, "field 'hongquan'", TextView.class);
    target.reportRights = Utils.findRequiredViewAsType(source, R.id.reportRights, "field 'reportRights'", LinearLayout.class);
    target.listRecycler = Utils.findRequiredViewAsType(source, R.id.list_recycler, "field 'listRecycler'", RecyclerView.class);
    target.activityMassage = Utils.findRequiredViewAsType(source, R.id.activity_massage, "field 'activityMassage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MassageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a second unbind hits the check above and throws instead of
    // touching the activity again.
    this.target = null;

    target.mRecharge = null;
    target.mWithdraw = null;
    target.mReleaseTask = null;
    target.mDoTasks = null;
    target.mSystemMessage = null;
    target.retruns = null;
    target.hongquan = null;
    target.reportRights = null;
    target.listRecycler = null;
    target.activityMassage = null;

    // Removing the listener drops the anonymous listener's reference to the activity together with
    // the view reference.
    view7f090476.setOnClickListener(null);
    view7f090476 = null;
  }
}
