/*
 * Assigns NewTaskActivity's layout views to its fields and makes five of them clickable through
 * one shared listener that forwards to onViewClicked. The constructor does every lookup up front:
 * if any required id is missing or has the wrong type, it throws before the activity can use any
 * field. unbind clears the fields and the listeners, and a second call to unbind throws. The
 * private View fields exist only so unbind can reach the clickable views again after the target's
 * own fields have been set to null.
 */
package cn.mitanor.task.view.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;
import cn.mitanor.utils.MarqueeView;

/**
 * Binds NewTaskActivity's fields to activity_new_task; back, the two tabs, withdraw and the
 * reward button click through to onViewClicked.
 */
public class NewTaskActivity_ViewBinding implements Unbinder {
  private NewTaskActivity target;

  private View retrunsView;
  private View textView1View;
  private View textView2View;
  private View goandgetView;
  private View withdrawalView;

  public NewTaskActivity_ViewBinding(NewTaskActivity target) {
    // Uses the window decor view as the search root, so the activity's content view must be set
    // before this is called.
    this(target, target.getWindow().getDecorView());
  }

  public NewTaskActivity_ViewBinding(final NewTaskActivity target, View source) {
    this.target = target;

    View view;
    // A single listener instance serves all five click views. onViewClicked must therefore tell
    // them apart by the View it receives, usually by its id. The debouncing suppresses rapid
    // repeat clicks.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // Each findRequiredViewAsType both finds the view and checks its class. A layout edit that
    // changes an id or a view type makes this constructor throw.
    target.activityNewTask = Utils.findRequiredViewAsType(source, R.id.activity_new_task, "field 'activityNewTask'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    view.setOnClickListener(click);
    // Views that are both a field and a click target are found once with findRequiredView, then
    // cast for the field. The same View object is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.textView1, "field 'textView1' and method 'onViewClicked'");
    target.textView1 = Utils.castView(view, R.id.textView1, "field 'textView1'", TextView.class);
    textView1View = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.textView2, "field 'textView2' and method 'onViewClicked'");
    target.textView2 = Utils.castView(view, R.id.textView2, "field 'textView2'", TextView.class);
    textView2View = view;
    view.setOnClickListener(click);
    target.fragmentMainMarqueeView = Utils.findRequiredViewAsType(source, R.id.fragment_main_marqueeView, "field 'fragmentMainMarqueeView'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.goandget, "field 'goandget' and method 'onViewClicked'");
    target.goandget = Utils.castView(view, R.id.goandget, "field 'goandget'", TextView.class);
    goandgetView = view;
    view.setOnClickListener(click);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.taskListRecycler = Utils.findRequiredViewAsType(source, R.id.taskList_recycler, "field 'taskListRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.withdrawal, "field 'withdrawal' and method 'onViewClicked'");
    target.withdrawal = Utils.castView(view, R.id.withdrawal, "field 'withdrawal'", TextView.class);
    withdrawalView = view;
    view.setOnClickListener(click);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTaskActivity target = this.target;
    // Reading target into a local and setting the field to null first makes any later call to
    // unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the activity's references to the views once it is done
    // with them.
    target.activityNewTask = null;
    target.retruns = null;
    target.textView1 = null;
    target.textView2 = null;
    target.fragmentMainMarqueeView = null;
    target.goandget = null;
    target.layout1 = null;
    target.lin = null;
    target.taskListRecycler = null;
    target.withdrawal = null;
    target.money = null;

    // Every view that got the shared listener is detached here, in the same set of five that the
    // constructor wired.
    retrunsView.setOnClickListener(null);
    retrunsView = null;
    textView1View.setOnClickListener(null);
    textView1View = null;
    textView2View.setOnClickListener(null);
    textView2View = null;
    goandgetView.setOnClickListener(null);
    goandgetView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
  }
}
