/*
 * Shows case rows with a title, a view count and a cover image picked from video cover, then
 * picture, then the first entry of the comma-separated image string. Unlike the designer case
 * list, there is no image-list fallback. Also, only the video cover passes the extra argument 10
 * to ImageLoader; the other two use the two-argument overload.
 */
package com.torrelin.benben.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.home.bean.DesignerExampleBean;
import com.torrelin.communal.ImageLoader;

import java.util.List;

public class RvAllCaseAdapter extends BaseQuickAdapter<DesignerExampleBean.RowsBean, BaseViewHolder> {


    public RvAllCaseAdapter(int layoutResId, @Nullable List<DesignerExampleBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DesignerExampleBean.RowsBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        helper.setText(R.id.tv_describe, item.getTitle());
        helper.setText(R.id.tv_count, item.getPageviews());
        if (item.getVideo()!=null&&!item.getVideo().isEmpty()){
            ImageLoader.load(item.getVideoImg(), ivIcon, 10);
        }else if (item.getPicture()!=null&&!item.getPicture().isEmpty()){
            ImageLoader.load(item.getPicture(), ivIcon);
        }else if (item.getImgS()!=null&&!item.getImgS().isEmpty()){
            // The first comma-separated entry is taken, so "x.png,y.png" loads "x.png"; the empty
            // check above keeps split from seeing "".
            String s = item.getImgS().split(",")[0];
            ImageLoader.load(s, ivIcon);
        }
    }
}
