/*
 * Shows orders that can be grabbed, under three tabs: two regular service types (currentSelect 1
 * and 0) and an after-sales tab (2), which is hidden when the role type is 3. getData sends the
 * page request that matches currentSelect and also asks for the per-tab counts. The public success
 * methods then take the results and rebuild the lists in place. The fields pageNum, totalPage and
 * currentSelect tie paging, tab switching and grabbing together. Every grab goes through readRush,
 * which shows a one-time notice before calling the presenter.
 */
package com.torrelin.zhaishop.rushOrder.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.communal.ToastUtils;
import com.torrelin.dialog.ShowTipNewDialog;
import com.torrelin.zhaishop.rushOrder.adapter.RvRushItemAdapter;
import com.torrelin.zhaishop.rushOrder.adapter.ShRushItemAdapter;
import com.torrelin.zhaishop.rushOrder.bean.RushListCountBean;
import com.torrelin.zhaishop.rushOrder.bean.RushOrderBean;
import com.torrelin.zhaishop.rushOrder.bean.ShRushOrderBean;
import com.torrelin.zhaishop.rushOrder.presenter.RushOrderPresenter;

import java.util.ArrayList;
import java.util.List;

public class RushOrderFragment extends BaseLazyFragment {
    /**
     * The presenter is built with this fragment. Every list, count and grab request goes through
     * it.
     */
    RushOrderPresenter mPresenter = new RushOrderPresenter(this);

    private HorizontalScrollView horizontalScrollView;
    private TextView tvEmpty;
    private SmartRefreshLayout smartRefreshLayout;
    private TabLayout mTabLayout1;
    private RecyclerView recyclerView, rv_ren;
    private TextView tvTag1, tvTag2, tvTag3;
    private LinearLayout llOther;

    /**
     * This is a 1-based page number. Refresh and tab switches reset it to 1, and that makes the
     * success handlers clear their lists instead of appending to them.
     */
    private int pageNum = 1;
    private RvRushItemAdapter adapter;
    private RvRushItemAdapter mAdapterOther;
    /**
     * Regular rows whose orderAddressTypeBool is true go here. They are shown in rv_ren and can be
     * grabbed.
     */
    private final List<RushOrderBean.RowsBean> dataList = new ArrayList<>();
    private final List<ShRushOrderBean.RowsBean> shDataList = new ArrayList<>();
    /**
     * Regular rows whose orderAddressTypeBool is false go here. They are shown in recyclerView
     * inside llOther, and their grab button only shows a toast.
     */
    private final List<RushOrderBean.RowsBean> dataListOther = new ArrayList<>();
    private final int pageSize = 30;
    /**
     * This holds the total row count reported by the last response, not a page count. Load-more
     * compares the loaded list sizes against it.
     */
    private int totalPage = 0;
    private int currentSelect = 1;  // 1: first tab, 0: second tab, 2: after-sales tab
    private ShRushItemAdapter shAdapter;
    /**
     * This is the tab index last passed to scrollToPosition. It decides the scroll offset when tab
     * 1 is chosen.
     */
    private int oldPosition = 0;

    /**
     * The argument bundle is empty, so the fragment needs nothing from its caller.
     */
    public static RushOrderFragment newInstance() {
        RushOrderFragment fragment = new RushOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_rush_order;
    }

    /**
     * Binds views and gives both lists vertical layout managers. It then starts the first load for
     * the default tab and wires the tabs and the refresh and load-more gestures.
     */
    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        horizontalScrollView = bindView(root, R.id.h_scroll_view);
        tvEmpty = bindView(root, R.id.tv_empty);
        llOther = bindView(root, R.id.ll_other);
        smartRefreshLayout = bindView(root, R.id.smart_refresh);
        rv_ren = bindView(root, R.id.rv_ren);
        recyclerView = bindView(root, R.id.recycle_view);
        LinearLayoutManager myOrderLlm = new LinearLayoutManager(getActivity());
        myOrderLlm.setOrientation(RecyclerView.VERTICAL);
        rv_ren.setLayoutManager(myOrderLlm);

        LinearLayoutManager otherLlm = new LinearLayoutManager(getActivity());
        otherLlm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(otherLlm);

        // currentSelect starts at 1, so the first request is page 1 of the first regular tab.
        getData();

