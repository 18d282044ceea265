/*
 * Contract for a pull-to-refresh header: four state constants plus callbacks for drag offset,
 * release and refresh completion.
 */
package cn.mitanor.utils.luckrecyclerview.header;

public interface BaseHeaderView {

    int STATE_NORMAL = 0;
    int STATE_RELEASE_TO_REFRESH = 1;
    int STATE_REFRESHING = 2;
    int STATE_COMPLETE = 3;

    /**
     * release
     *
     * @return 是否需要释放头部
     */
    boolean releaseAction();


    /**
     * 滑动
     *
     * @param offset
     */
    void onAcionMove(float offset);


    /**
     * 刷新完成
     */
    void refreshComplete();
}
