/*
 * Binds views from the activity's layout into the activity's fields and sends clicks on three of
 * them to its onViewClicked handler, then undoes all of it in unbind. The constructor finds each
 * id under a source view, casts it and stores it on the target. The three clickable views are also
 * kept here so their listeners can be removed later. unbind may run once, after construction; a
 * second call throws.
 */
package cn.mitanor.task.view.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

public class TaskAuditUploadActivity_ViewBinding implements Unbinder {
  private TaskAuditUploadActivity target;

  private View retrunsView;
  private View notPassButtonView;
  private View passButtonView;

  /**
   * Uses the window's decor view as the root, so the window must already hold the activity's
   * layout.
   */
  public TaskAuditUploadActivity_ViewBinding(TaskAuditUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskAuditUploadActivity_ViewBinding(final TaskAuditUploadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing, so binding stops here
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
    target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
    target.taskRecycler = Utils.findRequiredViewAsType(source, R.id.task_recycler, "field 'taskRecycler'", RecyclerView.class);
    target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
    // All three clickable views share onViewClicked, which has to tell them apart by the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.notPassButton, "field 'notPassButton' and method 'onViewClicked'");
    target.notPassButton = Utils.castView(view, R.id.notPassButton, "field 'notPassButton'", Button.class);
    notPassButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.passButton, "field 'passButton' and method 'onViewClicked'");
    target.passButton = Utils.castView(view, R.id.passButton, "field 'passButton'", Button.class);
    passButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TaskAuditUploadActivity target = this.target;
    // The target field doubles as the bound flag, and null means the bindings were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.wushiju = null;
    target.wushujuLinear = null;
    target.taskRecycler = null;
    target.youLinear = null;
    target.notPassButton = null;
    target.passButton = null;

    // Each listener holds the target, so clearing it lets the views stop referring to the
    // activity.
    retrunsView.setOnClickListener(null);
    retrunsView = null;
    notPassButtonView.setOnClickListener(null);
    notPassButtonView = null;
    passButtonView.setOnClickListener(null);
    passButtonView = null;
  }
}
