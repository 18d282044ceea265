/*
 * Declares one paged call taking user id, page number and page size strings.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 下载赚钱 最新列表
 */
public interface I_DownloadList {
    void getDownloadList(String userId, String pageNum, String pageSize);
}
