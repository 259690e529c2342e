/*
 * Lists, page by page, the shops linked to the current shop, and lets the user unlink one or open
 * the page that adds links. getData asks RelevancePresenter for page pageNum of pageSize rows for
 * the stored shop id. getRelevanceListSuccess replaces dataList on page 1, appends to it otherwise
 * and creates the adapter on the first response. Pull-to-refresh, onResume and a successful unlink
 * all reset to page 1, while load-more advances pageNum until dataList holds totalNum rows.
 */
package com.torrelin.zhaishop.workbench.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.workbench.adapter.RvRelevanceItemAdapter;
import com.torrelin.zhaishop.workbench.bean.RelevanceListBean;
import com.torrelin.zhaishop.workbench.presenter.RelevancePresenter;

import java.util.ArrayList;
import java.util.List;

public class RelevanceActivity extends MBaseActivity {

    private RecyclerView rv_content;
    RelevancePresenter mPresenter = new RelevancePresenter(this);
    private SmartRefreshLayout smartRefreshLayout;
    private RvRelevanceItemAdapter mAdapter;

    private int pageSize = 15;//显示数量
    private int pageNum = 1;//页码
    /**
     * Total row count reported by the latest response; load-more compares dataList's size against
     * it.
     */
    private int totalNum = 0;
    /**
     * The adapter is built on this same list, so clearing or appending here followed by
     * notifyDataSetChanged updates the rows.
     */
    private List<RelevanceListBean.RowsBean> dataList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_relevance;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        rv_content = bindView(R.id.rv_content);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(linearLayoutManager);

        bindView(R.id.btn_commit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened without a request code; when the user comes back, onResume reloads the
                // list.
                RouterUtils.navigator("https://com.torrelin.benben/business/addRelevanceList")
                        .navigation();
            }
        });
        smartRefreshLayout = bindView(R.id.smart_refresh);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
                // Ends the refresh animation after 100 ms without waiting for the response.
                smartRefreshLayout.finishRefresh(100);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops once every row is loaded. With totalNum 32 and pageSize 15, pages 1 to 3
                // bring dataList to 15, 30 and 32, and the next pull sees 32 == 32 and shows no
                // more data.
                if (dataList.size() == totalNum){
                    smartRefreshLayout.setNoMoreData(true);
                } else {
                    pageNum ++;
                    getData();
                    smartRefreshLayout.finishLoadMore(100);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so the list is cleared before rows are added.
        pageNum = 1;
        getData();
    }

    private void getData(){
        mPresenter.getRelevanceList(CommonPreferences.owner().getShopId(),pageSize,pageNum);
    }

    /**
     *关联店铺列表
     * @param bean
     */
    public void getRelevanceListSuccess(RelevanceListBean bean){
        // totalNum is updated before the rows are merged, so the next load-more check uses the
        // newest total.
        totalNum = bean.total;
        // Page 1 replaces the list, and any later page appends to it.
        if (pageNum == 1){
            dataList.clear();
        }
        if (bean.rows != null){
            dataList.addAll(bean.rows);
        }
        // The first response creates the adapter over dataList, and later responses only redraw
        // it.
        if (mAdapter == null){
            mAdapter = new RvRelevanceItemAdapter(R.layout.item_relevance, dataList, mContext, 0);
            rv_content.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // The empty view shows whenever dataList holds no rows.
        View view_empty = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null);
        mAdapter.setEmptyView(view_empty);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RelevanceListBean.RowsBean bean = (RelevanceListBean.RowsBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_right){
                    // Unlinking sends the row's aid as a string; delRelevanceSuccess then reloads
                    // the list.
                    mPresenter.delRelevance(bean.aid+"");
                }
            }
        });
    }

    /**
     * 解除关联
     */
    public void delRelevanceSuccess(){
        // Reloads from page 1 after unlinking.
        pageNum = 1;
        getData();
    }

    @Override
    public void initTitle() {
        setToolbarView("关联店铺",MODE_BACK);
    }
}
