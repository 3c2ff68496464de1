/*
 * Says whether debug logging is enabled for the SDK's default tag.
 */
package com.xiaomi.gamecenter.sdk.log;

import android.util.Log;

public class DebugUtils {

    public static boolean isDebug() {
        return Log.isLoggable(Logger.DEF_TAG, Log.DEBUG);
    }
}
