/*
 * Tag list in which one position, is_select, is highlighted with a top marker and green text,
 * while all other rows use black text. Tapping a tag flips the checked state on both the item and
 * its CheckedTextView, then reports the row position to the optional listener.
 */
package com.torrelin.benben.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.communal.bean.MTagEntity;

import java.util.List;

public class RvItemAdapter extends BaseQuickAdapter<MTagEntity, BaseViewHolder> {

    private Context mContext;
    /**
     * Defaults to 0, so the first row is highlighted until setSelect is called. setSelect only
     * stores the value, so the caller must refresh the adapter for the change to show.
     */
    private int is_select = 0;

    public void setSelect(int is_select){
        this.is_select = is_select;
    }

    OnSelectedListner onSelectedListner;
    public RvItemAdapter(int layoutResId, @Nullable List<MTagEntity> data,Context context,OnSelectedListner listner) {
        super(layoutResId, data);
        this.mContext = context;
        onSelectedListner = listner;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MTagEntity item) {
        CheckedTextView btnTag = helper.getView(R.id.btn_tag);
        ImageView ivTop = helper.getView(R.id.iv_top);
        if (is_select == helper.getLayoutPosition()) {
            ivTop.setVisibility(View.VISIBLE);
            btnTag.setTextColor(Color.parseColor("#019853"));
        } else {
            ivTop.setVisibility(View.GONE);
            btnTag.setTextColor(Color.parseColor("#000000"));
        }
        btnTag.setText(item.getText());
        btnTag.setOnClickListener( v-> {
            // The new view state is computed from the item before the item itself is flipped,
            // which keeps the view and the item in agreement after the click.
            btnTag.setChecked(!item.isChecked());
            item.setChecked(!item.isChecked());

            if(onSelectedListner!=null)
                onSelectedListner.onChecked(helper.getLayoutPosition());
        });
    }

    public interface OnSelectedListner {
        void onChecked(int position);
    }

}
