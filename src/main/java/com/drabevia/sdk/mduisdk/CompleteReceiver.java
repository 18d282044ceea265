/*
 * Handles download-complete broadcasts, acting only on ids that AdManager has in both its
 * file-name map and its state map. It asks DownloadManager for the final status. On success it
 * reports the download with its source info, notifies AdManager for positive ad ids and starts
 * installing the APK. On any other status it only notifies AdManager.
 */
package com.drabevia.sdk.mduisdk;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.util.Map;

import com.drabevia.sdk.mduisdk.support.LogUtil;
import com.drabevia.sdk.mduisdk.support.UsageAccessHelper;

/**
 * 获取下载任务中信息、当下载完成时
 * 调用安装应用
 */
public class CompleteReceiver extends BroadcastReceiver {
    /**
     * Fetched from the context on the first broadcast that passes the map checks, then reused by
     * this receiver instance.
     */
    private DownloadManager downloadManager;

    /**
     * Returns the status column of the first matching row, or -1 when the query finds no row; the
     * cursor is closed in finally even after the early return.
     */
    private int queryDownloadStatus(long currentDownloadID) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(currentDownloadID);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives -1, which is then looked up in the maps like any other id.
        long completeDownloadId =
                intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        LogUtil.e("mdsdk", "completeDownloadId:" + completeDownloadId);
        Map<Long, String> idMap = AdManager.getInstance(context).getDownloadFileNameMap();

        if(idMap.get(completeDownloadId) == null || AdManager.getInstance(context).getDownloadStateMap().get(completeDownloadId) == null){
            return;
        }

        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        if(AdManager.getInstance(context).getDownloadStateMap().get(completeDownloadId) == null){
            return;
        }
        // Non-null here because of the check above, so the unboxing in the comparisons below
        // cannot throw.
        Integer adid = AdManager.getInstance(context).getDownloadStateMap().get(completeDownloadId);

        int status = queryDownloadStatus(completeDownloadId);
        if(status == DownloadManager.STATUS_SUCCESSFUL){
            String from = "";
            String packageName = "";
            Map<Long, Map<String, String>> sourceInfoIdMap = AdManager.getInstance(context).getDownloadSourceMap();
            if(sourceInfoIdMap.get(completeDownloadId) != null){
                Map<String, String> sourceMap = sourceInfoIdMap.get(completeDownloadId);
                from = sourceMap.get("from");
                packageName = sourceMap.get("packageName");
            }

            StatusReportRequest request = null;
            // A null from or packageName in the source map is replaced by the AdManager default.
            // With no source entry at all, both stay as empty strings and are sent as they are.
            RequestExecutor.execute(request = new StatusReportRequest(context,adid + "", PrefKeys.DOWNLOAD_SUCCESS, from == null ? AdManager.defaultFrom : from, packageName == null ? AdManager.defaultPackageName : packageName));
            LogUtil.info("mdsdk", "submit code 下载成功" + PrefKeys.DOWNLOAD_SUCCESS);
            // Ad ids of zero or below skip the AdManager notification.
            if(adid > 0){
                AdManager.getInstance(context).handleDownloadFinished(adid);
            }
            String apkName = idMap.get(completeDownloadId);
            if(apkName != null){
                // For apkName "a.apk" this gives the public Downloads directory plus
                // "/external_files/a.apk".
                String fullName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .getAbsolutePath() + File.separator + "external_files" + File.separator + apkName;
                Toast.makeText(context,"下载成功，开始安装",Toast.LENGTH_SHORT).show();
                UsageAccessHelper.installApk(context,fullName);
            }
        } else {
            // A failed download, or a status of -1 when no row was found, sends no report but
            // still notifies AdManager for a positive ad id.
            if(adid > 0){
                AdManager.getInstance(context).handleDownloadFinished(adid);
            }
        }
    }
}
