/*
 * Describes the running ROM. getRom always returns Other, whose version is the build's incremental
 * string, or null when that is empty; its base version is the leading digits of that string.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.os.Build;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OSUtils {

    public enum ROM {
        Other;

        // The leading whole number of the version, or -1 when it has none
        public int getBaseVersion() {
            String version = getVersion();
            if (version == null) {
                return -1;
            }
            // For example, incremental "12.5.3" gives 12, while "V1" has no leading digit and
            // gives -1.
            Matcher matcher = Pattern.compile("^\\d+").matcher(version);
            try {
                return matcher.find() ? Integer.parseInt(matcher.group()) : -1;
            } catch (NumberFormatException e) {
                // A digit run too long for an int, such as ten nines, fails parseInt and also
                // gives -1.
                return -1;
            }
        }

        public String getVersion() {
            return TextUtils.isEmpty(Build.VERSION.INCREMENTAL) ? null : Build.VERSION.INCREMENTAL;
        }
    }

    public static ROM getRom() {
        return ROM.Other;
    }
}
