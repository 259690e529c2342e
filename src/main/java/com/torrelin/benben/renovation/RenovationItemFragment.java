/*
 * Shows a paged, sortable list of merchants whose kind is picked by the isSetType argument, with a
 * search box, pull-to-refresh, load-more and four sort popups. Each of these sets pageNum and then
 * calls RenovationItemPresenter.getUserMerchantList with a keyword, four sort keys, isSetType,
 * page size and page number. getUserMerchantListSuccess takes a result page and either replaces or
 * extends dataList, based on that shared pageNum. dataList feeds the single RvRenItemAdapter. Sort
 * popups are XPopup windows anchored at view_top; each is built on its first tap around a
 * CommonmFilter created near the end of initView. Tapping a row opens the story screen for that
 * row's aid.
 */
package com.torrelin.benben.renovation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torrelin.benben.R;
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.benben.renovation.adapter.RvRenItemAdapter;
import com.torrelin.benben.renovation.bean.RenovationItemBean;
import com.torrelin.benben.renovation.presenter.RenovationItemPresenter;
import com.torrelin.benben.view.CommonmFilter;
import com.torrelin.map.MapUtils;
import com.torrelin.router.RouterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 装修item fragmet
 */

public class RenovationItemFragment extends BaseLazyFragment {

    /**
     * Built when the field is initialised, with this fragment passed in, so it exists before
     * initView sends the first request.
     */
    RenovationItemPresenter mPresenter = new RenovationItemPresenter(this);

    /**
     * Starts as "1" and is replaced in initView by the "isSetType" argument. Bundle.getString
     * returns null when the key is absent, so that case sends null. The value goes into every
     * request and to the adapter, and it picks POSITION_ID when a row is tapped.
     */
    private String isSetType = "1";//是否有故事

    /**
     * All four sort keys start empty, so the first load is unsorted. After any popup choice,
     * exactly one of them is non-empty, because each filter listener clears the other three.
     */
    private String capitaOrderBy = "";  //价格排序
    /**
     * Popup labels; the index of the tapped label reaches onChecked as position, so index 0 is the
     * first string here.
     */
    public final static   String[] price_selet = {"价格从高到低","价格从低到高"};
    private String kmOrderBy = "";   //距离排序
    /**
     * Index 0 (nearest first) is sent as kmOrderBy "2", and index 1 as "1".
     */
    public final static  String[] distance_selet = {"距离从近到远","距离从远到近"};
    private String goodsSumOrderBy = "";  //销量排序
    /**
     * Unlike the other three, index 0 (highest sales first) is sent as "1", and index 1 as "2".
     */
    public final static  String[] num_selet = {"销量从高到低","销量从低到高"};

    private String storeStarOrderBy = "";     //评分排序 2为降序
    /**
     * Index 0 is sent as "2" and index 1 as "1", the same mapping as price and distance.
     */
    public final static  String[] star_selet = {"评分从高到低","评分从低到高"};


    private TextView tvAddress;
    private TextView tvSearch;
    private EditText etSearch;
    private RecyclerView rv_ren;
    private CommonmFilter priceFilterView;
    private CommonmFilter distanceFilterView;
    private CommonmFilter numFilterView;
    private CommonmFilter starFilterView;
    private RvRenItemAdapter mAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * The four popups stay null until their sort row is first tapped; after that the same instance
     * is shown again.
     */
    private BasePopupView xPopupDis;
    private BasePopupView xPopupPrice;
    private BasePopupView xPopupSale;
    private BasePopupView xPopupScore;


    /**
     * The adapter is built on this same list object, and row taps read from it by adapter
     * position, so it must stay in step with what the adapter shows.
     */
    private List<RenovationItemBean.RowsBean> dataList = new ArrayList<>();
    /**
     * Fixed at 15 rows per request; load-more also uses it to work out the next page.
     */
    private int pageSize = 15;
    /**
     * Page number of the latest request. getUserMerchantListSuccess reads it to decide whether to
     * clear the list, so every caller sets it before calling the presenter.
     */
    private int pageNum = 1;
    /**
     * Total row count reported by the last response; load-more compares dataList.size() against it
     * to stop paging.
     */
    private int totalNum = 0;


