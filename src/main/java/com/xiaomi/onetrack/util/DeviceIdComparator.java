package com.xiaomi.onetrack.util;

import java.util.Comparator;

// Orders device ids shorter first, then in text order
public class DeviceIdComparator implements Comparator<String> {

    @Override
    public int compare(String first, String second) {
        if (first.length() != second.length()) {
            return Integer.compare(first.length(), second.length());
        }
        return first.compareTo(second);
    }
}
