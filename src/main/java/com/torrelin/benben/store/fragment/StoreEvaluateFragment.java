/*
 * Lists a store's reviews under a header of review-type filters laid out in a four-column grid,
 * with pull-to-refresh and load-more. initView builds the list and header and requests the type
 * counts. commentCountSuccess selects the first type, stores its name in typeName and loads page
 * 1, and tapping another type reloads from page 1. goodsCommentSuccess merges each page into
 * dataList and toggles the header's empty message.
 */
package com.torrelin.benben.store.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torrelin.benben.R;
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.benben.store.adapter.StoreEvaluateAdapter;
import com.torrelin.benben.store.adapter.StoryCommentTypeAdapter;
import com.torrelin.benben.store.bean.CommentInfo;
import com.torrelin.benben.store.bean.CommentTypeInfo;
import com.torrelin.benben.store.presenter.StoreEvaluatePresenter;

import java.util.ArrayList;
import java.util.List;

public class StoreEvaluateFragment  extends BaseLazyFragment{
    private RecyclerView mStoreEvaluateView,mStoreEvaluateHeadView;
    private StoreEvaluateAdapter  adapter;
    private SmartRefreshLayout smartRefreshLayout;
    StoreEvaluatePresenter mPresenter=new StoreEvaluatePresenter(this);
    private TextView mTvEmpty;
    private int storyId;
    private int pageSize=10;
    private int pageNum=1;
    private List<CommentInfo.RowsBean> dataList = new ArrayList<>();
    private int totalNum=0;
    /**
     * Review-type filter sent with every request; it stays empty until commentCountSuccess
     * receives at least one type.
     */
    private  String typeName="";
    /**
     * Stores the store id as a fragment argument that initView reads back.
     */
    public static StoreEvaluateFragment newInstance(int story) {
        StoreEvaluateFragment fragment = new StoreEvaluateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("STORY_ID",story);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_store_evaluate;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            storyId = bundle.getInt("STORY_ID");
        }
        mStoreEvaluateView = bindView(view, R.id.store_evaluate_view);
        smartRefreshLayout=bindView(view, R.id.smart_refresh);
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mStoreEvaluateView.setLayoutManager(manager);
        adapter = new StoreEvaluateAdapter(R.layout.item_evaluate_list,getActivity());
        // The header holds both the type grid and the empty message, so the message appears above
        // the list instead of replacing it.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.store_evaluate_head, null);
        mStoreEvaluateHeadView = inflate.findViewById(R.id.store_evaluate_head_view);
        mTvEmpty=inflate.findViewById(R.id.tv_empty);
        GridLayoutManager headManager=new GridLayoutManager(mContext,4);
        mStoreEvaluateHeadView.setLayoutManager(headManager);
        adapter.addHeaderView(inflate);
        mStoreEvaluateView.setAdapter(adapter);
        // Only the type counts are requested here; the first review page waits until
        // commentCountSuccess picks a type.
        mPresenter.getCommentCountList(storyId);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum=1;
                getData();
                smartRefreshLayout.finishRefresh(100);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same paging rule as the goods list with pageSize 10: 25 loaded rows
                // give (25 + 9) / 10 + 1 = 4.
                if(dataList.size()==totalNum){
                    smartRefreshLayout.setNoMoreData(true);
                }else{
                    pageNum=(dataList.size()+pageSize-1)/pageSize+1;
                    getData();
                    smartRefreshLayout.finishLoadMore(100);
                }
            }
        });
    }
    private void getData(){
        mPresenter.goodsComment(storyId,typeName,pageNum,pageSize);
    }

    @Override
    protected void initData() {

    }

    public void commentCountSuccess(List<CommentTypeInfo> data){
        // With a null or empty type list, no review request is made at all.
        if(data!=null&&data.size()!=0){
            data.get(0).setSelect(true);
            typeName=data.get(0).getTypeName();
            getData();
            StoryCommentTypeAdapter storeEvaluateAdapter=new StoryCommentTypeAdapter(R.layout.store_evaluate_head_item,data,getActivity());
            mStoreEvaluateHeadView.setAdapter(storeEvaluateAdapter);
            storeEvaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a type reopens load-more and restarts at page 1 under the new type.
                    storeEvaluateAdapter.setItemSelected(position);
                    smartRefreshLayout.setNoMoreData(false);
                    typeName=data.get(position).getTypeName();
                    pageNum=1;
                    getData();
                }
            });
        }
    }
    public void goodsCommentSuccess(CommentInfo info){
        // Page 1 clears old rows first, so switching types never mixes results.
        if (pageNum == 1) {
            dataList.clear();
        }
        totalNum = info.total;
        // An empty page shows the header message and keeps whatever dataList already holds; a
        // non-empty page is appended and passed to the adapter with setNewData.
        if(info.getRows()==null||info.getRows().isEmpty()){
            mTvEmpty.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }else {
            mTvEmpty.setVisibility(View.GONE);
            dataList.addAll(info.getRows());
            adapter.setNewData(dataList);
        }

    }
}
