/*
 * Shows a modal password-entry dialog built on PwdEditText, focusing the field and forcing the
 * soft keyboard open at construction. The value is captured only when PwdEditText reports finished
 * input and is kept in pwd. The confirm button passes it to the listener, or shows a toast while
 * it is still empty. An optional forget-password link, switched on by showForgetPwd, navigates to
 * a password revision route and closes the dialog.
 */
package com.torrelin.benben.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.torrelin.benben.R;
import com.torrelin.communal.ToastUtils;
import com.torrelin.router.RouterUtils;

public class ShowPwdEditDialog extends CustomDialog {
    private PwdEditText mEtShowMsg;
    private Button mBtnBind;
    private Button mBtnCancel;
    private TextView tvForgetPwd;
    /**
     * Kept so that initViews can look up the input method service.
     */
    private Context mContext;
    /**
     * Starts empty and changes only through the input-finish callback. Confirming before any input
     * has finished therefore hits the empty-value toast.
     */
    private String pwd = "";

    public ShowPwdEditDialog(Context context, String hint, int type, final ShowPwdEditDialog.OnConfirmListener listener) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_show_pwd_edit, null);
        // Must be assigned before initViews, which reads mContext to reach the InputMethodManager.
        mContext = context;
        initViews(inflate, hint);
        setContentView(inflate);
        setCanceledOnTouchOutside(false);
        show();
        initValues(listener);
    }

    /**
     * Makes the link visible, underlines it by rendering the text as HTML, and wires its click.
     * Until this is called, no click handler is set on the link here.
     */
    public void showForgetPwd() {
        tvForgetPwd.setVisibility(View.VISIBLE);
        tvForgetPwd.setText(Html.fromHtml("<u>忘记密码?</u>"));
        tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.navigation("https://com.torrelin.benben/consumer/revisePayPwd");
                dismiss();
            }
        });
    }

    private void initViews(View inflate, String hint) {
        mEtShowMsg = inflate.findViewById(R.id.et_show_msg);
        mBtnCancel = inflate.findViewById(R.id.btn_cancel);
        mBtnBind = inflate.findViewById(R.id.btn_bind);
        tvForgetPwd = inflate.findViewById(R.id.tv_forget_pwd);
        mEtShowMsg.setHint(hint);
        mEtShowMsg.setFocusable(true);
        mEtShowMsg.setFocusableInTouchMode(true);
        mEtShowMsg.requestFocus();

        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard right away for the field that just requested focus.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }


    private void initValues(final ShowPwdEditDialog.OnConfirmListener listener) {
        mEtShowMsg.setOnInputFinishListener(new PwdEditText.OnInputFinishListener() {
            @Override
            public void onInputFinish(String paypwd) {
                // The value is saved here rather than read from the field on click, so the confirm
                // button acts on whatever was last reported as finished.
                pwd = paypwd;
            }
        });

        mBtnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.show("请输入正确的密码");
                } else {
                    listener.onConfirm(pwd);
                    dismiss();
                }
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm(String pwd);
    }
}
