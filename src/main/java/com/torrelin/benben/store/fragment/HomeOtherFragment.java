/*
 * Shows a paged, pull-to-refresh product list for one store and one category, loaded through
 * HomeOtherPresenter. initView reads the store id and category id from the arguments, wires
 * refresh and load-more, and requests the first page at once. getGoodsListSuccess either replaces
 * or appends to dataList depending on pageNum, and a single ProductAdapter shares that list. Row
 * taps either ask for a product's specs, which feed an add-to-cart dialog, or open the details
 * route. Event-bus codes change the search text or reload, and each reload goes through getData
 * with the current paging and filter fields.
 */
package com.torrelin.benben.store.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torrelin.benben.R;
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.benben.store.adapter.ProductAdapter;
import com.torrelin.benben.store.adapter.StoryTypeAdapter;
import com.torrelin.benben.store.bean.GoodDetailsInfo;
import com.torrelin.benben.store.presenter.HomeOtherPresenter;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.dialog.ShowGoodsSelectDialog;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.management.bean.GoodsListBean;
import com.torrelin.zhaishop.workbench.bean.GoodsTypeBean;

import java.util.ArrayList;
import java.util.List;

public class HomeOtherFragment extends BaseLazyFragment {
    /**
     * Only introduce lists products; brand is hidden at once, and category stays hidden unless
     * getGoodsTypeSuccess receives a non-empty list.
     */
    private RecyclerView category, brand, introduce; //分类列表
    HomeOtherPresenter mPresenter = new HomeOtherPresenter(this);

    private StringBuilder selectId = new StringBuilder();
    private ProductAdapter mAdapter;
    private DialogUtils selectDialog;
    private boolean isSelect = true;
    private int level = 2;
    Integer isInstall = 1;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Paging state: pageNum is 1-based, and while it is 1 the next list result replaces dataList
     * instead of appending; totalNum is the total from the last result and ends load-more once
     * dataList reaches it.
     */
    private int pageSize = 15;
    private int pageNum = 1;
    private int totalNum = 0;
    /**
     * Starting category, kept only when the fragment has no arguments; initView otherwise
     * overwrites it with the "goodsId" argument.
     */
    private int categoryId = 230; // 分类id
    /**
     * Backing list handed to ProductAdapter by reference, so it is cleared and filled in place and
     * never reassigned; a new list would leave the adapter showing the old one.
     */
    private List<GoodsListBean.RowsBean> dataList = new ArrayList<>();
    private String searchText = "";
    private int storyId;

