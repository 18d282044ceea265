/*
 * Binds the views of a FragmentMain layout to the fragment's fields and wires up click handling,
 * then releases both in unbind. The constructor finds each required view by id inside source,
 * casts it to the field's type and assigns it onto target. Six of those views also get a
 * debouncing click listener that forwards to target.onViewClicked, and this object keeps its own
 * reference to each of the six. unbind nulls every bound field on the fragment, detaches the six
 * listeners and drops those references, so it works only once per binding.
 */
package cn.mitanor.task.view.fragment.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;
import cn.mitanor.utils.MarqueeView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;

public class FragmentMain_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the fragment's fields; unbind sets it to null, and that null is how
     * a second unbind call is detected.
     */
    private FragmentMain target;

    /**
     * These six views are retained only so unbind can remove their click listeners, because by
     * then the fragment's own fields have already been cleared.
     */
    private View homeSeachView;
    private View miView;
    private View qianbiView;
    private View integralImageView;
    private View gengduoView;
    private View textViewView;

    /**
     * source must be the inflated root containing every id used below; a missing id or a wrong
     * widget type makes the Utils lookups throw instead of leaving a field null, and the quoted
     * description names the field and method in that error.
     */
    public FragmentMain_ViewBinding(final FragmentMain target, View source) {
        this.target = target;

        View view;
        // One local view is reused for each clickable binding: it is found once, cast for the
        // field, saved for unbind and then given a listener, in that order.
        view = Utils.findRequiredView(source, R.id.home_seach, "field 'homeSeach' and method 'onViewClicked'");
        target.homeSeach = Utils.castView(view, R.id.home_seach, "field 'homeSeach'", TextView.class);
        homeSeachView = view;
        // The debouncing listener ignores further clicks until the first one has been handled and
        // re-enabled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six clickable views share this one handler, so onViewClicked has to tell
                // them apart by the id of v.
                target.onViewClicked(v);
            }
        });
        // Fields that only need a view use findRequiredViewAsType, which does the lookup and cast
        // in one step; nothing else is wired, so no reference is retained here.
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
        target.linMarqueeView = Utils.findRequiredViewAsType(source, R.id.linMarqueeView, "field 'linMarqueeView'", LinearLayout.class);
        target.recyclerBanner = Utils.findRequiredViewAsType(source, R.id.recycler_banner, "field 'recyclerBanner'", Banner.class);
        target.laba = Utils.findRequiredViewAsType(source, R.id.laba, "field 'laba'", ImageView.class);
        target.fragmentMainMarqueeView = Utils.findRequiredViewAsType(source, R.id.fragment_main_marqueeView, "field 'fragmentMainMarqueeView'", MarqueeView.class);
        target.wushiju2 = Utils.findRequiredViewAsType(source, R.id.wushiju2, "field 'wushiju2'", ImageView.class);
        target.wushujuLinear2 = Utils.findRequiredViewAsType(source, R.id.wushujuLinear2, "field 'wushujuLinear2'", LinearLayout.class);
        target.taskView = Utils.findRequiredViewAsType(source, R.id.task_view, "field 'taskView'", RecyclerView.class);
        target.taskSwipe = Utils.findRequiredViewAsType(source, R.id.task_swipe, "field 'taskSwipe'", TwinklingRefreshLayout.class);
        target.youLinear2 = Utils.findRequiredViewAsType(source, R.id.youLinear2, "field 'youLinear2'", LinearLayout.class);

        // Same four steps as home_seach, for an ImageView.
        view = Utils.findRequiredView(source, R.id.mi, "field 'mi' and method 'onViewClicked'");
        target.mi = Utils.castView(view, R.id.mi, "field 'mi'", ImageView.class);
        miView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.qianbi, "field 'qianbi' and method 'onViewClicked'");
        target.qianbi = Utils.castView(view, R.id.qianbi, "field 'qianbi'", ImageView.class);
        qianbiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.integralImage, "field 'integralImage' and method 'onViewClicked'");
        target.integralImage = Utils.castView(view, R.id.integralImage, "field 'integralImage'", ImageView.class);
        integralImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // gengduo is a LinearLayout, so the whole row is the click target rather than a single
        // icon.
        view = Utils.findRequiredView(source, R.id.gengduo, "field 'gengduo' and method 'onViewClicked'");
        target.gengduo = Utils.castView(view, R.id.gengduo, "field 'gengduo'", LinearLayout.class);
        gengduoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.homeView = Utils.findRequiredViewAsType(source, R.id.home_view, "field 'homeView'", RecyclerView.class);
        target.hometypeview = Utils.findRequiredViewAsType(source, R.id.hometypeview, "field 'hometypeview'", RecyclerView.class);
        // The textView binding follows the same clickable pattern, placed between plain bindings.
        view = Utils.findRequiredView(source, R.id.textView, "field 'textView' and method 'onViewClicked'");
        target.textView = Utils.castView(view, R.id.textView, "field 'textView'", TextView.class);
        textViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.itemFragRecommendName = Utils.findRequiredViewAsType(source, R.id.item_frag_recommend_name, "field 'itemFragRecommendName'", TextView.class);
        target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
        target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
        target.typeRecyclerview2 = Utils.findRequiredViewAsType(source, R.id.typeRecyclerview2, "field 'typeRecyclerview2'", RecyclerView.class);
        target.membersSwipe = Utils.findRequiredViewAsType(source, R.id.members_swipe, "field 'membersSwipe'", TwinklingRefreshLayout.class);
        target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.recycleImage = Utils.findRequiredViewAsType(source, R.id.recycleImage, "field 'recycleImage'", ImageView.class);
        target.typeRecyclerview1 = Utils.findRequiredViewAsType(source, R.id.typeRecyclerview1, "field 'typeRecyclerview1'", RecyclerView.class);
        // Bound as a plain View with no cast, so this id can be any widget type.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    public void unbind() {
        FragmentMain target = this.target;
        // A second call finds target already null and throws rather than dereferencing the cleared
        // listener views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step throws, a repeat call still hits
        // the guard above.
        this.target = null;

        // Every field set in the constructor is nulled here, so the fragment keeps no reference to
        // these views after unbinding; a new binding must be made before they are used again.
        target.homeSeach = null;
        target.linear = null;
        target.linMarqueeView = null;
        target.recyclerBanner = null;
        target.laba = null;
        target.fragmentMainMarqueeView = null;
        target.wushiju2 = null;
        target.wushujuLinear2 = null;
        target.taskView = null;
        target.taskSwipe = null;
        target.youLinear2 = null;
        target.mi = null;
        target.qianbi = null;
        target.integralImage = null;
        target.gengduo = null;
        target.homeView = null;
        target.hometypeview = null;
        target.textView = null;
        target.scroll = null;
        target.itemFragRecommendName = null;
        target.wushiju = null;
        target.wushujuLinear = null;
        target.typeRecyclerview2 = null;
        target.membersSwipe = null;
        target.youLinear = null;
        target.nestedScrollView = null;
        target.recycleImage = null;
        target.typeRecyclerview1 = null;
        target.view = null;

        // Each listener is an anonymous class holding target, so removing it from the retained
        // view stops the view from keeping the fragment reachable; the order is clear listener,
        // then drop the reference.
        homeSeachView.setOnClickListener(null);
        homeSeachView = null;
        miView.setOnClickListener(null);
        miView = null;
        qianbiView.setOnClickListener(null);
        qianbiView = null;
        integralImageView.setOnClickListener(null);
        integralImageView = null;
        gengduoView.setOnClickListener(null);
        gengduoView = null;
        textViewView.setOnClickListener(null);
        textViewView = null;
    }
}
