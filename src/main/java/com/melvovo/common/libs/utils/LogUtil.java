package com.melvovo.common.libs.utils;

/**
 * Static log calls that forward every level to the ILog installed with setLog (AppContext installs
 * one over android.util.Log). Nothing is written while none is installed. The one-argument forms
 * log under TAG.
 */
public class LogUtil {

    public static final String TAG = "LogUtil";

    /**
     * The sink the calls write through, one method per android.util.Log level.
     */
    public interface ILog {
        void v(String tag, String msg);

        void i(String tag, String msg);

        void d(String tag, String msg);

        void w(String tag, String msg);

        void e(String tag, String msg);

        void wtf(String tag, String msg);
    }

    private static ILog sLog;

    private LogUtil() {
    }

    public static void setLog(ILog log) {
        sLog = log;
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        ILog log = sLog;
        if (log != null) {
            log.d(tag, msg);
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        ILog log = sLog;
        if (log != null) {
            log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        ILog log = sLog;
        if (log != null) {
            log.w(tag, msg);
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        ILog log = sLog;
        if (log != null) {
            log.e(tag, msg);
        }
    }

    /**
     * The general-purpose call (request traces); written at info level.
     */
    public static void log(String tag, String msg) {
        i(tag, msg);
    }
}