    /**
     * The goodsId parameter is stored under "goodsId" and read back in initView as the category
     * filter.
     */
    public static HomeOtherFragment newInstance(int storyId, int goodsId) {
        HomeOtherFragment fragment = new HomeOtherFragment();
        Bundle args = new Bundle();
        args.putInt("STORY_ID", storyId);
        args.putInt("goodsId", goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_optional_custom_item;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Bundle.getInt yields 0 for a missing key, so a bundle lacking either key queries with
        // storyId or categoryId 0.
        if (null != bundle) {
            storyId = bundle.getInt("STORY_ID");
            categoryId = bundle.getInt("goodsId");
        }
        category = bindView(view, R.id.category);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        category.setLayoutManager(layoutManager);
        //品牌
        brand = bindView(view, R.id.brand);
        brand.setVisibility(View.GONE);
        category.setVisibility(View.GONE);
        smartRefreshLayout = bindView(view, R.id.smart_refresh);
        //商品介绍
        introduce = bindView(view, R.id.introduce);
        //设置为垂直布局，这也是默认的
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        introduce.setLayoutManager(layoutManager);
        // Loads the first page right away; pageNum is still 1 here, so the result fills an empty
        // dataList.
        getData();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so getGoodsListSuccess clears the list instead of appending; the
                // header closes after 200 ms without waiting for the response.
                pageNum = 1;
                getData();
                smartRefreshLayout.finishRefresh(200);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Equality with the last reported total means every row is loaded, so load-more
                // stays off until a category click calls setNoMoreData(false).
                if (dataList.size() == totalNum) {
                    smartRefreshLayout.setNoMoreData(true);
                } else {
                    // Next page from the rows held, ceil(size / pageSize) + 1: 30 rows with
                    // pageSize 15 gives (30 + 14) / 15 + 1 = 3, and 15 rows gives 2.
                    pageNum = (dataList.size() + pageSize - 1) / pageSize + 1;
                    getData();
                    smartRefreshLayout.finishLoadMore(200);
                }


            }
        });
    }



    @Override
    protected void initData() {

    }

    /**
     * Every load passes the current page, store, category and search text, so callers set pageNum
     * and the filters before calling.
     */
    public void getData() {
        mPresenter.getGoodsList(pageSize, pageNum, storyId, categoryId, searchText);
    }

    /**
     * An empty or null category list clears the products, hides the menu and shows the empty view;
     * otherwise the first category is selected and loaded, and menu clicks switch the category and
     * restart paging.
     */
    public void getGoodsTypeSuccess(List<GoodsTypeBean> beans) {
        pageNum = 1;
        if (null == beans || beans.isEmpty()) {
            dataList.clear();
            category.setVisibility(View.GONE);

            if (null == mAdapter) {
                mAdapter = new ProductAdapter(R.layout.item_store_product_info, dataList, getActivity(), level);
                introduce.setAdapter(mAdapter);

            } else {
                mAdapter.notifyDataSetChanged();
            }

            View emptyView = LayoutInflater.from(mContext)
                    .inflate(R.layout.empty_message_layout, null);
            mAdapter.setEmptyView(emptyView);
            return;
        }

        category.setVisibility(View.VISIBLE);
        StoryTypeAdapter storyTypeAdapter = new StoryTypeAdapter(R.layout.item_product_category_menu, beans, getActivity());
        if (!beans.isEmpty()) {
            // The first category is marked selected and loaded at once; pageNum was reset to 1
            // above, so its rows replace whatever the earlier category showed.
            beans.get(0).setSelect(true);
            categoryId = beans.get(0).getAid();
            getData();
        }
        category.setAdapter(storyTypeAdapter);
        storyTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                storyTypeAdapter.setItemSelected(position);
                categoryId = beans.get(position).getAid();
                // Clears the no-more flag that load-more may have set for the earlier category
                // before restarting at page 1.
                smartRefreshLayout.setNoMoreData(false);
                pageNum = 1;
                getData();
            }
        });
    }


    /**
     * Handles one page of results: totalNum is refreshed, page 1 replaces dataList and later pages
     * append, then the shared adapter redraws.
     */
    public void getGoodsListSuccess(GoodsListBean bean) {
        totalNum = bean.getTotal();
        if (pageNum == 1) {
            dataList.clear();
        }
        dataList.addAll(bean.rows);
        // The adapter is created on the first result and bound to introduce; later results only
        // notify it, because it already holds dataList.
        if (null == mAdapter) {
            mAdapter = new ProductAdapter(R.layout.item_store_product_info, dataList, getActivity(), level);
            introduce.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        // A fresh empty view and child-click listener are set on every result, each replacing the
        // one set before.
        View emptyView = LayoutInflater.from(mContext)
                .inflate(R.layout.empty_message_layout, null);
        mAdapter.setEmptyView(emptyView);

        //列表点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The row comes from the adapter's data, which is dataList itself, so the position
                // indexes the rows loaded so far.
                GoodsListBean.RowsBean bean = (GoodsListBean.RowsBean) adapter.getData().get(position);
                // The spec button asks the presenter for this product's specs; tapping the row
                // body opens the details route with the product id, the store id and a story type
                // of 1.
                if (view.getId() == R.id.btn_select_specification) {
                    mPresenter.getGoodsSpecsType(bean.getAid());
                } else if (view.getId() == R.id.lin_view) {
                    //跳转到详情
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/details")
                            .withInt("GOODS_ID", bean.getAid())
                            .withInt("STORY_ID", storyId)
                            .withInt("STORY_TYPE", 1)
                            .navigation();
                }

            }
        });


    }

    public void getGoodsType(GoodDetailsInfo info) {
        //弹出选择分类规格框
        showSelectDialog(info);
    }

    /**
     * On confirm, the chosen spec text, count, goods id and spec id go to the presenter's cart
     * request together with storyId as a string.
     */
    public void showSelectDialog(GoodDetailsInfo info) {
        //弹出选择分类规格框
        new ShowGoodsSelectDialog(mContext, info, 1
                , new ShowGoodsSelectDialog.OnConfirmListener() {
            @Override
            public void onGoodsSelected(String specText,
                                        int count,
                                        String goodsId,
                                        int specId) {
                mPresenter.getgoodsCart(specText, count, storyId + "", goodsId, specId);
            }
        }, true);
    }


    /**
     * After a successful cart add, this shows a toast, posts Event 18 on the event bus and reloads
     * page 1 with the current filters.
     */
    public void getgoodsCart() {
        ToastUtils.show("加入购物车成功");

        EventBusUtil.sendEvent(new Event(18));
        //更新购物车数量，直接刷新当前tab
        pageNum = 1;
        getData();


    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        // Code 3 stores the search text and reloads from page 1; code 13 only stores it, so it
        // applies on the next load; code 34 reloads page 1 with the current text. The payload is
        // cast to String, so a different type on code 3 or 13 throws ClassCastException.
        if (event.getCode() == 3) {
            searchText = (String) event.getData();
            pageNum = 1;
            getData();
        } else if (event.getCode() == 13) {
            searchText = (String) event.getData();

        } else if (event.getCode() == 34) {
            pageNum = 1;
            getData();
        }

    }


}
