/*
 * Binds case rows: title, view count, a cover image and an optional rejection line. The case_type
 * given at construction decides which action buttons appear. Taps on both buttons are registered
 * as child clicks for the hosting screen.
 */
package com.torrelin.zhaishop.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.communal.ImageLoader;
import com.torrelin.zhaishop.workbench.bean.CaseListBean;

import java.util.List;

public class RvCaseItemAdapter extends BaseQuickAdapter<CaseListBean.RowsBean, BaseViewHolder> {

    private Context mContext;
    private int case_type;//1上架  2待审核 3编辑 4驳回原因

    public RvCaseItemAdapter(int layoutResId, List<CaseListBean.RowsBean> data, Context c, int case_type) {
        super(layoutResId, data);
        this.mContext = c;
        this.case_type = case_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseListBean.RowsBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvCount = helper.getView(R.id.tv_count);
        TextView tv_left = helper.getView(R.id.tv_left);
        TextView tv_right = helper.getView(R.id.tv_right);
        TextView tv_reason = helper.getView(R.id.tv_reason);
        View view_line = helper.getView(R.id.view_line);
        // The right button and divider are made visible before the switch, because type 2 hides
        // them and views are reused.
        tv_right.setVisibility(View.VISIBLE);
        view_line.setVisibility(View.VISIBLE);

        // Every listed type labels the left button 删除. Type 1 puts 编辑详情 on the right and types 3
        // and 4 put 重新编辑 there. Any other value leaves both labels as the layout gives them.
        switch (case_type) {
            case 1:
                tv_left.setText("删除");
                tv_right.setText("编辑详情");
                break;
            case 2:
                tv_left.setText("删除");
                tv_right.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
                break;
            case 3:
            case 4:
                tv_left.setText("删除");
                tv_right.setText("重新编辑");
                break;
        }

        // Concatenating with "" turns the count into text before it is shown.
        tvCount.setText(item.pageviews + "");
        // The cover is picked in this order: the video's cover image when a video exists, then
        // picture, then the first entry of the comma-separated imgS, so "a.jpg,b.jpg" loads a.jpg.
        // If none of these is set, no image is loaded.
        if (item.video != null && !item.video.isEmpty()) {
            ImageLoader.load(item.videoImg, ivIcon);
        } else if (item.picture != null && !item.picture.equals("")) {
            ImageLoader.load(item.picture, ivIcon);
        } else if (item.imgS != null && !item.imgS.equals("")) {
            String[] split = item.imgS.split(",");
            ImageLoader.load(split[0], ivIcon);
        }

        if (item.boh != null && !item.boh.isEmpty()) {
            tv_reason.setVisibility(View.VISIBLE);
            tv_reason.setText("驳回原因:" + item.boh);
        } else {
            tv_reason.setVisibility(View.GONE);
        }
        tvTitle.setText(item.title);

        helper.addOnClickListener(R.id.tv_right);
        helper.addOnClickListener(R.id.tv_left);
    }
}
