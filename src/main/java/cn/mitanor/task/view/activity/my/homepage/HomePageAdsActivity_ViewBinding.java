/*
 * Takes one HomePageAdsActivity and a view tree, looks up every view the activity uses by id,
 * checks its class and stores it in the activity's fields. Nine of those views also get a click
 * listener that forwards to target.onViewClicked. The clickable views are kept here as well, so
 * unbind can detach their listeners after it has set the activity's fields to null. The
 * constructor must run once the layout is in place, because a missing id or a wrong view class
 * throws at once. unbind may run only once.
 */
package cn.mitanor.task.view.activity.my.homepage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

import cn.mitanor.utils.tiem.CustomDigitalClock;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/** HomePageAdsActivity's views and clicks (onViewClicked), bound by hand in the form ButterKnife generates. */
public class HomePageAdsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks this binding as already
   * released.
   */
  private HomePageAdsActivity target;

  /**
   * These nine fields hold the clickable views apart from the activity's fields, because unbind
   * nulls the activity's fields before it removes the listeners.
   */
  private View addMoneyView;

  private View biddingRulesView;

  private View viewBiddingView;

  private View retrunsView;

  private View toBidTimeView;

  private View seeMoreView;

  private View toBidView;

  private View viewBidding1View;

  private View addMoney1View;

  public HomePageAdsActivity_ViewBinding(HomePageAdsActivity target) {
    // Uses the window's decor view as the search root, so it must be called after setContentView;
    // before that the ids are not found and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public HomePageAdsActivity_ViewBinding(final HomePageAdsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view through the lookup, the cast, the
    // saved reference and the listener.
    View view;
    // findRequiredViewAsType finds and casts in one step, and throws IllegalStateException naming
    // the field if the id is absent or holds another class.
    target.activityHomePageAds = Utils.findRequiredViewAsType(source, R.id.activity_home_page_ads, "field 'activityHomePageAds'", LinearLayout.class);
    // Clickable views are found and cast in two steps, so the plain View can also be kept in
    // retrunsView for unbind.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    // All nine listeners call the same onViewClicked, so that method has to tell the views apart
    // by the id of the view it is given; the debouncing listener also drops a quick repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seeMore, "field 'seeMore' and method 'onViewClicked'");
    target.seeMore = Utils.castView(view, R.id.seeMore, "field 'seeMore'", TextView.class);
    seeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toBid, "field 'toBid' and method 'onViewClicked'");
    target.toBid = Utils.castView(view, R.id.toBid, "field 'toBid'", Button.class);
    toBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewBidding, "field 'viewBidding' and method 'onViewClicked'");
    target.viewBidding = Utils.castView(view, R.id.viewBidding, "field 'viewBidding'", TextView.class);
    viewBiddingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toBidTime, "field 'toBidTime' and method 'onViewClicked'");
    target.toBidTime = Utils.castView(view, R.id.toBidTime, "field 'toBidTime'", Button.class);
    toBidTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // remainTime must be a CustomDigitalClock in the layout, otherwise castView throws and the
    // rest of the constructor does not run.
    target.remainTime = Utils.findRequiredViewAsType(source, R.id.remainTime, "field 'remainTime'", CustomDigitalClock.class);
    view = Utils.findRequiredView(source, R.id.viewBidding1, "field 'viewBidding1' and method 'onViewClicked'");
    target.viewBidding1 = Utils.castView(view, R.id.viewBidding1, "field 'viewBidding1'", TextView.class);
    viewBidding1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These panel views are only stored; no listener is attached to them.
    target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
    target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
    target.dayType = Utils.findRequiredViewAsType(source, R.id.dayType, "field 'dayType'", TextView.class);
    target.mallTask = Utils.findRequiredViewAsType(source, R.id.mallTask, "field 'mallTask'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addMoney, "field 'addMoney' and method 'onViewClicked'");
    target.addMoney = Utils.castView(view, R.id.addMoney, "field 'addMoney'", Button.class);
    addMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", TextView.class);
    target.mallTaskName = Utils.findRequiredViewAsType(source, R.id.mallTaskName, "field 'mallTaskName'", TextView.class);
    target.mallTaskType0 = Utils.findRequiredViewAsType(source, R.id.mallTaskType0, "field 'mallTaskType0'", TextView.class);
    target.mallTaskType1 = Utils.findRequiredViewAsType(source, R.id.mallTaskType1, "field 'mallTaskType1'", TextView.class);
    target.mallTaskReward = Utils.findRequiredViewAsType(source, R.id.mallTaskReward, "field 'mallTaskReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addMoney1, "field 'addMoney1' and method 'onViewClicked'");
    target.addMoney1 = Utils.castView(view, R.id.addMoney1, "field 'addMoney1'", Button.class);
    addMoney1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and its refresh wrapper are only stored; nothing here sets an adapter or a refresh
    // listener.
    target.adsListRecycler = Utils.findRequiredViewAsType(source, R.id.adsList_recycler, "field 'adsListRecycler'", RecyclerView.class);
    target.adsListSwipe = Utils.findRequiredViewAsType(source, R.id.adsList_swipe, "field 'adsListSwipe'", TwinklingRefreshLayout.class);
    target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
    // biddingRules is the last view bound, so any earlier missing id aborts the constructor before
    // this listener is set.
    view = Utils.findRequiredView(source, R.id.biddingRules, "field 'biddingRules' and method 'onViewClicked'");
    target.biddingRules = Utils.castView(view, R.id.biddingRules, "field 'biddingRules'", TextView.class);
    biddingRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageAdsActivity target = this.target;
    // A second unbind call, or one after the binding was cleared, throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the local copy is used for the rest of the method.
    this.target = null;

    // Nulling the activity's fields drops its references to the views; activity code that reads
    // them after unbind sees null.
    target.activityHomePageAds = null;
    target.retruns = null;
    target.seeMore = null;
    target.lin1 = null;
    target.toBid = null;
    target.viewBidding = null;
    target.lin2 = null;
    target.toBidTime = null;
    target.remainTime = null;
    target.viewBidding1 = null;
    target.wushiju = null;
    target.wushujuLinear = null;
    target.dayType = null;
    target.mallTask = null;
    target.addMoney = null;
    target.ranking = null;
    target.mallTaskName = null;
    target.mallTaskType0 = null;
    target.mallTaskType1 = null;
    target.mallTaskReward = null;
    target.addMoney1 = null;
    target.adsListRecycler = null;
    target.adsListSwipe = null;
    target.youLinear = null;
    target.biddingRules = null;

    // Each stored click view loses its listener, which also holds the activity, and then the
    // reference to the view is dropped.
    addMoneyView.setOnClickListener(null);
    addMoneyView = null;
    biddingRulesView.setOnClickListener(null);
    biddingRulesView = null;
    viewBiddingView.setOnClickListener(null);
    viewBiddingView = null;
    retrunsView.setOnClickListener(null);
    retrunsView = null;
    toBidTimeView.setOnClickListener(null);
    toBidTimeView = null;
    seeMoreView.setOnClickListener(null);
    seeMoreView = null;
    toBidView.setOnClickListener(null);
    toBidView = null;
    viewBidding1View.setOnClickListener(null);
    viewBidding1View = null;
    addMoney1View.setOnClickListener(null);
    addMoney1View = null;
  }
}
