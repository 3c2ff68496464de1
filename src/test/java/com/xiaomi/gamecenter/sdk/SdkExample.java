/*
 * Drives the SDK end to end inside a Robolectric application. It writes a one-entry APK, registers
 * an OAID content provider, sets external storage stats and grants phone state. It then fires one
 * report of each kind, idles every looper so the queued report work runs, and prints each public
 * lookup's result or exception through show. It ends by installing a ChangeQuickRedirect on
 * RunEnvironmentCheck to show a patched lookup, then clears it.
 */
package com.xiaomi.gamecenter.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.ui.MiClassKey;
import com.xiaomi.gamecenter.sdk.utils.ReportData;
import com.xiaomi.gamecenter.sdk.utils.RunEnvironmentCheck;
import com.xiaomi.onetrack.util.DeviceUtil;
import com.xiaomi.onetrack.util.oaid.OaidManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import device.oaid.OaidProvider;

// Plays the host app and its device under Robolectric and calls each job: mvn -q test -Dtest=SdkExample
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    /**
     * The test has no assertions and passes unless setup throws, because show catches every
     * failure inside a job.
     */
    @Test
    public void run() throws Exception {
        // Routes Robolectric's captured Log output to stdout, so logged report records and check
        // messages print next to the show lines.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();

        // The device: the app's APK, the OAID provider, storage, and the phone-state permission
        File apk = File.createTempFile("app", ".apk");
        // The file is deleted only when the JVM exits, so sourceDir stays valid for the whole run.
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // A single empty entry named classes.dex. Closing the stream writes the central
            // directory, which ZipFile needs to open the file.
            zip.putNextEntry(new ZipEntry("classes.dex"));
        }
        // The APK checks open whatever path sourceDir holds, so this must be set before
        // checkEnvironment runs.
        app.getApplicationInfo().sourceDir = apk.getPath();
        // Registers OaidProvider under the authority that OaidManager queries, so getOaid finds a
        // value instead of "".
        Robolectric.setupContentProvider(OaidProvider.class, OaidManager.OAID_URI.getAuthority());
        // These are the same stats as in DeviceUtilTest, which expects 64 for total GB and 32000
        // for available storage.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16777216, 7812500, 7812500);
        // The grant lets the permission-gated getters get past their READ_PHONE_STATE check.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        // Reports: each create call ends in one record that the data SDK stand-in logs
        ReportData.init(app, "dev-app-id", "sdk-jar-1.0", "sdk-service-1.0", "client-1.0");
        // A trace is started and the fuid set before any record is made; ReportDataTest shows the
        // fuid appearing in the header as a string.
        ReportData.startEvent();
        ReportData.setFuid(10001);
        ReportData.createViewData("home");
        ReportData.createClickData("play", "home", "start-button");
        ReportData.createBackData("home");
        // The phone, code and time become the anti event's phone, code and time fields.
        ReportData.createAntiData("13800000000", "1234", System.currentTimeMillis());
        // Idles every looper so that report work queued on them runs and logs its records here,
        // before the checks below.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }

        // APK checks and the launcher lookup
        show("checkEnvironment", () -> {
            // checkEnvironment returns nothing, so the lambda returns a marker string for show to
            // print.
            RunEnvironmentCheck.checkEnvironment(app);
            return "done";
        });
        show("checkExtraEnvironment", () -> {
            RunEnvironmentCheck.checkExtraEnvironment(app);
            return "done";
        });
        // Unpatched, the returned name ends with the package name passed, as
        // RunEnvironmentCheckTest asserts.
        show("findLauncherActivity", () -> RunEnvironmentCheck.findLauncherActivity(app, "com.example.game"));

        // Device facts
        show("getPrimaryDeviceId", () -> DeviceUtil.getPrimaryDeviceId(app));
        show("getPrimaryDeviceIdHashC", () -> DeviceUtil.getPrimaryDeviceIdHashC(app));
        show("getSecondaryDeviceIdHashE", () -> DeviceUtil.getSecondaryDeviceIdHashE(app));
        show("getDeviceIdsHashC", () -> DeviceUtil.getDeviceIdsHashC(app));
        show("getSortedDeviceIdsHash", () -> DeviceUtil.getSortedDeviceIdsHash(app));
        show("getImeiHashC", () -> DeviceUtil.getImeiHashC(app));
        show("getSubscriberIds", () -> DeviceUtil.getSubscriberIds(app));
        show("getSubscriberIdsHash", () -> DeviceUtil.getSubscriberIdsHash(app));
        show("getGaid", () -> DeviceUtil.getGaid(app));
        show("getOaid", () -> DeviceUtil.getOaid(app));
        // Method references fit Callable because these getters take no argument, and numeric
        // results are boxed to Object.
        show("getTotalStorageGb", DeviceUtil::getTotalStorageGb);
        show("getTotalStorageString", DeviceUtil::getTotalStorageString);
        show("getAvailableStorage", DeviceUtil::getAvailableStorage);
        show("getScreenResolution", () -> DeviceUtil.getScreenResolution(app));
        show("getManufacturer", DeviceUtil::getManufacturer);
        show("getModel", DeviceUtil::getModel);
        show("getModelProperty", DeviceUtil::getModelProperty);
        show("getDeviceProperty", DeviceUtil::getDeviceProperty);
        show("getConfigProperty", DeviceUtil::getConfigProperty);
        show("getConfigPropertyLogged", DeviceUtil::getConfigPropertyLogged);
        // ro.build.type is a standard Android build property key.
        show("getSystemProperty", () -> DeviceUtil.getSystemProperty("ro.build.type"));
        show("getSystemPropertySerial", DeviceUtil::getSystemPropertySerial);
        show("getBrand", DeviceUtil::getBrand);
        show("getSerial", () -> DeviceUtil.getSerial(app));
        show("getSerialHashE", () -> DeviceUtil.getSerialHashE(app));
        show("getRomVersion", () -> DeviceUtil.getRomVersion(app));
        show("getDeviceType", () -> DeviceUtil.getDeviceType(app));
        show("getProviderType", () -> DeviceUtil.getProviderType(app));
        // DeviceUtilTest expects false here under Robolectric.
        show("isSignatureValid", () -> DeviceUtil.isSignatureValid(app));

        // Keys
        show("MiClassKey keys", () -> String.join(",", MiClassKey.keyA, MiClassKey.keyB, MiClassKey.keyC, MiClassKey.keyD, MiClassKey.keyE));

        // A hotfix patch takes over findLauncherActivity
        RunEnvironmentCheck.changeQuickRedirect = new ChangeQuickRedirect() {
            @Override
            public boolean isSupported(int methodNumber, Object[] params) {
                // Claims only method number 1774, which RunEnvironmentCheckTest uses for
                // findLauncherActivity; every other call runs its own code.
                return methodNumber == 1774;
            }

            @Override
            public Object accessDispatch(int methodNumber, Object current, Object[] params) {
                // params[1] is the package name argument, so this returns
                // com.example.game.PatchedActivity.
                return params[1] + ".PatchedActivity";
            }
        };
        show("findLauncherActivity, patched", () -> RunEnvironmentCheck.findLauncherActivity(app, "com.example.game"));
        // changeQuickRedirect is static, so leaving it set would patch findLauncherActivity for
        // anything else running in the same JVM.
        RunEnvironmentCheck.changeQuickRedirect = null;
    }

    /**
     * Catches Throwable, so errors such as a failed class load are printed instead of ending the
     * run.
     */
    private static void show(String job, Callable<Object> call) {
        try {
            // call() runs inside the print expression, so when it throws, the arrow line is never
            // printed and only the threw line appears.
            System.out.println("== " + job + " -> " + call.call());
        } catch (Throwable t) {
            System.out.println("== " + job + " threw " + t);
        }
    }
}
