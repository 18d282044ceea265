// Stand-in for LitePal's LitePalApplication (org.litepal): the Application base class; the app uses nothing else of LitePal.
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {
}
