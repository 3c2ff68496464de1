/*
 * Answers permission questions for the calling or own process: either plain READ_PHONE_STATE, or
 * the permission that device ids need, which is chosen by API level.
 */
package com.xiaomi.onetrack.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionUtil {
    private static final String READ_PRIVILEGED_PHONE_STATE = "android.permission.READ_PRIVILEGED_PHONE_STATE";

    public static boolean checkPhoneStatePermission(Context context) {
        return isGranted(context, Manifest.permission.READ_PHONE_STATE);
    }

    // Device ids need the privileged permission from API 29 on
    public static boolean checkDeviceIdPermission(Context context) {
        // On API 28 the check is READ_PHONE_STATE. From API 29 on, only the privileged permission
        // counts, so an app holding just READ_PHONE_STATE gets false.
        return isGranted(context, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? READ_PRIVILEGED_PHONE_STATE : Manifest.permission.READ_PHONE_STATE);
    }

    private static boolean isGranted(Context context, String permission) {
        // A permission counts only when the check returns PERMISSION_GRANTED.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
