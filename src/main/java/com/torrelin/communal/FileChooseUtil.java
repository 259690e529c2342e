/*
 * Resolves a Uri the user picked to a path on the file system. File Uris and Uris with no scheme
 * return their path directly. Content Uris from the system document providers are split by their
 * document id and mapped per provider. Other content Uris are queried for the media DATA column
 * through dataColumn. Any lookup that fails or finds no row yields null.
 */
package com.torrelin.communal;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns a picked Uri into a file path. A plain path (no scheme) or a file:// Uri gives its path;
 * a content:// Uri is looked up in the media store; null when no path is known.
 */
public class FileChooseUtil {

    public static String getPath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            return uri.getPath();
        }
        if (!"content".equalsIgnoreCase(scheme)) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Document ids take the form type:rest; the limit of 2 keeps later colons in the rest,
            // e.g. "primary:DCIM/a:b.jpg" gives ["primary", "DCIM/a:b.jpg"].
            String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
            String authority = uri.getAuthority();
            // The volume name before the colon is not used; the part after it is appended to the
            // external storage root.
            if ("com.android.externalstorage.documents".equals(authority) && split.length == 2) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                // An id with the "raw" prefix already carries a file path after the colon.
                if ("raw".equals(split[0]) && split.length == 2) return split[1];
                try {
                    // Otherwise the id is read as a numeric download row id; a non-numeric id
                    // makes parseLong throw, which gives null.
                    return dataColumn(context, ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(split[0])), null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(authority) && split.length == 2) {
                // Any type other than image or video is looked up in the audio table.
                Uri content = "image".equals(split[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                // The part after the colon is the media row _id.
                return dataColumn(context, content, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        // Content Uris that do not come from a document provider are queried directly.
        return dataColumn(context, uri, null, null);
    }

    private static String dataColumn(Context context, Uri uri, String selection, String[] args) {
        // Only the DATA column is requested, so it is column 0; try-with-resources closes the
        // cursor on every path.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
