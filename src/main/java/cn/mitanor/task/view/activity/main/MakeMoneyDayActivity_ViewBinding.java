/*
 * Binds MakeMoneyDayActivity's annotated fields to their views and wires its click handler, in the
 * form ButterKnife.bind looks up for that class. The constructor finds each id in the source view,
 * casts the view and assigns it to the matching target field. The two ids listed in @OnClick get
 * debouncing listeners that pass the clicked view to onViewClicked. unbind undoes all of this by
 * nulling the fields and detaching the listeners, and it may be called only once.
 */
package cn.mitanor.task.view.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;
import cn.mitanor.utils.tiem.CustomDigitalClock;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MakeMoneyDayActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here means the binding has already been released.
     */
    private MakeMoneyDayActivity target;

    /**
     * These two views are kept only so unbind can remove the click listeners set on them.
     */
    private View viewRetruns;
    private View viewActivityMakeMoneyDay;

    public MakeMoneyDayActivity_ViewBinding(MakeMoneyDayActivity target) {
        // With no source view given, lookups run against the activity window's decor view, which
        // contains the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public MakeMoneyDayActivity_ViewBinding(final MakeMoneyDayActivity target, View source) {
        this.target = target;

        View view;
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // The description text goes into the error raised when the required view is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
        target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
        viewRetruns = view;
        // DebouncingOnClickListener drops rapid repeat clicks and passes the clicked view on to
        // onViewClicked, which decides by id what to do.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.remainTime = Utils.findRequiredViewAsType(source, R.id.remainTime, "field 'remainTime'", CustomDigitalClock.class);
        target.shijianText = Utils.findRequiredViewAsType(source, R.id.shijianText, "field 'shijianText'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.timeRe = Utils.findRequiredViewAsType(source, R.id.timeRe, "field 'timeRe'", RelativeLayout.class);
        target.shi = Utils.findRequiredViewAsType(source, R.id.shi, "field 'shi'", TextView.class);
        target.min = Utils.findRequiredViewAsType(source, R.id.min, "field 'min'", TextView.class);
        target.minRe = Utils.findRequiredViewAsType(source, R.id.minRe, "field 'minRe'", RelativeLayout.class);
        target.fen = Utils.findRequiredViewAsType(source, R.id.fen, "field 'fen'", TextView.class);
        target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", TextView.class);
        target.secondRe = Utils.findRequiredViewAsType(source, R.id.secondRe, "field 'secondRe'", RelativeLayout.class);
        target.miao = Utils.findRequiredViewAsType(source, R.id.miao, "field 'miao'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", TwinklingRefreshLayout.class);
        // The root layout also gets a forwarding listener because its id is listed in
        // onViewClicked's @OnClick.
        view = Utils.findRequiredView(source, R.id.activity_make_money_day, "field 'activityMakeMoneyDay' and method 'onViewClicked'");
        target.activityMakeMoneyDay = Utils.castView(view, R.id.activity_make_money_day, "field 'activityMakeMoneyDay'", LinearLayout.class);
        viewActivityMakeMoneyDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MakeMoneyDayActivity target = this.target;
        // Calling unbind a second time is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.retruns = null;
        target.remainTime = null;
        target.shijianText = null;
        target.time = null;
        target.timeRe = null;
        target.shi = null;
        target.min = null;
        target.minRe = null;
        target.fen = null;
        target.second = null;
        target.secondRe = null;
        target.miao = null;
        target.recycler = null;
        target.scroll = null;
        target.swipe = null;
        target.activityMakeMoneyDay = null;

        // Removing the listeners drops the reference to the activity that each view otherwise
        // keeps through its listener.
        viewRetruns.setOnClickListener(null);
        viewRetruns = null;
        viewActivityMakeMoneyDay.setOnClickListener(null);
        viewActivityMakeMoneyDay = null;
    }
}
