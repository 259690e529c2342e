/*
 * Shows each specification group of a goods item as a title above a flow of tag chips, one chip
 * per item name. Items flagged isHide are drawn disabled with a grey background, and the rest
 * reflect their select flag. Tapping a chip makes it the only selected item in its group, or
 * deselects it if it was already selected. The tap also marks the group as chosen, passes the
 * whole group list and the tapped item to the registered listener, then redraws the group's chips.
 */
package com.torrelin.benben.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.store.bean.GoodDetailsInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SpecificationSelectionAdapter extends BaseQuickAdapter<GoodDetailsInfo.GoodsTypeSpecList, BaseViewHolder> {

    private Context mContext;
    /**
     * Holds the item names of the group currently being bound and is only meaningful within one
     * convert call.
     */
    private String[] mVals;
    private OnItemLayoutClickListener onItemLayoutClickListener;


    public SpecificationSelectionAdapter(int layoutResId, List<GoodDetailsInfo.GoodsTypeSpecList> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailsInfo.GoodsTypeSpecList typeBean) {
        helper.setText(R.id.tv_name, typeBean.getName());
        // Cleared first so that a group with no items takes the removeAllViews branch instead of
        // reusing the previous group's names.
        mVals = null;
        if (typeBean.getGoodsTypeSpecItemList() != null && !typeBean.getGoodsTypeSpecItemList().isEmpty()) {
            mVals = new String[typeBean.getGoodsTypeSpecItemList().size()];
            for (int i = 0; i < typeBean.getGoodsTypeSpecItemList().size(); i++) {
                mVals[i] = typeBean.getGoodsTypeSpecItemList().get(i).getItem();
            }
        }

        TagFlowLayout mFlowLayout = helper.getView(R.id.id_flowlayout);
        if (mVals != null && mVals.length > 0) {
            // The position in getView matches the index in getGoodsTypeSpecItemList because mVals
            // was filled in that order. The code below relies on this to find the tapped item.
            mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    FrameLayout layout = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.item_goods_type_menu, mFlowLayout, false);
                    TextView mName = layout.findViewById(R.id.name);
                    //设置文字和背景色
                    mName.setText(s);

                    // Hidden chips get the shape_f5_5 background and are disabled. Their select
                    // flag is not applied, so a hidden item never looks selected.
                    if (typeBean.getGoodsTypeSpecItemList().get(position).isHide) {
                        mName.setBackground(mContext.getResources().getDrawable(R.drawable.shape_f5_5));
                        mName.setEnabled(false);
                        mName.setClickable(false);
                    } else {
                        mName.setEnabled(true);
                        mName.setClickable(true);
                        mName.setSelected(typeBean.getGoodsTypeSpecItemList().get(position).isSelect());
                    }


                    mName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Enforces single choice within the group. For example, with items A,
                            // B and C and B selected, tapping A selects A and clears B, while
                            // tapping B again clears B and leaves none selected.
                            for (int i = 0; i < typeBean.getGoodsTypeSpecItemList().size(); i++) {
                                if (i == position) {
                                    typeBean.getGoodsTypeSpecItemList().get(i).setSelect(!typeBean.getGoodsTypeSpecItemList().get(i).isSelect);
                                } else {
                                    typeBean.getGoodsTypeSpecItemList().get(i).setSelect(false);
                                }
                            }

                            // The group is marked chosen even when the tap has just deselected its
                            // only selected item.
                            typeBean.setIsselect(true);
                            if (onItemLayoutClickListener != null) {
                                // The listener receives the full adapter list first and then the
                                // tapped item, both after the flags have been updated.
                                onItemLayoutClickListener.onItemLayoutClick(getData());
                                onItemLayoutClickListener.onItemChildClick(typeBean.getGoodsTypeSpecItemList().get(position));
                            }
                            // This is called on the enclosing TagAdapter, so only this group's
                            // chips are rebuilt to show the new flags.
                            notifyDataChanged();
                        }
                    });

                    return layout;
                }
            });


        } else {
            // Clears chips left over from a recycled holder when the group has no items.
            mFlowLayout.removeAllViews();
        }


    }

    public void setOnItemLayoutClickListener(OnItemLayoutClickListener onItemLayoutClickListener) {
        this.onItemLayoutClickListener = onItemLayoutClickListener;
    }

    /**
     * Callback for chip taps. onItemLayoutClick receives all groups and onItemChildClick receives
     * the tapped item, in that order.
     */
    public interface OnItemLayoutClickListener {
        void onItemLayoutClick(List<GoodDetailsInfo.GoodsTypeSpecList> data);
        void onItemChildClick(GoodDetailsInfo.GoodsTypeSpecList.GoodsTypeSpecItemList data);
    }

}
