/*
 * Connects TaskReleaseActivity's @BindView fields to the views of its inflated layout and later
 * disconnects them. A constructor looks up each view id under a root view, casts it to the field's
 * declared type and assigns it straight into the activity's package-private field. unbind later
 * sets the same fields to null. The binding holds the activity in target, which also records
 * whether unbind has run, so the object allows at most one successful unbind.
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
import butterknife.internal.Utils;

import cn.mitanor.task.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates the binding keeps it and calls unbind once
 * the views should no longer be referenced.
 */
public class TaskReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, and that null is what makes a
   * second unbind throw.
   */
  private TaskReleaseActivity target;

  /**
   * Uses the window's decor view as the search root, which holds the content set by
   * setContentView. If the binding is created before setContentView, every required lookup fails.
   */
  public TaskReleaseActivity_ViewBinding(TaskReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view works if it contains all the ids, such as a view inflated separately. The
   * assignments run in sequence, so if one lookup throws, the fields before it are already set and
   * those after it stay null.
   */
  public TaskReleaseActivity_ViewBinding(TaskReleaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // an instance of the given class. The quoted string names the field in that message so the
    // failing binding can be found.
    target.retruns = Utils.findRequiredViewAsType(source, R.id.retruns, "field 'retruns'", ImageView.class);
    target.taskTypeExplain = Utils.findRequiredViewAsType(source, R.id.taskTypeExplain, "field 'taskTypeExplain'", LinearLayout.class);
    // The id task_type_xiao_recycler differs from the field name taskTypeXiaoRecycler; the pairing
    // comes from the @BindView annotation, not from matching names.
    target.taskTypeXiaoRecycler = Utils.findRequiredViewAsType(source, R.id.task_type_xiao_recycler, "field 'taskTypeXiaoRecycler'", RecyclerView.class);
    target.taskDeviceAll = Utils.findRequiredViewAsType(source, R.id.taskDeviceAll, "field 'taskDeviceAll'", LinearLayout.class);
    target.taskDeviceAndroid = Utils.findRequiredViewAsType(source, R.id.taskDeviceAndroid, "field 'taskDeviceAndroid'", LinearLayout.class);
    target.taskDeviceIOS = Utils.findRequiredViewAsType(source, R.id.taskDeviceIOS, "field 'taskDeviceIOS'", LinearLayout.class);
    target.taskDeviceAllCheck = Utils.findRequiredViewAsType(source, R.id.taskDeviceAllCheck, "field 'taskDeviceAllCheck'", CheckBox.class);
    target.taskDeviceAndroidCheck = Utils.findRequiredViewAsType(source, R.id.taskDeviceAndroidCheck, "field 'taskDeviceAndroidCheck'", CheckBox.class);
    target.taskDeviceIOSCheck = Utils.findRequiredViewAsType(source, R.id.taskDeviceIOSCheck, "field 'taskDeviceIOSCheck'", CheckBox.class);
    target.taskEntryName = Utils.findRequiredViewAsType(source, R.id.taskEntryName, "field 'taskEntryName'", EditText.class);
    target.taskEntryNameAsk = Utils.findRequiredViewAsType(source, R.id.taskEntryNameAsk, "field 'taskEntryNameAsk'", EditText.class);
    target.taskExplain = Utils.findRequiredViewAsType(source, R.id.taskExplain, "field 'taskExplain'", EditText.class);
    target.taskOrderTime = Utils.findRequiredViewAsType(source, R.id.taskOrderTime, "field 'taskOrderTime'", TextView.class);
    target.taskAuditTime = Utils.findRequiredViewAsType(source, R.id.taskAuditTime, "field 'taskAuditTime'", TextView.class);
    target.taskCountless = Utils.findRequiredViewAsType(source, R.id.taskCountless, "field 'taskCountless'", CheckBox.class);
    target.taskOnce = Utils.findRequiredViewAsType(source, R.id.taskOnce, "field 'taskOnce'", CheckBox.class);
    target.taskRewardPrice = Utils.findRequiredViewAsType(source, R.id.taskRewardPrice, "field 'taskRewardPrice'", EditText.class);
    target.taskRewardNum = Utils.findRequiredViewAsType(source, R.id.taskRewardNum, "field 'taskRewardNum'", EditText.class);
    target.taskRewardtotal = Utils.findRequiredViewAsType(source, R.id.taskRewardtotal, "field 'taskRewardtotal'", TextView.class);
    // Snake-case ids such as age_tv1 map to camel-case fields such as ageTv1 in the same way.
    target.ageTv1 = Utils.findRequiredViewAsType(source, R.id.age_tv1, "field 'ageTv1'", TextView.class);
    target.nameTv1 = Utils.findRequiredViewAsType(source, R.id.name_tv1, "field 'nameTv1'", TextView.class);
    target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", TextView.class);
    target.delete1 = Utils.findRequiredViewAsType(source, R.id.delete1, "field 'delete1'", TextView.class);
    target.taskLin1 = Utils.findRequiredViewAsType(source, R.id.taskLin1, "field 'taskLin1'", LinearLayout.class);
    target.ageTv2 = Utils.findRequiredViewAsType(source, R.id.age_tv2, "field 'ageTv2'", TextView.class);
    target.nameTv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'nameTv2'", TextView.class);
    // Looked up as an ImageView even though its id is image_tv2, so the layout view must be an
    // ImageView or a subclass.
    target.imageTv2 = Utils.findRequiredViewAsType(source, R.id.image_tv2, "field 'imageTv2'", ImageView.class);
    target.edit2 = Utils.findRequiredViewAsType(source, R.id.edit2, "field 'edit2'", TextView.class);
    target.delete2 = Utils.findRequiredViewAsType(source, R.id.delete2, "field 'delete2'", TextView.class);
    target.taskLin2 = Utils.findRequiredViewAsType(source, R.id.taskLin2, "field 'taskLin2'", LinearLayout.class);
    target.ageTv3 = Utils.findRequiredViewAsType(source, R.id.age_tv3, "field 'ageTv3'", TextView.class);
    target.nameTv3 = Utils.findRequiredViewAsType(source, R.id.name_tv3, "field 'nameTv3'", TextView.class);
    target.imageTv3 = Utils.findRequiredViewAsType(source, R.id.image_tv3, "field 'imageTv3'", ImageView.class);
    target.edit3 = Utils.findRequiredViewAsType(source, R.id.edit3, "field 'edit3'", TextView.class);
    target.delete3 = Utils.findRequiredViewAsType(source, R.id.delete3, "field 'delete3'", TextView.class);
    target.taskLin3 = Utils.findRequiredViewAsType(source, R.id.taskLin3, "field 'taskLin3'", LinearLayout.class);
    target.ageTv4 = Utils.findRequiredViewAsType(source, R.id.age_tv4, "field 'ageTv4'", TextView.class);
    target.nameTv4 = Utils.findRequiredViewAsType(source, R.id.name_tv4, "field 'nameTv4'", TextView.class);
    target.edit4 = Utils.findRequiredViewAsType(source, R.id.edit4, "field 'edit4'", TextView.class);
    target.delete4 = Utils.findRequiredViewAsType(source, R.id.delete4, "field 'delete4'", TextView.class);
    target.taskLin4 = Utils.findRequiredViewAsType(source, R.id.taskLin4, "field 'taskLin4'", LinearLayout.class);
    target.ageTv5 = Utils.findRequiredViewAsType(source, R.id.age_tv5, "field 'ageTv5'", TextView.class);
    target.nameTv5 = Utils.findRequiredViewAsType(source, R.id.name_tv5, "field 'nameTv5'", TextView.class);
    target.imageTv5 = Utils.findRequiredViewAsType(source, R.id.image_tv5, "field 'imageTv5'", ImageView.class);
    target.edit5 = Utils.findRequiredViewAsType(source, R.id.edit5, "field 'edit5'", TextView.class);
    target.delete5 = Utils.findRequiredViewAsType(source, R.id.delete5, "field 'delete5'", TextView.class);
    target.taskLin5 = Utils.findRequiredViewAsType(source, R.id.taskLin5, "field 'taskLin5'", LinearLayout.class);
    target.ageTv6 = Utils.findRequiredViewAsType(source, R.id.age_tv6, "field 'ageTv6'", TextView.class);
    target.nameTv6 = Utils.findRequiredViewAsType(source, R.id.name_tv6, "field 'nameTv6'", TextView.class);
    // data6 is requested as a TextView while data1 and data4 are requested as EditText. Since
    // EditText extends TextView, an EditText in the layout would also satisfy this lookup, but not
    // the reverse.
    target.data6 = Utils.findRequiredViewAsType(source, R.id.data6, "field 'data6'", TextView.class);
    target.edit6 = Utils.findRequiredViewAsType(source, R.id.edit6, "field 'edit6'", TextView.class);
    target.delete6 = Utils.findRequiredViewAsType(source, R.id.delete6, "field 'delete6'", TextView.class);
    target.taskLin6 = Utils.findRequiredViewAsType(source, R.id.taskLin6, "field 'taskLin6'", LinearLayout.class);
    target.taskAdd = Utils.findRequiredViewAsType(source, R.id.taskAdd, "field 'taskAdd'", ImageView.class);
    target.previewBtu = Utils.findRequiredViewAsType(source, R.id.previewBtu, "field 'previewBtu'", LinearLayout.class);
    target.releaseBtu = Utils.findRequiredViewAsType(source, R.id.releaseBtu, "field 'releaseBtu'", Button.class);
    target.data1 = Utils.findRequiredViewAsType(source, R.id.data1, "field 'data1'", EditText.class);
    target.data4 = Utils.findRequiredViewAsType(source, R.id.data4, "field 'data4'", EditText.class);
    // Both are CheckBox fields; as on every line here, the view class in the layout must match or
    // extend the requested class.
    target.leixing = Utils.findRequiredViewAsType(source, R.id.leixing, "field 'leixing'", CheckBox.class);
    target.lianjie = Utils.findRequiredViewAsType(source, R.id.lianjie, "field 'lianjie'", CheckBox.class);
    target.releaseH5 = Utils.findRequiredViewAsType(source, R.id.releaseH5, "field 'releaseH5'", TextView.class);
  }

  /**
   * Calling unbind twice throws IllegalStateException. After a successful call every bound field
   * reads null, so code touching them afterwards gets a NullPointerException.
   */
  @Override
  public void unbind() {
    // Copies target to a local first, because the field is cleared next but the activity is still
    // needed to null out its views.
    TaskReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so the binding stops referencing the activity; a second call now
    // sees null and throws above.
    this.target = null;

    // Setting each view field to null drops the activity's references into the view hierarchy, so
    // the views can be collected once nothing else refers to them, even if the activity object is
    // kept alive. The list mirrors the constructor's assignments one for one.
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
    target.taskCountless = null;
    target.taskOnce = null;
    target.taskRewardPrice = null;
    target.taskRewardNum = null;
    target.taskRewardtotal = null;
    target.ageTv1 = null;
    target.nameTv1 = null;
    target.edit1 = null;
    target.delete1 = null;
    target.taskLin1 = null;
    target.ageTv2 = null;
    target.nameTv2 = null;
    target.imageTv2 = null;
    target.edit2 = null;
    target.delete2 = null;
    target.taskLin2 = null;
    target.ageTv3 = null;
    target.nameTv3 = null;
    target.imageTv3 = null;
    target.edit3 = null;
    target.delete3 = null;
    target.taskLin3 = null;
    target.ageTv4 = null;
    target.nameTv4 = null;
    target.edit4 = null;
    target.delete4 = null;
    target.taskLin4 = null;
    target.ageTv5 = null;
    target.nameTv5 = null;
    target.imageTv5 = null;
    target.edit5 = null;
    target.delete5 = null;
    target.taskLin5 = null;
    target.ageTv6 = null;
    target.nameTv6 = null;
    target.data6 = null;
    target.edit6 = null;
    target.delete6 = null;
    target.taskLin6 = null;
    target.taskAdd = null;
    target.previewBtu = null;
    target.releaseBtu = null;
    target.data1 = null;
    target.data4 = null;
    target.leixing = null;
    target.lianjie = null;
    target.releaseH5 = null;
  }
}
