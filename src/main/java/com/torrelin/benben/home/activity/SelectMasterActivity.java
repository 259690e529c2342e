/*
 * Shows a pageable, searchable list of masters for the user to pick one and returns the pick to
 * the caller. initView binds the views, wires pull-to-refresh, load-more, the two filter popups
 * and the confirm button, then calls getData for page 1. getData sends a request through
 * SelectDesignPresenter, which reports back through getDesignerListSuccess; that merges rows into
 * dataList and refreshes the adapter. The injected priceType decides which list request is made,
 * whether the top filter bar is shown, and whether a price dialog must be confirmed first.
 * pageNum, keyword and the sort fields are shared state, and each filter or search change resets
 * pageNum to 1 before fetching.
 */
package com.torrelin.benben.home.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.therouter.router.Autowired;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.home.adapter.RvSelectMasterAdapter;
import com.torrelin.benben.home.bean.MasterBean;
import com.torrelin.benben.home.presenter.SelectDesignPresenter;
import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean;
import com.torrelin.benben.view.CommonmFilter;
import com.torrelin.communal.ToastUtils;
import com.torrelin.dialog.ShowMasterPriceViewDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:选择设计师
 */
public class SelectMasterActivity extends MBaseActivity {
    /**
     * Labels for the price sort popup; index 0 maps to priceOrderBy "2" and index 1 to "1".
     */
    public static final String[] price_selet = new String[]{"价格从高到低", "价格从低到高"};
    /**
     * Labels for the type popup; index + 1 becomes hnagyeOrderBy, so the values follow the
     * numbering documented on that field.
     */
    public static final String[] design_selet = new String[]{"全屋定制", "柜体测量", "单柜门测量"};

    private RvSelectMasterAdapter mAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout llTop;
    private EditText etSearch;
    private Button btnSelect;

