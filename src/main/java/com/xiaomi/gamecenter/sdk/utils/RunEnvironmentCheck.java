/*
 * Passes the static element lists to CheckApkElementUtil and finds a package's launcher activity
 * by name. Each public method first offers its call to PatchProxy with a distinct number and
 * returns at once when an installed patch handles it; otherwise its own body runs.
 * checkEnvironment picks one of two element lists by the shared static flag useFirstList, then
 * verifies the common list and checks the APK, in that order.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import guard.strings.strings.decode.decode.StringDecoderA;
import guard.strings.strings.decode.decode.StringDecoderB;

public class RunEnvironmentCheck {

    public static final String[] firstElements = {};

    public static final String[] secondElements = {};

    public static final String[] commonElements = {};

    public static final String[] specialElementsA = {};
    public static final String[] specialElementsB = {};
    public static final String[] specialElementsC = {};

    /**
     * Read on each checkEnvironment call, so changing it affects only later calls; false selects
     * secondElements.
     */
    public static boolean useFirstList = true;

    // Hotfix hook; when a patch is installed it takes over the method call
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void checkEnvironment(final Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 1772, new Class[]{Context.class},
                void.class).isSupported) {
            return;
        }
        if (useFirstList) {
            CheckApkElementUtil.checkElements(context, firstElements);
        } else {
            CheckApkElementUtil.checkElements(context, secondElements);
        }
        CheckApkElementUtil.verifyElements(context, commonElements);
        CheckApkElementUtil.checkApk(context);
    }

    public static void checkExtraEnvironment(final Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 1773, new Class[]{Context.class},
                void.class).isSupported) {
            return;
        }
        // All three groups go to CheckApkElementUtil in a single call rather than one call per
        // group.
        CheckApkElementUtil.checkElementGroups(context, specialElementsA, specialElementsB, specialElementsC);
    }

    public static String findLauncherActivity(Context context, String packageName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, packageName}, null, changeQuickRedirect, true, 1774,
                new Class[]{Context.class, String.class}, String.class);
        // A patch's result is cast to String and returned as the activity name.
        if (result.isSupported) {
            return (String) result.result;
        }
        Intent intent = new Intent(StringDecoderB.decode(new byte[]{}, 49), null);
        intent.addCategory(StringDecoderA.decode(new byte[]{}, 27));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Returns the class name of the first resolved activity whose package equals packageName,
        // in the order queryIntentActivities gives; a null packageName never matches.
        for (ResolveInfo info :
                context.getPackageManager().queryIntentActivities(intent, 0)) {
            if (info.activityInfo.packageName.equals(packageName)) {
                return info.activityInfo.name;
            }
        }
        // With no match, a decoded prefix is joined to packageName, so this path never returns
        // null.
        return StringDecoderA.decode(new byte[]{}, 247) + packageName;
    }
}
