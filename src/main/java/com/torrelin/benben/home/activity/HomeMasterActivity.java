/*
 * Shows a paged, filterable list of designers or installers, depending on the injected masterType,
 * and lets the user pick one to start an order. initView binds the views, wires the tap handlers
 * and builds the three sort/filter popups, and initData then issues the first request. Every query
 * goes through getData, which reads the current search text, sort fields and page number and hands
 * them to HomeMasterPresenter. The presenter answers through getDesignerListSuccess, which fills
 * the shared dataList behind the adapter, and through getMasterPriceSuccess, which opens the
 * fixed-price dialog. pageNum, totalNum and the sort fields are shared by the refresh, load-more,
 * search and filter handlers.
 */
package com.torrelin.benben.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.tencent.qcloud.tuicore.TUICore;
import com.therouter.router.Autowired;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.home.adapter.RvHomeMasterAdapter;
import com.torrelin.benben.home.bean.DesignerAnZhuangInfoBean;
import com.torrelin.benben.home.bean.MasterBean;
import com.torrelin.benben.home.presenter.HomeMasterPresenter;
import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean;
import com.torrelin.benben.view.CommonmFilter;
import com.torrelin.communal.ToastUtils;
import com.torrelin.dialog.ShowOnePriceDialog;
import com.torrelin.map.MapUtils;
import com.torrelin.router.RouterUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMasterActivity extends MBaseActivity implements TextView.OnEditorActionListener {
    public static final String MASTER_TYPE_KEY = "MASTER_TYPE";

    /**
     * The presenter receives this activity and reports results back through the public
     * getDesignerListSuccess and getMasterPriceSuccess methods.
     */
    HomeMasterPresenter mPresenter = new HomeMasterPresenter(this);
    /**
     * Filled from the MASTER_TYPE extra by HomeMasterActivity__TheRouter__Autowired. A value of 1
     * selects the design labels and search hint, and any other value selects the install ones. A
     * value of 2 also swaps the fixed-price button image.
     */
    @Autowired()
    int masterType;
    private ImageView ivMasterType, ivPrice, ivDistance, ivOnePrice;
    private TextView tvAddress, tvSearch;
    private View view_top;
    private MapUtils maputils;
    /**
     * Sort parameters passed to the list request. The two strings stay empty until the matching
     * filter is picked. hnagyeOrderBy stays 0 until then, so getData sends "0".
     */
    private String priceOrderBy = "";
    private String disOrderBy = "";
    private int hnagyeOrderBy = 0;

    private String goodsSumOrderBy = "";
    private RecyclerView rv_content;
    private EditText et_search;
    private RvHomeMasterAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * the adapter shows once it is notified.
     */
    private List<MasterBean.RowsBean> dataList = new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Popup labels. The chosen index is mapped to a request value in the CommonmFilter listeners
     * at the end of initView.
     */
    public static final String[] price_selet = new String[]{"从高到低", "从低到高"};
    public static final String[] num_selet = new String[]{"从近到远", "从远到近"};
    public static final String[] design_selet = new String[]{"全屋定制设计", "柜台测量设计", "单柜门测量设计"};
    public static final String[] install_selet = new String[]{"全屋安装", "柜台安装", "单柜门安装"};

    private int pageSize = 15;
    private int pageNum = 1;
    /**
     * Total row count reported by the last response. Load-more compares it with dataList.size() to
     * decide whether another page exists.
     */
    private int totalNum = 0;

    private String searchText = "";
    /**
     * -1 means no known position. The address row refuses to open the location picker while lat is
     * -1.
     */
    private double lat = -1;
    private double lng = -1;

    @Override
    protected void initView() {
        ivMasterType = bindView(R.id.iv_master_type);
        ivPrice = bindView(R.id.iv_price);
        ivDistance = bindView(R.id.iv_distance);
        view_top = bindView(R.id.view_top);
        tvAddress = bindView(R.id.tv_address);
        smartRefreshLayout = bindView(R.id.smart_refresh);
        ivOnePrice = bindView(R.id.iv_select);
        // Any value other than 2 keeps the layout's default image for the fixed-price button.
        if (masterType == 2) {
            ivOnePrice.setImageResource(R.drawable.bg_installer_price);
        }
        bindView(R.id.ll_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bindView(R.id.iv_select, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result arrives asynchronously in getMasterPriceSuccess.
                mPresenter.getMasterPrice(masterType);
            }
        });
        bindView(R.id.ll_address, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only lat is checked, so a valid latitude paired with an lng of -1 would still be
                // passed on.
                if (lat == -1) {
                    ToastUtils.show("未开启定位,请打开定位权限");
                    return;
                }
                // Opens the location picker with the current coordinates and request code 1.
                RouterUtils.navigator("https://com.torrelin.benben/business/location")
                        .withDouble("latitude", lat)
                        .withDouble("longitude", lng)
                        .navigation(HomeMasterActivity.this, 1);

            }
        });
        bindView(R.id.btn_select, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the first row whose isSelect flag is set. If no row is flagged, masterBean
                // stays this freshly built bean, and the check below rejects it unless that bean
                // itself reports selected.
                MasterBean.RowsBean masterBean = new MasterBean.RowsBean();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelect) {
                        masterBean = dataList.get(i);
                        break;
                    }

                }
                if (!masterBean.isSelect) {
                    ToastUtils.show("请先选择");
                    return;
                }
                // Copies the chosen row into the order bean. The three price fields arrive as
                // strings and are converted to doubles, with null becoming 0.0.
                DesignerAnZhuangInfoBean designer = new DesignerAnZhuangInfoBean();
                designer.aid = masterBean.aid;
                designer.hdImg = masterBean.hdImg;
                designer.name = masterBean.name;
                designer.ruzhu = masterBean.ruzhu;
                designer.designInstallFeeInfo = masterBean.designInstallFeeInfo;
                if (masterBean.wholeHouseDesignPrice != null) {
                    // Double.parseDouble throws NumberFormatException for a non-numeric string, so
                    // this handler expects numeric text or null.
                    designer.wholeHouseDesignPrice = Double.parseDouble(masterBean.wholeHouseDesignPrice);
                } else {
                    designer.wholeHouseDesignPrice = 0.0;
                }


                if (masterBean.cabinetMeasurementPrice != null) {
                    designer.cabinetMeasurementPrice = Double.parseDouble(masterBean.cabinetMeasurementPrice);
                } else {
                    designer.cabinetMeasurementPrice = 0.0;
                }

                if (masterBean.singleCabinetDoorPrice != null) {
                    designer.singleCabinetDoorPrice = Double.parseDouble(masterBean.singleCabinetDoorPrice);
                } else {
                    designer.singleCabinetDoorPrice = 0.0;
                }

                RouterUtils.navigator("https://com.torrelin.benben/consumer/degignerOrder")
                        .withInt(MASTER_TYPE_KEY, masterType)
                        .withSerializable("DESIGNER_INFO", designer)
                        .navigation();
            }
        });
        et_search = bindView(R.id.et_search);
        tvSearch = bindView(R.id.tv_search);
        // Sets the search action on the keyboard. onEditorAction only hides the keyboard, so a
        // query runs from the tvSearch tap or from a refresh.
        et_search.setHint(masterType == 1 ? "设计师" : "安装师");
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search.setOnEditorActionListener(this);

        rv_content = bindView(R.id.rv_content);
        LinearLayoutManager manager = new LinearLayoutManager(HomeMasterActivity.this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_content.setLayoutManager(manager);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new search restarts at page 1, so getDesignerListSuccess replaces the list
                // instead of appending to it.
                pageNum = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
                // The refresh animation is closed 100 ms after the request is sent, without
                // waiting for the response.
                smartRefreshLayout.finishRefresh(100);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once every row reported by totalNum is loaded, no request is sent and the footer
                // switches to its no-more-data state.
                if (dataList.size() == totalNum) {
                    smartRefreshLayout.setNoMoreData(true);
                } else {
                    // Computes the next page as ceil(loaded / pageSize) + 1. For example, 15 rows
                    // gives (15 + 14) / 15 + 1 = 2, and 20 rows gives (20 + 14) / 15 + 1 = 3.
                    pageNum = (dataList.size() + pageSize - 1) / pageSize + 1;
                    getData();
                    smartRefreshLayout.finishLoadMore(100);
                }

            }
        });


        CheckedTextView tv_price, tv_design, tv_num;
        tv_price = bindView(R.id.tv_price);
        tv_design = bindView(R.id.tv_design);
        tv_num = bindView(R.id.tv_num);


        // The default label matches the first entry of design_selet or install_selet.
        if (masterType == 1) {
            tv_design.setText("全屋定制设计");

        } else {
            tv_design.setText("全屋安装");
        }
        //价格筛选
        bindView(R.id.ll_price, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow is marked selected while the popup is open. onDismiss keeps it
                // selected only if the label was chosen (tv_price.isSelected(), set in the filter
                // listener).
                ivPrice.setSelected(true);
                // The popup is built on the first tap and reused afterwards. priceFilterView is
                // assigned later in initView, but it is set before any tap can reach this line.
                if (mPricePopup == null) {
                    mPricePopup = new XPopup.Builder(mContext)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {
                                    // The label shows as checked only while its popup is visible.
                                    tv_price.setChecked(true);
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    tv_price.setChecked(false);
                                    // After dismissal, the arrow shows green if a sort option has
                                    // been applied. Otherwise it reverts to the selector drawable
                                    // and is deselected.
                                    if (tv_price.isSelected()) {
                                        ivPrice.setImageResource(R.drawable.ic_jt_down_green);
                                    } else {
                                        ivPrice.setImageResource(R.drawable.ic_arrow_selector);
                                        ivPrice.setSelected(false);
                                    }
                                }

                                @Override
                                public void beforeShow(BasePopupView popupView) {

                                }

                                @Override
                                public boolean onBackPressed(BasePopupView popupView) {
                                    return false;
                                }

                                @Override
                                public void onClickOutside(BasePopupView popupView) {

                                }

                                @Override
                                public void onCreated(BasePopupView popupView) {

                                }

                                @Override
                                public void beforeDismiss(BasePopupView popupView) {

                                }

                                @Override
                                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                                }

                                @Override
                                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                                }
                            })
                            .atView(view_top)
                            .asCustom(priceFilterView)
                            .show();
                } else {
                    mPricePopup.show();
                }

            }
        });
        //设计方式筛选
        bindView(R.id.ll_design, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same open/close pattern as the price popup, applied to the design or install
                // type filter.
                ivMasterType.setSelected(true);
                if (mPriceTypePopup == null) {
                    mPriceTypePopup = new XPopup.Builder(HomeMasterActivity.this.mContext)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {
                                    tv_design.setChecked(true);
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    tv_design.setChecked(false);
                                    if (tv_design.isSelected()) {
                                        ivMasterType.setImageResource(R.drawable.ic_jt_down_green);
                                    } else {
                                        ivMasterType.setImageResource(R.drawable.ic_arrow_selector);
                                        ivMasterType.setSelected(false);
                                    }
                                }

                                @Override
                                public void beforeShow(BasePopupView popupView) {

                                }

                                @Override
                                public boolean onBackPressed(BasePopupView popupView) {
                                    return false;
                                }

                                @Override
                                public void onClickOutside(BasePopupView popupView) {

                                }

                                @Override
                                public void onCreated(BasePopupView popupView) {

                                }

                                @Override
                                public void beforeDismiss(BasePopupView popupView) {

                                }

                                @Override
                                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                                }

                                @Override
                                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                                }
                            })
                            .atView(view_top)
                            .asCustom(designFilterView)
                            .show();
                } else {
                    mPriceTypePopup.show();
                }

            }
        });
        //距离条件筛选
        bindView(R.id.ll_num, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same open/close pattern as the price popup, applied to distance sorting.
                ivDistance.setSelected(true);
                if (mDisTypePopup == null) {
                    mDisTypePopup = new XPopup.Builder(HomeMasterActivity.this.mContext)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {
                                    tv_num.setChecked(true);
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    tv_num.setChecked(false);
                                    if (tv_num.isSelected()) {
                                        ivDistance.setImageResource(R.drawable.ic_jt_down_green);
                                    } else {
                                        ivDistance.setImageResource(R.drawable.ic_arrow_selector);
                                        ivDistance.setSelected(false);
                                    }
                                }

                                @Override
                                public void beforeShow(BasePopupView popupView) {

                                }

                                @Override
                                public boolean onBackPressed(BasePopupView popupView) {
                                    return false;
                                }

                                @Override
                                public void onClickOutside(BasePopupView popupView) {

                                }

                                @Override
                                public void onCreated(BasePopupView popupView) {

                                }

                                @Override
                                public void beforeDismiss(BasePopupView popupView) {

                                }

                                @Override
                                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                                }

                                @Override
                                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                                }
                            })
                            .atView(view_top)
                            .asCustom(numFilterView)
                            .show();
                } else {
                    mDisTypePopup.show();
                }

            }
        });
        priceFilterView = new CommonmFilter(mContext, new CommonmFilter.onSelectedListner() {
            @Override
            public void onChecked(int pos) {
                // Index 0 (the first label) sends "2" and index 1 sends "1". Each pick restarts at
                // page 1 so the list is replaced.
                priceOrderBy = pos == 0 ? "2" : "1";
                tv_price.setText(price_selet[pos]);
                tv_price.setSelected(true);
                ivPrice.setImageResource(R.drawable.ic_jt_down_green);
                pageNum = 1;
                getData();
            }
        }, price_selet);

        // Both branches store pos + 1 (1 to 3) in hnagyeOrderBy. They differ only in the label
        // array shown and copied into tv_design.
        if (masterType == 1) {
            designFilterView = new CommonmFilter(mContext, new CommonmFilter.onSelectedListner() {
                @Override
                public void onChecked(int pos) {
                    // This value is also pushed into every row's type as pos in
                    // getDesignerListSuccess.
                    hnagyeOrderBy = pos + 1;
                    tv_design.setText(design_selet[pos]);
                    tv_design.setSelected(true);
                    ivMasterType.setImageResource(R.drawable.ic_jt_down_green);
                    pageNum = 1;
                    getData();
                }
            }, design_selet);
        } else {
            designFilterView = new CommonmFilter(mContext, new CommonmFilter.onSelectedListner() {
                @Override
                public void onChecked(int pos) {
                    hnagyeOrderBy = pos + 1;
                    tv_design.setText(install_selet[pos]);
                    tv_design.setSelected(true);
                    ivMasterType.setImageResource(R.drawable.ic_jt_down_green);
                    pageNum = 1;
                    getData();
                }
            }, install_selet);
        }
        numFilterView = new CommonmFilter(mContext, new CommonmFilter.onSelectedListner() {
            @Override
            public void onChecked(int pos) {
                // Index 0 sends "1" and index 1 sends "2", the reverse of the price mapping.
                disOrderBy = String.valueOf(pos + 1);
                tv_num.setText(num_selet[pos]);
                tv_num.setSelected(true);
                ivDistance.setImageResource(R.drawable.ic_jt_down_green);
                pageNum = 1;
                getData();
            }
        }, num_selet);


    }

    /**
     * Runs the first query at page 1 with empty filters. getData needs smartRefreshLayout and
     * et_search, so initView must have bound them before this runs.
     */
    @Override
    protected void initData() {
        getData();
    }

    private CommonmFilter priceFilterView, numFilterView, designFilterView, installFilterView;
    private BasePopupView mPricePopup, mDisTypePopup, mPriceTypePopup;

    /**
     * Called by the presenter after the fixed-price button is tapped. A null result or null base
     * items shows a toast instead of the dialog.
     */
    public void getMasterPriceSuccess(MasterOrderPriceBean resultBean) {
        if (resultBean != null && resultBean.getBaseItems() != null) {
            new ShowOnePriceDialog(mContext, resultBean, masterType, new ShowOnePriceDialog.OnConfirmListener() {
                @Override
                public void onConfirm(int type, MasterOrderPriceBean resultBean, double total) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", resultBean);
                    bundle.putInt("type", masterType);
                    // The total is sent as text through string concatenation, so 120.0 becomes
                    // "120.0".
                    bundle.putString("price", total + "");
                    bundle.putInt("orderType", type);
                    // The order page is opened by name through TUICore, and the bundle keys above
                    // are what that page reads.
                    TUICore.startActivity("OrderOnePriceActivity", bundle);
                }
            }, true);
        } else {
            ToastUtils.show("该地区没有一口价数据");
        }

    }

    /**
     * Page 1 replaces dataList and later pages append to it. totalNum is overwritten on every
     * response so load-more can compare against the latest count.
     */
    public void getDesignerListSuccess(MasterBean resultBean) {
        totalNum = resultBean.total;
        if (pageNum == 1) {
            dataList.clear();
        }
        if (resultBean.rows != null) {
            dataList.addAll(resultBean.rows);
        }
        // Stamps every row, including earlier pages, with the current type filter index. It
        // becomes -1 while no type filter has been picked (hnagyeOrderBy is 0).
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).type = hnagyeOrderBy - 1;
        }
        // The adapter is created on the first response and bound to dataList itself. Later
        // responses only notify it of the change.
        if (mAdapter == null) {
            mAdapter = new RvHomeMasterAdapter(R.layout.item_home_master, dataList, mContext, masterType, new RvHomeMasterAdapter.OnChildClick() {
                @Override
                public void onClickCall(int pos) {
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/masterDetail")
                            .withInt(MASTER_TYPE_KEY, masterType)
                            .withInt("AID", dataList.get(pos).aid).navigation();
                }
            });
            rv_content.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        // The empty view and the item click listener are replaced on every response, not only when
        // the adapter is created.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RouterUtils.navigator("https://com.torrelin.benben/consumer/masterDetail")
                        .withInt(MASTER_TYPE_KEY, masterType)
                        .withInt("AID", dataList.get(position).aid).navigation();
            }
        });

    }

    private void getData() {
        // Restarting at page 1 clears a previous no-more-data state so load-more works again after
        // a new search or filter.
        if (pageNum == 1) {
            smartRefreshLayout.setNoMoreData(false);
        }
        // The search text is reread on every request, so refresh and load-more keep whatever is
        // typed in the box even if search was not tapped.
        searchText = et_search.getText().toString();
        // The numeric fields are sent as strings: hnagyeOrderBy 0 becomes "0", and masterType 2
        // becomes "2". goodsSumOrderBy is always sent as it stands, which is empty.
        mPresenter.getDesignerList(searchText, priceOrderBy, hnagyeOrderBy + "", goodsSumOrderBy, masterType + "", pageSize, pageNum, disOrderBy);
    }


    @Override
    public void initTitle() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home_master;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action hides the keyboard. Returning false lets the EditText apply its
        // default handling as well.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
