/*
 * Fills the eight view fields of a RewardAuditAdapter.Myholder from a row view and clears them
 * again. The constructor looks up each id in source and assigns the view to the matching field.
 * unbind can succeed only once and sets every field back to null.
 */
package cn.mitanor.task.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mitanor.task.R;
import cn.mitanor.utils.CircleImageView;

public class RewardAuditAdapter$Myholder_ViewBinding implements Unbinder {
  private RewardAuditAdapter.Myholder target;

  /**
   * Each lookup is required: a missing id or a view of another type throws, with the quoted field
   * description in the message.
   */
  public RewardAuditAdapter$Myholder_ViewBinding(RewardAuditAdapter.Myholder target, View source) {
    this.target = target;

    target.auditImage = Utils.findRequiredViewAsType(source, R.id.auditImage, "field 'auditImage'", CircleImageView.class);
    target.auditName = Utils.findRequiredViewAsType(source, R.id.auditName, "field 'auditName'", TextView.class);
    target.audittongguo = Utils.findRequiredViewAsType(source, R.id.audittongguo, "field 'audittongguo'", ImageView.class);
    target.auditUID = Utils.findRequiredViewAsType(source, R.id.auditUID, "field 'auditUID'", TextView.class);
    target.auditDate = Utils.findRequiredViewAsType(source, R.id.auditDate, "field 'auditDate'", TextView.class);
    target.auditAudit = Utils.findRequiredViewAsType(source, R.id.auditAudit, "field 'auditAudit'", LinearLayout.class);
    target.auditReport = Utils.findRequiredViewAsType(source, R.id.auditReport, "field 'auditReport'", LinearLayout.class);
    target.itemAudit = Utils.findRequiredViewAsType(source, R.id.item_audit, "field 'itemAudit'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RewardAuditAdapter.Myholder target = this.target;
    // The target is cleared before the fields, so a second unbind call fails this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auditImage = null;
    target.auditName = null;
    target.audittongguo = null;
    target.auditUID = null;
    target.auditDate = null;
    target.auditAudit = null;
    target.auditReport = null;
    target.itemAudit = null;
  }
}
