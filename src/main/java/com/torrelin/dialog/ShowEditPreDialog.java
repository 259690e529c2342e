/*
 * Asks for a number between 0 and 100, using msg as the input hint, and passes it to the listener
 * formatted to at most two decimals once it passes validation.
 */
package com.torrelin.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.torrelin.benben.R;
import com.torrelin.benben.view.CustomDialog;
import com.torrelin.benben.view.UITool;

import java.text.DecimalFormat;

/**
 * 比例输入弹窗
 *
 */
public class ShowEditPreDialog extends CustomDialog {

    private EditText mEtShowMsg;

    private ImageView mBtnCancel;

    private Button mBtnBind;

    /**
     * Touching outside does not close this dialog; the close icon dismisses it without calling the
     * listener.
     */
    public ShowEditPreDialog(Context context, String msg, int differID, OnConfirmListener listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_show_pre_edit, null);
        initViews(view, msg);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        show();
        initValues(listener);
    }

    private void initViews(View view, String msg) {
        mEtShowMsg = view.findViewById(R.id.et_show_msg);
        mBtnCancel = view.findViewById(R.id.iv_close);
        mBtnBind = view.findViewById(R.id.btn_bind);
        mEtShowMsg.setHint(msg);
    }

    private void initValues(final OnConfirmListener listener) {
        mBtnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pre = mEtShowMsg.getText().toString().trim();
                // The checks run in order: empty text, then text that can't be parsed, then the
                // range. Each failure shows an error on the field and keeps the dialog open.
                if (TextUtils.isEmpty(pre)) {
                    UITool.showEditError(mEtShowMsg, "内容不能为空!");
                    return;
                }
                float value;
                try {
                    value = Float.parseFloat(pre);
                } catch (NumberFormatException e) {
                    UITool.showEditError(mEtShowMsg, "请输入大于0小于100的值");
                    return;
                }
                // Accepted values satisfy 0 < value <= 100, so 100 passes, while 0, negative
                // numbers and 100.5 fail.
                if (value > 100 || value <= 0) {
                    UITool.showEditError(mEtShowMsg, "请输入大于0小于100的值");
                    return;
                }

                // "#.##" keeps at most two decimals and drops trailing zeros, so "50.00" becomes
                // "50" and "33.333" becomes "33.33".
                DecimalFormat df = new DecimalFormat("#.##");
                listener.onConfirm(df.format(Float.parseFloat(pre)));
                dismiss();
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
        void onConfirm( String msg);
    }
}
