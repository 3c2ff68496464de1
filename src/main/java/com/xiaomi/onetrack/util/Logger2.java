/*
 * Thin wrappers over Android Log at error and debug level, with or without a throwable. tag
 * prefixes a name, but the logging methods use whatever tag string they receive as is.
 */
package com.xiaomi.onetrack.util;

import android.util.Log;

public class Logger2 {
    private static final String TAG_PREFIX = "Track-";

    public static String tag(String name) {
        return TAG_PREFIX + name;
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable th) {
        Log.e(tag, msg, th);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg, Throwable th) {
        Log.d(tag, msg, th);
    }
}
