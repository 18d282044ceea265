/*
 * Looks up each view UserInformationActivity uses by id inside a source view, stores it in the
 * activity's matching field, and gives the clickable ones a debounced listener that hands the
 * clicked view to target.onViewClicked. The source is either a given view or the activity window's
 * decor view, so the layout must already be set when the one-argument constructor runs. The
 * clickable views are also kept in this binding's own fields so unbind can detach their listeners
 * after it has nulled the activity's fields; unbind may run only once.
 */
package cn.mitanor.task.view.activity.my;

import android.view.View;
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
 * Binds the views of UserInformationActivity. retruns, task, fans, follow and followUser call
 * target.onViewClicked(View).
 */
public class UserInformationActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private UserInformationActivity target;

    /**
     * Kept here, not read back from the activity, because unbind nulls the activity fields before
     * it clears these listeners.
     */
    private View viewRetruns;
    private View viewTask;
    private View viewFans;
    private View viewFollow;
    private View viewFollowUser;

    /**
     * Uses the window's decor view as the search root, so it must be called after setContentView,
     * otherwise the first required lookup finds nothing and throws.
     */
    public UserInformationActivity_ViewBinding(UserInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup uses ButterKnife's required variants, which throw IllegalStateException naming
     * the field from the description string when the id is absent from source or the view is not
     * of the requested type; a layout change that drops or retypes any id here fails at bind time
     * rather than later in the activity.
     */
    public UserInformationActivity_ViewBinding(final UserInformationActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found untyped, cast into the activity field, then
        // kept for unbind.
        View view;
        target.userLin = Utils.findRequiredViewAsType(source, R.id.userLin, "field 'userLin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
        target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
        viewRetruns = view;
        // DebouncingOnClickListener drops clicks on any debounced view until the main thread has
        // run the post queued by the current click, so a quick double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged, so onViewClicked has to tell the
                // five callers apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.userInformation = Utils.findRequiredViewAsType(source, R.id.userInformation, "field 'userInformation'", LinearLayout.class);
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
        target.myHead = Utils.findRequiredViewAsType(source, R.id.myHead, "field 'myHead'", CircleImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.userUID = Utils.findRequiredViewAsType(source, R.id.userUID, "field 'userUID'", TextView.class);
        target.userType = Utils.findRequiredViewAsType(source, R.id.userType, "field 'userType'", ImageView.class);
        target.userVIPDate = Utils.findRequiredViewAsType(source, R.id.userVIPDate, "field 'userVIPDate'", TextView.class);
        target.bondMoneyNum = Utils.findRequiredViewAsType(source, R.id.bondMoneyNum, "field 'bondMoneyNum'", TextView.class);
        target.dispatchTaskNum = Utils.findRequiredViewAsType(source, R.id.dispatchTaskNum, "field 'dispatchTaskNum'", TextView.class);
        target.totalTurnoverNum = Utils.findRequiredViewAsType(source, R.id.totalTurnoverNum, "field 'totalTurnoverNum'", TextView.class);
        target.receiptNum = Utils.findRequiredViewAsType(source, R.id.receiptNum, "field 'receiptNum'", TextView.class);
        target.complaintNum = Utils.findRequiredViewAsType(source, R.id.complaintNum, "field 'complaintNum'", TextView.class);
        target.appealNum = Utils.findRequiredViewAsType(source, R.id.appealNum, "field 'appealNum'", TextView.class);
        target.itemTask = Utils.findRequiredViewAsType(source, R.id.itemTask, "field 'itemTask'", TextView.class);
        // itemTaskImage, like itemFansImage and itemFollowImage, is bound as a TextView; the cast
        // throws if the layout declares that id as anything that is not a TextView.
        target.itemTaskImage = Utils.findRequiredViewAsType(source, R.id.itemTaskImage, "field 'itemTaskImage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.task, "field 'task' and method 'onViewClicked'");
        target.task = Utils.castView(view, R.id.task, "field 'task'", RelativeLayout.class);
        viewTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.itemFans = Utils.findRequiredViewAsType(source, R.id.itemFans, "field 'itemFans'", TextView.class);
        target.itemFansImage = Utils.findRequiredViewAsType(source, R.id.itemFansImage, "field 'itemFansImage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fans, "field 'fans' and method 'onViewClicked'");
        target.fans = Utils.castView(view, R.id.fans, "field 'fans'", RelativeLayout.class);
        viewFans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.itemFollow = Utils.findRequiredViewAsType(source, R.id.itemFollow, "field 'itemFollow'", TextView.class);
        target.itemFollowImage = Utils.findRequiredViewAsType(source, R.id.itemFollowImage, "field 'itemFollowImage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onViewClicked'");
        target.follow = Utils.castView(view, R.id.follow, "field 'follow'", RelativeLayout.class);
        viewFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout ids user_recycler and user_swipe differ from the field names; the description
        // strings name the field, so an error message shows userRecycler or userSwipe.
        target.userRecycler = Utils.findRequiredViewAsType(source, R.id.user_recycler, "field 'userRecycler'", RecyclerView.class);
        target.userSwipe = Utils.findRequiredViewAsType(source, R.id.user_swipe, "field 'userSwipe'", TwinklingRefreshLayout.class);
        target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
        target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
        target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.followUser, "field 'followUser' and method 'onViewClicked'");
        // followUser is bound as a TextView, while the other clickable views are an ImageView or
        // RelativeLayouts.
        target.followUser = Utils.castView(view, R.id.followUser, "field 'followUser'", TextView.class);
        viewFollowUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reading target into a local and nulling this.target before any clearing makes a second call
     * throw IllegalStateException instead of running on already-null fields. The activity's view
     * fields are cleared first, then the listeners.
     */
    @Override
    public void unbind() {
        UserInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userLin = null;
        target.retruns = null;
        target.userInformation = null;
        target.layout1 = null;
        target.myHead = null;
        target.userName = null;
        target.userUID = null;
        target.userType = null;
        target.userVIPDate = null;
        target.bondMoneyNum = null;
        target.dispatchTaskNum = null;
        target.totalTurnoverNum = null;
        target.receiptNum = null;
        target.complaintNum = null;
        target.appealNum = null;
        target.itemTask = null;
        target.itemTaskImage = null;
        target.task = null;
        target.itemFans = null;
        target.itemFansImage = null;
        target.fans = null;
        target.itemFollow = null;
        target.itemFollowImage = null;
        target.follow = null;
        target.userRecycler = null;
        target.userSwipe = null;
        target.wushiju = null;
        target.wushujuLinear = null;
        target.youLinear = null;
        target.followUser = null;

        // Setting the listener to null drops the anonymous handler, which captured target, so a
        // view outliving the activity no longer keeps it reachable.
        viewRetruns.setOnClickListener(null);
        viewRetruns = null;
        viewTask.setOnClickListener(null);
        viewTask = null;
        viewFans.setOnClickListener(null);
        viewFans = null;
        viewFollow.setOnClickListener(null);
        viewFollow = null;
        viewFollowUser.setOnClickListener(null);
        viewFollowUser = null;
    }
}
