package com.xiaomi.onetrack.util;

// Reads system properties, falling back to the default when they can't be read
public class ConfigReader {
    private static final String TAG = "ConfigReader";

    public static String get(String key, String defaultValue) {
        try {
            return (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null, key, defaultValue);
        } catch (Exception e) {
            Logger2.debug(TAG, "get failed: " + e);
            return defaultValue;
        }
    }
}
