/*
 * Thin error-logging wrapper over Android Log, plus the SDK's default tag.
 */
package com.xiaomi.gamecenter.sdk.log;

import android.util.Log;

public class Logger {

    public static final String DEF_TAG = "GameSdk";

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
