/*
 * Finds each view of the ranking screen by resource id inside a root view, casts it to its
 * declared type and stores it in a field of MyRankingActivity. It then hooks seven of those views
 * to the activity's single onViewClicked handler. All lookups happen in the constructor, so the
 * root must already hold the inflated layout, and a missing id or a view of the wrong class stops
 * construction with an exception. The binding keeps the activity and its views linked until
 * unbind() runs once, which nulls the activity's 45 view fields and removes the seven listeners; a
 * second call throws.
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
import cn.mitanor.utils.CircleImageView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds the views of MyRankingActivity and wires seven of them to target.onViewClicked; unbind()
 * releases every reference so the activity can be collected once its views are gone.
 */
public class MyRankingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind(); a null value is how unbind() detects
     * that it already ran.
     */
    private MyRankingActivity target;

    /**
     * These seven fields keep the clickable views so unbind() can detach their listeners after the
     * matching target fields have been nulled.
     */
    private View retrunsView;
    private View receiptView;
    private View invoiceView;
    private View extensionView;
    private View oneRView;
    private View twoRView;
    private View threeRView;

    public MyRankingActivity_ViewBinding(MyRankingActivity target) {
        // Searches the whole window through its decor view, so this constructor only succeeds
        // after the activity has set its content view; before that the first required lookup
        // throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can capture it; each listener keeps the
     * activity reachable from its view until unbind() replaces that listener with null.
     */
    public MyRankingActivity_ViewBinding(final MyRankingActivity target, View source) {
        this.target = target;

        // Reused scratch variable: each clickable view is fetched untyped first, kept in its own
        // field for unbind(), then cast for the activity, whereas views without a listener are
        // fetched and cast in one findRequiredViewAsType call.
        View view;
        // The description string only feeds the exception message thrown when R.id.retruns is
        // absent from source, naming both the field and the handler that depend on it.
        view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
        // castView throws, with the description, if the found view is not an ImageView, so the
        // field type in the activity and the widget class in the layout have to change together.
        target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
        retrunsView = view;
        // DebouncingOnClickListener ignores taps until the main thread has run the re-enable step
        // it posted after the last accepted tap, so two quick taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.receipt, "field 'receipt' and method 'onViewClicked'");
        target.receipt = Utils.castView(view, R.id.receipt, "field 'receipt'", TextView.class);
        receiptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven clickable views share onViewClicked, which receives the tapped view and
                // has to tell them apart itself, for example by id.
                target.onViewClicked(p0);
            }
        });
        // receiptXin, invoiceXin and extensionXin are each bound right after their clickable
        // sibling but get no listener here.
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

        // Only the container one_r further down receives a click listener among the one_ views,
        // and the same pattern repeats for the two_ and three_ groups.
        target.oneItemImg = Utils.findRequiredViewAsType(source, R.id.one_item_img, "field 'oneItemImg'", CircleImageView.class);
        target.oneItemDel = Utils.findRequiredViewAsType(source, R.id.one_item_del, "field 'oneItemDel'", ImageView.class);
        target.oneName = Utils.findRequiredViewAsType(source, R.id.one_name, "field 'oneName'", TextView.class);
        target.aa = Utils.findRequiredViewAsType(source, R.id.aa, "field 'aa'", RelativeLayout.class);
        target.oneUid = Utils.findRequiredViewAsType(source, R.id.one_uid, "field 'oneUid'", TextView.class);
        target.oneF2 = Utils.findRequiredViewAsType(source, R.id.one_f2, "field 'oneF2'", FrameLayout.class);
        target.oneSingular = Utils.findRequiredViewAsType(source, R.id.one_singular, "field 'oneSingular'", TextView.class);
        target.r2 = Utils.findRequiredViewAsType(source, R.id.r2, "field 'r2'", RelativeLayout.class);
        target.onePrize = Utils.findRequiredViewAsType(source, R.id.one_prize, "field 'onePrize'", TextView.class);
        // Binding the container after its children is harmless because every lookup searches
        // source on its own; the order only decides which missing id is reported first.
        view = Utils.findRequiredView(source, R.id.one_r, "field 'oneR' and method 'onViewClicked'");
        target.oneR = Utils.castView(view, R.id.one_r, "field 'oneR'", RelativeLayout.class);
        oneRView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xing = Utils.findRequiredViewAsType(source, R.id.xing, "field 'xing'", TextView.class);
        target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", RelativeLayout.class);
        target.twoItemImg = Utils.findRequiredViewAsType(source, R.id.two_item_img, "field 'twoItemImg'", CircleImageView.class);
        target.twoItemDel = Utils.findRequiredViewAsType(source, R.id.two_item_del, "field 'twoItemDel'", ImageView.class);
        target.twoName = Utils.findRequiredViewAsType(source, R.id.two_name, "field 'twoName'", TextView.class);
        target.twoUid = Utils.findRequiredViewAsType(source, R.id.two_uid, "field 'twoUid'", TextView.class);
        target.twoF1 = Utils.findRequiredViewAsType(source, R.id.two_f1, "field 'twoF1'", FrameLayout.class);
        target.twoSingular = Utils.findRequiredViewAsType(source, R.id.two_singular, "field 'twoSingular'", TextView.class);
        target.oneR1 = Utils.findRequiredViewAsType(source, R.id.one_r1, "field 'oneR1'", RelativeLayout.class);
        target.twoPrize = Utils.findRequiredViewAsType(source, R.id.two_prize, "field 'twoPrize'", TextView.class);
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
        target.threeName = Utils.findRequiredViewAsType(source, R.id.three_name, "field 'threeName'", TextView.class);
        target.threeUid = Utils.findRequiredViewAsType(source, R.id.three_uid, "field 'threeUid'", TextView.class);
        target.threeF2 = Utils.findRequiredViewAsType(source, R.id.three_f2, "field 'threeF2'", FrameLayout.class);
        target.threeSingular = Utils.findRequiredViewAsType(source, R.id.three_singular, "field 'threeSingular'", TextView.class);
        target.threeR1 = Utils.findRequiredViewAsType(source, R.id.three_r1, "field 'threeR1'", RelativeLayout.class);
        target.threePrize = Utils.findRequiredViewAsType(source, R.id.three_prize, "field 'threePrize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.three_r, "field 'threeR' and method 'onViewClicked'");
        target.threeR = Utils.castView(view, R.id.three_r, "field 'threeR'", RelativeLayout.class);
        threeRView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These last eight fields carry no listener; any setup of them is left to the activity.
        target.rankingLin = Utils.findRequiredViewAsType(source, R.id.rankingLin, "field 'rankingLin'", LinearLayout.class);
        target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
        target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
        // Only the reference is stored; no adapter or layout manager is set here, so the activity
        // must supply them before the list shows any rows.
        target.rankingListRecycler = Utils.findRequiredViewAsType(source, R.id.rankingList_recycler, "field 'rankingListRecycler'", RecyclerView.class);
        target.rankingListSwipe = Utils.findRequiredViewAsType(source, R.id.rankingList_swipe, "field 'rankingListSwipe'", TwinklingRefreshLayout.class);
        target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
        target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", LinearLayout.class);
        target.activityMyRanking = Utils.findRequiredViewAsType(source, R.id.activity_my_ranking, "field 'activityMyRanking'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local so the activity's fields can still be cleared after
        // this.target is set to null.
        MyRankingActivity target = this.target;
        // A second call finds null here and throws, so each binding must be unbound exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields drops the activity's hold on the view tree; activity code that
        // reads a view field after unbind() gets null.
        target.retruns = null;
        target.receipt = null;
        target.receiptXin = null;
        target.invoice = null;
        target.invoiceXin = null;
        target.extension = null;
        target.extensionXin = null;

        // Each of the 45 fields assigned in the constructor is cleared, in the same order; a field
        // added to the constructor needs a matching line here or it keeps its view reachable.
        target.oneItemImg = null;
        target.oneItemDel = null;
        target.oneName = null;
        target.aa = null;
        target.oneUid = null;
        target.oneF2 = null;
        target.oneSingular = null;
        target.r2 = null;
        target.onePrize = null;
        target.oneR = null;
        target.xing = null;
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
        target.rankingLin = null;
        target.wushiju = null;
        target.wushujuLinear = null;
        target.rankingListRecycler = null;
        target.rankingListSwipe = null;
        target.youLinear = null;
        target.ranking = null;
        target.activityMyRanking = null;

        // Setting the listener to null breaks the chain from view to listener to the captured
        // activity; without it a view that outlives the activity would keep the activity in
        // memory.
        retrunsView.setOnClickListener(null);
        retrunsView = null;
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
        // After the last listener is removed the binding holds no references and cannot be reused,
        // since target is already null.
        threeRView.setOnClickListener(null);
        threeRView = null;
    }
}
