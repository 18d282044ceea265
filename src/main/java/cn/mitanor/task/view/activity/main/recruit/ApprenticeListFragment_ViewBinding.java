/*
 * ButterKnife binder for ApprenticeListFragment. The constructor looks up the five views by id in
 * the inflated layout and assigns them to the fragment's fields. unbind sets those fields back to
 * null, which is what the fragment's callbacks test to detect a destroyed view.
 */
package cn.mitanor.task.view.activity.main.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ApprenticeListFragment_ViewBinding implements Unbinder {
  private ApprenticeListFragment target;

  public ApprenticeListFragment_ViewBinding(ApprenticeListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or
    // belongs to another view type.
    target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
    target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
    target.goodRecycler = Utils.findRequiredViewAsType(source, R.id.good_recycler, "field 'goodRecycler'", RecyclerView.class);
    target.goodSwipe = Utils.findRequiredViewAsType(source, R.id.good_swipe, "field 'goodSwipe'", TwinklingRefreshLayout.class);
    target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApprenticeListFragment target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wushiju = null;
    target.wushujuLinear = null;
    target.goodRecycler = null;
    target.goodSwipe = null;
    target.youLinear = null;
  }
}
