/*
 * Shows a modal notice with caller-supplied tip text and two exits. The detail button notifies the
 * listener through onConfirm and then dismisses, while the cancel icon dismisses without
 * notifying.
 */
package com.torrelin.benben.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrelin.benben.R;

public class ShowOrderTipDialog extends CustomDialog {
    private ImageView ivCancel;
    private Button btnDetail;
    private TextView tvTip;

    /**
     * Builds, binds and shows the dialog in one step. Touching outside does not close it, which
     * leaves the two controls as the way out.
     */
    public ShowOrderTipDialog(Context context, String tip, final ShowOrderTipDialog.OnConfirmListener listener) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_show_order_tip, null);
        initViews(inflate, tip);
        setContentView(inflate);
        setCanceledOnTouchOutside(false);
        show();
        initValues(listener);
    }

    private void initViews(View inflate, String tip) {
        tvTip = inflate.findViewById(R.id.tv_tip);
        btnDetail = inflate.findViewById(R.id.btn_detail);
        ivCancel = inflate.findViewById(R.id.iv_cancel);

        tvTip.setText(tip);
    }


    private void initValues(final ShowOrderTipDialog.OnConfirmListener listener) {


        btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called before dismiss, so the listener runs while the dialog is still on screen.
                listener.onConfirm();
                dismiss();
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
