/*
 * Fills six public static fields with device facts in a single init call: three hashes of the
 * primary device id and the OAID from DeviceUtil, the JVM's http.agent property, and the active
 * network type. The fields stay null until init runs, and each call overwrites all six.
 */
package com.xiaomi.gamecenter.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.xiaomi.onetrack.util.DeviceUtil;

public class DeviceInfo {

    public static String imeiMd5;
    public static String imeiSha1;
    public static String imeiSha2;
    public static String ua;
    public static String oaid;
    public static String network;

    public static void init(Context context) {
        imeiMd5 = DeviceUtil.getPrimaryDeviceIdHashC(context);
        imeiSha1 = DeviceUtil.getPrimaryDeviceIdHashD(context);
        imeiSha2 = DeviceUtil.getPrimaryDeviceIdHashE(context);
        ua = System.getProperty("http.agent");
        oaid = DeviceUtil.getOaid(context);
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network this stores null, not a type name.
        network = info == null ? null : info.getTypeName();
    }
}
