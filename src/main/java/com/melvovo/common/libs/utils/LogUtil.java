package com.melvovo.common.libs.utils;

/**
 * Static log calls that forward every level to the ILog installed with setLog (AppContext installs
 * one over android.util.Log). Nothing is written while none is installed. The one-argument forms
 * log under TAG; a tag may be any object (a response handler's getTag(), say) and is written as
 * String.valueOf(tag).
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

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

    public static void d(Object tag, String msg) {
        ILog log = sLog;
        if (log != null) {
            log.d(String.valueOf(tag), msg);
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(Object tag, String msg) {
        ILog log = sLog;
        if (log != null) {
            log.i(String.valueOf(tag), msg);
        }
    }

    public static void w(Object tag, String msg) {
        ILog log = sLog;
        if (log != null) {
            log.w(String.valueOf(tag), msg);
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(Object tag, String msg) {
        ILog log = sLog;
        if (log != null) {
            log.e(String.valueOf(tag), msg);
        }
    }

    /**
     * The general-purpose call (request traces); written at info level.
     */
    public static void log(Object tag, String msg) {
        i(tag, msg);
    }
}
