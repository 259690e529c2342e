/*
 * Renders one designer review row: star rating, avatar, nickname, review text, time, an optional
 * grid of pictures and an optional set of tag chips. The rl_comment area is hidden when the saved
 * user's role type is 1 or when the review already has a reply. Otherwise it is shown, and its
 * clicks are reported through the adapter's child-click listener. Only the first reply is
 * displayed, prefixed by a bold label chosen from the reply's types code.
 */
package com.torrelin.benben.store.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.store.bean.CommentInfo;
import com.torrelin.benben.store.bean.DesignerCommentInfo;
import com.torrelin.benben.view.CustomRecyclerView;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.SpanUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class DesignerStoreEvaluateAdapter extends BaseQuickAdapter<DesignerCommentInfo.RowsBean, BaseViewHolder> {
    private Context mContext;

    public DesignerStoreEvaluateAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DesignerCommentInfo.RowsBean item) {
        RatingBar ratingBar = helper.getView(R.id.ratingBar);
        ratingBar.setRating(item.getXingji());
        RelativeLayout relativeLayout = helper.getView(R.id.rl_comment);
        TextView tvApplyContent = helper.getView(R.id.tv_apply_content);
        helper.getView(R.id.view_line);
        // Visibility is set in both branches on every bind because BaseQuickAdapter reuses view
        // holders, so state left by a previous row must be reset.
        if (SaveUserInfo.getInstance().getRoleType() == 1) {
            relativeLayout.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
        }
        //回复信息
        if (item.replyList == null || item.replyList.isEmpty()) {
            tvApplyContent.setVisibility(View.GONE);
        } else {
            tvApplyContent.setVisibility(View.VISIBLE);
            // A review that already has a reply hides rl_comment even for roles that the check
            // above would have shown it to.
            relativeLayout.setVisibility(View.GONE);

            // Only the first entry of replyList is shown. For example, types "2" gives the bold
            // black label 设计师回复: followed by the reply text in smaller grey. Any code other than
            // 1, 2 or 3 falls back to 回复:.
            CommentInfo.RowsBean.ReplyList replyList = item.replyList.get(0);
            String namezhi = "";
            if (Objects.equals(replyList.types, "1"))
                namezhi = "商家回复:";
            else if (Objects.equals(replyList.types, "2")) {
                namezhi = "设计师回复:";
            } else if (Objects.equals(replyList.types, "3")) {
                namezhi = "安装师回复:";
            } else {
                namezhi = "回复:";
            }
            tvApplyContent.setText(new SpanUtils()
                    .append(namezhi).setBold()
                    .setFontSize(14, true)
                    .setForegroundColor(Color.parseColor("#000000"))
                    .append(replyList.content).setFontSize(12, true)
                    .setForegroundColor(Color.parseColor("#767883"))
                    .create());
        }

        helper.addOnClickListener(R.id.rl_comment);
        CircleImageView circleImageView = helper.getView(R.id.iv_head);
        ImageLoader.load(item.getAvatar(), R.drawable.ic_head_def, circleImageView);
        helper.setText(R.id.tv_name, item.getNickname());


        helper.setText(R.id.tv_content, item.getName());   //评价的内容

        helper.setText(R.id.tv_time, item.getCreateTime());  //时间

        //九图
        FrameLayout linImg = helper.getView(R.id.lin_img);
        // Only null hides the grid. An empty string still shows it, because "".split(",") yields
        // one empty element, which creates one picture slot.
        if (item.getImgS() == null) {
            linImg.setVisibility(View.GONE);
        } else {
            linImg.setVisibility(View.VISIBLE);
            //图片
            CustomRecyclerView mRvPic = helper.getView(R.id.rv_pic);
            // A new three-column layout manager and adapter are created on each bind. Scrolling is
            // turned off so the grid sizes to its content inside the row.
            mRvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
            mRvPic.setScrollEnabled(false); //是否可以滚动
            // The comma-separated URLs become the picture list. For example, "a,b,c" gives three
            // cells filling one row of the grid.
            List<String> picList = new ArrayList<>(Arrays.asList(item.getImgS().split(",")));
            mRvPic.setAdapter(new StorePicAdapter(R.layout.item_store_pic_two, picList, mContext, 0));
        }
        //标签
        TagFlowLayout mFlowLayout = helper.getView(R.id.id_flowlayout);
        ////标签展示
        if (item.getBiaoqian().isEmpty()) {
            mFlowLayout.setVisibility(View.GONE);
        } else {
            mFlowLayout.setVisibility(View.VISIBLE);
            List<String> biaoqianList = new ArrayList<>(Arrays.asList(item.getBiaoqian().split(",")));
            // The list is copied into an array because this TagAdapter is built from a String
            // array. For example, "a,b" gives two chips.
            String[] vals = new String[biaoqianList.size()];
            for (int i = 0; i < biaoqianList.size(); i++) {
                vals[i] = biaoqianList.get(i);
            }
            mFlowLayout.setAdapter(new TagAdapter<String>(vals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Each chip is inflated with mFlowLayout as its layout parent but not attached
                    // to it. Its label is always set selected, so every tag shows the selected
                    // style.
                    FrameLayout textView = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.item_biaoqian_menu, mFlowLayout, false);
                    TextView mName = textView.findViewById(R.id.tv_name);
                    mName.setSelected(true);
                    mName.setText(s);
                    return textView;
                }
            });
        }
    }
}
