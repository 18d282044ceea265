/*
 * Binds PromoteInMonthActivity's annotated view fields to the views under a root view and routes
 * the four clickable views to onViewClicked; unbind reverses both. The single-argument constructor
 * uses the activity window's decor view as that root. Every lookup is required, so a view missing
 * from the layout makes binding fail at once instead of leaving a null field. The four click views
 * are also held in their own fields so unbind can remove their listeners after the activity's
 * fields are nulled.
 */
package cn.mitanor.task.view.activity.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PromoteInMonthActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a second call.
   */
  private PromoteInMonthActivity target;

  /**
   * Views given a click listener, held here only so unbind can detach it.
   */
  private View viewOneR;

  private View viewRetruns;

  private View viewTwoR;

  private View viewThreeR;

  public PromoteInMonthActivity_ViewBinding(PromoteInMonthActivity target) {
    // Searches the activity's whole window content, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PromoteInMonthActivity_ViewBinding(final PromoteInMonthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent; the text names both the
    // field and the method so the error points at the right annotation.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    viewRetruns = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so quick repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click views call the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType adds a type check against the given class, so a view of another type
    // in the layout fails here with the field name in the message.
    target.oneItemImg = Utils.findRequiredViewAsType(source, R.id.one_item_img, "field 'oneItemImg'", ImageView.class);
    target.oneItemDel = Utils.findRequiredViewAsType(source, R.id.one_item_del, "field 'oneItemDel'", ImageView.class);
    target.oneName = Utils.findRequiredViewAsType(source, R.id.one_name, "field 'oneName'", TextView.class);
    target.oneUid = Utils.findRequiredViewAsType(source, R.id.one_uid, "field 'oneUid'", TextView.class);
    target.oneF2 = Utils.findRequiredViewAsType(source, R.id.one_f2, "field 'oneF2'", FrameLayout.class);
    target.oneSingular = Utils.findRequiredViewAsType(source, R.id.one_singular, "field 'oneSingular'", TextView.class);
    target.r2 = Utils.findRequiredViewAsType(source, R.id.r2, "field 'r2'", RelativeLayout.class);
    target.onePrize = Utils.findRequiredViewAsType(source, R.id.one_prize, "field 'onePrize'", TextView.class);
    // one_r carries both a field and a click handler, so it is found once as a plain View and then
    // cast, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.one_r, "field 'oneR' and method 'onViewClicked'");
    target.oneR = Utils.castView(view, R.id.one_r, "field 'oneR'", RelativeLayout.class);
    viewOneR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", RelativeLayout.class);
    target.twoItemImg = Utils.findRequiredViewAsType(source, R.id.two_item_img, "field 'twoItemImg'", ImageView.class);
    target.twoItemDel = Utils.findRequiredViewAsType(source, R.id.two_item_del, "field 'twoItemDel'", ImageView.class);
    target.twoName = Utils.findRequiredViewAsType(source, R.id.two_name, "field 'twoName'", TextView.class);
    target.twoUid = Utils.findRequiredViewAsType(source, R.id.two_uid, "field 'twoUid'", TextView.class);
    target.twoF1 = Utils.findRequiredViewAsType(source, R.id.two_f1, "field 'twoF1'", FrameLayout.class);
    target.twoSingular = Utils.findRequiredViewAsType(source, R.id.two_singular, "field 'twoSingular'", TextView.class);
    target.oneR1 = Utils.findRequiredViewAsType(source, R.id.one_r1, "field 'oneR1'", RelativeLayout.class);
    target.twoPrize = Utils.findRequiredViewAsType(source, R.id.two_prize, "field 'twoPrize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.two_r, "field 'twoR' and method 'onViewClicked'");
    target.twoR = Utils.castView(view, R.id.two_r, "field 'twoR'", RelativeLayout.class);
    viewTwoR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.threeItemImg = Utils.findRequiredViewAsType(source, R.id.three_item_img, "field 'threeItemImg'", ImageView.class);
    target.threeItemDel = Utils.findRequiredViewAsType(source, R.id.three_item_del, "field 'threeItemDel'", ImageView.class);
    target.threeName = Utils.findRequiredViewAsType(source, R.id.three_name, "field 'threeName'", TextView.class);
    target.threeUid = Utils.findRequiredViewAsType(source, R.id.three_uid, "field 'threeUid'", TextView.class);
    target.threeF2 = Utils.findRequiredViewAsType(source, R.id.three_f2, "field 'threeF2'", FrameLayout.class);
    target.threeSingular = Utils.findRequiredViewAsType(source, R.id.three_singular, "field 'threeSingular'", TextView.class);
    target.threeR1 = Utils.findRequiredViewAsType(source, R.id.three_r1, "field 'threeR1'", RelativeLayout.class);
    target.threePrize = Utils.findRequiredViewAsType(source, R.id.three_prize, "field 'threePrize'", TextView.class);
    // Same find-then-cast pattern as the other clickable views, keeping the found View for unbind.
    view = Utils.findRequiredView(source, R.id.three_r, "field 'threeR' and method 'onViewClicked'");
    target.threeR = Utils.castView(view, R.id.three_r, "field 'threeR'", RelativeLayout.class);
    viewThreeR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
    target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
    target.rankingListRecycler = Utils.findRequiredViewAsType(source, R.id.rankingList_recycler, "field 'rankingListRecycler'", RecyclerView.class);
    target.rankingListSwipe = Utils.findRequiredViewAsType(source, R.id.rankingList_swipe, "field 'rankingListSwipe'", TwinklingRefreshLayout.class);
    target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
    target.rankingLin = Utils.findRequiredViewAsType(source, R.id.rankingLin, "field 'rankingLin'", LinearLayout.class);
    // Each line only assigns a field, so order matters only in that each click view is found
    // before its listener is set.
    target.activityPromoteInMonth = Utils.findRequiredViewAsType(source, R.id.activity_promote_in_month, "field 'activityPromoteInMonth'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PromoteInMonthActivity target = this.target;
    // A second call fails fast instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released even if a later line throws.
    this.target = null;

    // Drops the activity's references to its views once bindings are no longer needed.
    target.retruns = null;
    target.oneItemImg = null;
    target.oneItemDel = null;
    target.oneName = null;
    target.oneUid = null;
    target.oneF2 = null;
    target.oneSingular = null;
    target.r2 = null;
    target.onePrize = null;
    target.oneR = null;
    target.tou = null;
    target.twoItemImg = null;
    target.twoItemDel = null;
    target.twoName = null;
    target.twoUid = null;
    target.twoF1 = null;
    target.twoSingular = null;
    target.oneR1 = null;
    target.twoPrize = null;
    target.twoR = null;
    target.threeItemImg = null;
    target.threeItemDel = null;
    target.threeName = null;
    target.threeUid = null;
    target.threeF2 = null;
    target.threeSingular = null;
    target.threeR1 = null;
    target.threePrize = null;
    target.threeR = null;
    target.wushiju = null;
    target.wushujuLinear = null;
    target.rankingListRecycler = null;
    target.rankingListSwipe = null;
    target.youLinear = null;
    target.rankingLin = null;
    target.activityPromoteInMonth = null;

    // The listeners capture target, so removing them from the held views drops that reference from
    // the view tree.
    viewRetruns.setOnClickListener(null);
    viewRetruns = null;
    viewOneR.setOnClickListener(null);
    viewOneR = null;
    viewTwoR.setOnClickListener(null);
    viewTwoR = null;
    viewThreeR.setOnClickListener(null);
    viewThreeR = null;
  }
}