    /**
     * Stores isSetType under the key "isSetType", which initView reads back.
     */
    public static RenovationItemFragment newInstance(String isSetType) {
        RenovationItemFragment fragment = new RenovationItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("isSetType", isSetType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_renovation_item;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        final Bundle b = getArguments();
        if(b != null){
            // Replaces the default "1" whenever arguments exist, even if they lack this key.
            isSetType = b.getString("isSetType");
        }

        final View view_top = bindView(rootView, R.id.view_top);
        tvAddress = bindView(rootView, R.id.tv_address);
        final CheckedTextView tv_price = bindView(rootView, R.id.tv_price);
        final CheckedTextView tv_distance = bindView(rootView, R.id.tv_distance);
        final CheckedTextView tv_num = bindView(rootView, R.id.tv_num);
        final CheckedTextView tv_star = bindView(rootView, R.id.tv_star);
        tvSearch = bindView(rootView, R.id.tv_search);
        etSearch = bindView(rootView, R.id.et_search);

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only request that sends the typed search text. Refresh, load more
                // and the sort choices all send an empty keyword, and this call starts again from
                // the first page.
                pageNum = 1;
                mPresenter.getUserMerchantList(etSearch.getText().toString() ,capitaOrderBy,kmOrderBy,goodsSumOrderBy,storeStarOrderBy,isSetType,pageSize,pageNum);

            }
        });

        //修改商家位置
        bindView(rootView, R.id.ll_address, new View.OnClickListener() {
            @Override
               public void onClick(View v) {
                // Passes the current lat and lng fields as the "latitude" and "longitude" extras.
                RouterUtils.navigator("https://com.torrelin.benben/business/location")
                        .withDouble("latitude",lat).withDouble("longitude",lng).navigation();
            }
        });

        //初始化recyclerview
        rv_ren = bindView(rootView, R.id.rv_ren);
        // The vertical LinearLayoutManager must be set before the adapter is attached in
        // getUserMerchantListSuccess, or the RecyclerView cannot lay out rows.
        LinearLayoutManager fmanager = new LinearLayoutManager(getActivity());
        fmanager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_ren.setLayoutManager(fmanager);



        //初始化smartRefreshLayout
        smartRefreshLayout = bindView(rootView, R.id.smart_refresh);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success callback clear the old rows instead of
                // appending a duplicate first page.
                pageNum = 1;
                // The keyword is empty, so a refresh drops any typed search. It keeps whichever
                // single sort key is currently set.
                mPresenter.getUserMerchantList("" ,capitaOrderBy,kmOrderBy,goodsSumOrderBy,storeStarOrderBy,isSetType,pageSize,pageNum);
                // Ends the refresh animation after 100 ms, without waiting for the presenter's
                // response.
                smartRefreshLayout.finishRefresh(100);

            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the list holds the full total, stops further load-more triggers. With an
                // empty result and a total of 0, this is true at once.
                if (dataList.size() == totalNum) {
                    smartRefreshLayout.setNoMoreData(true);
                }else {
                    // Rounds dataList.size()/pageSize up and adds one. For example, 15 rows gives
                    // (15 + 14) / 15 + 1 = 2, and 30 rows gives (30 + 14) / 15 + 1 = 3.
                    pageNum = (dataList.size() + pageSize - 1) / pageSize + 1;
                    mPresenter.getUserMerchantList("" ,capitaOrderBy,kmOrderBy,goodsSumOrderBy,storeStarOrderBy,isSetType,pageSize,pageNum);
                    // Like the refresh, the load-more indicator closes after 100 ms, whether or
                    // not the page has arrived.
                    smartRefreshLayout.finishLoadMore(100);
                }
            }
        });

        /**
         * 价格排序
         */
        bindView(rootView, R.id.ll_price, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap builds the popup anchored at view_top around priceFilterView.
                // Later taps re-show the same popup, so the filter view is only attached once.
                if (xPopupPrice == null){
                    xPopupPrice = new XPopup.Builder(getActivity())
                            .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // tv_price is shown as checked while the popup is open and unchecked
                            // once it closes.
                            tv_price.setChecked(true);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            tv_price.setChecked(false);
                        }

                        @Override
                        public boolean onBackPressed(BasePopupView popupView) {
                            return false;
                        }

                        @Override
                        public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                        }

                        @Override
                        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                        }

                        @Override
                        public void onClickOutside(BasePopupView popupView) {

                        }

                        @Override
                        public void onCreated(BasePopupView popupView) {

                        }

                        @Override
                        public void beforeShow(BasePopupView popupView) {

                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {
                        }
                    }).atView(view_top)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                            .asCustom(priceFilterView)
                            .show();
                }else {
                    xPopupPrice.show();
                }
            }
        });

        /**
         * 距离排序
         */
        bindView(rootView, R.id.ll_distance, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lazy build-then-reuse as the price popup, but wrapping distanceFilterView
                // and driving tv_distance.
                if (xPopupDis == null){
                    xPopupDis = new XPopup.Builder(getActivity())
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {
                                    tv_distance.setChecked(true);
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    tv_distance.setChecked(false);
                                }

                                @Override
                                public boolean onBackPressed(BasePopupView popupView) {
                                    return false;
                                }

                                @Override
                                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                                }

                                @Override
                                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                                }

                                @Override
                                public void onClickOutside(BasePopupView popupView) {

                                }

                                @Override
                                public void onCreated(BasePopupView popupView) {

                                }

                                @Override
                                public void beforeShow(BasePopupView popupView) {

                                }

                                @Override
                                public void beforeDismiss(BasePopupView popupView) {
                                }
                            }).atView(view_top)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                            .asCustom(distanceFilterView)
                            .show();
                }else {
                    xPopupDis.show();
                }

            }
        });

        /**
         * 销量排序
         */
        bindView(rootView, R.id.ll_num, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lazy pattern around numFilterView. Its show and dismiss callbacks change
                // tv_num's enabled state rather than its checked state.
                if (xPopupSale == null){
                    xPopupSale = new XPopup.Builder(getActivity())
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {
                                    tv_num.setEnabled(true);
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    tv_num.setEnabled(false);
                                }

                                @Override
                                public boolean onBackPressed(BasePopupView popupView) {
                                    return false;
                                }

                                @Override
                                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                                }

                                @Override
                                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                                }

                                @Override
                                public void onClickOutside(BasePopupView popupView) {

                                }

                                @Override
                                public void onCreated(BasePopupView popupView) {

                                }

                                @Override
                                public void beforeShow(BasePopupView popupView) {

                                }

                                @Override
                                public void beforeDismiss(BasePopupView popupView) {
                                }
                            }).atView(view_top)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                            .asCustom(numFilterView)
                            .show();
                }else {
                    xPopupSale.show();
                }


            }
        });

        /**
         * 评分排序
         */
        bindView(rootView, R.id.ll_star, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lazy pattern around starFilterView, driving tv_star's checked state.
                if (xPopupScore == null){
                    xPopupScore = new XPopup.Builder(getActivity())
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {
                                    tv_star.setChecked(true);
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    tv_star.setChecked(false);
                                }

                                @Override
                                public boolean onBackPressed(BasePopupView popupView) {
                                    return false;
                                }

                                @Override
                                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                                }

                                @Override
                                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                                }

                                @Override
                                public void onClickOutside(BasePopupView popupView) {

                                }

                                @Override
                                public void onCreated(BasePopupView popupView) {

                                }

                                @Override
                                public void beforeShow(BasePopupView popupView) {

                                }

                                @Override
                                public void beforeDismiss(BasePopupView popupView) {
                                }
                            }).atView(view_top)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                            .asCustom(starFilterView)
                            .show();
                }else {
                    xPopupScore.show();
                }
            }
        });

        // Without an attached activity, all four filter views stay null.
        if (getActivity() != null){
            priceFilterView = new CommonmFilter(getActivity(), new CommonmFilter.onSelectedListner() {
                @Override
                public void onChecked(int position) {
                    // A new sort starts again from the first page so that the success callback
                    // clears the old rows. Only this sort's key is sent and the other three are
                    // cleared and go as empty strings.
                    pageNum = 1;
                    kmOrderBy = goodsSumOrderBy = storeStarOrderBy = "";
                    // Tapping "价格从高到低" (position 0) sends capitaOrderBy "2", and "价格从低到高" sends
                    // "1".
                    capitaOrderBy = position == 0 ? "2" : "1";
                    mPresenter.getUserMerchantList("" ,capitaOrderBy,"","","",isSetType,pageSize,pageNum);
                }
            }, price_selet);

            distanceFilterView = new CommonmFilter(getActivity(), new CommonmFilter.onSelectedListner() {
                @Override
                public void onChecked(int position) {
                    // Page 1 makes the callback replace the list rather than add to it.
                    pageNum = 1;
                    // The other three keys are cleared, so later refresh and load-more calls keep
                    // only the distance order.
                    capitaOrderBy = goodsSumOrderBy = storeStarOrderBy = "";
                    kmOrderBy = position == 0 ? "2" : "1";
                    mPresenter.getUserMerchantList("" ,"",kmOrderBy,"","",isSetType,pageSize,pageNum);
                }
            }, distance_selet);

            numFilterView = new CommonmFilter(getActivity(), new CommonmFilter.onSelectedListner() {
                @Override
                public void onChecked(int position) {
                    pageNum = 1;
                    capitaOrderBy = kmOrderBy = storeStarOrderBy = "";
                    // The mapping is reversed here: position 0 sends "1" and position 1 sends "2".
                    goodsSumOrderBy = position == 0 ? "1" : "2";
                    mPresenter.getUserMerchantList("" ,"","",goodsSumOrderBy,"",isSetType,pageSize,pageNum);
                }
            }, num_selet);

            starFilterView = new CommonmFilter(getActivity(), new CommonmFilter.onSelectedListner() {
                @Override
                public void onChecked(int position) {
                    pageNum = 1;
                    // Clears the price, distance and sales keys so that only the rating order
                    // stays in effect for later paging.
                    capitaOrderBy = kmOrderBy = goodsSumOrderBy = "";
                    storeStarOrderBy = position == 0 ? "2" : "1";
                    mPresenter.getUserMerchantList("" ,"","","",storeStarOrderBy,isSetType,pageSize,pageNum);
                }
            }, star_selet);
        }

        // The first load: empty keyword, all sort keys empty, page 1 with 15 rows.
        mPresenter.getUserMerchantList("" ,capitaOrderBy,kmOrderBy,goodsSumOrderBy,storeStarOrderBy,isSetType,pageSize,pageNum);

    }

    @Override
    protected void initData() {

    }

    /**
     * Stores the total, then either replaces the rows (page 1) or appends them (any later page).
     * It then binds them to the adapter and resets the empty view and the row click handler.
     */
    public void getUserMerchantListSuccess(RenovationItemBean data){
        // Overwritten on every response, including appended pages, so load-more always compares
        // against the latest total.
        totalNum = data.total;
        // Only page 1 clears, so a sort, refresh or search result replaces the list while
        // load-more pages extend it.
        if (pageNum == 1) {
            dataList.clear();
        }
        // A null rows field leaves the list as it is but still updates totalNum.
        if (data.rows != null) {
            dataList.addAll(data.rows);
        }
        // The adapter is created once, on the first response, and attached to rv_ren. Later
        // responses pass the same dataList object back in and redraw it.
        if (mAdapter == null){
            mAdapter = new RvRenItemAdapter(R.layout.item_renovation,dataList,getActivity(),isSetType);
            rv_ren.setAdapter(mAdapter);
        }else{
            mAdapter.setNewData(dataList);
            mAdapter.notifyDataSetChanged();
        }
        //empty view
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_message_layout, null);
        // A new empty-message view is inflated on each response and replaces the previous one; the
        // adapter shows it when dataList is empty.
        mAdapter.setEmptyView(view);

        // Objects.equals also covers a null isSetType, which goes to the else branch. Both
        // branches open the same story route with the row's aid; they differ only in POSITION_ID.
        if (Objects.equals(isSetType, "1")){
            //有或没有故事进入详情
            mAdapter.setOnItemClickListener((adapter, view1, position) ->
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                            .withInt("STORY_ID", dataList.get(position).aid)
                            .withInt("POSITION_ID",0)
                            .navigation());
        }else {
            // Any isSetType other than "1", including null, sends POSITION_ID 2.
            mAdapter.setOnItemClickListener((adapter, view1, position) ->
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                            .withInt("STORY_ID", dataList.get(position).aid)
                            .withInt("POSITION_ID",2)
                            .navigation());
        }
    }




    /**
     * 商家定位信息
     */

    private MapUtils maputils;
    /**
     * Starts at -1 and is sent as the "latitude" extra when the location row is tapped.
     */
    private double lat = -1;
    /**
     * Starts at -1 and is sent as the "longitude" extra alongside lat.
     */
    private double lng = -1;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
