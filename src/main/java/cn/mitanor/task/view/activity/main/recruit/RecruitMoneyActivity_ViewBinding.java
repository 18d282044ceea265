/*
 * Binds RecruitMoneyActivity's layout views to its fields and sends clicks on six views to
 * onViewClicked. Four of the clickable views are each looked up next to a matching text view:
 * copywriting, QRcode, share and apprenticelist, each followed by its text field. The remaining
 * fields cover the marquee row, user and friend counts, rewards, and the scroll container. The
 * constructor throws at the first missing or wrongly typed view, so every id listed must exist in
 * the layout. unbind runs once, setting the fields and listeners to null.
 */
package cn.mitanor.task.view.activity.main.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

import cn.mitanor.utils.MarqueeView;

/** RecruitMoneyActivity's views and clicks (onViewClicked), bound by hand in the form ButterKnife generates. */
public class RecruitMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind. That null is what makes a second unbind throw.
   */
  private RecruitMoneyActivity target;

  /**
   * These six View fields keep each clickable view reachable after the target's own fields are set
   * to null, so unbind can remove its listener.
   */
  private View retrunsView;

  private View recruitTitleView;

  private View copywritingView;

  private View QRcodeView;

  private View shareView;

  private View apprenticelistView;

  public RecruitMoneyActivity_ViewBinding(RecruitMoneyActivity target) {
    // Searches the window decor view, which contains the activity's content once setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitMoneyActivity_ViewBinding(final RecruitMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
    // A view that is both a field and a click target is found once with findRequiredView, cast for
    // the field, and stored for unbind. castView throws if the view is not the stated type.
    view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
    target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
    retrunsView = view;
    // Each click view gets its own DebouncingOnClickListener that forwards to the same
    // onViewClicked. The handler must branch on the View passed in, and rapid repeat taps are
    // suppressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copywriting, "field 'copywriting' and method 'onViewClicked'");
    target.copywriting = Utils.castView(view, R.id.copywriting, "field 'copywriting'", TextView.class);
    copywritingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text views beside each clickable view are bound as fields only. Tapping one of them does
    // not reach onViewClicked unless it lies inside the bound clickable view.
    target.copywritingtext = Utils.findRequiredViewAsType(source, R.id.copywritingtext, "field 'copywritingtext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.QRcode, "field 'QRcode' and method 'onViewClicked'");
    target.QRcode = Utils.castView(view, R.id.QRcode, "field 'QRcode'", TextView.class);
    QRcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.QRcodetext = Utils.findRequiredViewAsType(source, R.id.QRcodetext, "field 'QRcodetext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sharetext = Utils.findRequiredViewAsType(source, R.id.sharetext, "field 'sharetext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apprenticelist, "field 'apprenticelist' and method 'onViewClicked'");
    target.apprenticelist = Utils.castView(view, R.id.apprenticelist, "field 'apprenticelist'", TextView.class);
    apprenticelistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.apprenticelisttext = Utils.findRequiredViewAsType(source, R.id.apprenticelisttext, "field 'apprenticelisttext'", TextView.class);
    // The marquee container and the MarqueeView inside it are separate fields, so the activity can
    // set them independently, for example showing or hiding the container.
    target.linMarqueeView = Utils.findRequiredViewAsType(source, R.id.linMarqueeView, "field 'linMarqueeView'", LinearLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.currentUser = Utils.findRequiredViewAsType(source, R.id.currentUser, "field 'currentUser'", TextView.class);
    target.wechatUsers = Utils.findRequiredViewAsType(source, R.id.wechatUsers, "field 'wechatUsers'", TextView.class);
    // context here is a TextView field of the target, not an Android Context. Code in the activity
    // that uses it must treat it as a view.
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.totalFriends = Utils.findRequiredViewAsType(source, R.id.totalFriends, "field 'totalFriends'", TextView.class);
    target.moneyCommission = Utils.findRequiredViewAsType(source, R.id.moneyCommission, "field 'moneyCommission'", TextView.class);
    target.friendsToday = Utils.findRequiredViewAsType(source, R.id.friendsToday, "field 'friendsToday'", TextView.class);
    target.reward = Utils.findRequiredViewAsType(source, R.id.reward, "field 'reward'", TextView.class);
    target.rewardNum = Utils.findRequiredViewAsType(source, R.id.rewardNum, "field 'rewardNum'", TextView.class);
    // receiveRewards is bound as a RelativeLayout field with no click wiring here. Any tap
    // handling for it must be set up in the activity itself.
    target.receiveRewards = Utils.findRequiredViewAsType(source, R.id.receiveRewards, "field 'receiveRewards'", RelativeLayout.class);
    target.activityRecruitMoney = Utils.findRequiredViewAsType(source, R.id.activity_recruit_money, "field 'activityRecruitMoney'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    // recruitTitle is looked up only for its click; no target field receives it. It is wired last
    // but works like the other click views.
    view = Utils.findRequiredView(source, R.id.recruitTitle, "method 'onViewClicked'");
    recruitTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitMoneyActivity target = this.target;
    // Reading target and then setting the field to null makes unbind run at most once; the second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-three fields assigned in the constructor are set to null. A field added to the
    // constructor needs a matching line here, or the activity will keep the view after unbind.
    target.re = null;
    target.retruns = null;
    target.copywriting = null;
    target.copywritingtext = null;
    target.QRcode = null;
    target.QRcodetext = null;
    target.share = null;
    target.sharetext = null;
    target.apprenticelist = null;
    target.apprenticelisttext = null;
    target.linMarqueeView = null;
    target.marqueeView = null;
    target.currentUser = null;
    target.wechatUsers = null;
    target.context = null;
    target.totalFriends = null;
    target.moneyCommission = null;
    target.friendsToday = null;
    target.reward = null;
    target.rewardNum = null;
    target.receiveRewards = null;
    target.activityRecruitMoney = null;
    target.scroll = null;

    // Listeners are removed for all six clickable views, including recruitTitle, which has no
    // target field. Its stored View is the only way to reach it here.
    retrunsView.setOnClickListener(null);
    retrunsView = null;
    recruitTitleView.setOnClickListener(null);
    recruitTitleView = null;
    copywritingView.setOnClickListener(null);
    copywritingView = null;
    QRcodeView.setOnClickListener(null);
    QRcodeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    apprenticelistView.setOnClickListener(null);
    apprenticelistView = null;
  }
}
