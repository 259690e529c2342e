/*
 * Binds collected-master rows, each with an image, a name and one info line. The format of the
 * info line depends on the type given to the constructor. Taps on the collect button go to the
 * adapter's child-click listener.
 */
package com.torrelin.benben.mine.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.mine.bean.CollectMasterBean;
import com.torrelin.communal.ImageLoader;

import java.util.List;

public class RvCollectMasterAdapter extends BaseQuickAdapter<CollectMasterBean.RowsBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Set once per adapter; the value 3 makes every row's info line show addTime instead of the
     * experience summary.
     */
    private int type;

    public RvCollectMasterAdapter(int layoutResId, @Nullable List<CollectMasterBean.RowsBean> data,int type,Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectMasterBean.RowsBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvInfo = helper.getView(R.id.tv_info);

        ImageLoader.load(item.hdImg,ivIcon);
        tvTitle.setText(item.name);

        if (type==3){
            tvInfo.setText(item.addTime);
        }else {
            // The served-order count is appended only when present; with hnagye "5" and orderCount
            // 12 the line ends in "年 丨 " + ruzhu + " 丨 已服务 12单".
            if (item.orderCount!=null){
                tvInfo.setText("从业"+item.hnagye+"年 丨 "+item.ruzhu+" 丨 已服务 "+item.orderCount+"单");
            }else {
                tvInfo.setText("从业"+item.hnagye+"年 丨 "+item.ruzhu);
            }
        }
        helper.addOnClickListener(R.id.tv_collect);
    }
}
