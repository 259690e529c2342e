/*
 * Shows one category's cases in a two-column staggered grid with pull-to-refresh and load-more.
 * Requests go through the presenter with the category aid, page size and page number.
 * getAnliListSuccess appends each returned page to dataList, which the adapter shares, and records
 * the total. The first load runs in onStart only while dataList is empty. Tapping an item opens
 * the case details for a logged-in user and sends anyone else to login.
 */
package com.torrelin.benben.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.home.adapter.RvHomeItemAdapter;
import com.torrelin.benben.home.bean.HomeItemBean;
import com.torrelin.benben.home.presenter.HomeItemPresenter;
import com.torrelin.benben.login.auth.AppLoginAuth;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.communal.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HomeItemFragment extends BaseLazyFragment {
    HomeItemPresenter mPresenter = new HomeItemPresenter(this);
    /**
     * The adapter is built on this same list object, so clearing or appending here changes what it
     * shows once it is notified.
     */
    private List<HomeItemBean.RowsBean> dataList = new ArrayList<>();


    public static HomeItemFragment newInstance(int aid) {
        HomeItemFragment fragment = new HomeItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("aid", aid);
        fragment.setArguments(bundle);
        return fragment;
    }

    private RecyclerView rv_home;
    private SmartRefreshLayout smartRefreshLayout;
    private RvHomeItemAdapter mAdapter;
    private int aid;
    private int pageSize = 20;
    private int pageNum = 1;
    private int totalNum = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_item;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            aid = arguments.getInt("aid");
        }
        rv_home = bindView(view, R.id.rv_home);
        smartRefreshLayout = bindView(view, R.id.smart_refresh);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_home.setLayoutManager(staggeredGridLayoutManager);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1; finishRefresh is called right away with a 100 ms
                // delay and does not wait for the response.
                pageNum = 1;
                getData();
                smartRefreshLayout.finishRefresh(100);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more ends once the list size equals the last total returned by the server.
                if (dataList.size() == totalNum) {
                    smartRefreshLayout.setNoMoreData(true);
                } else {
                    // The next page is the number of pages already held, rounded up, plus one:
                    // with 40 rows and a page size of 20, (40 + 19) / 20 = 2, so page 3 is
                    // requested; with 0 rows it is page 1.
                    pageNum = (dataList.size() + pageSize - 1) / pageSize + 1;
                    getData();
                    smartRefreshLayout.finishLoadMore(100);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only an empty list triggers a fetch, so returning to the fragment keeps the pages
        // already loaded.
        if (dataList.isEmpty()) {
            getData();
        }
    }

    private void getData() {
        mPresenter.getCaseList(aid, pageSize, pageNum);
    }

    public void getAnliListSuccess(HomeItemBean bean) {
        // A null rows field leaves the list, totalNum and the adapter untouched.
        if (bean.rows != null) {
            // Page 1 replaces the list, which is how a refresh drops old rows; later pages are
            // appended.
            if (pageNum == 1) {
                dataList.clear();
            }
            // Each row gets an itemType picked at random from 1 to 4 for the multi-type adapter,
            // drawn again on every response, so a refreshed row may show with a different type.
            int[] intList = {1, 2, 3, 4};
            Random ra = new Random();
            for (int i = 0; i < bean.rows.size(); i++) {
                bean.rows.get(i).itemType = intList[ra.nextInt(4)];
            }
            totalNum = bean.total;
            dataList.addAll(bean.rows);
            // The adapter is created on the first response and only notified after that; the empty
            // view and click listener are set again on every response.
            if (mAdapter == null) {
                mAdapter = new RvHomeItemAdapter(dataList, getActivity());
                rv_home.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_message_layout, null);
            mAdapter.setEmptyView(view);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A logged-in user opens the case detail with the case aid, this fragment's
                    // aid as roleType and status "11"; otherwise the stored login and user info
                    // are cleared and the login flow starts.
                    if (CommonPreferences.getInstance().isLogin()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("aid", dataList.get(position).aid);
                        bundle.putInt("roleType", aid);
                        bundle.putString("status","11");
                        TUICore.startActivity("CaseDetailActivity", bundle);
                    } else {
                        if (getActivity() != null) {
                            CommonPreferences.getInstance().logout();
                            SaveUserInfo.getInstance().cleanUserInfo();
                            AppLoginAuth.startLoginWithFinish(getActivity());
                        }
                    }
                }
            });
        }
    }

    /**
     * Only shows a toast with the search text; the list is not reloaded.
     */
    public void refreshList(String mData) {
        ToastUtils.show("搜索条件：" + mData);
    }

}
