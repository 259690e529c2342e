/*
 * Builds the sheet from dialog_bottom_select, hides its top image, fills the title and the two
 * choice rows, and shows itself as soon as it is constructed. Each choice reports its type code to
 * the listener and then dismisses. Cancel only dismisses.
 */
package com.torrelin.benben.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torrelin.benben.R;

/**
 * Bottom sheet to pick the navigation app: type 1 is AMap, type 2 is Baidu Maps.
 */
public class BottomSelectDialog extends CustomDialog {

    /**
     * listener must be non-null, since the click handlers call it without a check.
     */
    public BottomSelectDialog(Context context, OnConfirmListener listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_select, null);
        view.findViewById(R.id.iv_top).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_title)).setText("选择导航");
        TextView tvTop = view.findViewById(R.id.tv_top);
        TextView tvBottom = view.findViewById(R.id.tv_bottom);
        TextView tvCancel = view.findViewById(R.id.tv_cancle);
        tvTop.setText("高德地图");
        tvBottom.setText("百度地图");
        tvCancel.setText("取消");
        tvTop.setOnClickListener(v -> {
            // The listener runs before dismiss, so the dialog is still showing while it handles
            // the choice.
            listener.onSelectPicSuccess(1);
            dismiss();
        });
        tvBottom.setOnClickListener(v -> {
            listener.onSelectPicSuccess(2);
            dismiss();
        });
        tvCancel.setOnClickListener(v -> dismiss());
        // Bottom gravity plus the full-width layout of the base class pins the sheet to the
        // screen's lower edge.
        setContentView(view, Gravity.BOTTOM);
        show();
    }

    public interface OnConfirmListener {
        void onSelectPicSuccess(int type);
    }
}
