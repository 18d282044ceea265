/*
 * Downloads files through the system DownloadManager and tracks them in static maps shared with
 * AppInstallReceiver and DownloadChangeObserver. startDownload skips a URL whose recorded download
 * is still running and names the file after the URL's last path segment. It then either offers to
 * install an existing file at that path or enqueues a new download into the PathUtils download
 * directory. URL_MAP ties each URL to its download id and PACKAGE_MAP ties a package name to its
 * file path. Other methods keep download ids and url-id pairs in SharedPreferences, and one static
 * observer reports progress for the latest registered download.
 */
package cn.mitanor.task.view.web.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

/**
 * 下载工具类
 *
 */
public class DownloadUtils {

    /**
     * SharedPreferences file holding the two string sets named by the keys below.
     */
    public static String PREFERENCES_NAME = "dy_ad_sdk_setting";
    public static String DOWNLOAD_ID = "download_id";
    public static String DOWNLOAD_URL_ID = "download_url_id";
    /**
     * Package name to downloaded file path; read and cleared by AppInstallReceiver after install
     * or removal.
     */
    public static HashMap<String, String> PACKAGE_MAP = new HashMap<String, String>();
    /**
     * Held statically so the next registration can unregister it.
     */
    public static DownloadChangeObserver downloadChangeObserver;
    // 储存下载数据
    public static HashMap<String, Integer> URL_MAP = new HashMap<String, Integer>();



