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

/**
 * Binds the views and click handlers of DownloadMoneyDetailsActivity and clears them on unbind.
 */
public class DownloadMoneyDetailsActivity_ViewBinding implements Unbinder {
  private DownloadMoneyDetailsActivity target;

  private View submitView;
  private View retrunsView;
  private View view2131296971;

  @UiThread
  public DownloadMoneyDetailsActivity_ViewBinding(DownloadMoneyDetailsActivity target) {
    // Looks views up from the window's decor view, so it only finds them once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadMoneyDetailsActivity_ViewBinding(final DownloadMoneyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent.
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one is released on
    // the main thread, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
    target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
    target.titleMsg = Utils.findRequiredViewAsType(source, R.id.titleMsg, "field 'titleMsg'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taskRecycler = Utils.findRequiredViewAsType(source, R.id.task_recycler, "field 'taskRecycler'", RecyclerView.class);
    target.taskSwipe = Utils.findRequiredViewAsType(source, R.id.task_swipe, "field 'taskSwipe'", TwinklingRefreshLayout.class);
    target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
    // This uses a literal id rather than R.id, and it has to equal the id this build gives that
    // view. The view is only clicked and never stored on the activity.
    view = Utils.findRequiredView(source, 2131296971, "method 'onViewClicked'");
    view2131296971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownloadMoneyDetailsActivity target = this.target;
    // Calling unbind twice throws. Target is nulled before anything else, so a repeat fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.name = null;
    target.content = null;
    target.money = null;
    target.image = null;
    target.wushiju = null;
    target.wushujuLinear = null;
    target.titleMsg = null;
    target.lin = null;
    target.submit = null;
    target.taskRecycler = null;
    target.taskSwipe = null;
    target.youLinear = null;

    // Clearing each listener lets the activity be collected, since the anonymous listeners capture
    // it.
    submitView.setOnClickListener(null);
    submitView = null;
    retrunsView.setOnClickListener(null);
    retrunsView = null;
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
  }
}
