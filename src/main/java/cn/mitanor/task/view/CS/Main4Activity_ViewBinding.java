/*
 * Finds Main4Activity's step RecyclerView and add button in the given root, stores them in the
 * activity's fields, and sends add-button clicks to onViewClicked. unbind reverses all of this and
 * may run only once.
 */
package cn.mitanor.task.view.CS;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

/**
 * Binds Main4Activity's step list and its add button (with its click handler) to activity_main4.
 */
public class Main4Activity_ViewBinding implements Unbinder {
  private Main4Activity target;

  private View taskAddView;

  public Main4Activity_ViewBinding(Main4Activity target) {
    // The one-argument form binds against the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Main4Activity_ViewBinding(final Main4Activity target, View source) {
    this.target = target;

    View view;
    target.taskRecycler = Utils.findRequiredViewAsType(source, R.id.task_recycler, "field 'taskRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.taskAdd, "field 'taskAdd' and method 'onViewClicked'");
    target.taskAdd = Utils.castView(view, R.id.taskAdd, "field 'taskAdd'", ImageView.class);
    taskAddView = view;
    // Debouncing drops a repeat click that comes before the previous one has cleared, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Main4Activity target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskRecycler = null;
    target.taskAdd = null;

    // Removing the listener drops its captured reference to the activity, so the button no longer
    // keeps the old target reachable.
    taskAddView.setOnClickListener(null);
    taskAddView = null;
  }
}
