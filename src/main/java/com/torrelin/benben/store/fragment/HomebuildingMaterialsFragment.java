/*
 * Shows a paged, pull-to-refresh product list for one store, with a category menu above it that
 * sets the filter. Each onStart asks HomeBuildingMaterialsPresenter for categories, and
 * getGoodsTypeSuccess selects the first one and makes the first list request, since initView loads
 * nothing itself. getData picks between two presenter queries by the "type" argument.
 * getGoodsListSuccess replaces or appends to dataList depending on pageNum, and one ProductAdapter
 * shares that list. Row taps either fetch specs for an add-to-cart dialog or open the details
 * route, and event-bus codes change the search text or reload.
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
import com.torrelin.benben.store.activity.StoryActivity;
import com.torrelin.benben.store.adapter.ProductAdapter;
import com.torrelin.benben.store.adapter.StoryTypeAdapter;
import com.torrelin.benben.store.bean.GoodDetailsInfo;
import com.torrelin.benben.store.presenter.HomeBuildingMaterialsPresenter;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.dialog.ShowGoodsSelectDialog;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.management.bean.GoodsListBean;
import com.torrelin.zhaishop.workbench.bean.GoodsTypeBean;

import java.util.ArrayList;
import java.util.List;

public class HomebuildingMaterialsFragment extends BaseLazyFragment {
    /**
     * Brand is hidden at once while the category menu stays visible; products go to introduce.
     */
    private RecyclerView category, brand, introduce; //分类列表
    HomeBuildingMaterialsPresenter mPresenter = new HomeBuildingMaterialsPresenter(this);

    private StringBuilder selectId = new StringBuilder();
    private ProductAdapter mAdapter;
    private DialogUtils selectDialog;
    private boolean isSelect = true;
    private int level = 2;
    Integer isInstall = 1;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Paging state: pageNum is 1-based, and while it is 1 the next result replaces dataList;
     * totalNum is the last reported total and ends load-more once dataList reaches it.
     */
    private int pageSize = 15;
    private int pageNum = 1;
    private int totalNum = 0;
    /**
     * Category filter: 0 until getGoodsTypeSuccess picks the first category, and it stays 0 when
     * that list arrives empty.
     */
    private int categoryId = 0;
    /**
     * Backing list shared by reference with ProductAdapter, so it is cleared and filled in place,
     * never reassigned.
     */
    private List<GoodsListBean.RowsBean> dataList = new ArrayList<>();
    private String searchText = "";
    private int storyId;
    /**
     * From the "type" argument: 0 makes getData call getGuanLianList, and any other value calls
     * getGoodsList.
     */
    private int storyType;

    public static HomebuildingMaterialsFragment newInstance(int storyId, int type) {
        HomebuildingMaterialsFragment fragment = new HomebuildingMaterialsFragment();
        Bundle args = new Bundle();
        args.putInt("STORY_ID", storyId);
        args.putInt("type", type);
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
        // Bundle.getInt yields 0 for a missing key, so an absent "type" selects the
        // getGuanLianList query.
        if (null != bundle) {
            storyId = bundle.getInt("STORY_ID");
            storyType = bundle.getInt("type");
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
        smartRefreshLayout = bindView(view, R.id.smart_refresh);
        //商品介绍
        introduce = bindView(view, R.id.introduce);
        //设置为垂直布局，这也是默认的
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        introduce.setLayoutManager(layoutManager);

        // Refresh restarts at page 1 so the result replaces the list; the header closes after 200
        // ms without waiting for the response.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                 getData();
                smartRefreshLayout.finishRefresh(200);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Equality with the last reported total means every row is loaded; load-more stays
                // off until a category click calls setNoMoreData(false).
                if (dataList.size() == totalNum) {
                    smartRefreshLayout.setNoMoreData(true);
                } else {
                    // Next page is ceil(size / pageSize) + 1: 30 rows with pageSize 15 gives (30 +
                    // 14) / 15 + 1 = 3, and 15 rows gives 2.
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
     * Runs on every start, including a return from another screen, so categories are requested
     * again; when getGoodsTypeSuccess receives them, the list goes back to the first category and
     * page 1.
     */
    @Override
    public void onStart() {
        super.onStart();
        //获取商品分类筛选列表
        mPresenter.getGoodsType(storyId, level);
    }

    /**
     * Both queries get the same paging, store, category and search arguments, so callers set
     * pageNum and the filters before calling.
     */
    public void getData() {
        if (storyType == 0) {
            //获取关联的商品
            mPresenter.getGuanLianList(pageSize, pageNum, storyId, categoryId, searchText);
        } else {
            mPresenter.getGoodsList(pageSize, pageNum, storyId, categoryId, searchText);
        }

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
            // Marks and loads the first category at once; pageNum was reset above, so its rows
            // replace any earlier list.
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
                // Clears the no-more flag left by load-more on the earlier category before
                // restarting at page 1.
                smartRefreshLayout.setNoMoreData(false);
                pageNum = 1;
                getData();
            }
        });
    }


    /**
     * A result with null rows shows a toast and returns before totalNum or dataList change, so the
     * list keeps what it had.
     */
    public void getGoodsListSuccess(GoodsListBean bean) {
        if (null == bean.rows) {
            ToastUtils.show("没有数据");
            return;
        }
        // Page 1 replaces dataList and later pages append, so a refresh or category switch must
        // reset pageNum first.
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
        // earlier one.
        View emptyView = LayoutInflater.from(mContext)
                .inflate(R.layout.empty_message_layout, null);
        mAdapter.setEmptyView(emptyView);

        //列表点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The row comes from the adapter's data, which is dataList, so the position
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
     * request with storyId as a string; the last dialog argument is false here.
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
        }, false);
    }


    /**
     * The host is cast to StoryActivity to call its refresh, so hosting this fragment elsewhere
     * throws ClassCastException; the list then reloads from page 1.
     */
    public void getgoodsCart() {
        ToastUtils.show("加入购物车成功");

        ((StoryActivity) getActivity()).refresh();

        pageNum = 1;
        getData();
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {

        // Code 2 stores the search text and reloads from page 1; code 12 only stores it for the
        // next load; code 34 reloads page 1 with the current text. The payload is cast to String,
        // so another type on code 2 or 12 throws ClassCastException.
        if (event.getCode() == 2) {
            searchText = (String) event.getData();
            pageNum = 1;
            getData();
        } else if (event.getCode() == 12) {
            searchText = (String) event.getData();

        } else if (event.getCode() == 34) {
            pageNum = 1;
            getData();
        }

    }


}
