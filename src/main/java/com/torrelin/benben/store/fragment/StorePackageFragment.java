/*
 * Shows a paged, searchable list of package goods for one store and lets the user add a chosen
 * specification to the cart. initView reads the store id and list type from the arguments and
 * wires pull-to-refresh and load-more, and every reload goes through getData, which sends pageNum,
 * pageSize and searchText to StorePackagePresenter. The presenter answers through
 * getGoodsListSuccess with each page, getGoodsType with a product's specifications, and
 * getgoodsCart once a cart request succeeds. pageNum, totalNum and dataList are shared by these
 * callbacks, so pageNum must be set before getData runs, because the list callback reads it to
 * decide whether to clear the rows.
 */
package com.torrelin.benben.store.fragment;

import android.os.Bundle;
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
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.benben.store.adapter.ProductAdapter;
import com.torrelin.benben.store.bean.GoodDetailsInfo;
import com.torrelin.benben.store.presenter.StorePackagePresenter;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.dialog.ShowGoodsSelectDialog;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.management.bean.GoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class StorePackageFragment extends BaseLazyFragment {

    private RecyclerView category;//类别
    private RecyclerView brand;//品牌
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView introduce;//介绍
    private ProductAdapter mAdapter;

    StorePackagePresenter mPresenter = new StorePackagePresenter(this);

    /**
     * Store id from the STORY_ID argument. It is sent with every list request, passed as the store
     * when opening a details page, and turned into a string for the cart request.
     */
    private int storyId; //门店id
    private DialogUtils selectDialog;//选择品类弹窗
    private StringBuilder selectId = new StringBuilder();//选中品牌号
    private boolean isSelect = true;
    /**
     * Rows per page. For example, 40 items arrive as pages of 15, 15 and 10.
     */
    private int pageSize = 15;
    /**
     * 1-based page number. It is reset to 1 before any full reload so that getGoodsListSuccess
     * clears the old rows instead of appending to them.
     */
    private int pageNum = 1;
    /**
     * Item count the server reported on the last response. Load-more stops once dataList holds
     * exactly this many.
     */
    private int totalNum =0;
    /**
     * Rows of every page loaded since the last reset to page 1. The adapter is built from this
     * same list.
     */
    private List<GoodsListBean.RowsBean> dataList = new ArrayList<GoodsListBean.RowsBean>();
    /**
     * Search text sent with each list request. EventBus events 1 and 11 replace it.
     */
    private String searchText ="";

    /**
     * Creates the fragment with a store id and a type that getData maps to a goods type id.
     * initView reads both back.
     */
    public static StorePackageFragment newInstance(int storyId,int type) {
        StorePackageFragment fragment = new StorePackageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("STORY_ID", storyId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_optional_custom_item;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments, storyId and type stay 0, so requests use store 0 and the first goods
        // type.
        if (bundle != null) {
            storyId = bundle.getInt("STORY_ID");
            type = bundle.getInt("type");
        }
        category = bindView(inflate,R.id.category);
        brand = bindView(inflate,R.id.brand);
        // The layout's category and brand lists are hidden; only the introduce list is filled
        // here.
        category.setVisibility(View.GONE);
        brand.setVisibility(View.GONE);

        smartRefreshLayout = bindView(inflate,R.id.smart_refresh);
        introduce = bindView(inflate,R.id.introduce);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        introduce.setLayoutManager(linearLayoutManager);


        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum =1;
                getData();
                // The refresh indicator closes after a 200 ms delay, whether or not the response
                // has arrived.
                smartRefreshLayout.finishRefresh(200);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalNum 40, pages 1 to 3 bring dataList to 15, 30 and then 40.
                // The next pull finds 40 == 40 and marks no more data instead of asking for page
                // 4.
                if (dataList.size()==totalNum){
                    smartRefreshLayout.setNoMoreData(true);
                }else {
                    pageNum ++;
                    getData();
                    smartRefreshLayout.finishLoadMore(200);
                }
            }
        });

    }

    /**
     * Selects the goods type id in getData. It is set from the type argument in initView.
     */
    private int type =0;
    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, from page 1 with the current searchText.
        pageNum = 1;
        getData();
    }

    public void getData() {
        // Type 0, 1 and 2 each map to their own goods type id. Any other type keeps this default,
        // which is the same as case 0.
        int spuTypeId = 212;
        switch (type){
            case 0:
                spuTypeId =212;
                break;
            case 1:
                spuTypeId =242;
                break;
            case 2:
                spuTypeId =250;
                break;
        }
        mPresenter.getGoodsPackageList(pageSize,pageNum,storyId,spuTypeId,searchText);
    }

    public void getGoodsListSuccess(GoodsListBean goodsListBean,int GoodsTypeId) {
        totalNum = goodsListBean.getTotal();
        // Page 1 replaces the list (after a refresh, search or cart change), while later pages
        // append to it.
        if (pageNum ==1){
            dataList.clear();
        }
        dataList.addAll(goodsListBean.rows);
        // The adapter is built once from dataList, and later responses only change dataList and
        // notify. For that reason dataList must stay the same list object.
        if (mAdapter == null) {
            mAdapter = new ProductAdapter(R.layout.item_store_product_info, dataList,getActivity(),1);
            introduce.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // A new empty view and item-child click listener are set on every response.
        View emptyview = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null);
        mAdapter.setEmptyView(emptyview);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                GoodsListBean.RowsBean rowsBean = (GoodsListBean.RowsBean) adapter.getData().get(position);
                // The specification button starts the add-to-cart flow. Specs are fetched,
                // getGoodsType opens the dialog, and confirming sends the cart request.
                if (view.getId()==R.id.btn_select_specification){
                    mPresenter.getGoodsSpecsType(rowsBean.getAid());
                }else if (view.getId()== R.id.lin_view){
                    // The row body opens the goods details page with the goods id, this store and
                    // store type 0.
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/details")
                            .withInt("GOODS_ID", rowsBean.getAid())
                            .withInt("STORY_ID", storyId)
                            .withInt("STORY_TYPE",0)
                            .navigation();
                }
            }
        });
    }

    public void getGoodsType(GoodDetailsInfo goodDetailsInfo) {
        showSelectDialog(goodDetailsInfo);
    }

    /**
     * 选择规格
     */
    public void showSelectDialog(GoodDetailsInfo goodDetailsInfo) {

        // On confirm, the dialog supplies the chosen sku value, quantity, goods id and install
        // flag. These are forwarded with this store's id as a string.
        new ShowGoodsSelectDialog(mContext, goodDetailsInfo,0, new ShowGoodsSelectDialog.OnConfirmListener() {
            @Override
            public void onGoodsSelected(String str, int num, String goodsId, int isInstall) {
                mPresenter.getgoodsCart(str, num, storyId + "", goodsId, isInstall);
            }

        }, false);
    }

    /**
     * Runs after the cart request succeeds. It broadcasts event 18 and reloads from page 1.
     */
    public void getgoodsCart() {
        ToastUtils.show("加入购物车成功");
        EventBusUtil.sendEvent(new Event<>(18));
        pageNum = 1;
        getData();
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    @Override
    protected void receiveEvent(Event event) {
        // Code 1 stores the search text and reloads from page 1. Code 11 only stores it, so it
        // applies on the next reload, such as onStart or pull-to-refresh. Code 34 reloads with the
        // current text. For codes 1 and 11 the payload must be a String.
        if (event.getCode() == 1) {
            searchText = (String) event.getData();
            pageNum = 1;
            getData();
        }else if (event.getCode() == 11){
            searchText = (String) event.getData();

        }else if (event.getCode() == 34){
            pageNum = 1;
            getData();
        }

    }
}
