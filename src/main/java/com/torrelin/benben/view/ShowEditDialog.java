/*
 * Shows a modal single-line input dialog whose hint comes from the caller. The bind button trims
 * the entered text, then either flags an empty value on the field or passes the text to the
 * listener and closes. Cancel just closes.
 */
package com.torrelin.benben.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torrelin.benben.R;

public class ShowEditDialog extends CustomDialog {
    private EditText mEtShowMsg;
    private Button mBtnBind;
    private Button mBtnCancel;
    private TextView tvTitle;

    /**
     * The dialog is shown inside the constructor, so callers get a visible dialog without calling
     * show() themselves.
     */
    public ShowEditDialog(Context context, String hint, int type, final ShowEditDialog.OnConfirmListener listener) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_show_edit, null);
        initViews(inflate, hint);
        setContentView(inflate);
        setCanceledOnTouchOutside(false);
        show();
        initValues(listener);
    }

    private void initViews(View inflate, String hint) {
        mEtShowMsg = inflate.findViewById(R.id.et_show_msg);
        mBtnCancel = inflate.findViewById(R.id.btn_cancel);
        mBtnBind = inflate.findViewById(R.id.btn_bind);
        tvTitle = inflate.findViewById(R.id.tv_title);
        mEtShowMsg.setHint(hint);
    }

    /**
     * The title is not a constructor argument, so callers set it here after construction.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    private void initValues(final ShowEditDialog.OnConfirmListener listener) {
        mBtnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes whitespace-only input, such as "   ", count as empty and be
                // rejected.
                String carNum = mEtShowMsg.getText().toString().trim();
                if (TextUtils.isEmpty(carNum)) {
                    // The dialog stays open on an empty value so the user can correct it. UITool
                    // attaches the error message to the field itself.
                    UITool.showEditError(mEtShowMsg, "内容不能为空!");
                } else {
                    listener.onConfirm(carNum);
                    dismiss();
                }
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm(String number);
    }
}
