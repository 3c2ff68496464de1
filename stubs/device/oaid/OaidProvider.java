/*
 * Stand-in for the device's OAID content provider, which the device would hold. It makes one OAID
 * (a random UUID), keeps it, and answers each query with it as the first column of one row.
 * The example and the tests register it under the authority of OaidManager.OAID_URI.
 */
package device.oaid;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.UUID;

public class OaidProvider extends ContentProvider {

    private final String oaid = UUID.randomUUID().toString();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"oaid"});
        cursor.addRow(new Object[]{oaid});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
