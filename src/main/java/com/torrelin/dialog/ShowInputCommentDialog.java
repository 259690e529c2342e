/*
 * Shows a bottom comment box whose field takes focus when the dialog is built, sends its text to
 * the listener when the keyboard's send action is pressed, and then closes.
 */
package com.torrelin.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torrelin.benben.R;
import com.torrelin.benben.view.CustomDialog;

/**
 * 评论输入Dialog
 *
 */
public class ShowInputCommentDialog extends CustomDialog {
    private EditText mEtShowMsg;

    private Button mBtnCancel;

    private Button mBtnBind;

    public ShowInputCommentDialog(Context context, OnConfirmListener listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_comment, null);
        initViews(view);
        setSoftInput();
        setContentView(view, Gravity.BOTTOM);
        // Touching outside closes the dialog without sending anything.
        setCanceledOnTouchOutside(true);
        show();
        initValues(listener);
    }

    private void initViews(View view) {
        mEtShowMsg = view.findViewById(R.id.et_content);
        mEtShowMsg.requestFocus();
    }

    private void initValues(final OnConfirmListener listener) {
        // Only IME_ACTION_SEND is handled, and returning true consumes it; other actions return
        // false so default handling continues. The text is passed as typed, without trimming, and
        // may be empty.
        mEtShowMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    listener.onConfirm(mEtShowMsg.getText().toString());
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm(String msg);
    }
}
