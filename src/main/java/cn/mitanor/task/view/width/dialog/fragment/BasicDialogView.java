package cn.mitanor.task.view.width.dialog.fragment;

import android.os.Bundle;
import android.view.View;

/**
 * 此类为dialog 的基类
 */

public interface BasicDialogView {
    /**
     * 界面初始化
     *
     * @param view view
     */
    public void initview(View view);

    /**
     * 获取布局文件
     */
    public int getLayoutId();

    /**
     * 加载数据
     *
     * @param savedInstanceState
     */
    public void initData(Bundle savedInstanceState);
}
