/*
 * Three public digests share one private helper that takes a JDK algorithm name. mask wraps sha256
 * so that an empty or null id returns an empty string instead of being hashed.
 */
package com.xiaomi.onetrack.crypto;

import com.xiaomi.onetrack.util.Logger2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Lowercase hex digests of a string's UTF-8 bytes
public class HashUtil {
    private static final String TAG = "HashUtil";

    public static String md5(String str) {
        return digest("MD5", str);
    }

    public static String sha1(String str) {
        return digest("SHA-1", str);
    }

    public static String sha256(String str) {
        return digest("SHA-256", str);
    }

    // The one-way mask applied to an id before it is reported
    public static String mask(String id) {
        return id == null || id.isEmpty() ? "" : sha256(id);
    }

    private static String digest(String algorithm, String str) {
        try {
            StringBuilder hex = new StringBuilder();
            // A null str throws NullPointerException here, because the catch only covers the
            // algorithm lookup.
            for (byte b : MessageDigest.getInstance(algorithm).digest(str.getBytes(StandardCharsets.UTF_8))) {
                // %02x pads each byte to two digits, so 0x0a becomes "0a" and a negative byte
                // prints its low eight bits; an MD5 therefore comes out as 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            Logger2.error(TAG, algorithm + " unavailable", e);
            // An unknown algorithm is logged and returns "", the same value mask gives for empty
            // input.
            return "";
        }
    }
}
