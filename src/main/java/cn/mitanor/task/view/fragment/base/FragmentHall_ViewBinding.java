/*
 * Binds one FragmentHall to the root view it was inflated with. Each view the fragment needs is
 * looked up by id, type-checked and written into the fragment's fields, and ten of them also get a
 * click listener that forwards to target.onViewClicked. The clickable views are kept here as well,
 * so unbind can remove their listeners after it has set the fragment's fields to null. Every id
 * must be present in that one source tree, including all four RecyclerViews, both refresh layouts
 * and both scroll views; otherwise the constructor throws at the first missing one. unbind may be
 * called only once.
 */
package cn.mitanor.task.view.fragment.base;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds the views of FragmentHall. The device tabs, the type and sort labels, the empty-list panel
 * and releaseTask call target.onViewClicked(View).
 */
public class FragmentHall_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; while it is null, the binding counts as released.
     */
    private FragmentHall target;
    /**
     * The ten clickable views, held apart from the fragment's fields so their listeners can still
     * be removed once those fields are null.
     */
    private View viewWushujuLinear1;
    private View viewFrameLayout0;
    private View viewFrameLayout1;
    private View viewFrameLayout2;
    private View viewJiageImage1;
    private View viewSynthesize;
    private View viewNewest;
    private View viewPrice;
    private View viewPopularity;
    private View viewReleaseTask;

    /**
     * No constructor takes only the fragment, so the caller has to pass the inflated root view
     * that holds every id used below.
     */
    public FragmentHall_ViewBinding(final FragmentHall target, View source) {
        this.target = target;

        // A temporary slot, reused for each clickable view through lookup, cast, saving and
        // listener setup.
        View view;
        // jiageImage1 is a CheckBox with a click listener; a CheckBox toggles its checked state
        // before the click listener runs, so onViewClicked already sees the new state.
        view = Utils.findRequiredView(source, R.id.jiageImage1, "field 'jiageImage1' and method 'onViewClicked'");
        target.jiageImage1 = Utils.castView(view, R.id.jiageImage1, "field 'jiageImage1'", CheckBox.class);
        viewJiageImage1 = view;
        // Each listener here is a DebouncingOnClickListener, which ignores further taps until the
        // main thread has run the re-enable it posts, so a double tap reaches onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only stored; nothing in this binding sets its adapter or its layout manager.
        target.itemTaskRecycler = Utils.findRequiredViewAsType(source, R.id.item_task_recycler, "field 'itemTaskRecycler'", RecyclerView.class);
        // synthesize, newest, price and popularity all share onViewClicked, so that method has to
        // branch on the id of the clicked view.
        view = Utils.findRequiredView(source, R.id.synthesize, "field 'synthesize' and method 'onViewClicked'");
        target.synthesize = Utils.castView(view, R.id.synthesize, "field 'synthesize'", TextView.class);
        viewSynthesize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // jiageImage gets no listener here, so a tap still toggles the box but does not call
        // onViewClicked.
        target.jiageImage = Utils.findRequiredViewAsType(source, R.id.jiageImage, "field 'jiageImage'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.newest, "field 'newest' and method 'onViewClicked'");
        target.newest = Utils.castView(view, R.id.newest, "field 'newest'", TextView.class);
        viewNewest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.price, "field 'price' and method 'onViewClicked'");
        target.price = Utils.castView(view, R.id.price, "field 'price'", TextView.class);
        viewPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // If any of these ids is missing or holds another view class, the constructor throws
        // before the later views are bound.
        view = Utils.findRequiredView(source, R.id.popularity, "field 'popularity' and method 'onViewClicked'");
        target.popularity = Utils.castView(view, R.id.popularity, "field 'popularity'", TextView.class);
        viewPopularity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // taskListRecycler and the TwinklingRefreshLayout bound next to it are only stored.
        target.taskListRecycler = Utils.findRequiredViewAsType(source, R.id.taskList_recycler, "field 'taskListRecycler'", RecyclerView.class);
        target.taskListSwipe = Utils.findRequiredViewAsType(source, R.id.taskList_swipe, "field 'taskListSwipe'", TwinklingRefreshLayout.class);
        // nestedScrollView1 and nestedScrollView, further down, are two separate required ids in
        // the same tree.
        target.nestedScrollView1 = Utils.findRequiredViewAsType(source, R.id.nestedScrollView1, "field 'nestedScrollView1'", NestedScrollView.class);
        // frameLayout0, frameLayout1 and frameLayout2 are FrameLayouts given listeners here; a tap
        // inside one that no clickable child takes reaches this listener.
        view = Utils.findRequiredView(source, R.id.frameLayout0, "field 'frameLayout0' and method 'onViewClicked'");
        target.frameLayout0 = Utils.castView(view, R.id.frameLayout0, "field 'frameLayout0'", FrameLayout.class);
        viewFrameLayout0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mainTodayImage0 is bound as a TextView, so the layout must declare a TextView, or a
        // subclass of it, at that id.
        target.mainTodayImage0 = Utils.findRequiredViewAsType(source, R.id.main_today_image0, "field 'mainTodayImage0'", TextView.class);
        target.mainTodayText0 = Utils.findRequiredViewAsType(source, R.id.main_today_text0, "field 'mainTodayText0'", TextView.class);
        // mainToday0 is a RelativeLayout stored without a listener; the same group of three views
        // repeats for indexes 1 and 2.
        target.mainToday0 = Utils.findRequiredViewAsType(source, R.id.main_today0, "field 'mainToday0'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.frameLayout1, "field 'frameLayout1' and method 'onViewClicked'");
        target.frameLayout1 = Utils.castView(view, R.id.frameLayout1, "field 'frameLayout1'", FrameLayout.class);
        viewFrameLayout1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mainTodayImage1 = Utils.findRequiredViewAsType(source, R.id.main_today_image1, "field 'mainTodayImage1'", TextView.class);
        target.mainTodayText1 = Utils.findRequiredViewAsType(source, R.id.main_today_text1, "field 'mainTodayText1'", TextView.class);
        target.mainToday1 = Utils.findRequiredViewAsType(source, R.id.main_today1, "field 'mainToday1'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.frameLayout2, "field 'frameLayout2' and method 'onViewClicked'");
        target.frameLayout2 = Utils.castView(view, R.id.frameLayout2, "field 'frameLayout2'", FrameLayout.class);
        viewFrameLayout2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mainTodayImage2 = Utils.findRequiredViewAsType(source, R.id.main_today_image2, "field 'mainTodayImage2'", TextView.class);
        target.mainTodayText2 = Utils.findRequiredViewAsType(source, R.id.main_today_text2, "field 'mainTodayText2'", TextView.class);
        target.mainToday2 = Utils.findRequiredViewAsType(source, R.id.main_today2, "field 'mainToday2'", RelativeLayout.class);
        target.typeLin = Utils.findRequiredViewAsType(source, R.id.type_lin, "field 'typeLin'", TextView.class);
        // Two panel groups follow: youLinear, wushiju and wushujuLinear, then youLinear1, wushiju1
        // and wushujuLinear1; only wushujuLinear1 gets a click listener.
        target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
        target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
        target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
        target.youLinear1 = Utils.findRequiredViewAsType(source, R.id.youLinear1, "field 'youLinear1'", LinearLayout.class);
        target.wushiju1 = Utils.findRequiredViewAsType(source, R.id.wushiju1, "field 'wushiju1'", ImageView.class);
        // wushujuLinear1 is a LinearLayout, and setOnClickListener below is what makes it respond
        // to taps.
        view = Utils.findRequiredView(source, R.id.wushujuLinear1, "field 'wushujuLinear1' and method 'onViewClicked'");
        target.wushujuLinear1 = Utils.castView(view, R.id.wushujuLinear1, "field 'wushujuLinear1'", LinearLayout.class);
        viewWushujuLinear1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRecycler and membersSwipe form a second list with its own refresh layout, separate
        // from taskListSwipe.
        target.findRecycler = Utils.findRequiredViewAsType(source, R.id.find_recycler, "field 'findRecycler'", RecyclerView.class);
        target.membersSwipe = Utils.findRequiredViewAsType(source, R.id.members_swipe, "field 'membersSwipe'", TwinklingRefreshLayout.class);
        // typeRecyclerview2 and reType are only stored; neither gets a listener.
        target.typeRecyclerview2 = Utils.findRequiredViewAsType(source, R.id.typeRecyclerview2, "field 'typeRecyclerview2'", RecyclerView.class);
        target.reType = Utils.findRequiredViewAsType(source, R.id.re_type, "field 'reType'", RelativeLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
        target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", LinearLayout.class);
        // recycleImage and itemFragRecommendName are plain lookups with no click handling.
        target.recycleImage = Utils.findRequiredViewAsType(source, R.id.recycleImage, "field 'recycleImage'", ImageView.class);
        target.itemFragRecommendName = Utils.findRequiredViewAsType(source, R.id.item_frag_recommend_name, "field 'itemFragRecommendName'", TextView.class);
        // releaseTask is the last view bound and the tenth one given a listener.
        view = Utils.findRequiredView(source, R.id.releaseTask, "field 'releaseTask' and method 'onViewClicked'");
        target.releaseTask = Utils.castView(view, R.id.releaseTask, "field 'releaseTask'", ImageView.class);
        viewReleaseTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the binding in three steps: it clears the target marker, nulls every fragment
     * field, then detaches and drops the ten listeners.
     */
    @Override
    public void unbind() {
        FragmentHall target = this.target;
        // Calling unbind a second time throws IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call hits the check above; the local copy is
        // used from here on.
        this.target = null;

        // After this block every bound field of the fragment is null, so fragment code that runs
        // after unbind must not use them.
        target.jiageImage1 = null;
        target.itemTaskRecycler = null;
        target.synthesize = null;
        target.jiageImage = null;
        target.newest = null;
        target.price = null;
        target.popularity = null;
        target.taskListRecycler = null;
        target.taskListSwipe = null;
        target.nestedScrollView1 = null;
        target.frameLayout0 = null;
        target.mainTodayImage0 = null;
        target.mainTodayText0 = null;
        target.mainToday0 = null;
        target.frameLayout1 = null;
        target.mainTodayImage1 = null;
        target.mainTodayText1 = null;
        target.mainToday1 = null;
        target.frameLayout2 = null;
        target.mainTodayImage2 = null;
        target.mainTodayText2 = null;
        target.mainToday2 = null;
        target.typeLin = null;
        target.youLinear = null;
        target.wushiju = null;
        target.wushujuLinear = null;
        target.youLinear1 = null;
        target.wushiju1 = null;
        target.wushujuLinear1 = null;
        target.findRecycler = null;
        target.membersSwipe = null;
        target.typeRecyclerview2 = null;
        target.reType = null;
        target.nestedScrollView = null;
        target.lin1 = null;
        target.lin2 = null;
        target.recycleImage = null;
        target.itemFragRecommendName = null;
        target.releaseTask = null;

        // Listeners are removed through the saved views because the fragment's own fields were
        // nulled above; each listener holds the fragment, so removing it drops that reference too.
        viewWushujuLinear1.setOnClickListener(null);
        viewWushujuLinear1 = null;
        viewFrameLayout0.setOnClickListener(null);
        viewFrameLayout0 = null;
        viewFrameLayout1.setOnClickListener(null);
        viewFrameLayout1 = null;
        viewFrameLayout2.setOnClickListener(null);
        viewFrameLayout2 = null;
        viewJiageImage1.setOnClickListener(null);
        viewJiageImage1 = null;
        viewSynthesize.setOnClickListener(null);
        viewSynthesize = null;
        viewNewest.setOnClickListener(null);
        viewNewest = null;
        viewPrice.setOnClickListener(null);
        viewPrice = null;
        viewPopularity.setOnClickListener(null);
        viewPopularity = null;
        viewReleaseTask.setOnClickListener(null);
        viewReleaseTask = null;
    }
}
