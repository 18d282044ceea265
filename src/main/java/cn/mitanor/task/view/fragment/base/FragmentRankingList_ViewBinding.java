/*
 * Looks up each view that FragmentRankingList needs inside the source view by id, casts it to the
 * field's type and stores it on the target. Seven of these views also get a click listener that
 * forwards to target.onViewClicked. The constructor must run after the layout has been inflated
 * into source: every lookup is required and fails with an exception naming the field when an id is
 * missing or has the wrong type. The clickable views are also kept in this binding's own fields,
 * so unbind can detach their listeners. unbind may be called only once.
 */
package cn.mitanor.task.view.fragment.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;
import cn.mitanor.utils.CircleImageView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Connects FragmentRankingList fields and its tab and podium clicks to views in
 * fragment_fragment_ranking_list; every field set here is cleared again in unbind.
 */
public class FragmentRankingList_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks this binding as already
   * released.
   */
  private FragmentRankingList target;

  /**
   * These seven fields are the views that received click listeners; they are held apart from the
   * target's fields so unbind can still reach them after nulling those fields.
   */
  private View receiptView;
  private View invoiceView;
  private View extensionView;
  private View oneRView;
  private View twoRView;
  private View threeRView;
  private View jietijiangliView;

  /**
   * Fields are bound in the order of these statements; if a lookup fails, the constructor stops,
   * so earlier target fields are already assigned and later ones stay untouched.
   */
  public FragmentRankingList_ViewBinding(final FragmentRankingList target, View source) {
    this.target = target;

    View view;
    // For clickable views, the plain lookup comes first and the cast second, because the same View
    // object is needed for the typed field, for receiptView and for the listener; the description
    // string only appears in the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.receipt, "field 'receipt' and method 'onViewClicked'");
    target.receipt = Utils.castView(view, R.id.receipt, "field 'receipt'", TextView.class);
    receiptView = view;
    // The debouncing listener drops further clicks until its re-enable step runs on the main
    // thread, so a fast double tap reaches onViewClicked once; each forwarding listener passes the
    // clicked view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use the combined find-and-cast call, so no separate View field is
    // kept for them.
    target.receiptXin = Utils.findRequiredViewAsType(source, R.id.receiptXin, "field 'receiptXin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invoice, "field 'invoice' and method 'onViewClicked'");
    target.invoice = Utils.castView(view, R.id.invoice, "field 'invoice'", TextView.class);
    invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invoiceXin = Utils.findRequiredViewAsType(source, R.id.invoiceXin, "field 'invoiceXin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.extension, "field 'extension' and method 'onViewClicked'");
    target.extension = Utils.castView(view, R.id.extension, "field 'extension'", TextView.class);
    extensionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.extensionXin = Utils.findRequiredViewAsType(source, R.id.extensionXin, "field 'extensionXin'", TextView.class);
    target.twoF1 = Utils.findRequiredViewAsType(source, R.id.two_f1, "field 'twoF1'", FrameLayout.class);
    target.twoName = Utils.findRequiredViewAsType(source, R.id.two_name, "field 'twoName'", TextView.class);
    target.twoPrize = Utils.findRequiredViewAsType(source, R.id.two_prize, "field 'twoPrize'", TextView.class);
    target.oneF2 = Utils.findRequiredViewAsType(source, R.id.one_f2, "field 'oneF2'", FrameLayout.class);
    target.oneName = Utils.findRequiredViewAsType(source, R.id.one_name, "field 'oneName'", TextView.class);
    target.onePrize = Utils.findRequiredViewAsType(source, R.id.one_prize, "field 'onePrize'", TextView.class);
    target.oneUid = Utils.findRequiredViewAsType(source, R.id.one_uid, "field 'oneUid'", TextView.class);
    target.oneSingular = Utils.findRequiredViewAsType(source, R.id.one_singular, "field 'oneSingular'", TextView.class);
    target.threeF2 = Utils.findRequiredViewAsType(source, R.id.three_f2, "field 'threeF2'", FrameLayout.class);
    target.threeName = Utils.findRequiredViewAsType(source, R.id.three_name, "field 'threeName'", TextView.class);
    target.threePrize = Utils.findRequiredViewAsType(source, R.id.three_prize, "field 'threePrize'", TextView.class);
    target.threeUid = Utils.findRequiredViewAsType(source, R.id.three_uid, "field 'threeUid'", TextView.class);
    target.threeSingular = Utils.findRequiredViewAsType(source, R.id.three_singular, "field 'threeSingular'", TextView.class);
    target.xing = Utils.findRequiredViewAsType(source, R.id.xing, "field 'xing'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // Both RecyclerViews are only located here; no adapter or layout manager is set by this class.
    target.rankingListRecycler = Utils.findRequiredViewAsType(source, R.id.rankingList_recycler, "field 'rankingListRecycler'", RecyclerView.class);
    target.membersSwipe = Utils.findRequiredViewAsType(source, R.id.members_swipe, "field 'membersSwipe'", TwinklingRefreshLayout.class);
    target.rankingListSwipe = Utils.findRequiredViewAsType(source, R.id.rankingList_swipe, "field 'rankingListSwipe'", TwinklingRefreshLayout.class);
    target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
    target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
    target.oneItemImg = Utils.findRequiredViewAsType(source, R.id.one_item_img, "field 'oneItemImg'", CircleImageView.class);
    target.oneItemDel = Utils.findRequiredViewAsType(source, R.id.one_item_del, "field 'oneItemDel'", ImageView.class);
    // The podium rows oneR, twoR and threeR are clickable, while oneR1 and threeR1 further down
    // are bound without listeners.
    view = Utils.findRequiredView(source, R.id.one_r, "field 'oneR' and method 'onViewClicked'");
    target.oneR = Utils.castView(view, R.id.one_r, "field 'oneR'", RelativeLayout.class);
    oneRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.twoItemImg = Utils.findRequiredViewAsType(source, R.id.two_item_img, "field 'twoItemImg'", CircleImageView.class);
    target.twoItemDel = Utils.findRequiredViewAsType(source, R.id.two_item_del, "field 'twoItemDel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.two_r, "field 'twoR' and method 'onViewClicked'");
    target.twoR = Utils.castView(view, R.id.two_r, "field 'twoR'", RelativeLayout.class);
    twoRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.threeItemImg = Utils.findRequiredViewAsType(source, R.id.three_item_img, "field 'threeItemImg'", CircleImageView.class);
    target.threeItemDel = Utils.findRequiredViewAsType(source, R.id.three_item_del, "field 'threeItemDel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.three_r, "field 'threeR' and method 'onViewClicked'");
    target.threeR = Utils.castView(view, R.id.three_r, "field 'threeR'", RelativeLayout.class);
    threeRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rankingLin = Utils.findRequiredViewAsType(source, R.id.rankingLin, "field 'rankingLin'", LinearLayout.class);
    target.youLinear1 = Utils.findRequiredViewAsType(source, R.id.youLinear1, "field 'youLinear1'", LinearLayout.class);
    target.wushujuLinear1 = Utils.findRequiredViewAsType(source, R.id.wushujuLinear1, "field 'wushujuLinear1'", LinearLayout.class);
    target.oneR1 = Utils.findRequiredViewAsType(source, R.id.one_r1, "field 'oneR1'", RelativeLayout.class);
    target.twoUid = Utils.findRequiredViewAsType(source, R.id.two_uid, "field 'twoUid'", TextView.class);
    target.twoSingular = Utils.findRequiredViewAsType(source, R.id.two_singular, "field 'twoSingular'", TextView.class);
    target.threeR1 = Utils.findRequiredViewAsType(source, R.id.three_r1, "field 'threeR1'", RelativeLayout.class);
    // The class given in each call must match the layout: the cast throws if the view with id
    // textW is not an ImageView.
    target.textW = Utils.findRequiredViewAsType(source, R.id.textW, "field 'textW'", ImageView.class);
    target.typeRecyclerview2 = Utils.findRequiredViewAsType(source, R.id.typeRecyclerview2, "field 'typeRecyclerview2'", RecyclerView.class);
    target.aa = Utils.findRequiredViewAsType(source, R.id.aa, "field 'aa'", RelativeLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", RelativeLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.recycleImage = Utils.findRequiredViewAsType(source, R.id.recycleImage, "field 'recycleImage'", ImageView.class);
    // The last clickable view and the only clickable ImageView; its listener forwards to
    // onViewClicked exactly like the text tabs.
    view = Utils.findRequiredView(source, R.id.jietijiangli, "field 'jietijiangli' and method 'onViewClicked'");
    target.jietijiangli = Utils.castView(view, R.id.jietijiangli, "field 'jietijiangli'", ImageView.class);
    jietijiangliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemFragRecommendName = Utils.findRequiredViewAsType(source, R.id.item_frag_recommend_name, "field 'itemFragRecommendName'", TextView.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
    target.wushiju1 = Utils.findRequiredViewAsType(source, R.id.wushiju1, "field 'wushiju1'", ImageView.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
    target.l2 = Utils.findRequiredViewAsType(source, R.id.l2, "field 'l2'", LinearLayout.class);
    target.l3 = Utils.findRequiredViewAsType(source, R.id.l3, "field 'l3'", LinearLayout.class);
    target.r2 = Utils.findRequiredViewAsType(source, R.id.r2, "field 'r2'", RelativeLayout.class);
    // The field name h5Web differs from its id yaoqingh5, so renaming either one means editing
    // this line; only the reference is stored, and no WebView settings are applied here.
    target.h5Web = Utils.findRequiredViewAsType(source, R.id.yaoqingh5, "field 'h5Web'", WebView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before this.target is cleared, so the rest of the method can
    // still null its fields; a second call finds null and throws.
    FragmentRankingList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as released even if a later statement
    // throws.
    this.target = null;

    // Every view field assigned in the constructor is set back to null, which drops the target's
    // references to the old view tree; any fragment code that reads these fields after unbind gets
    // null.
    target.receipt = null;
    target.receiptXin = null;
    target.invoice = null;
    target.invoiceXin = null;
    target.extension = null;
    target.extensionXin = null;
    target.twoF1 = null;
    target.twoName = null;
    target.twoPrize = null;
    target.oneF2 = null;
    target.oneName = null;
    target.onePrize = null;
    target.oneUid = null;
    target.oneSingular = null;
    target.threeF2 = null;
    target.threeName = null;
    target.threePrize = null;
    target.threeUid = null;
    target.threeSingular = null;
    target.xing = null;
    target.text = null;
    target.rankingListRecycler = null;
    target.membersSwipe = null;
    target.rankingListSwipe = null;
    target.youLinear = null;
    target.wushujuLinear = null;
    target.oneItemImg = null;
    target.oneItemDel = null;
    target.oneR = null;
    target.twoItemImg = null;
    target.twoItemDel = null;
    target.twoR = null;
    target.threeItemImg = null;
    target.threeItemDel = null;
    target.threeR = null;
    target.rankingLin = null;
    target.youLinear1 = null;
    target.wushujuLinear1 = null;
    target.oneR1 = null;
    target.twoUid = null;
    target.twoSingular = null;
    target.threeR1 = null;
    target.textW = null;
    target.typeRecyclerview2 = null;
    target.aa = null;
    target.frameLayout = null;
    target.ranking = null;
    target.nestedScrollView = null;
    target.tou = null;
    target.scroll = null;
    target.recycleImage = null;
    target.jietijiangli = null;
    target.itemFragRecommendName = null;
    target.lin1 = null;
    target.wushiju = null;
    target.wushiju1 = null;
    target.l1 = null;
    target.l2 = null;
    target.l3 = null;
    target.r2 = null;
    target.h5Web = null;

    // Removing each listener releases the anonymous listener object, which captures the target;
    // the saved view is then nulled so this binding keeps no view alive either.
    receiptView.setOnClickListener(null);
    receiptView = null;
    invoiceView.setOnClickListener(null);
    invoiceView = null;
    extensionView.setOnClickListener(null);
    extensionView = null;
    oneRView.setOnClickListener(null);
    oneRView = null;
    twoRView.setOnClickListener(null);
    twoRView = null;
    threeRView.setOnClickListener(null);
    threeRView = null;
    jietijiangliView.setOnClickListener(null);
    jietijiangliView = null;
  }
}
