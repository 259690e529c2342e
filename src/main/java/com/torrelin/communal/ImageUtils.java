/*
 * Writes a bitmap as a JPEG into the app's external pictures folder, or internal files when that
 * is unavailable, then asks the media scanner to index it.
 */
package com.torrelin.communal;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves bitmaps as JPEG files in the app's pictures folder and tells the media scanner.
 */
public class ImageUtils {

    public static File saveBitmapToGallery(Context context, Bitmap bitmap) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is not available.
        if (dir == null) dir = context.getFilesDir();
        dir.mkdirs();
        File file = new File(dir, "zpj_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality is 90 of 100; the stream is closed before the scan so the file is complete.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The scan runs asynchronously with no callback, so the file is returned before indexing
        // finishes.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return file;
    }
}
