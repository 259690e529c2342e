/*
 * Stateless helpers. System bar heights come from framework dimension resources, and the version
 * name from the package manager. Cache size and cleanup walk the same two cache folders
 * recursively. The rest masks the middle of a string, renders a QR code into a bitmap with ZXing,
 * and splits a Chinese address's region prefix with one regex.
 */
package com.torrelin.communal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Screen metrics, app version, cache size and cleanup, masking, QR codes and address splitting.
 */
public class Utils {

    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimen("navigation_bar_height");
    }

    private static int systemDimen(String name) {
        // Resources.getSystem holds only framework resources, so the name is looked up in the
        // android package; an id of 0 means not found and gives 0.
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Size of the internal and external cache folders in MB, e.g. "1.25". */
    public static String getCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // Bytes to MB with two decimals; Locale.US keeps a dot as the separator, e.g. 1310720
        // bytes gives "1.25".
        return String.format(Locale.US, "%.2f", size / 1024f / 1024f);
    }

    /** Empties the internal and external cache folders; false when a file could not be deleted. */
    public static boolean clearExternalCache(Context context) {
        // The non-short-circuit & still clears the external cache when the internal one failed.
        return clearFolder(context.getCacheDir()) & clearFolder(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        // Null covers an external cache dir that is unavailable.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles returns null on an I/O error or denied access; that folder then counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += folderSize(child);
        }
        return size;
    }

    private static boolean clearFolder(File dir) {
        boolean ok = true;
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete fails on a non-empty directory; the two
                // top folders themselves are kept.
                if (child.isDirectory()) ok &= clearFolder(child);
                ok &= child.delete();
            }
        }
        return ok;
    }

    /** Replaces count characters in the middle with '*', e.g. 13812345678 with 4 gives 138****5678. */
    public static String encryptString(String text, int count) {
        // A count longer than the text leaves the text unchanged.
        if (text == null || text.length() < count) return text;
        // Centres the stars, and an odd leftover puts the extra kept character at the end: length
        // 11 with count 4 gives start 3, stars at indexes 3 to 6.
        int start = (text.length() - count) / 2;
        StringBuilder sb = new StringBuilder(text);
        for (int i = start; i < start + count; i++) sb.setCharAt(i, '*');
        return sb.toString();
    }

    /** A black-on-white QR code of text, width x height pixels; null when it cannot be encoded. */
    public static Bitmap generateQRCode(String text, int width, int height) {
        try {
            // ZXing scales the code to the requested size, including its default white margin.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
            // Row-major order, index y * width + x, which is the layout createBitmap expects with
            // a stride of width.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Splits the region prefix of an address into province, city and district, e.g.
     * "浙江省杭州市西湖区1号" gives [浙江省, 杭州市, 西湖区]; a missing part is "".
     */
    public static List<String> parseAddress(String address) {
        // Every group is optional and lazy: the first runs to the first province, region or city
        // marker, the second takes a prefecture-level unit, the third a county-level unit; the
        // negated classes stop groups 2 and 3 from crossing those marker characters. A
        // municipality such as 北京市海淀区 gives [北京市, "", 海淀区].
        Matcher m = Pattern.compile("(.*?(?:省|自治区|特别行政区|市))?([^省市区县]*?(?:自治州|地区|盟|市))?([^省市区县]*?(?:区|县|市|旗))?")
                .matcher(address);
        List<String> list = new ArrayList<>();
        // lookingAt anchors only at the start, and since every group may be empty it always
        // matches; a group that took nothing is null and becomes "".
        boolean found = m.lookingAt();
        for (int i = 1; i <= 3; i++) {
            String part = found ? m.group(i) : null;
            list.add(part == null ? "" : part);
        }
        return list;
    }
}
