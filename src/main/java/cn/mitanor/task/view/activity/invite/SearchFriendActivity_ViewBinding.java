/*
 * Connects SearchFriendActivity's fields and click handler to its layout views, and clears them in
 * unbind. Clicks on code_return and search both forward to onViewClicked. The search view is
 * looked up only to attach its listener, so no field on the activity holds it.
 */
package cn.mitanor.task.view.activity.invite;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mitanor.task.R;

public class SearchFriendActivity_ViewBinding implements Unbinder {
  private SearchFriendActivity target;

  private View codeReturnView;

  private View searchView;

  public SearchFriendActivity_ViewBinding(SearchFriendActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchFriendActivity_ViewBinding(final SearchFriendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.code_return, "field 'codeReturn' and method 'onViewClicked'");
    target.codeReturn = Utils.castView(view, R.id.code_return, "field 'codeReturn'", ImageView.class);
    codeReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
    target.searchUID = Utils.findRequiredViewAsType(source, R.id.searchUID, "field 'searchUID'", EditText.class);
    // The lookup still throws if the search button is missing, even though no field is bound to
    // it.
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFriendActivity target = this.target;
    // Calling unbind twice throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeReturn = null;
    target.searchRecycler = null;
    target.searchUID = null;

    codeReturnView.setOnClickListener(null);
    codeReturnView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
