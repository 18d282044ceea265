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

/**
 * Connects HandlingOpinionsActivity fields and click handling to views in
 * activity_handling_opinions; every field set here is cleared again in unbind.
 */
public class HandlingOpinionsActivity_ViewBinding implements Unbinder {
  private HandlingOpinionsActivity target;

  private View retrunsView;
  private View appealView;
  private View opinionsTitleView;

  public HandlingOpinionsActivity_ViewBinding(HandlingOpinionsActivity target) {
    // Uses the decor view, so call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public HandlingOpinionsActivity_ViewBinding(final HandlingOpinionsActivity target, View source) {
    this.target = target;

    View view;
    // One shared listener handles back, appeal and the title view. onViewClicked receives the
    // clicked view and has to tell them apart.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.appeal, "field 'appeal' and method 'onViewClicked'");
    target.appeal = Utils.castView(view, R.id.appeal, "field 'appeal'", TextView.class);
    appealView = view;
    view.setOnClickListener(click);
    // This uses a literal id, not R.id, and it must equal the id this build assigns to that view.
    // The view is kept only here so its listener can be cleared, and the activity has no field for
    // it.
    opinionsTitleView = Utils.findRequiredView(source, 2131296670, "method 'onViewClicked'");
    opinionsTitleView.setOnClickListener(click);
    target.reportingTime = Utils.findRequiredViewAsType(source, R.id.reportingTime, "field 'reportingTime'", TextView.class);
    target.reportingTimeText = Utils.findRequiredViewAsType(source, R.id.reportingTimeText, "field 'reportingTimeText'", TextView.class);
    // handlingRecycler and appealimage are both RecyclerViews. findRequiredViewAsType throws if
    // the layout gives either id another type.
    target.handlingRecycler = Utils.findRequiredViewAsType(source, R.id.handling_recycler, "field 'handlingRecycler'", RecyclerView.class);
    target.handlingText = Utils.findRequiredViewAsType(source, R.id.handlingText, "field 'handlingText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.descriptionText, "field 'descriptionText'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.handlingOpinions = Utils.findRequiredViewAsType(source, R.id.handlingOpinions, "field 'handlingOpinions'", TextView.class);
    target.handlingOpinionsText = Utils.findRequiredViewAsType(source, R.id.handlingOpinionsText, "field 'handlingOpinionsText'", TextView.class);
    target.activityHandlingOpinions = Utils.findRequiredViewAsType(source, R.id.activity_handling_opinions, "field 'activityHandlingOpinions'", LinearLayout.class);
    target.appealimage = Utils.findRequiredViewAsType(source, R.id.appealimage, "field 'appealimage'", RecyclerView.class);
    target.appealimageText = Utils.findRequiredViewAsType(source, R.id.appealimageText, "field 'appealimageText'", TextView.class);
    target.appealreasonText = Utils.findRequiredViewAsType(source, R.id.appealreasonText, "field 'appealreasonText'", TextView.class);
    target.appealreason = Utils.findRequiredViewAsType(source, R.id.appealreason, "field 'appealreason'", TextView.class);
  }

  @Override
  public void unbind() {
    HandlingOpinionsActivity target = this.target;
    // A second unbind throws. Target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retruns = null;
    target.appeal = null;
    target.reportingTime = null;
    target.reportingTimeText = null;
    target.handlingRecycler = null;
    target.handlingText = null;
    target.descriptionText = null;
    target.description = null;
    target.handlingOpinions = null;
    target.handlingOpinionsText = null;
    target.activityHandlingOpinions = null;
    target.appealimage = null;
    target.appealimageText = null;
    target.appealreasonText = null;
    target.appealreason = null;

    retrunsView.setOnClickListener(null);
    retrunsView = null;
    appealView.setOnClickListener(null);
    appealView = null;
    // opinionsTitleView has no activity field, so this is the only place its listener is removed.
    opinionsTitleView.setOnClickListener(null);
    opinionsTitleView = null;
  }
}