        initTab(root);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the success handler replace the lists. finishRefresh(100) ends the
                // spinner after 100 ms without waiting for the response.
                pageNum = 1;
                getData();
                smartRefreshLayout.finishRefresh(100);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The after-sales tab pages on shDataList alone. The regular tabs page on both
                // regular lists combined, because one paged request fills both of them.
                if (currentSelect == 2) {
                    if (shDataList.size() == totalPage) {
                        smartRefreshLayout.setNoMoreData(true);
                    } else {
                        // The next page is the number of pages already loaded, rounded up, plus
                        // one. For example, 45 loaded rows give (45+29)/30 = 2, so page 3 is
                        // requested; 30 rows give page 2.
                        pageNum = (shDataList.size() + pageSize - 1) / pageSize + 1;
                        getData();
                        smartRefreshLayout.finishLoadMore(100);
                    }
                } else {
                    // Stops paging once the combined loaded count equals the reported total. For
                    // example, 60 loaded rows with a total of 60 sets no-more-data.
                    if ((dataList.size() + dataListOther.size()) == totalPage) {
                        smartRefreshLayout.setNoMoreData(true);
                    } else {
                        pageNum = (dataList.size() + dataListOther.size() + pageSize - 1) / pageSize + 1;
                        getData();
                        smartRefreshLayout.finishLoadMore(100);
                    }
                }
            }
        });
    }


    /**
     * Binds the three tab headers. It sets their labels by role and gives each header a click
     * handler that updates the highlight, selects the data source, reloads from page 1 and scrolls
     * the header strip.
     */
    private void initTab(View root) {
        View llTag1 = bindView(root, R.id.ll_tag1);
        View llTag2 = bindView(root, R.id.ll_tag2);
        View llTag3 = bindView(root, R.id.ll_tag3);
        tvTag1 = bindView(root, R.id.tv_tag1);
        tvTag2 = bindView(root, R.id.tv_tag2);
        tvTag3 = bindView(root, R.id.tv_tag3);
        ImageView ivTag1 = bindView(root, R.id.iv_tag1);
        ImageView ivTag2 = bindView(root, R.id.iv_tag2);
        ImageView ivTag3 = bindView(root, R.id.iv_tag3);
        // Role type 3 gets design labels and no after-sales tab. Every other role gets install
        // labels and all three tabs.
        if (SaveUserInfo.getInstance().getRoleType() == 3) {
            llTag3.setVisibility(View.GONE);
            tvTag1.setText("全屋定制设计");
            tvTag2.setText("个性化设计");
        } else {
            llTag3.setVisibility(View.VISIBLE);
            tvTag1.setText("全屋定制安装");
            tvTag2.setText("个性化安装");
        }
        // The first tab starts highlighted, which matches the initial currentSelect of 1.
        tvTag1.setSelected(true);

        llTag1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTag1.setSelected(true);
                ivTag1.setVisibility(View.VISIBLE);
                tvTag2.setSelected(false);
                ivTag2.setVisibility(View.INVISIBLE);
                tvTag3.setSelected(false);
                ivTag3.setVisibility(View.INVISIBLE);
                currentSelect = 1;
                pageNum = 1;
                // The previous tab may have reached its end. Clearing no-more-data here lets
                // load-more work again on the new tab.
                smartRefreshLayout.setNoMoreData(false);
                getData();
                scrollToPosition(0);
            }
        });

        llTag2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTag1.setSelected(false);
                ivTag1.setVisibility(View.INVISIBLE);
                tvTag2.setSelected(true);
                ivTag2.setVisibility(View.VISIBLE);
                tvTag3.setSelected(false);
                ivTag3.setVisibility(View.INVISIBLE);
                // The second tab is service type 0, not 2. The value is passed straight to
                // getRobOrderList.
                currentSelect = 0;
                pageNum = 1;
                smartRefreshLayout.setNoMoreData(false);
                getData();
                scrollToPosition(1);
            }
        });

        llTag3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTag1.setSelected(false);
                ivTag1.setVisibility(View.INVISIBLE);
                tvTag2.setSelected(false);
                ivTag2.setVisibility(View.INVISIBLE);
                tvTag3.setSelected(true);
                ivTag3.setVisibility(View.VISIBLE);
                // Value 2 sends getData, readRush and robOrderSuccess to the after-sales requests
                // and list.
                currentSelect = 2;
                pageNum = 1;
                smartRefreshLayout.setNoMoreData(false);
                getData();
                scrollToPosition(2);
            }
        });
    }

    /**
     * The after-sales request takes no service type. The counts are requested on every load,
     * load-more included, so the tab labels stay current.
     */
    private void getData() {
        if (currentSelect == 2) {
            mPresenter.getShRobOrderList(pageSize, pageNum);
        } else {
            mPresenter.getRobOrderList(currentSelect, pageSize, pageNum);
        }
        mPresenter.getListCount();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void initData() {

    }


    /**
     * Until the read-rush flag is set, this shows a notice dialog and grabs only on confirm.
     * Confirming also sets the flag, so later grabs skip the dialog. Cancelling does nothing.
     * currentSelect is read when the grab is made, which in the dialog path is at confirm time.
     */
    private void readRush(String orderSn, int position) {
        if (!SaveUserInfo.getInstance().isReadRush()) {
            new ShowTipNewDialog(mContext, "1、接单前请仔细了解订单内容，确保订单能够顺利处理，接单后请第一时间确认并处理订单，所有进度都在订单群聊里沟通。 \n2、需要给到客户最真诚、耐心的态度与服务", "我已了解", "", new ShowTipNewDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    SaveUserInfo.getInstance().setReadRush(true);
                    if (currentSelect == 2) {
                        mPresenter.robShOrder(orderSn, position);
                    } else {
                        mPresenter.robOrder(orderSn, position, currentSelect);
                    }
                }

                @Override
                public void onCancel() {

                }
            }).setTitle("接单须知");
        } else {
            if (currentSelect == 2) {
                mPresenter.robShOrder(orderSn, position);
            } else {
                mPresenter.robOrder(orderSn, position, currentSelect);
            }
        }
    }


    @Override
    protected void onVisible() {
        super.onVisible();
    }

    /**
     * Stores the reported total. It hides the far-orders block and shows rv_ren, because
     * after-sales has only one list. When rows is null the list and adapter stay as they were.
     */
    public void getShOrderListSuccess(ShRushOrderBean bean) {
        totalPage = bean.getTotal();
        tvEmpty.setVisibility(View.GONE);
        llOther.setVisibility(View.GONE);
        rv_ren.setVisibility(View.VISIBLE);
        if (bean.getRows() != null) {
            // Page 1 replaces the list; any later page appends to it.
            if (pageNum == 1) {
                shDataList.clear();
            }
            shDataList.addAll(bean.getRows());
            // The empty text shows only when the accumulated list is still empty after this page.
            if (shDataList.isEmpty()) {
                tvEmpty.setText("暂时没有售后订单...");
                tvEmpty.setVisibility(View.VISIBLE);
            }
            // A new adapter and click listener are made for the whole accumulated list on every
            // response. robOrderSuccess later uses shAdapter to refresh after a removal.
            shAdapter = new ShRushItemAdapter(R.layout.item_sh_rush_order, shDataList);
            rv_ren.setAdapter(shAdapter);
            shAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ShRushOrderBean.RowsBean bean = (ShRushOrderBean.RowsBean) adapter.getData().get(position);
                    if (view.getId() == R.id.tv_rush) {
                        readRush(bean.getShouhoSn(), position);
                    } else if (view.getId() == R.id.iv_copy) {
                        // 将文本内容放到系统剪贴板里。
                        ClipboardManager cm = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // The after-sales number (shouhoSn) is copied, looked up in shDataList at
                        // the clicked position.
                        ClipData mClipData = ClipData.newPlainText("订单号", shDataList.get(position).getShouhoSn());
                        if (cm != null) {
                            cm.setPrimaryClip(mClipData);
                            ToastUtils.show("订单号已复制");
                        }
                    }
                }
            });
        }
    }

    /**
     * Stores the reported total. The same empty text is set each time and is shown only when no
     * grabbable rows remain.
     */
    public void getRobOrderListSuccess(RushOrderBean bean) {
        totalPage = bean.total;
        if (bean.rows != null) {
            tvEmpty.setText("附近订单已被其他人抢光了...");
            if (pageNum == 1) {
                dataList.clear();
                dataListOther.clear();
            }

            // Splits each row by orderAddressTypeBool. Rows marked true can be grabbed; the rest
            // go to the far list.
            for (int i = 0; i < bean.rows.size(); i++) {
                if (bean.rows.get(i).orderAddressTypeBool) {
                    dataList.add(bean.rows.get(i));
                } else {
                    dataListOther.add(bean.rows.get(i));
                }
            }

            // When nothing can be grabbed, rv_ren is hidden even if the far list has rows. Those
            // rows are then shown only through llOther below.
            if (dataList.isEmpty()) {
                tvEmpty.setVisibility(View.VISIBLE);
                rv_ren.setVisibility(View.GONE);
            } else {
                tvEmpty.setVisibility(View.GONE);
                rv_ren.setVisibility(View.VISIBLE);

                // The 0 marks this as the grabbable list for the adapter, and currentSelect is
                // passed as the service type. A new adapter is made on every response.
                adapter = new RvRushItemAdapter(R.layout.item_rush_order, dataList, getActivity(), 0, currentSelect);
                rv_ren.setAdapter(adapter);
                adapter.setNewData(dataList);
                View view = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null);
                adapter.setEmptyView(view);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        RushOrderBean.RowsBean bean = (RushOrderBean.RowsBean) adapter.getData().get(position);
                        if (view.getId() == R.id.tv_rush) {
                            readRush(bean.orderSn, position);
                        } else if (view.getId() == R.id.iv_copy) {
                            // 将文本内容放到系统剪贴板里。
                            ClipboardManager cm = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            // The order number is read from dataList at the clicked position, the
                            // list this adapter was built on.
                            ClipData mClipData = ClipData.newPlainText("订单号", dataList.get(position).orderSn);
                            if (cm != null) {
                                cm.setPrimaryClip(mClipData);
                                ToastUtils.show("订单号已复制");
                            }
                        }
                    }
                });
            }

            // Far orders are shown only when fewer than 3 orders can be grabbed. For example, 2
            // near and 5 far shows the block, while 3 near hides it whatever the far count.
            if (dataList.size() < 3 && !dataListOther.isEmpty()) {
                llOther.setVisibility(View.VISIBLE);
                // The far-list adapter is made once and reused. Later responses update its service
                // type to the current tab and redraw it.
                if (mAdapterOther == null) {
                    mAdapterOther = new RvRushItemAdapter(R.layout.item_rush_order, dataListOther, getActivity(), 1, currentSelect);
                    recyclerView.setAdapter(mAdapterOther);
                } else {
                    mAdapterOther.setServiceType(currentSelect);
                    mAdapterOther.notifyDataSetChanged();
                }
                View noDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null);
                mAdapterOther.setEmptyView(noDataView);
                // The empty view and click listener are set again on every pass, for both a new
                // and a reused adapter.
                mAdapterOther.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        RushOrderBean.RowsBean bean = (RushOrderBean.RowsBean) adapter.getData().get(position);
                        if (view.getId() == R.id.tv_rush) {
                            // Far orders cannot be grabbed, so only a toast is shown and nothing
                            // is sent to the presenter.
                            ToastUtils.show("距离太远，无法接单");
                        } else if (view.getId() == R.id.iv_copy) {
                            // 将文本内容放到系统剪贴板里。
                            ClipboardManager cm = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText("订单号", dataListOther.get(position).orderSn);
                            cm.setPrimaryClip(mClipData);
                            ToastUtils.show("订单号已复制");
                        }
                    }
                });
            } else {
                llOther.setVisibility(View.GONE);
            }
        }
    }

    /**
     * position indexes the list of the tab that is current now, which is the list whose grab
     * button was tapped. The grabbed row is removed and the view redrawn before a new screen
     * opens.
     */
    public void robOrderSuccess(int position) {
        ToastUtils.show("抢单成功");
        if (currentSelect == 2) {
            shDataList.remove(position);
            shAdapter.notifyDataSetChanged();
            // 跳转到 售后订单
            TUICore.startActivity("ShOrderManagerActivity", null);
        } else {
            // The order number is read before the row is removed, so the detail screen gets the
            // grabbed order.
            String orderSn = dataList.get(position).orderSn;
            dataList.remove(position);
            adapter.notifyDataSetChanged();
            // 跳转到订单详情
            Bundle bundle = new Bundle();
            bundle.putString("orderSn", orderSn);
            TUICore.startActivity("BusinessOrderDetailActivity", bundle);
        }
    }

    /**
     * Scrolls the header strip to an absolute x offset built from the label widths. Tab 0 gives 0
     * and tab 2 gives the sum of the first two widths. Tab 1 gives the first width only when
     * coming from tab 0; from tab 2 it gives 0.
     */
    private void scrollToPosition(int position) {
        int x = 0;
        if (position == 1) {
            if (oldPosition == 0) {
                x = tvTag1.getWidth();
            }
        } else if (position == 2) {
            x = tvTag1.getWidth() + tvTag2.getWidth();
        }
        oldPosition = position;
        horizontalScrollView.scrollTo(x, 0);
    }

    /**
     * Role 4 gets install labels here and any other role gets design labels. A negative count
     * leaves that label as it is.
     */
    public void getListCountSuccess(RushListCountBean bean) {
        String tag1 = "全屋定制设计(";
        String tag2 = "个性化设计(";
        if (SaveUserInfo.getInstance().getRoleType() == 4) {
            tag1 = "全屋定制安装(";
            tag2 = "个性化安装(";
        }
        if (bean.getCustom() >= 0) {
            tvTag1.setText(tag1 + bean.getCustom() + ")");
        }
        if (bean.getIndividuation() >= 0) {
            tvTag2.setText(tag2 + bean.getIndividuation() + ")");
        }
        // The after-sales count can be null, and then the label stays as it is. The label is
        // updated even for role 3, where the tab is hidden.
        if (bean.getShouho() != null && bean.getShouho() >= 0) {
            tvTag3.setText("售后安装(" + bean.getShouho() + ")");
        }
    }
}
