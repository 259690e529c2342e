/*
 * Shows designer case rows, each with a title, a view count and one cover image. The cover comes
 * from the first media source the item actually has, in the order video cover, picture,
 * comma-separated image string, then image list. Every cover is loaded through ImageLoader with
 * the same extra argument of 10, so all covers in this list share one display setting.
 */
package com.torrelin.benben.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.home.bean.DesignerExampleBean;
import com.torrelin.communal.ImageLoader;

import java.util.List;

/**
 * 设计师->案例
 */
public class DesignerExampleAdapter extends BaseQuickAdapter<DesignerExampleBean.RowsBean, BaseViewHolder> {

    private Context mContext;

    public DesignerExampleAdapter(int layoutResId, @Nullable List<DesignerExampleBean.RowsBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DesignerExampleBean.RowsBean item) {
        ImageView ivIcon = helper.getView(R.id.pic_view);
        helper.setText(R.id.tv_inf0, item.getTitle());
        // The checks run in priority order: a non-empty video wins even when pictures exist, and
        // its cover comes from getVideoImg, not from the video itself. If no source is present, no
        // image load is made for this bind.
        if (item.getVideo()!=null&&!item.getVideo().isEmpty()){
            ImageLoader.load(item.getVideoImg(), ivIcon, 10);
        }else if (item.getPicture()!=null&&!item.getPicture().isEmpty()){
            ImageLoader.load(item.getPicture(), ivIcon, 10);
        }else if (item.getImgS()!=null&&!item.getImgS().isEmpty()){
            // Only the first entry of the comma-joined string is used; for "a.jpg,b.jpg" this
            // loads "a.jpg". The isEmpty check above keeps an empty string from reaching split.
            String s = item.getImgS().split(",")[0];
            ImageLoader.load(s, ivIcon, 10);
        }else if (item.getImgSList()!=null&&!item.getImgSList().isEmpty()){
            String s = item.getImgSList().get(0);
            ImageLoader.load(s, ivIcon, 10);
        }
        helper.setText(R.id.tv_view, item.getPageviews());
    }
}
