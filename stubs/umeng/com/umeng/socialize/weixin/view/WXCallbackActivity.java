// Stand-in for Umeng share's WXCallbackActivity (com.umeng.socialize.weixin.view): WeChat's callback screen;
// with no share service there is no answer to pass on, so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
