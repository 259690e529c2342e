package com.torrelin.benben.tablayout.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torrelin.benben.tablayout.widget.MsgView;

public class UnreadMsgUtils {
    /**
     * Shows a 10dp dot for a count of zero or less. Otherwise shows an 18dp-high badge with the
     * count capped at "99+". The layout params must be RelativeLayout.LayoutParams, or the cast
     * fails.
     */
    public static void show(MsgView msgView, int num) {
        if (msgView == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        Resources resources = msgView.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        msgView.setVisibility(View.VISIBLE);
        if (num <= 0) {
            msgView.setStrokeWidth(0);
            msgView.setText("");
            // Sizes are dp multiplied by density; for example, 10dp at density 3.0 gives 30px.
            lp.width = (int) (10 * dm.density);
            lp.height = (int) (10 * dm.density);
            msgView.setLayoutParams(lp);
        } else {
            lp.height = (int) (18 * dm.density);
            if (num < 10) {
                lp.width = (int) (18 * dm.density);
                msgView.setText(num + "");
            } else if (num < 100) {
                lp.width = (int) (30 * dm.density);
                // This padding is in raw pixels, not scaled by density.
                msgView.setPadding(1, 0, 1, 0);
                msgView.setText(num + "");
            } else {
                //长度为固定值
                lp.width = (int) (30 * dm.density);
                msgView.setPadding(1, 0, 1, 0);
                msgView.setText("99+");
            }
            msgView.setLayoutParams(lp);
        }
    }

    /**
     * For zero or less, this keeps a bordered 18dp "0" badge instead of a dot. Two- and
     * three-character counts wrap their content, with 6dp side padding.
     */
    public static void showCp(MsgView msgView, int num) {
        if (msgView == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        Resources resources = msgView.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        msgView.setVisibility(View.VISIBLE);
        if (num <= 0) {
            msgView.setStrokeWidth(1);
            msgView.setText("0");
            lp.width = (int) (18 * dm.density);
            lp.height = (int) (18 * dm.density);
            msgView.setLayoutParams(lp);
        } else {
            lp.height = (int) (18 * dm.density);
            if (num < 10) {
                lp.width = (int) (18 * dm.density);
                msgView.setText(num + "");
            } else if (num < 100) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msgView.setText(num + "");
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msgView.setText("99+");

            }
            msgView.setLayoutParams(lp);
        }
    }

    /**
     * size is in pixels and is applied to both width and height.
     */
    public static void setSize(MsgView rtv, int size) {
        if (rtv == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rtv.getLayoutParams();
        lp.width = size;
        lp.height = size;
        rtv.setLayoutParams(lp);
    }
}
