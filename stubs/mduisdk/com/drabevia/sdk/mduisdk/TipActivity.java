// Stand-in for the ad SDK's TipActivity (com.drabevia.sdk.mduisdk): shows a plain tip; a tap closes it.
package com.drabevia.sdk.mduisdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TipActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String msg = getIntent().getStringExtra("msg");
        if (msg == null) {
            msg = "请找到 [" + getIntent().getStringExtra("name") + "] 应用，并开启权限";
        }
        TextView tip = new TextView(this);
        tip.setText(msg);
        tip.setGravity(Gravity.CENTER);
        tip.setTextSize(16);
        tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(tip);
    }
}
