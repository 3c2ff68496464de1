package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;

import com.xiaomi.gamecenter.sdk.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

// Checks the elements (entry names) of the app's own APK; what fails is reported, nothing is thrown
public class CheckApkElementUtil {

    static final String TAG = Logger.DEF_TAG + "-ApkCheck";

    public static void checkElements(Context context, String[] elements) {
        check(context, elements, false);
    }

    public static void verifyElements(Context context, String[] elements) {
        check(context, elements, true);
    }

    public static void checkApk(Context context) {
        try {
            new ZipFile(context.getApplicationInfo().sourceDir).close();
        } catch (Exception e) {
            Logger.e(TAG, "apk unreadable: " + e);
        }
    }

    public static void checkElementGroups(Context context, String[]... groups) {
        for (String[] group : groups) {
            checkElements(context, group);
        }
    }

    // Reports each element the APK does not hold and, when verifying, each that does not read back intact
    private static void check(Context context, String[] elements, boolean verify) {
        if (elements.length == 0) {
            return;
        }
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            for (String element : elements) {
                ZipEntry entry = apk.getEntry(element);
                if (entry == null) {
                    Logger.e(TAG, "missing element: " + element);
                } else if (verify && !isIntact(apk, entry)) {
                    Logger.e(TAG, "damaged element: " + element);
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "elements unchecked: " + e);
        }
    }

    // Reads the entry through and compares its CRC with the one the archive records
    private static boolean isIntact(ZipFile apk, ZipEntry entry) {
        CRC32 crc = new CRC32();
        try (InputStream in = new CheckedInputStream(apk.getInputStream(entry), crc)) {
            byte[] buffer = new byte[8192];
            while (in.read(buffer) != -1) {
                // read through
            }
        } catch (IOException e) {
            return false;
        }
        return crc.getValue() == entry.getCrc();
    }
}