    private BasePopupView mPricePopup;
    private BasePopupView mPriceTypePopup;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_master;
    }

    @Override
    public void initTitle() {
        // selectType 1 gives the designer title; any other value gives the installer title.
        setToolbarView(selectType == 1 ? "选择设计师" : "选择安装师", MODE_BACK);
    }

    /**
     * Price sort sent with the list request; "2" is the default and matches the first popup entry.
     */
    private String priceOrderBy = "2";

    public static final String[] install_selet = new String[]{"安装从高到低", "安装从低到高"};
    public static final String[] num_selet = new String[]{"数量从高到低", "数量从低到高"};

    /**
     * Filled by the router from the SELECT_TYPE extra and sent as the type argument of both list
     * requests.
     */
    @Autowired(name = SELECT_TYPE_KEY)
    int selectType;

    /**
     * A value of 3 switches to the shop list request and hides the filter bar; 3 or 4 return the
     * pick without showing the price dialog.
     */
    @Autowired
    int priceType = 0;
    @Autowired
    double masterPrice = 0;
    @Autowired
    int serviceType = 0;
    @Autowired
    String address = "";
    @Autowired
    String orderId = "";

    /**
     * 1：全屋定制
     * 2: 柜体测量
     * 3: 单柜门测量
     */
    private int hnagyeOrderBy = 0;

    /**
     * Sent with the non-shop list request; nothing in this class changes it.
     */
    private String goodsSumOrderBy = "2";

    private CommonmFilter priceFilterView;//价格
    private CommonmFilter designFilterView;//设计
    private CommonmFilter installFilterView;//安装
    private CommonmFilter numFilterView;//数量
    /**
     * Rows from every loaded page, in order; the adapter holds this same list, so changes here
     * show after a notify call.
     */
    private List<MasterBean.RowsBean> dataList = new ArrayList<>();
    private int pageNum = 1;
    private final int pageSize = 15;
    private RecyclerView rv_content;
    /**
     * Total row count reported by the server, compared with dataList.size() to decide whether more
     * pages remain.
     */
    private int totalNum = 0;
    private String keyword = "";
    private View view_top;

    @Override
    protected void initView() {
        view_top = bindView(R.id.view_top);
        llTop = bindView(R.id.ll_top);
        etSearch = bindView(R.id.et_search);

        // The shop list request takes no sort options, so the filter bar is hidden in that mode.
        if (priceType == 3)
            llTop.setVisibility(View.GONE);

        smartRefreshLayout = bindView(R.id.smart_refresh);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
                // The indicator is closed as soon as the request is sent, not when the response
                // arrives.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once every row the server counted has been loaded, no more requests are made.
                if (dataList.size() == totalNum) {
                    smartRefreshLayout.setNoMoreData(true);
                    return;
                }
                // The next page is derived from the rows held: 30 rows give (30 + 14) / 15 + 1 =
                // 3.
                pageNum = (dataList.size() + pageSize - 1) / pageSize + 1;
                getData();
                smartRefreshLayout.finishLoadMore();
            }
        });

        btnSelect = bindView(R.id.btn_select, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh placeholder stands in until a selected row is found; it is replaced by
                // the first row whose isSelect is true.
                MasterBean.RowsBean bean = new MasterBean.RowsBean();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelect) {
                        bean = dataList.get(i);
                        break;
                    }
                }
                if (!bean.isSelect) {
                    ToastUtils.show("请先选择");
                    return;
                }
                // These modes return the chosen row at once with result code 2 under the
                // "designInfo" extra.
                if(priceType ==3||priceType==4){
                    Intent intent = getIntent();
                    intent.putExtra("designInfo", bean);
                    setResult(2, intent);
                    finish();
                }else{
                    // Copied into an effectively final local so the anonymous listener can refer
                    // to the chosen row.
                    MasterBean.RowsBean finalBean = bean;
                    // Other modes first show the row's design and install fees; the row is
                    // returned only after the dialog is confirmed.
                    customDialog = new ShowMasterPriceViewDialog(mContext, bean.designInstallFeeInfo, true, new ShowMasterPriceViewDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(MasterOrderPriceBean bean) {
                            if (customDialog != null) {
                                customDialog.dismiss();
                            }
                            Intent intent = getIntent();
                            intent.putExtra("designInfo", finalBean);
                            setResult(2, intent);
                            finish();
                        }
                    });
                }

            }
        });
        mPresenter = new SelectDesignPresenter(this);
        // The first request goes out before the RecyclerView is bound; the adapter is attached
        // later, in getDesignerListSuccess.
        getData();
        rv_content = bindView(R.id.rv_content);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(manager);
        CheckedTextView tv_price = bindView(R.id.tv_price);
        CheckedTextView tv_design = bindView(R.id.tv_design);
        CheckedTextView tvNum = bindView(R.id.tv_num);
        bindView(R.id.ll_price, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built on the first click and reused after that; priceFilterView is
                // created further down in initView, before any click can happen.
                if(mPricePopup==null){
                    mPricePopup = new XPopup.Builder(mContext)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {
                                    // The tab label stays checked only while its popup is open.
                                    tv_price.setChecked(true);
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    tv_price.setChecked(false);
                                }

                                @Override
                                public void beforeShow(BasePopupView popupView) {

                                }

                                @Override
                                public void beforeDismiss(BasePopupView popupView) {

                                }

                                @Override
                                public boolean onBackPressed(BasePopupView popupView) {
                                    return false;
                                }

                                @Override
                                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                                }

                                @Override
                                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                                }

                                @Override
                                public void onClickOutside(BasePopupView popupView) {

                                }

                                @Override
                                public void onCreated(BasePopupView popupView) {

                                }
                            })
                            .atView(view_top).asCustom(priceFilterView).show();
                }else{
                    mPricePopup.show();
                }
            }
        });
        bindView(R.id.ll_design, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same lazy build and reuse as the price popup, anchored under view_top.
                if(mPriceTypePopup==null){
                    mPriceTypePopup = new XPopup.Builder(mContext)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {
                                    tv_design.setChecked(true);
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    tv_design.setChecked(false);
                                }

                                @Override
                                public void beforeShow(BasePopupView popupView) {

                                }

                                @Override
                                public void beforeDismiss(BasePopupView popupView) {

                                }

                                @Override
                                public boolean onBackPressed(BasePopupView popupView) {
                                    return false;
                                }

                                @Override
                                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                                }

                                @Override
                                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                                }

                                @Override
                                public void onClickOutside(BasePopupView popupView) {

                                }

                                @Override
                                public void onCreated(BasePopupView popupView) {

                                }
                            })
                            .atView(view_top).asCustom(designFilterView).show();
                }else{
                    mPriceTypePopup.show();
                }
            }
        });
        
        priceFilterView = new CommonmFilter(mContext, new CommonmFilter.onSelectedListner() {
            @Override
            public void onChecked(int position) {
                // Picking either entry restarts from page 1 so the new order replaces the list.
                priceOrderBy = position == 0 ? "2" : "1";
                pageNum = 1;
                getData();
            }
        }, price_selet);
        designFilterView = new CommonmFilter(mContext, new CommonmFilter.onSelectedListner() {
            @Override
            public void onChecked(int position) {
                // Position 0 to 2 becomes 1 to 3, and the tab label shows the chosen type.
                hnagyeOrderBy = position + 1;
                tv_design.setText(design_selet[position]);
                pageNum = 1;
                getData();
            }
        }, design_selet);
    }

    @Override
    protected void initData() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs a query; other actions return false and
                // pass through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String keyword = etSearch.getText().toString();
                    // The stored keyword is kept for later pages, refreshes and filter changes
                    // until the next search.
                    SelectMasterActivity.this.keyword = keyword;
                    pageNum = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    public SelectDesignPresenter mPresenter;

    private void getData() {
        // A new first page may have more data again, so the end-of-list flag is cleared.
        if (pageNum == 1) {
            smartRefreshLayout.setNoMoreData(false);
        }
        if(priceType == 3){
            // Shop mode sends the keyword, an empty sort, masterPrice, selectType, address and
            // orderId.
            mPresenter.getShopDesignerList(keyword, "", ""+masterPrice,""+selectType,address, pageSize, pageNum,orderId);
        }else{
            mPresenter.getDesignerList(keyword, priceOrderBy, hnagyeOrderBy + "", goodsSumOrderBy,""+selectType, pageSize, pageNum);
        }
    }


    /**
     * Callback for both list requests; pageNum still holds the page that was asked for, which
     * decides whether to replace or append.
     */
    public void getDesignerListSuccess(MasterBean bean) {
        totalNum = bean.total;
        // Page 1 replaces the list; later pages are appended.
        if (pageNum == 1) {
            dataList.clear();
        }
        // With no rows the list is still redrawn, so a cleared page 1 shows as empty.
        if (bean.rows == null) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            return;
        }
        dataList.addAll(bean.rows);
        // Every row, including earlier pages, gets a type index of the current type minus one:
        // serviceType in shop mode, else hnagyeOrderBy, so the default hnagyeOrderBy of 0 gives
        // -1.
        for (int i = 0; i < dataList.size(); i++) {
            if(priceType == 3){
                dataList.get(i).type = serviceType-1;
            }else{
                dataList.get(i).type = hnagyeOrderBy-1;
            }
        }
        // The adapter is created on the first response and reused after that, since it holds
        // dataList itself.
        if (mAdapter == null) {
            mAdapter = new RvSelectMasterAdapter(R.layout.item_select_master, dataList, SelectMasterActivity.this);
            rv_content.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // The empty view and item click listener are set again on each response, replacing the
        // ones set before.
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null);
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: the tapped row is marked and every other row is cleared, so the
                // confirm button finds at most one row.
                for(int i =0;i<dataList.size();i++){
                    dataList.get(i).isSelect = i==position;
                }
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the fee dialog if one is still showing when the screen is destroyed.
        if (customDialog != null) {
            customDialog.dismiss();
        }
    }

    /**
     * Router key for selectType; callers pass the designer or installer mode under this name.
     */
    public static final String SELECT_TYPE_KEY = "SELECT_TYPE";
}
