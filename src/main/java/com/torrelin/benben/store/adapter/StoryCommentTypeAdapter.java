/*
 * Shows each comment category as a "title count" label whose selected state drives its styling.
 * setItemSelected keeps at most one category selected and redraws the whole list.
 */
package com.torrelin.benben.store.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.store.bean.CommentTypeInfo;

import java.util.List;

public class StoryCommentTypeAdapter extends BaseQuickAdapter<CommentTypeInfo, BaseViewHolder> {


    private Context mContext;

    public StoryCommentTypeAdapter(int layoutResId, List<CommentTypeInfo> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentTypeInfo item) {
        // Title and count are joined with one space, e.g. "Good" and 12 give "Good 12".
        helper.setText(R.id.tv_all, item.getTypeTitle()+" "+item.typeCount);
        TextView textView = helper.getView(R.id.tv_all);
        textView.setSelected(item.isSelect());
    }

    /**
     * Any index outside the list, such as -1, clears every selection.
     */
    public void setItemSelected(int selectedIndex) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(i == selectedIndex);
        }
        notifyDataSetChanged();
    }
}
