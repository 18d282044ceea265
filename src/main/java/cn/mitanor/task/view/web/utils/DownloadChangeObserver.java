/*
 * Watches the download provider and, on each change, reads the progress and status of the one
 * download whose id was set, forwarding them to a Handler. Each message has what set to 1, the
 * status in arg1, a 0 to 100 percent in arg2 and the download URI in obj. On success it also
 * removes that URL from DownloadUtils.URL_MAP, so startDownload no longer finds it there.
 */
package cn.mitanor.task.view.web.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;

/**
 * 1.监听URI: content://downloads/my_downloads/ ，因为系统会主动更新DownloadManage的数据库。
 * 当下载内容变化时，就能监听得到
 * 2.当变化发生时，查询下载进度和状态，并通过Handler发送出去。
 */
public class DownloadChangeObserver extends ContentObserver {

    /**
     * Must be set before changes arrive; DownloadUtils.registerDownloadObserver sets it right
     * after construction.
     */
    private int downloadId;
    private int currentLength;
    private int totalLength;
    private int status;
    private String downloadUrl;

    // 用于发送下载进度消息
    private Handler handler;
    private DownloadManager downloadManager;
    private Context context;
    public DownloadChangeObserver(Context context, Handler handler) {
        // Passing the handler to super makes onChange run on that handler's thread.
        super(handler);
        this.handler = handler;
        this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        this.context = context;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Filtered by id on every change, since the watched URI reports changes for all downloads.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                currentLength = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                totalLength = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                downloadUrl = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));
                status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (handler != null) {
                    Message msg = new Message();
                    msg.what = 1;
                    int percent=0;
                    if(totalLength>0){
                        // Example: 2,500,000 of 10,000,000 bytes gives 25; while the total size is
                        // unknown it is not positive, so percent stays 0.
                        percent = (int) (((float) currentLength * 1.0f / totalLength * 100));
                    }
                    msg.arg1=status;
                    msg.arg2=percent;
                    msg.obj=downloadUrl;
                    handler.sendMessage(msg);
                }

                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    // URL_MAP is keyed by the URL given to startDownload, so removal happens only
                    // if COLUMN_URI returns that same string.
                    if (DownloadUtils.URL_MAP.containsKey(downloadUrl)) {
                        DownloadUtils.URL_MAP.remove(downloadUrl);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
               cursor.close();
            }
        }
    }


    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }
}
