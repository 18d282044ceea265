/*
 * Callbacks for the pull-down refresh and pull-up load gestures.
 */
package cn.mitanor.utils.refresh;

/**
 * 专门下来刷新组件的接口
 * 当ListView布局到屏幕顶端时触发下拉刷新
 * 当ListView布局到屏幕底端时触发上拉加载
 */
public interface OnRefreshListener
{
    public void onPullDownRefresh();
    public void onPullUpRefresh();
}
