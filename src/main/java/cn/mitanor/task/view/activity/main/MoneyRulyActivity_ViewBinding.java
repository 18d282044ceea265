/*
 * Connects MoneyRulyActivity's view fields to views found in a source view, and sends clicks on
 * two of those views to onViewClicked. unbind undoes both steps. The one-argument constructor uses
 * the activity's window decor view as the source, so it works only after the activity's layout has
 * been set. Each clickable view is kept in a private field only so unbind can detach its listener.
 */
package cn.mitanor.task.view.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

/**
 * Binds MoneyRulyActivity's fields and its two clickable views (back and the title, id
 * 2131297646) to activity_money_ruly.
 */
public class MoneyRulyActivity_ViewBinding implements Unbinder {
  private MoneyRulyActivity target;

  private View retrunsView;
  private View view2131297646;

  public MoneyRulyActivity_ViewBinding(MoneyRulyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyRulyActivity_ViewBinding(final MoneyRulyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source, and castView throws when the
    // view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tiem = Utils.findRequiredViewAsType(source, R.id.tiem, "field 'tiem'", TextView.class);
    // This view is looked up only for its click; no field on the target receives it.
    view = Utils.findRequiredView(source, 2131297646, "method 'onViewClicked'");
    view2131297646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoneyRulyActivity target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.image = null;
    target.tiem = null;

    // Removing the listeners stops the views from referencing this binding and, through it, the
    // activity.
    retrunsView.setOnClickListener(null);
    retrunsView = null;
    view2131297646.setOnClickListener(null);
    view2131297646 = null;
  }
}
