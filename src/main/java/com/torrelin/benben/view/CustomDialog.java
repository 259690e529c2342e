/*
 * Wraps one Dialog built with the R.style.Dialog theme and forwards the usual calls to it.
 * Subclasses inflate their view, pass it to setContentView and then call show. setContentView must
 * come first, because it sizes the window and gives findViewById the content to search.
 */
package com.torrelin.benben.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torrelin.benben.R;

/**
 * Base of the app's dialogs. It holds its Dialog rather than being one, so subclasses may keep a
 * property named context.
 */
public class CustomDialog {
    private final Dialog dialog;

    public CustomDialog(Context context) {
        dialog = new Dialog(context, R.style.Dialog);
    }

    public void setContentView(View view) {
        // Without a gravity, the content is centered.
        setContentView(view, Gravity.CENTER);
    }

    /**
     * The window spans the screen width and wraps the view's height, placed by gravity.
     */
    public void setContentView(View view, int gravity) {
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        // Set after setContentView. The window spans the screen width and is only as tall as its
        // content, at the edge the gravity picks.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Opens the keyboard with the dialog and resizes the window above it.
     */
    public void setSoftInput() {
        // Two flags combined with |: one keeps the keyboard visible, the other shrinks the window
        // so its content stays above the keyboard.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * The generic return lets callers skip the cast. It finds nothing until setContentView has
     * given the dialog its views.
     */
    public <T extends View> T findViewById(int id) {
        return dialog.findViewById(id);
    }

    public void setCancelable(boolean flag) {
        dialog.setCancelable(flag);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
