/*
 * One shared instance holds the cached value. getOaid is synchronized, so concurrent callers query
 * the provider one at a time and see the same cache. Callers get "" rather than null until a
 * query's first row returns a non-empty first column.
 */
package com.xiaomi.onetrack.util.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.xiaomi.onetrack.util.IoUtils;
import com.xiaomi.onetrack.util.Logger2;

// Reads the device's OAID from its OAID content provider and keeps it once found
public class OaidManager {
    public static final Uri OAID_URI = Uri.parse("content://device.oaid.provider/oaid");
    private static final String TAG = "OaidManager";
    private static final OaidManager INSTANCE = new OaidManager();

    /**
     * This is null or empty until a query yields a non-empty value, and after that it is returned
     * without further queries.
     */
    private String oaid;

    public static OaidManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getOaid(Context context) {
        // A cached value skips the query; an empty result leaves the cache empty, so the next call
        // queries again.
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(OAID_URI, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                oaid = cursor.getString(0);
            }
        } catch (Exception e) {
            Logger2.debug(TAG, "oaid unavailable", e);
        } finally {
            // The finally block closes the cursor whether the query succeeds or throws, and a null
            // cursor is skipped.
            IoUtils.closeQuietly(cursor);
        }
        return TextUtils.isEmpty(oaid) ? "" : oaid;
    }
}
