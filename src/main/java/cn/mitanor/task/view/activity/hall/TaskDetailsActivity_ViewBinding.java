/*
 * Wires the views of TaskDetailsActivity's layout into the activity's fields, including a circular
 * image and a JCVideoPlayerStandard player, and sends clicks on four of them to onViewClicked. The
 * constructor finds each view by id under the given root, casts it and stores it on the activity.
 * Clickable views also get a debouncing listener and are remembered here. unbind clears the
 * activity's fields and then detaches those listeners, and may run only once.
 */
package cn.mitanor.task.view.activity.hall;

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
import cn.mitanor.utils.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * A null target marks bindings that unbind has already cleared.
 */
public class TaskDetailsActivity_ViewBinding implements Unbinder {
    private TaskDetailsActivity target;

    /**
     * The four views that got a listener, kept so unbind can remove each one after the activity's
     * fields are nulled.
     */
    private View viewRetruns;
    private View viewDiandiandian;
    private View viewTaskHead;
    private View viewCommonButton;

    /**
     * Uses the decor view as the search root, so setContentView must have run first or the first
     * required lookup throws.
     */
    public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
        this.target = target;

        // Holds each clickable view untyped so it can be cast into the activity field and also
        // stored for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
        target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
        viewRetruns = view;
        // The clicked view is passed through unchanged, so onViewClicked must branch on which of
        // the four views it received; repeat clicks in quick succession are dropped by the
        // debouncing base class.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.diandiandian, "field 'diandiandian' and method 'onViewClicked'");
        target.diandiandian = Utils.castView(view, R.id.diandiandian, "field 'diandiandian'", TextView.class);
        viewDiandiandian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are bound without listeners and have no private field here, so unbind
        // just nulls them on the activity.
        target.taskName = Utils.findRequiredViewAsType(source, R.id.taskName, "field 'taskName'", TextView.class);
        target.taskMoney = Utils.findRequiredViewAsType(source, R.id.taskMoney, "field 'taskMoney'", TextView.class);
        target.taskType = Utils.findRequiredViewAsType(source, R.id.taskType, "field 'taskType'", TextView.class);
        target.tastSupport = Utils.findRequiredViewAsType(source, R.id.tastSupport, "field 'tastSupport'", TextView.class);
        target.taskSurplusNum = Utils.findRequiredViewAsType(source, R.id.taskSurplusNum, "field 'taskSurplusNum'", TextView.class);
        target.completeNum = Utils.findRequiredViewAsType(source, R.id.completeNum, "field 'completeNum'", TextView.class);
        target.doSingleTime = Utils.findRequiredViewAsType(source, R.id.doSingleTime, "field 'doSingleTime'", TextView.class);
        target.auditTime = Utils.findRequiredViewAsType(source, R.id.auditTime, "field 'auditTime'", TextView.class);
        // taskHead must be a CircleImageView in the layout, or castView throws with the
        // description naming the field.
        view = Utils.findRequiredView(source, R.id.taskHead, "field 'taskHead' and method 'onViewClicked'");
        target.taskHead = Utils.castView(view, R.id.taskHead, "field 'taskHead'", CircleImageView.class);
        viewTaskHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.taskDescribe = Utils.findRequiredViewAsType(source, R.id.taskDescribe, "field 'taskDescribe'", TextView.class);
        target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
        target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
        // The id task_recycler is spelled differently from the field, so the layout id is what
        // must match here.
        target.taskRecycler = Utils.findRequiredViewAsType(source, R.id.task_recycler, "field 'taskRecycler'", RecyclerView.class);
        target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.commonButton, "field 'commonButton' and method 'onViewClicked'");
        target.commonButton = Utils.castView(view, R.id.commonButton, "field 'commonButton'", Button.class);
        viewCommonButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.buttonLin = Utils.findRequiredViewAsType(source, R.id.buttonLin, "field 'buttonLin'", LinearLayout.class);
        target.taskExplain = Utils.findRequiredViewAsType(source, R.id.taskExplain, "field 'taskExplain'", TextView.class);
        // The video player is bound as a plain field; this binding neither starts nor releases it.
        target.playerstandard = Utils.findRequiredViewAsType(source, R.id.playerstandard, "field 'playerstandard'", JCVideoPlayerStandard.class);
    }

    @Override
    public void unbind() {
        TaskDetailsActivity target = this.target;
        // Tested before any clearing, so calling unbind twice throws here rather than failing on
        // the already-nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field filled in the constructor is reset to null, so the activity must not use
        // these views after unbind.
        target.retruns = null;
        target.diandiandian = null;
        target.taskName = null;
        target.taskMoney = null;
        target.taskType = null;
        target.tastSupport = null;
        target.taskSurplusNum = null;
        target.completeNum = null;
        target.doSingleTime = null;
        target.auditTime = null;
        target.taskHead = null;
        target.taskDescribe = null;
        target.wushiju = null;
        target.wushujuLinear = null;
        target.taskRecycler = null;
        target.youLinear = null;
        target.commonButton = null;
        target.buttonLin = null;
        target.taskExplain = null;
        target.playerstandard = null;

        // Detaching each listener removes the captured reference to the activity before the stored
        // view reference is dropped.
        viewRetruns.setOnClickListener(null);
        viewRetruns = null;
        viewDiandiandian.setOnClickListener(null);
        viewDiandiandian = null;
        viewTaskHead.setOnClickListener(null);
        viewTaskHead = null;
        viewCommonButton.setOnClickListener(null);
        viewCommonButton = null;
    }
}
