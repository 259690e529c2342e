/*
 * Search-result list with two row layouts chosen by item type. Each bind sets the author avatar,
 * or a default drawable when it is empty, and a cover image taken from video cover, picture or the
 * first list image. A play marker is shown only for video items. When the item carries a non-empty
 * keyword, the first match of that keyword in the title, the nickname and the collection count is
 * coloured red. The star and count views are first shown or hidden from login state, then shown or
 * hidden again depending on whether a collection count exists.
 */
package com.torrelin.benben.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.home.bean.HomeItemBean;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.communal.ImageLoader;

import java.util.List;

/**
 * 搜索结果列表
 */
public class RvHomeItemAdapter extends BaseMultiItemQuickAdapter<HomeItemBean.RowsBean, BaseViewHolder> {


    private Context mContext;

    public RvHomeItemAdapter(List<HomeItemBean.RowsBean> data, Context mContext) {
        super(data);
        this.mContext = mContext;
        //item的类型
        addItemType(1,R.layout.item_home_left);
        // BaseMultiItemQuickAdapter picks the layout from each item's type value: types 1 and 3
        // share the left layout, and types 2 and 4 share the right one. The rows are expected to
        // expose one of these four values.
        addItemType(2,R.layout.item_home_right);
        addItemType(3,R.layout.item_home_left);
        addItemType(4,R.layout.item_home_right);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeItemBean.RowsBean item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageView ivHome = helper.getView(R.id.iv_home);
        ImageView ivStar = helper.getView(R.id.iv_star);
        ImageView ivVideo = helper.getView(R.id.iv_video);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvCount = helper.getView(R.id.tv_count);

        if (!TextUtils.isEmpty(item.avatar)){
            ImageLoader.load(item.avatar, ivHead);
        }else {
            ivHead.setImageResource(R.drawable.ic_head_def);
        }

        // Video takes priority, and only that branch shows iv_video. If none of the three sources
        // is present, neither ivHome nor ivVideo is touched in this bind.
        if (item.video!=null&&!item.video.isEmpty()){
            ImageLoader.loadVideoImg(item.videoImg, ivHome);
            ivVideo.setVisibility(View.VISIBLE);
        }else if (item.picture!=null&&!item.picture.isEmpty()){
            ImageLoader.load(item.picture, ivHome);
            ivVideo.setVisibility(View.GONE);
        }else if (item.imgSList!=null&&!item.imgSList.isEmpty()){
            ImageLoader.load(item.imgSList.get(0), ivHome);
            ivVideo.setVisibility(View.GONE);
        }

        // keyword, title and userGroupNickname must be non-null here, because isEmpty, contains
        // and indexOf are called on them directly.
        if (!item.keyword.isEmpty()){
            if (item.title.contains(item.keyword)){
                // 第一步：获取想要变色的指定文字的位置
                int end = item.keyword.length();
                // The span covers the first occurrence only, from start to start plus keyword
                // length (end exclusive). For title "modern kitchen" and keyword "kitchen", start
                // is 7 and the red span covers 7 to 14. position equals start, since 0 is added.
                int start = item.title.indexOf(item.keyword);
                int position = start + 0;
                // 第二步：创建文字的SpannableString
                SpannableString s = new SpannableString(item.title);
                // 第三步：设置想要的效果（变色）
                ForegroundColorSpan color = new ForegroundColorSpan(Color.RED);
                s.setSpan(color, start, position + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTitle.setText(s);
            }else {
                tvTitle.setText(item.title);
            }

            // Same first-match red highlight as the title, applied to the nickname shown in
            // tv_name.
            if (item.userGroupNickname.contains(item.keyword)){
                // 第一步：获取想要变色的指定文字的位置
                int end = item.keyword.length();
                int start = item.userGroupNickname.indexOf(item.keyword);
                int position = start + 0;
                // 第二步：创建文字的SpannableString
                SpannableString s = new SpannableString(item.userGroupNickname);
                // 第三步：设置想要的效果（变色）
                ForegroundColorSpan color = new ForegroundColorSpan(Color.RED);
                s.setSpan(color, start, position + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_name, s);
            }else {
                helper.setText(R.id.tv_name, item.userGroupNickname);
            }

        } else {
            tvTitle.setText(item.title);
            helper.setText(R.id.tv_name, item.userGroupNickname);
        }

        // Login state is applied first, but the collection-count block below sets the same two
        // views again, so that block decides what is finally visible.
        if (CommonPreferences.getInstance().isLogin()){
            ivStar.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.VISIBLE);
        }else {
            ivStar.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);
        }

        // A non-null count shows the star and count even for a logged-out user; a null count hides
        // them whatever the login state.
        if (item.anliCollectionCount!=null){
            helper.setVisible(R.id.iv_star, true);
            helper.setVisible(R.id.tv_count, true);
            helper.setText(R.id.tv_count, item.anliCollectionCount + "");

            if (!item.keyword.isEmpty()){
                // The keyword is searched in the decimal text of the count. For count 125 and
                // keyword "2", start is 1 and the span covers 1 to 2.
                if (item.anliCollectionCount.toString().contains(item.keyword)){
                    // 第一步：获取想要变色的指定文字的位置
                    int end = item.keyword.length();
                    int start = item.anliCollectionCount.toString().indexOf(item.keyword);
                    int position = start + 0;
                    // 第二步：创建文字的SpannableString
                    SpannableString s = new SpannableString(item.anliCollectionCount.toString());
                    // 第三步：设置想要的效果（变色）
                    ForegroundColorSpan color = new ForegroundColorSpan(Color.RED);
                    s.setSpan(color, start, position + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_count, s);
                }else {
                    helper.setText(R.id.tv_count, item.anliCollectionCount + "");
                }
            } else {
                helper.setText(R.id.tv_count, item.anliCollectionCount + "");
            }

        }else {
            helper.setVisible(R.id.iv_star, false);
            helper.setVisible(R.id.tv_count, false);
        }
    }
}
