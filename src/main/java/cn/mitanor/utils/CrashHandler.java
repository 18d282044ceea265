/*
 * An uncaught-exception handler that logs each crash with the package name and thread name, then
 * passes it on to the handler that was in place before. init records the Context in a static field
 * and installs the instance as the process default. The constructor captures the earlier handler,
 * so an instance made after another CrashHandler is installed forwards to that one's earlier
 * handler.
 */
package cn.mitanor.utils;

import android.content.Context;
import android.util.Log;

/**
 * 错误日志捕获：把未捕获的异常写进日志，再交给原来的默认处理器（由它结束进程）
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static CrashHandler instance;
    /**
     * Static, so the Context set by init is shared by all instances; before init the log line has
     * an empty package name.
     */
    private static Context mContext;

    /**
     * Null when no default handler existed; then the exception is only logged and nothing is
     * forwarded.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public CrashHandler() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // 不把异常交给另一个 CrashHandler，免得同一条日志写两遍
        mDefaultHandler = handler instanceof CrashHandler ? ((CrashHandler) handler).mDefaultHandler : handler;
    }

    /**
     * Creates the instance lazily on first call; it captures whatever default handler is set at
     * that moment.
     */
    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * 记下应用的 Context，并把自己设为默认处理器
     */
    public void init(Context context) {
        mContext = context;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, (mContext != null ? mContext.getPackageName() : "") + " crashed in thread " + thread.getName(), ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
