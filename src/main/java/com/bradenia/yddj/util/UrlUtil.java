package com.bradenia.yddj.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns what the picture picker returns (a plain path, a file: URI or a content: URI of the media
 * store) into a file path for the uploader.
 */
public class UrlUtil {

    /**
     * Returns the file path behind uri, or null when a content URI has no file path.
     */
    public static String getPath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        // A URI without a scheme is taken as a bare file path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // getColumnIndexOrThrow throws IllegalArgumentException when the result has no DATA
            // column.
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor == null) {
                return null;
            }
            try {
                // An empty result falls through to null; the finally closes the cursor on every
                // path.
                if (cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }
}
