/*
 * Binds FragmentPopularize's twelve @BindView fields by looking each one up by id in the inflated
 * view, and sets them all back to null on unbind. The fragment creates it through ButterKnife.bind
 * in onCreateView and releases it in onDestroyView.
 */
package cn.mitanor.task.view.fragment.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FragmentPopularize_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, so the binding stops referencing the fragment once its views are
   * released.
   */
  private FragmentPopularize target;

  @UiThread
  public FragmentPopularize_ViewBinding(FragmentPopularize target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change fails at bind time rather than later.
    target.wushiju1 = Utils.findRequiredViewAsType(source, R.id.wushiju1, "field 'wushiju1'", ImageView.class);
    target.wushujuLinear1 = Utils.findRequiredViewAsType(source, R.id.wushujuLinear1, "field 'wushujuLinear1'", LinearLayout.class);
    target.findRecycler = Utils.findRequiredViewAsType(source, R.id.find_recycler, "field 'findRecycler'", RecyclerView.class);
    target.youLinear1 = Utils.findRequiredViewAsType(source, R.id.youLinear1, "field 'youLinear1'", LinearLayout.class);
    target.recycleImage = Utils.findRequiredViewAsType(source, R.id.recycleImage, "field 'recycleImage'", ImageView.class);
    target.itemFragRecommendName = Utils.findRequiredViewAsType(source, R.id.item_frag_recommend_name, "field 'itemFragRecommendName'", TextView.class);
    target.wushiju = Utils.findRequiredViewAsType(source, R.id.wushiju, "field 'wushiju'", ImageView.class);
    target.wushujuLinear = Utils.findRequiredViewAsType(source, R.id.wushujuLinear, "field 'wushujuLinear'", LinearLayout.class);
    target.typeRecyclerview2 = Utils.findRequiredViewAsType(source, R.id.typeRecyclerview2, "field 'typeRecyclerview2'", RecyclerView.class);
    target.membersSwipe = Utils.findRequiredViewAsType(source, R.id.members_swipe, "field 'membersSwipe'", TwinklingRefreshLayout.class);
    target.youLinear = Utils.findRequiredViewAsType(source, R.id.youLinear, "field 'youLinear'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPopularize target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wushiju1 = null;
    target.wushujuLinear1 = null;
    target.findRecycler = null;
    target.youLinear1 = null;
    target.recycleImage = null;
    target.itemFragRecommendName = null;
    target.wushiju = null;
    target.wushujuLinear = null;
    target.typeRecyclerview2 = null;
    target.membersSwipe = null;
    target.youLinear = null;
    target.nestedScrollView = null;
  }
}
