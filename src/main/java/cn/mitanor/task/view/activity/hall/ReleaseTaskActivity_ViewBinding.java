/*
 * Wires the views of ReleaseTaskActivity's layout into the activity's fields and sends clicks on
 * selected views to its single onViewClicked method. The constructor looks each view up by
 * resource id under the given root and casts it to the field's declared type before storing it on
 * the activity. Views that must react to clicks also get a debouncing listener, and this class
 * keeps its own reference to each of them. unbind undoes this work exactly once: it clears the
 * activity's fields, then removes every listener it attached. The binding must therefore be
 * created after the layout is in place and unbound at most once.
 */
package cn.mitanor.task.view.activity.hall;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

/**
 * Holds the activity only from construction until unbind; a null target means the bindings have
 * already been cleared.
 */
public class ReleaseTaskActivity_ViewBinding implements Unbinder {
    private ReleaseTaskActivity target;

    /**
     * Only views that received a click listener are stored here, so unbind can still reach and
     * detach each listener after the activity's own fields are nulled.
     */
    private View viewRetruns;
    private View viewTaskTypeExplain;
    private View viewTaskDeviceAll;
    private View viewTaskDeviceAndroid;
    private View viewTaskDeviceIOS;
    private View viewTaskOrderTime;
    private View viewTaskAuditTime;
    private View viewReduceTotal;
    private View viewTaskAdd;
    private View viewPreviewBtu;
    private View viewReleaseBtu;
    private View viewLeixing;
    private View viewLianjie;
    private View viewReleaseH5;
    private View viewTaskCountlessLin;
    private View viewTaskOnceLin;
    private View viewTaskManyTimesLin;

