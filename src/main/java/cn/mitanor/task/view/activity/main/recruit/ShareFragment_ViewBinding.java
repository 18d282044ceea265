package cn.mitanor.task.view.activity.main.recruit;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

/** ShareFragment's views and clicks (onViewClicked), bound by hand in the form ButterKnife generates. */
public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  private View pengyouquanView;

  private View weixinghaoyouView;

  /**
   * Takes the fragment's inflated root. findRequiredView throws if either id is missing from it,
   * so both share rows must exist in the layout.
   */
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pengyouquan, "field 'pengyouquan' and method 'onViewClicked'");
    target.pengyouquan = Utils.castView(view, R.id.pengyouquan, "field 'pengyouquan'", LinearLayout.class);
    pengyouquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixinghaoyou, "field 'weixinghaoyou' and method 'onViewClicked'");
    target.weixinghaoyou = Utils.castView(view, R.id.weixinghaoyou, "field 'weixinghaoyou'", LinearLayout.class);
    weixinghaoyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareFragment target = this.target;
    // A second unbind fails here. Target is cleared first, so a repeat call never reaches the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pengyouquan = null;
    target.weixinghaoyou = null;

    // Dropping the listeners releases the anonymous classes that capture the fragment.
    pengyouquanView.setOnClickListener(null);
    pengyouquanView = null;
    weixinghaoyouView.setOnClickListener(null);
    weixinghaoyouView = null;
  }
}
