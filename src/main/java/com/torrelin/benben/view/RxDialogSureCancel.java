/*
 * Inflates dialog_show_tip once in the constructor and keeps its message view and two buttons.
 * Callers set the message and each button's click listener before showing the dialog.
 */
package com.torrelin.benben.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torrelin.benben.R;

/**
 * A confirm/cancel dialog that the caller fills, wires and shows; cancel only closes it until a
 * cancel listener is set.
 */
public class RxDialogSureCancel extends CustomDialog {
    private final TextView tvContent;
    private final TextView btnSure;
    private final TextView btnCancel;

    public RxDialogSureCancel(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_show_tip, null);
        tvContent = view.findViewById(R.id.tv_title);
        btnSure = view.findViewById(R.id.btn_commit);
        btnCancel = view.findViewById(R.id.btn_cancel);
        // This is only the default. setCancelListener replaces it, so a custom listener must
        // dismiss the dialog itself if the dialog should close.
        btnCancel.setOnClickListener(v -> dismiss());
        setContentView(view);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setSureListener(View.OnClickListener listener) {
        // Until this is called the confirm button has no listener, and tapping it does nothing.
        btnSure.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        btnCancel.setOnClickListener(listener);
    }
}