    /**
     * Binds against the window's decor view, which contains the content view, so the layout must
     * already be set; otherwise the first required lookup throws with a message naming the missing
     * field.
     */
    public ReleaseTaskActivity_ViewBinding(ReleaseTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run one after another; if one throws, the fields and listeners set before it stay in
     * place, and no binding object is returned on which unbind could be called.
     */
    public ReleaseTaskActivity_ViewBinding(final ReleaseTaskActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: findRequiredView returns an untyped View so that the
        // same object can be cast into the activity field and also kept here for unbind.
        View view;
        // The description string is used in the exception message when the id is not found under
        // source, or, in castView, when the view found is not of the expected class.
        view = Utils.findRequiredView(source, R.id.retruns, "field 'retruns' and method 'onViewClicked'");
        target.retruns = Utils.castView(view, R.id.retruns, "field 'retruns'", ImageView.class);
        viewRetruns = view;
        // Each listener passes the clicked view itself to onViewClicked, so the activity must tell
        // the controls apart by that view; the debouncing base class drops rapid repeat clicks,
        // and the anonymous class captures target, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.taskTypeExplain, "field 'taskTypeExplain' and method 'onViewClicked'");
        target.taskTypeExplain = Utils.castView(view, R.id.taskTypeExplain, "field 'taskTypeExplain'", LinearLayout.class);
        viewTaskTypeExplain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views looked up with findRequiredViewAsType only fill a field on the activity; they get
        // no listener and no private field here, so unbind only nulls them.
        target.taskTypeXiaoRecycler = Utils.findRequiredViewAsType(source, R.id.task_type_xiao_recycler, "field 'taskTypeXiaoRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.taskDeviceAll, "field 'taskDeviceAll' and method 'onViewClicked'");
        target.taskDeviceAll = Utils.castView(view, R.id.taskDeviceAll, "field 'taskDeviceAll'", LinearLayout.class);
        viewTaskDeviceAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.taskDeviceAndroid, "field 'taskDeviceAndroid' and method 'onViewClicked'");
        target.taskDeviceAndroid = Utils.castView(view, R.id.taskDeviceAndroid, "field 'taskDeviceAndroid'", LinearLayout.class);
        viewTaskDeviceAndroid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.taskDeviceIOS, "field 'taskDeviceIOS' and method 'onViewClicked'");
        target.taskDeviceIOS = Utils.castView(view, R.id.taskDeviceIOS, "field 'taskDeviceIOS'", LinearLayout.class);
        viewTaskDeviceIOS = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three device CheckBoxes are bound without listeners; only the taskDeviceAll,
        // taskDeviceAndroid and taskDeviceIOS layouts above call onViewClicked.
        target.taskDeviceAllCheck = Utils.findRequiredViewAsType(source, R.id.taskDeviceAllCheck, "field 'taskDeviceAllCheck'", CheckBox.class);
        target.taskDeviceAndroidCheck = Utils.findRequiredViewAsType(source, R.id.taskDeviceAndroidCheck, "field 'taskDeviceAndroidCheck'", CheckBox.class);
        target.taskDeviceIOSCheck = Utils.findRequiredViewAsType(source, R.id.taskDeviceIOSCheck, "field 'taskDeviceIOSCheck'", CheckBox.class);
        target.taskEntryName = Utils.findRequiredViewAsType(source, R.id.taskEntryName, "field 'taskEntryName'", EditText.class);
        target.taskEntryNameAsk = Utils.findRequiredViewAsType(source, R.id.taskEntryNameAsk, "field 'taskEntryNameAsk'", EditText.class);
        target.taskExplain = Utils.findRequiredViewAsType(source, R.id.taskExplain, "field 'taskExplain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.taskOrderTime, "field 'taskOrderTime' and method 'onViewClicked'");
        target.taskOrderTime = Utils.castView(view, R.id.taskOrderTime, "field 'taskOrderTime'", TextView.class);
        viewTaskOrderTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.taskAuditTime, "field 'taskAuditTime' and method 'onViewClicked'");
        target.taskAuditTime = Utils.castView(view, R.id.taskAuditTime, "field 'taskAuditTime'", TextView.class);
        viewTaskAuditTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reduceTotal, "field 'reduceTotal' and method 'onViewClicked'");
        target.reduceTotal = Utils.castView(view, R.id.reduceTotal, "field 'reduceTotal'", TextView.class);
        viewReduceTotal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // taskCountless, taskOnce and taskManyTimes get no listener; the taskCountlessLin,
        // taskOnceLin and taskManyTimesLin layouts bound near the end of the constructor are the
        // clickable ones.
        target.taskCountless = Utils.findRequiredViewAsType(source, R.id.taskCountless, "field 'taskCountless'", CheckBox.class);
        target.taskOnce = Utils.findRequiredViewAsType(source, R.id.taskOnce, "field 'taskOnce'", CheckBox.class);
        target.taskManyTimes = Utils.findRequiredViewAsType(source, R.id.taskManyTimes, "field 'taskManyTimes'", CheckBox.class);
        target.taskRewardPrice = Utils.findRequiredViewAsType(source, R.id.taskRewardPrice, "field 'taskRewardPrice'", EditText.class);
        target.taskRewardNum = Utils.findRequiredViewAsType(source, R.id.taskRewardNum, "field 'taskRewardNum'", EditText.class);
        target.taskRewardtotal = Utils.findRequiredViewAsType(source, R.id.taskRewardtotal, "field 'taskRewardtotal'", TextView.class);
        // taskAdd and reduceTotal share the same handler as every other clickable view; the
        // activity has to check which view was passed in to decide whether to add or reduce.
        view = Utils.findRequiredView(source, R.id.taskAdd, "field 'taskAdd' and method 'onViewClicked'");
        target.taskAdd = Utils.castView(view, R.id.taskAdd, "field 'taskAdd'", ImageView.class);
        viewTaskAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.previewBtu, "field 'previewBtu' and method 'onViewClicked'");
        target.previewBtu = Utils.castView(view, R.id.previewBtu, "field 'previewBtu'", LinearLayout.class);
        viewPreviewBtu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.releaseBtu, "field 'releaseBtu' and method 'onViewClicked'");
        target.releaseBtu = Utils.castView(view, R.id.releaseBtu, "field 'releaseBtu'", Button.class);
        viewReleaseBtu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the device and frequency CheckBoxes, leixing and lianjie are clickable themselves
        // and report to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.leixing, "field 'leixing' and method 'onViewClicked'");
        target.leixing = Utils.castView(view, R.id.leixing, "field 'leixing'", CheckBox.class);
        viewLeixing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lianjie, "field 'lianjie' and method 'onViewClicked'");
        target.lianjie = Utils.castView(view, R.id.lianjie, "field 'lianjie'", CheckBox.class);
        viewLianjie = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.releaseH5, "field 'releaseH5' and method 'onViewClicked'");
        target.releaseH5 = Utils.castView(view, R.id.releaseH5, "field 'releaseH5'", TextView.class);
        viewReleaseH5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout id task_recycler differs in spelling from the field taskRecycler, so a rename
        // in the layout has to be made to the id here, not to the field.
        target.taskRecycler = Utils.findRequiredViewAsType(source, R.id.task_recycler, "field 'taskRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.taskCountlessLin, "field 'taskCountlessLin' and method 'onViewClicked'");
        target.taskCountlessLin = Utils.castView(view, R.id.taskCountlessLin, "field 'taskCountlessLin'", LinearLayout.class);
        viewTaskCountlessLin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.taskOnceLin, "field 'taskOnceLin' and method 'onViewClicked'");
        target.taskOnceLin = Utils.castView(view, R.id.taskOnceLin, "field 'taskOnceLin'", LinearLayout.class);
        viewTaskOnceLin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.taskManyTimesLin, "field 'taskManyTimesLin' and method 'onViewClicked'");
        target.taskManyTimesLin = Utils.castView(view, R.id.taskManyTimesLin, "field 'taskManyTimesLin'", LinearLayout.class);
        viewTaskManyTimesLin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Safe to call once; a second call throws because target is already null after the first.
     */
    @Override
    public void unbind() {
        ReleaseTaskActivity target = this.target;
        // Checked before anything is cleared, so a repeated call fails here with a clear message
        // instead of a NullPointerException on the view fields nulled further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first marks the binding as used even if a later step throws.
        this.target = null;

        // After this, code in the activity that still runs will see null for every bound view and
        // must not touch them.
        target.retruns = null;
        target.taskTypeExplain = null;
        target.taskTypeXiaoRecycler = null;
        target.taskDeviceAll = null;
        target.taskDeviceAndroid = null;
        target.taskDeviceIOS = null;
        target.taskDeviceAllCheck = null;
        target.taskDeviceAndroidCheck = null;
        target.taskDeviceIOSCheck = null;
        target.taskEntryName = null;
        target.taskEntryNameAsk = null;
        target.taskExplain = null;
        target.taskOrderTime = null;
        target.taskAuditTime = null;
        target.reduceTotal = null;
        target.taskCountless = null;
        target.taskOnce = null;
        target.taskManyTimes = null;
        target.taskRewardPrice = null;
        target.taskRewardNum = null;
        target.taskRewardtotal = null;
        target.taskAdd = null;
        target.previewBtu = null;
        target.releaseBtu = null;
        target.leixing = null;
        target.lianjie = null;
        target.releaseH5 = null;
        target.taskRecycler = null;
        target.taskCountlessLin = null;
        target.taskOnceLin = null;
        target.taskManyTimesLin = null;

        // Removing the listener breaks the reference from the view back to the activity that the
        // anonymous listener captured; only then is the stored view reference itself dropped.
        viewRetruns.setOnClickListener(null);
        viewRetruns = null;
        viewTaskTypeExplain.setOnClickListener(null);
        viewTaskTypeExplain = null;
        viewTaskDeviceAll.setOnClickListener(null);
        viewTaskDeviceAll = null;
        viewTaskDeviceAndroid.setOnClickListener(null);
        viewTaskDeviceAndroid = null;
        viewTaskDeviceIOS.setOnClickListener(null);
        viewTaskDeviceIOS = null;
        viewTaskOrderTime.setOnClickListener(null);
        viewTaskOrderTime = null;
        viewTaskAuditTime.setOnClickListener(null);
        viewTaskAuditTime = null;
        viewReduceTotal.setOnClickListener(null);
        viewReduceTotal = null;
        viewTaskAdd.setOnClickListener(null);
        viewTaskAdd = null;
        viewPreviewBtu.setOnClickListener(null);
        viewPreviewBtu = null;
        viewReleaseBtu.setOnClickListener(null);
        viewReleaseBtu = null;
        viewLeixing.setOnClickListener(null);
        viewLeixing = null;
        viewLianjie.setOnClickListener(null);
        viewLianjie = null;
        viewReleaseH5.setOnClickListener(null);
        viewReleaseH5 = null;
        viewTaskCountlessLin.setOnClickListener(null);
        viewTaskCountlessLin = null;
        viewTaskOnceLin.setOnClickListener(null);
        viewTaskOnceLin = null;
        viewTaskManyTimesLin.setOnClickListener(null);
        viewTaskManyTimesLin = null;
    }
}
