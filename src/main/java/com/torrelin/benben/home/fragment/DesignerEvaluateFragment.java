/*
 * Shows the reviews of one designer or store, with a header grid of review categories above a
 * vertical review list. initView reads aid and type, then asks the presenter for category counts.
 * commentCountSuccess selects the first category and requests its reviews, and goodsCommentSuccess
 * fills the list. A type of 3 routes both requests to the presenter's goods-comment methods, and
 * any other type routes them to the designer ones.
 */
package com.torrelin.benben.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.benben.home.presenter.DesignerEvaluatePresenter;
import com.torrelin.benben.store.adapter.DesignerStoreEvaluateAdapter;
import com.torrelin.benben.store.adapter.StoryCommentTypeAdapter;
import com.torrelin.benben.store.bean.CommentTypeInfo;
import com.torrelin.benben.store.bean.DesignerCommentInfo;

import java.util.List;

public class DesignerEvaluateFragment extends BaseLazyFragment {
    /**
     * Built with this fragment when the field is initialised, before any arguments are read.
     */
    DesignerEvaluatePresenter mPresenter = new DesignerEvaluatePresenter(this);

    /**
     * aid and type go into the arguments Bundle so they survive fragment re-creation; initView
     * reads them back.
     */
    public static DesignerEvaluateFragment newInstance(int aid, int type) {
        DesignerEvaluateFragment fragment = new DesignerEvaluateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("aid", aid);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private RecyclerView mStoreEvaluateView;
    private RecyclerView mStoreEvaluateHeadView;
    private TextView mTvEmpty;
    private DesignerStoreEvaluateAdapter adapter;
    private int aid;
    private int type;
    /**
     * pageNum is never changed in this class, so every request asks for page 1 with 8 reviews.
     */
    private int pageSize = 8;
    private int pageNum = 1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_designer_evaluate;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments, aid and type stay 0, so the designer branch is taken.
        if (arguments != null) {
            aid = arguments.getInt("aid");
            type = arguments.getInt("type");
        }
        mStoreEvaluateView = bindView(view, R.id.store_evaluate_view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mStoreEvaluateView.setLayoutManager(manager);
        adapter = new DesignerStoreEvaluateAdapter(R.layout.item_evaluate_list, getActivity());
        // The header holds the category grid and the empty-state text; it is inflated without a
        // parent and added to the adapter before the adapter is set on the list.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.store_evaluate_head, null);
        mStoreEvaluateHeadView = inflate.findViewById(R.id.store_evaluate_head_view);
        mTvEmpty = inflate.findViewById(R.id.tv_empty);
        GridLayoutManager manager2 = new GridLayoutManager(mContext, 4);
        mStoreEvaluateHeadView.setLayoutManager(manager2);
        adapter.addHeaderView(inflate);
        mStoreEvaluateView.setAdapter(adapter);
        if (type == 3) {
            mPresenter.getCommentCountList(aid);
        } else {
            mPresenter.getDesignerCommentCountList(aid);
        }
        // Opens the full review screen by its registered name, passing the same aid and type.
        bindView(view, R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("aid", aid);
                bundle.putInt("type", type);
                TUICore.startActivity("EvaluationMoreActivity", bundle);
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * 评价类别数量
     * 评价
     */
    public void commentCountSuccess(List<CommentTypeInfo> data) {
        // With no categories, no review request is made, so the list and the empty text stay as
        // first laid out.
        if (data == null || data.size() == 0) {
            return;

        }
        // The first category is marked selected before its adapter is built, so the grid starts
        // with it selected; each call builds a new adapter that replaces the old one.
        data.get(0).setSelect(true);
        if (type == 3) {
            mPresenter.goodsComment(aid, data.get(0).getTypeName(), pageNum, pageSize);
        } else {
            mPresenter.desiComment(aid, type, data.get(0).getTypeName(), pageNum, pageSize);
        }
        StoryCommentTypeAdapter storeEvaluateAdapter = new StoryCommentTypeAdapter(R.layout.store_evaluate_head_item, data, getActivity());
        mStoreEvaluateHeadView.setAdapter(storeEvaluateAdapter);

        storeEvaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap moves the selection and requests page 1 of the tapped category's
                // reviews.
                storeEvaluateAdapter.setItemSelected(position);
                if (type == 3) {
                    mPresenter.goodsComment(aid, data.get(position).getTypeName(), pageNum, pageSize);
                } else {
                    mPresenter.desiComment(aid, type, data.get(position).getTypeName(), pageNum, pageSize);
                }
            }
        });

    }

    /**
     * 评价
     */
    public void goodsCommentSuccess(DesignerCommentInfo info) {
        // The empty text shows when rows are null or empty; setNewData then replaces the whole
        // list, so results do not accumulate across categories.
        if (info.getRows() == null || info.getRows().size() == 0) {
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
        }
        adapter.setNewData(info.getRows());
    }

}
