/*
 * Shows a modal date-selection prompt with a caller-supplied title and a tip preset to today's
 * date formatted by Date2TimeUtils. Each of its three controls closes the dialog. The pick icon
 * first calls onPickDate, the detail button first calls onConfirm with the type given at
 * construction, and the cancel icon notifies nobody.
 */
package com.torrelin.benben.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrelin.benben.R;
import com.torrelin.communal.Date2TimeUtils;

import java.util.Date;

public class ShowDateSelectDialog extends CustomDialog {
    private TextView tvTitle;
    private ImageView ivCancel;
    private Button btnDetail;
    private TextView tvTip;
    private ImageView ivPick;
    /**
     * Stored so that the detail button can hand it back through onConfirm(type).
     */
    private int type;

    public ShowDateSelectDialog(Context context, String title, String tip, int type, final ShowDateSelectDialog.OnConfirmListener listener) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_date_select, null);
        this.type = type;
        initViews(inflate, title, tip);
        setContentView(inflate);
        setCanceledOnTouchOutside(false);
        // Click handlers are attached after show(). The views already exist, because initViews
        // bound them on the inflated layout before setContentView.
        show();
        initValues(listener);
    }

    private void initViews(View inflate, String title, String tip) {
        tvTip = inflate.findViewById(R.id.tv_tip);
        btnDetail = inflate.findViewById(R.id.btn_detail);
        ivCancel = inflate.findViewById(R.id.iv_cancel);
        ivPick = inflate.findViewById(R.id.iv_pick);
        tvTitle = inflate.findViewById(R.id.tv_tag);
        tvTitle.setText(title);

        // The tip starts as the current date formatted by dateToStr. setTvTip can replace it
        // afterwards.
        String otherMonthStr = Date2TimeUtils.Companion.dateToStr(2, new Date());
        tvTip.setText(otherMonthStr);
    }

    /**
     * Replaces the tip text. It works any time after construction, because tvTip is bound in the
     * constructor.
     */
    public void setTvTip(String tip) {
        tvTip.setText(tip);
    }

    private void initValues(final ShowDateSelectDialog.OnConfirmListener listener) {

        ivPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified before dismiss, so it runs while the dialog is still
                // showing. A null listener would throw here on the first click.
                listener.onPickDate();
                dismiss();
            }
        });
        btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm(type);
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
        void onPickDate();

        void onConfirm(int type);
    }
}
