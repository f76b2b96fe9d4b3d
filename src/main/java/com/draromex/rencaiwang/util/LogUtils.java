/*
 * Thin wrappers over android.util.Log; prefixing an empty string turns a null message into the
 * text "null" before it is logged.
 */
package com.draromex.rencaiwang.util;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtils {

    private static final String TAG = "rencaiwang";

    public static void println(String msg) {
        Log.i(TAG, "" + msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, "" + msg);
    }
}
