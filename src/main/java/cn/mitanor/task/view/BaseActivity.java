/*
 * Base activity that runs each subclass's setup hooks once creation is done and owns at most one
 * progress dialog at a time, shared by show and dismiss through a single field.
 */
package cn.mitanor.task.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.mitanor.task.view.dialog.dg.MProgressDiolog;

/**
 * 所有页面的基类。子类在 onCreate 里 setContentView 并 ButterKnife.bind，
 * 之后（onPostCreate，onResume 之前）依次调用 initViews() 和 initData()。
 */
public abstract class BaseActivity extends AppCompatActivity {

    private MProgressDiolog progressDialog;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // onPostCreate comes after onCreate and onStart, so views set and bound in onCreate
        // already exist when initViews runs.
        super.onPostCreate(savedInstanceState);
        initViews();
        initData();
    }

    public abstract void initViews();

    public abstract void initData();

    /**
     * 显示圈圈；每次新建一个对话框，并先关闭之前的一个
     */
    public final void showProgressDialog(String str, boolean isCancelable) {
        dismissProgressDialog();
        progressDialog = new MProgressDiolog(this, isCancelable);
        progressDialog.setText(str);
        progressDialog.show();
    }

    /**
     * 关闭圈圈
     */
    public final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field makes a second dismiss do nothing and lets the next show start
            // from an empty slot.
            progressDialog = null;
        }
    }

    /**
     * 离开应用，退到手机主页
     */
    public void exit() {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
        // The process ends right after the home screen is requested, so lifecycle callbacks that
        // would normally follow are not guaranteed to run.
        System.exit(0);
    }
}
