/*
 * Connects MessageActivity's @BindView fields to its layout and routes clicks on retruns to
 * onViewClicked. The one-argument constructor searches from the window's decor view. The
 * two-argument constructor looks up each required view and casts it to the field's type. unbind
 * clears every field and the click listener, and throws if it is called a second time.
 */
package cn.mitanor.task.view.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * The only view given a listener here, kept so unbind can clear that listener after the target's
   * fields are set to null.
   */
  private View retrunsView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released, so rapid taps on the arrow do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
    target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
    target.messageListRecycler = Utils.findRequiredViewAsType(source, R.id.messageList_recycler, "field 'messageListRecycler'", RecyclerView.class);
    target.messageListSwipe = Utils.findRequiredViewAsType(source, R.id.messageList_swipe, "field 'messageListSwipe'", TwinklingRefreshLayout.class);
    target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
    // Bound even though MessageActivity has no click handler for it; findRequiredViewAsType still
    // fails if the id is missing or the view has another type.
    target.activityMessage = Utils.findRequiredViewAsType(source, R.id.activity_message, "field 'activityMessage'", LinearLayout.class);
    target.titleMsg = Utils.findRequiredViewAsType(source, R.id.titleMsg, "field 'titleMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.wushiju = null;
    target.wushujuLinear = null;
    target.messageListRecycler = null;
    target.messageListSwipe = null;
    target.youLinear = null;
    target.activityMessage = null;
    target.titleMsg = null;

    retrunsView.setOnClickListener(null);
    retrunsView = null;
  }
}
