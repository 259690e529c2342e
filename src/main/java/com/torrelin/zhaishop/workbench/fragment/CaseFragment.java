/*
 * Shows a paged list of cases filtered by a type given through newInstance, with pull-to-refresh,
 * load-more, edit, delete and detail navigation. Requests go through CaseListPresenter, and
 * results come back into getCaseListSuccess, delCaseSuccess or downCaseSuccess. pageNum, totalNum
 * and dataList are the shared paging state that these callbacks and the refresh listeners read and
 * change. Every reload goes through getData, which also posts event 40, and event codes 3 and 4
 * restart the list at page 1.
 */
package com.torrelin.zhaishop.workbench.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.dialog.ShowTipNewDialog;
import com.torrelin.zhaishop.workbench.adapter.RvCaseItemAdapter;
import com.torrelin.zhaishop.workbench.bean.CaseListBean;
import com.torrelin.zhaishop.workbench.presenter.CaseListPresenter;

import java.util.ArrayList;
import java.util.List;

public class CaseFragment extends BaseLazyFragment {

    private LinearLayout ll_root;
    private RecyclerView rv_content;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Case type sent to the presenter as a string; it stays 0 unless the arguments carry "type".
     */
    private int case_type = 0;
    CaseListPresenter mPresenter = new CaseListPresenter(this);
    /**
     * All rows loaded so far; cleared when a page-1 response arrives and appended to for later
     * pages.
     */
    private List<CaseListBean.RowsBean> dataList = new ArrayList<>();
    /**
     * Rows requested per page; also used to work out the next page number.
     */
    private final int pageSize = 30;
    private int pageNum = 1;
    /**
     * Server-reported total, used to detect that every row has been loaded.
     */
    private int totalNum = 0;
    private RvCaseItemAdapter mAdapter;

    public static CaseFragment newInstance(int type) {
        CaseFragment mFragment = new CaseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            case_type = bundle.getInt("type");
        }
        // The first page is requested here because initData is empty; the request goes out before
        // the views are bound, so the list is only filled when the presenter calls back.
        mPresenter.getCaseList(case_type + "", pageSize, pageNum);
        rv_content = bindView(view, R.id.rv_content);
        smartRefreshLayout = bindView(view, R.id.smart_refresh);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_content.setLayoutManager(manager);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
                // The refresh indicator is closed after 100 ms whether or not the response has
                // arrived yet.
                smartRefreshLayout.finishRefresh(100);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the count equals totalNum everything is loaded, so load-more is switched
                // off instead of sending another request.
                if (dataList.size() == totalNum) {
                    smartRefreshLayout.setNoMoreData(true);
                } else {
                    // Rounds the loaded count up to whole pages and asks for the next one, e.g. 30
                    // rows gives (30+29)/30+1 = 2 and 45 rows gives 74/30+1 = 3.
                    pageNum = (dataList.size() + pageSize - 1) / pageSize + 1;
                    getData();
                    smartRefreshLayout.finishLoadMore(100);
                }
            }
        });

    }

    @Override
    protected void receiveEvent(Event event) {
        // Only codes 3 and 4 reset to page 1 and trigger a reload.
        if (event.getCode() == 4) {
            pageNum = 1;
            getData();
        } else if (event.getCode() == 3) {
            pageNum = 1;
            getData();
        }
    }

    private void getData() {
        mPresenter.getCaseList(case_type + "", pageSize, pageNum);
        // The posted code is 40, not 3 or 4, so this broadcast does not loop back into
        // receiveEvent's reload.
        EventBusUtil.sendEvent(new Event(40));
    }


    public void getCaseListSuccess(CaseListBean dataBean) {
        totalNum = dataBean.total;
        // The page-1 check must run before addAll so that a refresh replaces the rows instead of
        // appending to them; dataBean.rows must not be null, since addAll with null throws
        // NullPointerException.
        if (pageNum == 1) {
            dataList.clear();
        }
        dataList.addAll(dataBean.rows);
        // The first response builds the adapter on that response's own rows list; later responses
        // hand it dataList instead.
        if (mAdapter == null) {
            mAdapter = new RvCaseItemAdapter(R.layout.item_case_item, dataBean.rows, getActivity(), case_type);
            rv_content.setAdapter(mAdapter);
        } else {
            mAdapter.setNewData(dataList);
            mAdapter.notifyDataSetChanged();
        }
        // The empty view and both click listeners are set again on every response, each replacing
        // the previous one.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_message_layout, null);
        mAdapter.setEmptyView(view);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks read the row from the adapter's own data, while the item click
                // below reads dataList at the same position.
                CaseListBean.RowsBean rowsBean = (CaseListBean.RowsBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_right) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("aid", rowsBean.aid);
                    TUICore.startActivity("AddCaseActivity", bundle);
                } else if (view.getId() == R.id.tv_left) {
                    // Both branches ask for the same delete dialog, with the case id and position
                    // 0.
                    if (case_type == 2) {
                        showDelDialog(rowsBean.aid,0);
                    } else {
                        showDelDialog(rowsBean.aid,0);
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives the case id, and its zt value under "status".
                bundle.putInt("aid", dataList.get(position).aid);
                bundle.putString("status", dataList.get(position).zt);
                TUICore.startActivity("CaseDetailActivity", bundle);
            }
        });
    }

    public void delCaseSuccess() {
        // Reloading from page 1 drops the deleted row and refreshes totalNum.
        pageNum = 1;
        getData();
        ToastUtils.show("删除成功!");

    }

    public void downCaseSuccess() {
        // Reloads from page 1 without showing a toast.
        pageNum = 1;
        getData();
    }

    public void showDelDialog(int case_id,int position) {
        new ShowTipNewDialog(mContext, "是否删除案例?", "删除", "取消",
                new ShowTipNewDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Only confirm sends the delete request, with the id as a string; cancel
                        // does nothing.
                        mPresenter.delCase(case_id + "");
                    }
                    @Override
                    public void onCancel() {

                    }
                });


    }

    @Override
    protected void initData() {

    }
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
