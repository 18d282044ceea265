/*
 * Shows the activity_ad_manager layout and nothing more: onCreate only sets the content view, and
 * both BaseActivity hooks, initViews and initData, are left empty.
 */
package cn.mitanor.task.view.activity.message;

import android.os.Bundle;

import cn.mitanor.task.R;
import cn.mitanor.task.view.BaseActivity;

public class AdManagerActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_manager);


    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }


}
