/*
 * Binds each store review row to a list item: star rating, reviewer avatar, name, text and time,
 * an optional merchant reply, an image grid and a row of tag chips. The image list and the tag
 * list both come from comma-separated strings on the row. Whether the reply entry shows depends on
 * the role type in the shared SaveUserInfo instance and on whether the review already has a reply.
 * Taps on that entry go to the host through the adapter's child-click listener, and taps on an
 * image open a full-screen preview.
 */
package com.torrelin.benben.store.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.store.bean.CommentInfo;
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

public class StoreEvaluateAdapter extends BaseQuickAdapter<CommentInfo.RowsBean, BaseViewHolder> {


    private Context mContext;

    public StoreEvaluateAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final CommentInfo.RowsBean item) {
        Log.e("TAG", "position" + helper.getLayoutPosition() + "size=" + getData().size());
        // Hides the divider only when the layout position equals the data size, and layout
        // position also counts header views; e.g. with 3 rows and one header, the last row sits at
        // position 3 and hides the line.
        helper.setVisible(R.id.view_line, helper.getLayoutPosition() != getData().size());
        ((RatingBar) helper.getView(R.id.ratingBar)).setRating(item.getStar());
        RelativeLayout relativeLayoutComment = helper.getView(R.id.rl_comment);
        TextView tvApplyContent = helper.getView(R.id.tv_apply_content);
        // Role type 1 hides the reply entry and every other role shows it. This default must come
        // before the reply check below, because recycled views keep their last visibility and a
        // review with a reply hides the entry again.
        if (SaveUserInfo.getInstance().getRoleType() == 1) {
            relativeLayoutComment.setVisibility(View.GONE);
        } else {
            relativeLayoutComment.setVisibility(View.VISIBLE);
        }

        // Only the first reply is shown, as a black "商家回复:" label followed by the reply text in
        // grey.
        if (item.replyList != null && !item.replyList.isEmpty()) {//有商家回复内容
            relativeLayoutComment.setVisibility(View.GONE);
            tvApplyContent.setVisibility(View.VISIBLE);
            CommentInfo.RowsBean.ReplyList replyInfo = item.replyList.get(0);
            CharSequence spannableString = new SpanUtils()
                    .append("商家回复:").setFontSize(14, true).setForegroundColor(Color.parseColor("#000000"))
                    .append(replyInfo.content).setFontSize(12, true).setForegroundColor(Color.parseColor("#767883"))
                    .create();
            tvApplyContent.setText(spannableString);
        } else {
            tvApplyContent.setVisibility(View.GONE);
        }
        // Registered on every bind, even when the entry is hidden, so the host's child-click
        // listener receives taps on rl_comment.
        helper.addOnClickListener(R.id.rl_comment);
        CircleImageView ivHead = helper.getView(R.id.iv_head);
        ImageLoader.load(item.getAvatar(), R.drawable.ic_head_def, ivHead);
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getCreateTime());
        FrameLayout linImg = helper.getView(R.id.lin_img);
        // Both null and empty hide the grid. Otherwise the string is split on commas, e.g.
        // "a.jpg,b.jpg" gives two cells in a 3-column grid.
        if (item.getThumb() == null) {
            linImg.setVisibility(View.GONE);
        } else if (!item.getThumb().isEmpty()) {
            linImg.setVisibility(View.VISIBLE);
            CustomRecyclerView recyclerViewPic = helper.getView(R.id.rv_pic);
            // A fresh layout manager and adapter are set on each bind, so a recycled holder never
            // shows the previous row's images.
            recyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerViewPic.setScrollEnabled(false);
            final List<String> imgList = new ArrayList<>(Arrays.asList(item.getThumb().split(",")));
            // A radius of 0 makes StorePicAdapter load the images without corner rounding.
            StorePicAdapter picAdapter = new StorePicAdapter(R.layout.item_store_pic_two, imgList, mContext, 0);
            recyclerViewPic.setAdapter(picAdapter);
            picAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The grid position indexes the same imgList the grid shows, so the preview
                    // opens on the tapped image; the download button is hidden.
                    ImagePreview.getInstance().setIndex(position).setContext(mContext).setImageList(imgList).setShowDownButton(false).start();
                }
            });
        } else {
            linImg.setVisibility(View.GONE);
        }


        TagFlowLayout mFlowLayout = helper.getView(R.id.id_flowlayout);
        // An empty tag string hides the chips. Otherwise split drops trailing empty pieces but
        // keeps inner ones, e.g. "a,,b" gives three chips.
        if (item.getBiaoqian().isEmpty()) {
            mFlowLayout.setVisibility(View.GONE);
        } else {
            mFlowLayout.setVisibility(View.VISIBLE);
            List<String> imgList = new ArrayList<>(Arrays.asList(item.getBiaoqian().split(",")));
            // The strings are copied into an array because this TagAdapter is built from an array
            // of items.
            final String[] others = new String[imgList.size()];
            for (int i = 0; i < imgList.size(); i++) {
                others[i] = imgList.get(i);
            }
            TagAdapter mTagAdapter = new TagAdapter<String>(others) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated against the flow layout for its layout params, but not attached,
                    // because the flow layout adds the returned view itself.
                    FrameLayout filterView = (FrameLayout) LayoutInflater.from(mContext)
                            .inflate(R.layout.item_biaoqian_menu_no_bg, mFlowLayout, false);
                    TextView textView = filterView.findViewById(R.id.tv_name);
                    // The selected state lets the chip layout pick its selected styling.
                    textView.setSelected(true);
                    textView.setText(s);
                    return filterView;
                }
            };
            mFlowLayout.setAdapter(mTagAdapter);
        }

    }
}
