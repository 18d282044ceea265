// Stand-in for TwinklingRefreshLayout's LoadingView (com.lcodecore.tkrefreshlayout.footer): a spinner shown at the
// bottom while loading more.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        super(context);
    }
}
