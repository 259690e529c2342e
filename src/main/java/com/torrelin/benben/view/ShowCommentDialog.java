/*
 * Adapts the nested OnConfirmListener to the listener type ShowInputCommentDialog expects, passing
 * onCommentSuccess as a method reference.
 */
package com.torrelin.benben.view;

import android.content.Context;

import com.torrelin.dialog.ShowInputCommentDialog;

/**
 * The comment input dialog, reporting the text through onCommentSuccess.
 */
public class ShowCommentDialog extends ShowInputCommentDialog {

    public ShowCommentDialog(Context context, OnConfirmListener listener) {
        super(context, listener::onCommentSuccess);
    }

    public interface OnConfirmListener {
        void onCommentSuccess(String content);
    }
}
