/*
 * Static helpers. One converts dp to pixels with rounding; the other shows an XPopup anchored at
 * an EditText, holding an EditTextErrorDialog with the message.
 */
package com.torrelin.benben.view;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.XPopup;
import com.torrelin.dialog.EditTextErrorDialog;

/**
 * Size conversion and the error bubble shown under an input field.
 */
public class UITool {

    public static int dip2px(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void showEditError(EditText editText, String msg) {
        showEditError(editText.getContext(), editText, msg);
    }

    public static void showEditError(Context context, EditText editText, String msg) {
        new XPopup.Builder(context).atView(editText).asCustom(new EditTextErrorDialog(context, msg)).show();
    }
}
