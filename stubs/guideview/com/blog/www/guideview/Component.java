// Stand-in for GuideView's Component (com.blog.www.guideview): a view shown under the highlighted target.
package com.blog.www.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    View getView(LayoutInflater inflater);
}
