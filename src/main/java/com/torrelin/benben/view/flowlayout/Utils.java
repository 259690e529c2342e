/*
 * Static helper that applies the given color to an EdgeEffect through its setColor method.
 */
package com.torrelin.benben.view.flowlayout;

import android.widget.EdgeEffect;

/**
 * 边界弹性效果工具类
 */

public class Utils {
    public static void trySetColorForEdgeEffect(EdgeEffect edgeEffect, int color) {
        edgeEffect.setColor(color);
    }
}
