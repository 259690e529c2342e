// Stand-in for Umeng share (not served): a share thumbnail from a drawable.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    /**
     * The drawable is dropped here; Umeng's UMImage keeps it as the share picture.
     */
    public UMImage(Context context, int resId) {
    }
}
