/*
 * Shows a store's goods as a three-level browser: a vertical category menu, a horizontal brand
 * strip and a paged product list with pull-to-refresh and load-more. Each start asks the presenter
 * for categories. getGoodsTypeSuccess selects the first category and requests its brands, and
 * getBrandTypeSuccess requests the first page of goods, which getGoodsListSuccess merges into
 * dataList. The fields categoryId, currentBrandId, searchText and pageNum are shared state that
 * every later getData call reuses. Confirming a spec in the selection dialog adds it to the cart,
 * and getgoodsCart then reloads the list and updates the chosen category's cart count.
 */
package com.torrelin.benben.store.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torrelin.benben.R;
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.benben.store.adapter.BrandTypeAdapter;
import com.torrelin.benben.store.adapter.ProductAdapter;
import com.torrelin.benben.store.adapter.StoryTypeAdapter;
import com.torrelin.benben.store.bean.GoodDetailsInfo;
import com.torrelin.benben.store.presenter.OptionalCustomizationPresenter;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.dialog.ShowGoodsSelectDialog;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.management.bean.GoodsListBean;
import com.torrelin.zhaishop.workbench.bean.BrandTypeBean;
import com.torrelin.zhaishop.workbench.bean.GoodsTypeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OptionalCustomizationFragment extends BaseLazyFragment{
    private RecyclerView category, brand,introduce;
    private ImageView ivVideo;
    OptionalCustomizationPresenter mPresenter=new OptionalCustomizationPresenter(this);
    /**
     * Read from the STORY_ID argument in initView; stays 0 when no arguments were set.
     */
    private int storyId;
    private SmartRefreshLayout smartRefreshLayout;
    private StringBuilder selectId = new StringBuilder();
    private boolean isSelect=true;
    private DialogUtils selectDialog;
    /**
     * Passed to the category request and to every ProductAdapter built here; nothing in this class
     * changes it.
     */
    private int level=1;
    /**
     * Brand filter for goods requests; null means no brand filter. It is reset to null whenever
     * categories load or a category is tapped.
     */
    private Integer currentBrandId;
    private int pageSize=15;
    /**
     * 1-based page of the next goods request; a value of 1 also makes getGoodsListSuccess replace
     * the rows rather than append to them.
     */
    private int pageNum=1;
    private ProductAdapter mAdapter;
    private StoryTypeAdapter storyTypeAdapter;
    /**
     * Total item count from the last goods response, compared with dataList.size() to decide when
     * load-more stops.
     */
    private int totalNum=0;
    private List<GoodsListBean.RowsBean> dataList = new ArrayList<>();
    private int categoryId=0;
    /**
     * Search text set by events 0 and 10 and sent with every goods request.
     */
    private String searchText ="";
    private int isDealer=0;
    private List<GoodsTypeBean> goodsTypeBeans = new ArrayList<>();
    /**
     * Set to "1,<category name>" when a spec is confirmed, and read by updateTypeSelect after the
     * cart call succeeds.
     */
    private String selectType="";
    /**
     * Packs the store id and dealer flag as fragment arguments so they survive re-creation;
     * initView reads them back.
     */
    public static OptionalCustomizationFragment newInstance(int story,int dealer) {
        OptionalCustomizationFragment fragment = new OptionalCustomizationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("STORY_ID",story);
        bundle.putInt("isDealer",dealer);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_optional_custom_item;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            storyId = bundle.getInt("STORY_ID");
            isDealer=bundle.getInt("isDealer");
        }
        smartRefreshLayout=bindView(view, R.id.smart_refresh);;
        category = bindView(view, R.id.category);
        LinearLayoutManager categoryManager=new LinearLayoutManager(getActivity());
        categoryManager.setOrientation(RecyclerView.VERTICAL);
        category.setLayoutManager(categoryManager);
        brand=bindView(view, R.id.brand);
        LinearLayoutManager brandManager=new LinearLayoutManager(getActivity());
        brandManager.setOrientation(RecyclerView.HORIZONTAL);
        brand.setLayoutManager(brandManager);
        introduce=bindView(view, R.id.introduce);
        LinearLayoutManager introduceManager=new LinearLayoutManager(getActivity());
        introduceManager.setOrientation(RecyclerView.VERTICAL);
        introduce.setLayoutManager(introduceManager);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the old rows are cleared; the spinner closes after
                // 200 ms without waiting for the response.
                pageNum = 1;
                getData();
                smartRefreshLayout.finishRefresh(200);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Equal sizes mean every item the server reported is already shown. Otherwise the
                // next page comes from the loaded count: with 30 rows and pageSize 15, (30 + 14) /
                // 15 + 1 = 3, and a partial last page rounds up, so 20 rows also give 3.
                if (dataList.size() == totalNum) {
                    smartRefreshLayout.setNoMoreData(true);
                } else {
                    pageNum = (dataList.size() + pageSize - 1) / pageSize + 1;
                    getData();
                    smartRefreshLayout.finishLoadMore(200);
                }
            }
        });
    }
    /**
     * Sends one goods request built entirely from the shared fields, so callers must set pageNum
     * and the filters first.
     */
    public void getData(){
        mPresenter.getGoodsBrandList(pageSize,pageNum,storyId,categoryId,currentBrandId,searchText);
    }

    @Override
    protected void initData() {
    }
    public void getGoodsTypeSuccess(List<GoodsTypeBean> GoodsTypeBeans) {
        // 如果列表就没有返回数据列表源
        if (GoodsTypeBeans == null || GoodsTypeBeans.isEmpty()) {
            // With no categories the list is emptied and the menu hidden, and the product adapter
            // is created if needed just to show the empty-message view.
            dataList.clear();
            category.setVisibility(View.GONE);
            if (mAdapter == null) {
                mAdapter = new ProductAdapter(R.layout.item_store_product_info, dataList,getActivity(),level);
                introduce.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null);
            mAdapter.setEmptyView(view);
        } else {
            // Copies the categories into the field, so the click handler, isAllSelect and
            // updateTypeSelect all work on the list the adapter was built over.
            goodsTypeBeans.clear();
            goodsTypeBeans.addAll(GoodsTypeBeans);
            category.setVisibility(View.VISIBLE);
            storyTypeAdapter = new StoryTypeAdapter(R.layout.item_product_category_menu, goodsTypeBeans, getActivity());
            // The first category is selected and loaded by default; the brand filter and page are
            // reset before its brands are requested.
            goodsTypeBeans.get(0).setSelect(true);
            currentBrandId = null;
            pageNum = 1;
            mPresenter.getBrandType(goodsTypeBeans.get(0).getAid(),storyId);
            category.setAdapter(storyTypeAdapter);
            categoryId = goodsTypeBeans.get(0).getAid();
            storyTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a category clears the brand filter, reopens load-more and requests
                    // that category's brands, and that brand response then starts the category's
                    // first goods page.
                    currentBrandId = null;
                    pageNum = 1;
                    smartRefreshLayout.setNoMoreData(false);
                    storyTypeAdapter.setItemSelected(position);
                    categoryId = goodsTypeBeans.get(position).getAid();
                    mPresenter.getBrandType(goodsTypeBeans.get(position).getAid(),storyId);
                }
            });

        }
    }
    /**
     * The categoryId parameter, not the field, filters the goods request made here.
     */
    public void getBrandTypeSuccess(List<BrandTypeBean> brandTypeBeans,int categoryId) {
        if (brandTypeBeans == null || brandTypeBeans.isEmpty()) {
            // With no brands the product list is cleared and shown empty, and no goods request is
            // made for this category.
            dataList.clear();
            brand.setVisibility(View.GONE);
            if (mAdapter == null) {
                mAdapter = new ProductAdapter(R.layout.item_store_product_info, dataList,getActivity(),level);
                introduce.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null);
            mAdapter.setEmptyView(view);
        } else {
            brand.setVisibility(View.VISIBLE);
            BrandTypeAdapter brandTypeAdapter = new BrandTypeAdapter(R.layout.item_product_brand_menu, brandTypeBeans, getActivity());
            // Requests the first goods page with no brand filter; pageNum was reset to 1 before
            // each getBrandType call in this class.
            mPresenter.getGoodsBrandList(pageSize,pageNum,storyId,categoryId,null,searchText);
            brand.setAdapter(brandTypeAdapter);
            brandTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Storing the brand in currentBrandId keeps the filter for later refresh and
                    // load-more; the page restarts at 1.
                    if (!brandTypeBeans.isEmpty()) {
                        pageNum = 1;
                        currentBrandId = brandTypeBeans.get(position).getAid();
                        brandTypeAdapter.setItemSelected(position);
                        mPresenter.getGoodsBrandList(pageSize,pageNum,storyId,categoryId,brandTypeBeans.get(position).getAid(),searchText);
                    }
                }
            });
        }
    }
    public void getGoodsListSuccess(GoodsListBean bean,int currentId){
        // Page 1 replaces the list and any other page appends, so pageNum must still hold the page
        // that was requested.
        if (pageNum == 1) {
            dataList.clear();
        }
        totalNum = bean.getTotal();
        // A null rows field would make ArrayList.addAll throw NullPointerException.
        dataList.addAll(bean.rows);
        if (mAdapter == null) {
            mAdapter = new ProductAdapter(R.layout.item_store_product_info, dataList,getActivity(),level);
            introduce.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // A fresh empty view and item-child listener are installed again on every response.
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null);
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsListBean.RowsBean goodsInfoBean = (GoodsListBean.RowsBean) adapter.getData().get(position);
                // The spec button requests the goods' spec data; the row body opens the goods
                // detail route with the goods id, this store id and STORY_TYPE 0.
                if (view.getId() == R.id.btn_select_specification) {
                    mPresenter.getGoodsSpecsType(goodsInfoBean.getAid());
                }else if(view.getId()==R.id.lin_view){
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/details")
                            .withInt("GOODS_ID", goodsInfoBean.getAid())
                            .withInt("STORY_ID", storyId).withInt("STORY_TYPE",0).navigation();
                }
            }
        });
    }
    public void getGoodsType(GoodDetailsInfo goodDetailsInfo){
        showSelectDialog(goodDetailsInfo);

    }
    public void showSelectDialog(GoodDetailsInfo goodDetailsInfo){
        // On confirmation, the chosen category is remembered as "1,<name>" for the later
        // cart-count update, and the selected spec is added to the cart for this store.
        new ShowGoodsSelectDialog(mContext,goodDetailsInfo,0,new ShowGoodsSelectDialog.OnConfirmListener(){
            @Override
            public void onGoodsSelected(String goodsId, int goodsNum,String name,int stock) {
                selectType="1,"+goodDetailsInfo.goodscategoryName;
                mPresenter.getgoodsCart(goodsId,goodsNum,""+storyId,name,stock);
            }
        },false);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the fragment reloads the categories and selects the
        // first one again.
        mPresenter.getGoodsType(storyId,level,isDealer);
    }
    public void getgoodsCart(){
        // Broadcasts event code 18, then reloads page 1 and applies the remembered category count.
        ToastUtils.show("加入购物车成功");
        EventBusUtil.sendEvent(new Event(18));
        pageNum = 1;
        getData();
        updateTypeSelect(selectType);
    }
    //判断所有格式是否都有多选
    public boolean isAllSelect(String cuType) {
        // Counts the categories whose name occurs as a substring of cuType. For example,
        // "1,Tea,Fruit" with categories Tea and Fruit gives 2 >= 2, so true; with no categories
        // loaded the result is true because 0 >= 0.
        int tatice = 0;
        for (int i = 0; i < goodsTypeBeans.size(); i++) {
            if (cuType.contains(goodsTypeBeans.get(i).name)) {

                tatice++;
            }
        }
        if (tatice >= goodsTypeBeans.size()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    // 格式为 "数量,分类名"；数量为 "3" 时清空所有分类的购物车数量
    private void updateTypeSelect(String cuType) {
        // Input without exactly one comma is ignored, as is any call made before the category
        // adapter exists. For example, "1,Tea" sets cartNum 1 on each category named Tea, and a
        // non-numeric count makes Integer.parseInt throw NumberFormatException.
        String[] party = cuType.split(",");
        if (party.length == 2) {
            if (storyTypeAdapter != null) {
                if (Objects.equals(party[0], "3")) {
                    for (int i = 0; i < goodsTypeBeans.size(); i++) {
                        goodsTypeBeans.get(i).cartNum = 0;
                    }
                    storyTypeAdapter.setNewData(goodsTypeBeans);
                    storyTypeAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < goodsTypeBeans.size(); i++) {
                        if (goodsTypeBeans.get(i).name.equals(party[1])) {
                            goodsTypeBeans.get(i).cartNum = Integer.parseInt(party[0]);

                        }
                    }
                    storyTypeAdapter.setNewData(goodsTypeBeans);
                    storyTypeAdapter.notifyDataSetChanged();

                }
            }
        }
    }
    @Override
    protected void receiveEvent(Event event) {
       // Code 0 applies a new search and reloads page 1. Code 10 only stores the text, so it takes
       // effect with the next request. Code 34 carries a "count,category" string for
       // updateTypeSelect and then reloads. Each branch casts the event data to String.
       if(event.getCode()==0){
           searchText = (String) event.getData();
           pageNum = 1;
           getData();
       } else if (event.getCode() == 10) {
            searchText = (String) event.getData();
        }else if(event.getCode()==34){
           String cuType=(String) event.getData();
           Log.e("TAG", "刷新数据列表"+cuType);
           if(!cuType.isEmpty()){
               updateTypeSelect(cuType);
           }
           pageNum = 1;
           getData();
       }
    }
}