    /**
     * 开始下载
     */
    public static void startDownload(final Activity context, final String url, final String packageName, final Handler handler) {
        // Any exception in the whole flow falls back to opening the URL in a browser.
        try {
            // A known URL is downloaded again unless its recorded download is in STATUS_RUNNING,
            // so a pending or paused one is enqueued a second time.
            if (URL_MAP.containsKey(url)) {
                int downloadId = URL_MAP.get(url);
                if (DownloadUtils.getDownloadStatus(context, downloadId) == DownloadManager.STATUS_RUNNING) {
                    ToastUtils.showShort(context,"当前任务正在下载，请在通知栏查看");
                    return;
                }
            }
            final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

            if (Build.VERSION.SDK_INT >= 24) {
                StrictMode.VmPolicy.Builder localBuilder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(localBuilder.build());
            }
            final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

            // setRequiresDeviceIdle and setRequiresCharging exist from API 24; false for both lets
            // the download start without waiting for idle or charging.
            if (Build.VERSION.SDK_INT >= 24) {
                // 用来设置是否允许设备只在处于空闲状态（用户没有正在使用当前设备）时进行下载。 Default is false.
                request.setRequiresDeviceIdle(false);
                // 是否需要连接电源
                request.setRequiresCharging(false);
            }

            // 表示下载进行中和下载完成的通知栏是否显示。默认只显示下载中通知。VISIBILITY_VISIBLE_NOTIFY_COMPLETED表示下载完成后显示通知栏提示。
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            String fileName = System.currentTimeMillis() + "";
            try {
                fileName = url.substring(url.lastIndexOf("/") + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String downloadDir = PathUtils.getDownloadFilePath(context);
            // Names that are empty or resolve outside downloadDir, such as "..", are replaced by
            // the current time in milliseconds.
            if (!isInsideDir(downloadDir, fileName)) {
                fileName = System.currentTimeMillis() + "";
            }
            // downloadDir from PathUtils ends with "/", so plain concatenation forms the path.
            final String downloadPath = downloadDir + fileName;
            // When CommonUtils.isApkOk accepts the file already at this path, installing it is
            // tried before any download.
            if (CommonUtils.isApkOk(context, downloadPath)) {
                boolean isInstallSuccess = CommonUtils.installApk(context, downloadPath);
                if (!TextUtils.isEmpty(packageName)) {
                    // Recorded whether or not the install starts, so AppInstallReceiver can delete
                    // the file once the package appears.
                    PACKAGE_MAP.put(packageName, downloadPath);
                }
                // Only when installApk reports failure does the user choose between downloading
                // again and opening the system downloads list.
                if (!isInstallSuccess) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setTitle("温馨提示");
                    alertDialog.setMessage("当前文件已经存在，是否重新下载？");
                    alertDialog.setPositiveButton("重新下载", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Re-download writes to the same path and repeats the enqueue steps of
                            // the else branch; PACKAGE_MAP was already set above.
                            request.setDestinationUri(Uri.fromFile(new File(downloadPath)));
                            if (Build.VERSION.SDK_INT >= 11) {
                                request.allowScanningByMediaScanner();
                            }
                            long downloadId = downloadManager.enqueue(request);
                            // The id is narrowed to int because URL_MAP and the observer both hold
                            // int ids.
                            URL_MAP.put(url, (int) downloadId);

                            // Without a handler no observer is registered, so nothing clears this
                            // URL from URL_MAP on success.
                            if (handler != null) {
                                // 监听下载状态
                                registerDownloadObserver(context, handler, (int) downloadId);
                            }
                            ToastUtils.showShort(context,"当前任务正在下载中，可在通知栏查看");

                        }
                    });
                    alertDialog.setNegativeButton("打开该文件", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    alertDialog.show();
                }
            } else {
                request.setDestinationUri(Uri.fromFile(new File(downloadPath)));
                if (Build.VERSION.SDK_INT >= 11) {
                    request.allowScanningByMediaScanner();
                }
                // enqueue returns the new id at once; the transfer itself runs in the system
                // download service.
                long downloadId = downloadManager.enqueue(request);
                if (!TextUtils.isEmpty(packageName)) {
                    PACKAGE_MAP.put(packageName, downloadPath);
                }
                URL_MAP.put(url, (int) downloadId);
                if (handler != null) {
                    // 监听下载状态
                    registerDownloadObserver(context, handler, (int) downloadId);
                }
                ToastUtils.showShort(context,"当前任务正在下载中，可在通知栏查看");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Also covers a URL that DownloadManager.Request rejects, since it accepts only http
            // and https.
            CommonUtils.openBrowser(context, url);
        }
    }

    /**
     * Both paths are resolved canonically, so ".." and symbolic links are followed before
     * comparing. Example: dir "/d/files/" and name "../a.apk" give "/d/a.apk", which lacks the
     * "/d/files/" prefix, so false. The separator is appended so a sibling such as "/d/files2"
     * does not match, and an IOException counts as outside.
     */
    private static boolean isInsideDir(String dir, String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(dir, name).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 获取当前下载状态
     *
     * @param context
     * @param downloadId
     * @return
     */
    public static int getDownloadStatus(Context context, int downloadId) {
        // Returns a DownloadManager STATUS_* value, or -1 when the system has no row for the id or
        // the query fails.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // -1 matches none of the DownloadManager status constants, which are all positive.
        return -1;
    }

    /**
     * Ids are stored as decimal strings in a string set, so saving an id twice keeps one entry.
     */
    public static void saveDownloadId(Context context, long downloadId) {
        try {
            SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            // Copied because the set returned by getStringSet must not be modified; committing a
            // changed copy is what persists.
            Set<String> downloadIdSet = new HashSet<String>(sp.getStringSet(DOWNLOAD_ID, new HashSet<String>()));
            downloadIdSet.add(downloadId + "");
            // commit writes synchronously, and its boolean result is ignored.
            sp.edit().putStringSet(DOWNLOAD_ID, downloadIdSet).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the stored id set is empty or holds this id. Example: stored {"5"} with id
     * 7 gives false, while an empty set gives true for any id; an exception also gives false.
     */
    public static boolean isDownloadExists(Context context, long downloadId) {
        try {
            SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            // No copy here, since the set is only read.
            Set<String> downloadIdSet = sp.getStringSet(DOWNLOAD_ID, new HashSet<String>());
            return downloadIdSet.isEmpty() || downloadIdSet.contains(downloadId + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Each pair is stored as JSON text such as {"url":"…","downloadId":12}; saving the same url
     * with another id adds a second entry rather than replacing the first.
     */
    public static void saveDownloadUrlId(Context context, String url, int downloadId) {
        try {
            SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            // A copy of the stored set is edited and committed.
            HashSet<String> downloadIdSet = new HashSet<String>(sp.getStringSet(DOWNLOAD_URL_ID, new HashSet<String>()));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", url);
            jsonObject.put("downloadId", downloadId);
            downloadIdSet.add(jsonObject.toString());
            sp.edit().putStringSet(DOWNLOAD_URL_ID, downloadIdSet).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the id from both sets; the plain id set is committed outside the try, so a failure
     * in the JSON part leaves that first write in place.
     */
    public static void removeDownloadById(Context context, int downloadId) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        Set<String> downloadIdSet = new HashSet<String>(sp.getStringSet(DOWNLOAD_ID, new HashSet<String>()));
        if (downloadIdSet.contains(downloadId + "")) {
            downloadIdSet.remove(downloadId + "");
        }
        sp.edit().putStringSet(DOWNLOAD_ID, downloadIdSet).commit();
        try {
            HashSet<String> downloadUrlIdSet = new HashSet<String>(sp.getStringSet(DOWNLOAD_URL_ID, new HashSet<String>()));
            String jsonStr = null;
            // Only the first matching JSON entry is removed; optInt gives 0 for a missing or
            // non-numeric field, so id 0 also matches such entries.
            for (String json : downloadUrlIdSet) {
                JSONObject jsonObject = new JSONObject(json);
                int optId = jsonObject.optInt("downloadId");
                if (optId == downloadId) {
                    jsonStr = json;
                    break;
                }
            }
            if (!TextUtils.isEmpty(jsonStr)) {
                downloadUrlIdSet.remove(jsonStr);
            }
            sp.edit().putStringSet(DOWNLOAD_URL_ID, downloadUrlIdSet).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans the stored JSON pairs in set order and returns the id of the first whose url equals
     * the given one, or -1 when none matches or parsing fails; with duplicate urls the HashSet
     * order decides.
     */
    public static int getDownloadIdByUrl(Context context, String url) {
        try {
            SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            HashSet<String> downloadIdSet = (HashSet<String>) sp.getStringSet(DOWNLOAD_URL_ID, new HashSet<String>());
            for (String json : downloadIdSet) {
                // The parsed url must equal the given url exactly.
                JSONObject jsonObject = new JSONObject(json);
                if (url.equals(jsonObject.optString("url"))) {
                    int downloadId = jsonObject.optInt("downloadId");
                    return downloadId;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * 打开系统下载管理
     *
     * @param context
     */
    public static void launchDownloadManagerActivity(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen; a missing handler
        // activity is caught and only logged.
        try {
            Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册一个观察者，监听下载
     *
     * @param context
     * @param handler
     * @param downloadId
     */
    public static void registerDownloadObserver(Context context, Handler handler, int downloadId) {
        // Unregistering first means an earlier download stops reporting once a new one is
        // registered.
        try {
            if (downloadChangeObserver != null) {
                context.getContentResolver().unregisterContentObserver(downloadChangeObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            downloadChangeObserver = new DownloadChangeObserver(context, handler);
            downloadChangeObserver.setDownloadId(downloadId);
            // The true flag also delivers changes for child URIs such as individual download rows.
            context.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadChangeObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
