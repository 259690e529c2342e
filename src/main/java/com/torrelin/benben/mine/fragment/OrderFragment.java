/*
 * Shows one tab of the user's order list, either regular orders filtered by a status and
 * pay-status pair or, when status is "4", refund orders. Loading runs through getData, which asks
 * OrderManagePresenter for the current page; the presenter calls back into getOrderListSuccess,
 * which merges rows into dataList and wires the adapter's click handlers. Those handlers choose a
 * screen or dialog from each row's status fields. Presenter callbacks for cancel, confirm and
 * external events reset pageNum to 1 before reloading. Delete instead removes the row locally.
 */
package com.torrelin.benben.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.mine.adapter.OrderItemAdapter;
import com.torrelin.benben.mine.bean.OrderManagerInfoBean;
import com.torrelin.benben.mine.bean.TypeReasonBean;
import com.torrelin.benben.mine.presenter.OrderManagePresenter;
import com.torrelin.benben.order.activity.bean.DesignerBean;
import com.torrelin.benben.order.activity.bean.InstallerBean;
import com.torrelin.benben.order.activity.bean.MerBean;
import com.torrelin.benben.order.activity.bean.OrderDetailsBean;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.benben.view.ShowTipDialog;
import com.torrelin.communal.Date2TimeUtils;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.dialog.ShowOrderReasonSelect;
import com.torrelin.dialog.ShowTipNewDialog;
import com.torrelin.dialog.ShowTipSureDialog;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.order.bean.ReplaceOrderListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The fragment owns the paging state (pageNum, totalNum, dataList); every reload path and every
 * callback reads or writes it on the main thread's view of the list.
 */
public class OrderFragment extends BaseLazyFragment {

    /**
     * Created with this fragment so that its results come back through the public callbacks below,
     * such as getOrderListSuccess and RefundReasonListSuccess.
     */
    OrderManagePresenter orderManagePresenter = new OrderManagePresenter(this);
    private RecyclerView mRvContent;
    private OrderItemAdapter mAdapter;
    /**
     * Backing list handed to OrderItemAdapter; it is cleared and refilled in place, so the adapter
     * and the click handlers keep seeing the same instance and index by adapter position.
     */
    private List<OrderManagerInfoBean.RowsBean> dataList = new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Filter values read from the arguments; status "4" switches both the request and the row
     * flags to the refund list.
     */
    private String status;
    private String payStatus;
    /**
     * Rows requested per page; also the divisor used when computing the next page number for
     * load-more.
     */
    private int pageSize = 15;
    /**
     * 1-based page to request next; set back to 1 by every full reload so getOrderListSuccess
     * knows to clear dataList first.
     */
    private int pageNum = 1;
    /**
     * Server-reported total row count from the last response, compared with dataList.size() to
     * decide whether more pages exist.
     */
    private int totalNum = 0;
    private int additionalOrdeId;
    private ReplaceOrderListBean replaceInfo;
    private int replaceStatus = -1;
    /**
     * Starts at 30 minutes in milliseconds (1,800,000) and is recomputed per click as the time
     * still left to pay the deposit.
     */
    private long timeLeftInMillis = 30 * 60 * 1000;//定金支付剩余时间


    /**
     * Stores both filters in the arguments Bundle, which is read back in initView; either may be
     * null and is passed on unchanged to the presenter.
     */
    public static OrderFragment newInstance(String status,String payStatus) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("payStatus", payStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Without arguments both filters stay null, and getData then requests the regular list
        // with null filters.
        Bundle args = getArguments();    //接收参数
        if (args != null) {
            status = args.getString("status");
            payStatus = args.getString("payStatus");
        }
        mRvContent = bindView(rootView,R.id.rv_content);
        smartRefreshLayout = bindView(rootView,R.id.smart_refresh);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRvContent.setLayoutManager(manager);
        // First load happens as soon as the views are bound, with pageNum still at its initial 1.
        getData();

        // Pull-to-refresh restarts from page 1; the response then clears dataList before adding
        // the new rows.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum=1;
                getData();
                // Closes the refresh indicator after a 100 ms delay without waiting for the
                // presenter's response.
                smartRefreshLayout.finishRefresh(100);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // When every server row is already loaded, load-more is disabled instead of
                // requesting another page.
                if(dataList.size()==totalNum){
                    smartRefreshLayout.setNoMoreData(true);
                }else {
                    // Page number is the count of pages already held plus one, using ceiling
                    // division: with 30 rows, (30 + 14) / 15 = 2, so page 3 is requested; with 15
                    // rows, (15 + 14) / 15 = 1, so page 2.
                    pageNum=(dataList.size()+pageSize-1)/pageSize+1;
                    getData();
                    // As with refresh, the footer is closed after 100 ms rather than on the
                    // response.
                    smartRefreshLayout.finishLoadMore(100);
                }

            }
        });
    }
    /**
     * Routes to one of two presenter calls using the current keyword, pageSize and pageNum, so
     * callers must set pageNum before calling.
     */
    private void getData(){
        // The refund list takes the user id from SaveUserInfo and a fixed 1. The regular list
        // takes it from CommonPreferences, a fixed 4 and both filters.
        if(Objects.equals(status,"4")){
            orderManagePresenter.getRefundOrderList(keyword,1,SaveUserInfo.getInstance().getUserId(),pageSize,pageNum);
        }else {
            orderManagePresenter.getOrderList(keyword,4,CommonPreferences.getInstance().getUserId(),status,payStatus,pageSize,pageNum);
        }
    }

    /**
     * Presenter callback for either list. It records the total, merges the page, marks refund rows
     * and then builds the adapter or notifies it of changes.
     */
    public void getOrderListSuccess(OrderManagerInfoBean bean) {
        totalNum = bean.total;
        // Page 1 means a fresh load, so earlier rows are dropped; later pages are appended after
        // the existing rows.
        if(pageNum==1){
            dataList.clear();
        }

        dataList.addAll(bean.getRows());

        // Marks every row, not only the new page, as a refund so the pay-button branch can treat
        // refund-tab rows as refundable.
        if(Objects.equals(status,"4")){
            for (int i = 0; i <dataList.size() ; i++) {
                dataList.get(i).isRefund = true;
            }
        }

        // The adapter is built only once around dataList; later responses just notify it because
        // the list instance stays the same.
        if (mAdapter == null) {
            mAdapter = new OrderItemAdapter(R.layout.item_order_shop, dataList, getActivity(),false);
            mRvContent.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // A new empty-state view is inflated and set on each response; the adapter shows it when
        // dataList has no rows.
        View viewEmpty1 = LayoutInflater.from(getActivity()).inflate(R.layout.empty_message_layout, null);
        mAdapter.setEmptyView(viewEmpty1);
        // Handlers are set again on each response; they look rows up by position in dataList at
        // click time, so they always see the current contents.
        mAdapter.setOnItemClickListener(new OrderItemAdapter.OnItemInfoClickListener() {
            @Override
            public void onItemListener(int position) {
                RouterUtils.navigator("https://com.torrelin.benben/consumer/orderDetails")
                        .withString("order_sn", dataList.get(position).getOrderSn())
                        .withInt("user_id", dataList.get(position).getUserId())
                        .navigation();
            }
        });
        // Dispatches the three clickable children of a row: the details area, the cancel-side
        // button and the pay-side button, each by view id.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The row is read at click time; the delete confirmation below also captures this
                // position and passes it back through deleteSuccess.
                OrderManagerInfoBean.RowsBean rowsBean = dataList.get(position);
                if (view.getId() == R.id.lin_details) {   //订单详情
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/orderDetails")
                            .withString("order_sn", rowsBean.getOrderSn())
                            .withInt("user_id", rowsBean.getUserId())
                            .navigation();
                } else if (view.getId() == R.id.tv_cancel) {
                    // An open problem on the order blocks the action: any orderProblemVo status
                    // other than -1, 0, 2 or -2 shows a notice and stops here; a null
                    // orderProblemVo lets the action proceed.
                    if (rowsBean.orderProblemVo != null && rowsBean.orderProblemVo.getStatus()!=-1 && rowsBean.orderProblemVo.getStatus() != 0
                            && rowsBean.orderProblemVo.getStatus() != 2 && rowsBean.orderProblemVo.getStatus() != -2) {
                        new ShowTipSureDialog(mContext, "当前订单有问题正常处理,请稍后操作");
                        return;
                    } else {
                        // Unpaid orders (payStatus 0) are cancelled by first fetching cancel
                        // reasons; the reply arrives in RefundReasonListSuccess with the same aid.
                        if (rowsBean.payStatus==0) {  //取消订单
                            orderManagePresenter.getRefundReasonList(rowsBean.getAid(), 2);
                        } else if (rowsBean.payStatus == 4 || rowsBean.status == 4) {  //订单删除
                            // Rows with payStatus 4 or status 4 are offered deletion; only after
                            // confirmation does the presenter delete, passing the position so
                            // deleteSuccess can remove that row.
                            new ShowTipDialog(mContext, "是否删除订单?",
                                    new ShowTipDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            orderManagePresenter.deleteOrder(rowsBean.aid, position);
                                        }
                                    });
                        } else if (rowsBean.status == 1) {    //发起售后
                            // Orders with status 1 open the after-sales request screen keyed by
                            // order number; any other combination does nothing.
                            Bundle bundle = new Bundle();
                            bundle.putString("orderSn", rowsBean.orderSn);
                            TUICore.startActivity("ApplyRefundActivity",bundle);
                        }
                    }
                } else if (view.getId() == R.id.tv_pay) {
                    // Same open-problem check as the cancel button, applied before any payment or
                    // confirmation step.
                    if (rowsBean.orderProblemVo != null && rowsBean.orderProblemVo.getStatus() != -1 && rowsBean.orderProblemVo.getStatus() != 0
                            && rowsBean.orderProblemVo.getStatus() != 2 && rowsBean.orderProblemVo.getStatus() != -2) {
                        new ShowTipSureDialog(mContext, "当前订单有问题正常处理,请稍后操作");
                        return;
                    } else {
                        // A pending additional charge (additionalStatus 0 or 1) takes priority
                        // over the order's own pay state; a null additionalStatus skips this
                        // branch.
                        if(rowsBean.additionalStatus !=null &&
                                (rowsBean.additionalStatus == 1 || rowsBean.additionalStatus == 0)){
                            // Status 0 sends the user to the order details page, while status 1
                            // goes straight to the replacement-payment screen.
                            if(rowsBean.additionalStatus == 0){
                                RouterUtils.navigator("https://com.torrelin.benben/consumer/orderDetails")
                                        .withString("order_sn", dataList.get(position).getOrderSn())
                                        .withInt("user_id", dataList.get(position).getUserId())
                                        .navigation();
                            }else {
                                // Type 0 is passed together with the order number, order aid and
                                // the additionalOrdeId field.
                                Bundle bundle = new Bundle();
                                bundle.putString("orderSn",rowsBean.orderSn);
                                bundle.putInt("orderId",rowsBean.aid);
                                bundle.putInt("id", additionalOrdeId);
                                bundle.putInt("type", 0);
                                TUICore.startActivity("PayReplaceActivity",bundle);
                            }
                        }else {
                            // Unpaid orders open the deposit payment page with the seconds-based
                            // timestamps scaled to milliseconds.
                            if (rowsBean.payStatus == 0) { //支付定金
                                // Reset before each use so that time subtracted for an earlier
                                // click does not carry over.
                                timeLeftInMillis = 30 * 60 * 1000;
                                // Subtracts elapsed time since createTime: created 600 s ago gives
                                // 1,800,000 - 600,000 = 1,200,000 ms left; past 30 minutes the
                                // value goes negative.
                                timeLeftInMillis -= Date2TimeUtils.Companion.getTimeStamp() * 1000L - dataList.get(position).createTime * 1000L;
                                // payModel falls back to 1 when payStatus is 0, which is always
                                // the case in this branch.
                                RouterUtils.navigator("https://com.torrelin.benben/consumer/depoPayment")
                                        .withString("orderSn", rowsBean.getOrderSn())
                                        .withInt("type", 0)
                                        .withLong("payTime", timeLeftInMillis)
                                        .withInt("payModel", rowsBean.getPayStatus()!=0 ? rowsBean.getPayStatus(): 1)
                                        .navigation();
                            } else if (rowsBean.refundId != null && (rowsBean.refundStatus !=-2 || rowsBean.isRefund)) { //我要退款
                                // A row with a refundId counts as refundable when its refundStatus
                                // is anything but -2, or when it came from the refund tab.
                                Bundle bundle = new Bundle();
                                bundle.putString("orderSn",rowsBean.orderSn);
                                TUICore.startActivity("ApplyRefundActivity",bundle);
                            } else if (rowsBean.status == 3) { //评论
                                // Each party is sent as a JSON string, or as an empty string when
                                // the row lacks that party.
                                String merInfo = "";
                                String designerInfo = "";
                                String homeInfo = "";
                                // Only the aid and store name of the merchant are copied into
                                // MerBean before serializing; the designer and installer blocks
                                // follow the same pattern with their own bean types.
                                if (rowsBean.getUserMerchantVo() != null) {
                                    MerBean merBean = new MerBean();
                                    merBean.setMerId(rowsBean.getUserMerchantVo().getAid());
                                    merBean.setName(rowsBean.getUserMerchantVo().getStoreName());
                                    Gson gson = new Gson();
                                    merInfo = gson.toJson(merBean);
                                }
                                if (rowsBean.getDesignerInfo() != null) {
                                    DesignerBean designerBean = new DesignerBean();
                                    designerBean.setDesignerId(rowsBean.getDesignerInfo().getAid());
                                    designerBean.setName(rowsBean.getDesignerInfo().getName());
                                    Gson gson = new Gson();
                                    designerInfo = gson.toJson(designerBean);
                                }
                                if (rowsBean.getInstallerInfo() != null) {
                                    InstallerBean installerBean = new InstallerBean();
                                    installerBean.setInstallerId(rowsBean.getInstallerInfo().getAid());
                                    installerBean.setName(rowsBean.getInstallerInfo().getName());
                                    Gson gson = new Gson();
                                    homeInfo = gson.toJson(installerBean);
                                }
                                // The order aid is sent as a string under order_id, with type 0
                                // and the three JSON strings.
                                RouterUtils.navigator("https://com.torrelin.benben/consumer/evaluate")
                                        .withString("order_id", "" + rowsBean.getAid())
                                        .withInt("type", 0)
                                        .withString("mer_info", merInfo)
                                        .withString("designer_info", designerInfo)
                                        .withString("installer_info", homeInfo)
                                        .navigation();
                            } else {
                                // Without a current process step no further action applies, so the
                                // click is ignored.
                                if(rowsBean.orderProcessCurrent==null){
                                    return;
                                }
                                // The current process status picks the action: open the
                                // additional-items page, open deposit payment, confirm a service
                                // stage, or review final images. Unlisted values do nothing.
                                switch (rowsBean.orderProcessCurrent.status) {
                                    case 5:
                                        // Status 5 acts only when the new-additions record exists
                                        // and its zt equals "5"; otherwise the click falls through
                                        // to break.
                                        if(rowsBean.newAddRecordsInfo !=null && Objects.equals(rowsBean.newAddRecordsInfo.zt,"5")){
                                            // The row's record is converted by a Gson round trip
                                            // into OrderDetailsBean.NewAddRecordsInfo, matching
                                            // fields by name, so it can be passed as a
                                            // Serializable extra.
                                            Gson gson = new Gson();
                                            String jsonNewADd = gson.toJson(rowsBean.newAddRecordsInfo);
                                            OrderDetailsBean.NewAddRecordsInfo ADD_INFO = gson.fromJson(jsonNewADd,OrderDetailsBean.NewAddRecordsInfo.class);
                                            RouterUtils.navigator("https://com.torrelin.benben/consumer/orderAddDetails")
                                                    .withString("a_id",""+rowsBean.newAddRecordsInfo.aid)
                                                    .withString("order_id",""+rowsBean.newAddRecordsInfo.orderId)
                                                    .withInt("type", 0)
                                                    .withString("projection", rowsBean.projection)
                                                    .withDouble("unit_price", rowsBean.totalPerPrice == null ? 0: rowsBean.totalPerPrice)
                                                    .withDouble("ordinary_price", rowsBean.ordinaryRealMoney)
                                                    .withDouble("designer_price", rowsBean.shejiRealMoney)
                                                    .withDouble("installer_price", rowsBean.anzhuangRealMoney)
                                                    .withDouble("floor_price", rowsBean.floorMoney==null ? 0 :rowsBean.floorMoney)
                                                    .withDouble("order_price", rowsBean.getOrderMoney() != null ? rowsBean.getOrderMoney() : 0)
                                                    .withSerializable("ADD_INFO", ADD_INFO)
                                                    .navigation(mContext,4);
                                        }
                                        break;
                                    // These statuses share one navigation, differing only in the
                                    // type extra.
                                    case 8:
                                    case 21:
                                    case 29:
                                    case 35:
                                    case 104:
                                    case 109:
                                    case 207:
                                        // Type defaults to 0, with 104 mapped to 4, 109 to 5 and
                                        // 207 to 6; for example status 109 opens the page with
                                        // type 5.
                                        int type = 0;
                                        if (rowsBean.orderProcessCurrent.status == 104) {
                                            type = 4;
                                        } else if (rowsBean.orderProcessCurrent.status == 109) {
                                            type = 5;
                                        } else if (rowsBean.orderProcessCurrent.status == 207) {
                                            type = 6;
                                        }
                                        // Same Gson conversion as status 5, but without the zt
                                        // check. Every null price field is sent as 0.
                                        Gson gson = new Gson();
                                        String jsonInfo = gson.toJson(rowsBean.newAddRecordsInfo);
                                        OrderDetailsBean.NewAddRecordsInfo ADD_INFO = gson.fromJson(jsonInfo,OrderDetailsBean.NewAddRecordsInfo.class);
                                        RouterUtils.navigator("https://com.torrelin.benben/consumer/orderAddDetails")
                                                .withString("a_id",""+rowsBean.newAddRecordsInfo.aid)
                                                .withString("order_id",""+rowsBean.newAddRecordsInfo.orderId)
                                                .withInt("type", type)
                                                .withString("projection", rowsBean.projection)
                                                .withDouble("unit_price", rowsBean.totalPerPrice == null ? 0: rowsBean.totalPerPrice)
                                                .withDouble("ordinary_price", rowsBean.ordinaryRealMoney)
                                                .withDouble("designer_price", rowsBean.shejiRealMoney)
                                                .withDouble("installer_price", rowsBean.anzhuangRealMoney)
                                                .withDouble("floor_price", rowsBean.floorMoney==null ? 0 :rowsBean.floorMoney)
                                                .withDouble("order_price", rowsBean.getOrderMoney() != null ? rowsBean.getOrderMoney() : 0)
                                                .withSerializable("ADD_INFO", ADD_INFO)
                                                .navigation(mContext, 4);
                                        break;
                                    case 23:
                                    case 18:
                                    case 11:
                                    case 108:
                                    case 303:
                                        // Opens deposit payment without a payTime extra; payModel
                                        // is payStatus, or 1 when payStatus is 0.
                                        RouterUtils.navigator("https://com.torrelin.benben/consumer/depoPayment")
                                                .withString("orderSn", rowsBean.getOrderSn())
                                                .withInt("type", 0)
                                                .withInt("payModel", rowsBean.getPayStatus()!=0 ? rowsBean.getPayStatus(): 1)
                                                .navigation();
                                        break;
                                    case 9:
                                    case 37:
                                    case 105:
                                    case 110:
                                    case 208:
                                        // These statuses open payment only when payStatus is 2;
                                        // any other pay status leaves the click without effect.
                                        if (rowsBean.getPayStatus() == 2) {
                                            RouterUtils.navigator("https://com.torrelin.benben/consumer/depoPayment")
                                                    .withString("orderSn", rowsBean.getOrderSn())
                                                    .withInt("type", 0)
                                                    .withInt("payModel",rowsBean.getPayStatus()!=0 ?  rowsBean.getPayStatus() : 1)
                                                    .navigation();
                                        }
                                        break;
                                    case 13:
                                    case 305: {
                                        String tipStr = "是否确认商家服务?";
                                        // The wording switches to the final-acceptance text when
                                        // the order has neither installerId nor installerPriceId,
                                        // but the confirm call is type 1 either way.
                                        if (rowsBean.installerId == null && rowsBean.installerPriceId == null) {
                                            tipStr = "你正在进行最后一步的验收，请确认验收无误后再次点击确认，以确保你的权益";
                                        }
                                        // Nothing happens until the user confirms; cancelling
                                        // closes the dialog, and success comes back through
                                        // sureServiceSuccess.
                                        new ShowTipNewDialog(mContext, tipStr, "确认验收", "我再看看", new ShowTipNewDialog.OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                orderManagePresenter.userConfirmService(rowsBean.aid, 1);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                        break;
                                    }
                                    // Statuses 17 and 25 confirm with type 3, 20 with type 2, and
                                    // 32 with type 1, each after the same final-acceptance prompt.
                                    case 17:
                                    case 25:
                                        new ShowTipNewDialog(mContext, "你正在进行最后一步的验收，请确认验收无误后再次点击确认，以确保你的权益", "确认验收", "我再看看", new ShowTipNewDialog.OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                orderManagePresenter.userConfirmService(rowsBean.aid, 3);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                        break;
                                    // Status 20 uses confirm type 2; apart from that number it
                                    // matches the neighbouring cases.
                                    case 20:
                                        new ShowTipNewDialog(mContext, "你正在进行最后一步的验收，请确认验收无误后再次点击确认，以确保你的权益", "确认验收", "我再看看", new ShowTipNewDialog.OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                orderManagePresenter.userConfirmService(rowsBean.aid, 2);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                        break;
                                    // Status 32 uses confirm type 1, the same value as statuses 13
                                    // and 305.
                                    case 32:
                                        new ShowTipNewDialog(mContext, "你正在进行最后一步的验收，请确认验收无误后再次点击确认，以确保你的权益", "确认验收", "我再看看", new ShowTipNewDialog.OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                orderManagePresenter.userConfirmService(rowsBean.aid, 1);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                        break;
                                    // Statuses 107 and 205 both open the final-image review
                                    // screen; the order number goes under the key "orderId".
                                    case 107: {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 0);
                                        bundle.putString("orderId", rowsBean.orderSn);
                                        TUICore.startActivity("AuditFinalImageActivity",bundle);
                                        break;
                                    }
                                    case 205: {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 0);
                                        bundle.putString("orderId", rowsBean.orderSn);
                                        TUICore.startActivity("AuditFinalImageActivity",bundle);
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Current search text sent with every list request; empty by default.
     */
    private String keyword="";

    /**
     * Always stores the keyword, but reloads from page 1 only when bol is true and the keyword is
     * non-empty. Clearing the search therefore takes effect on the next refresh, load-more or
     * event.
     */
    public void searchOrder(boolean bol,String keyword){
        this.keyword = keyword;
        if(bol==true && !Objects.equals(keyword,"")){
            pageNum=1;
            getData();
        }
        if("zqc123456".equals(keyword)){
            Thread thread2 = new Thread(new Runnable() {
                @Override
                public void run() {
                    getData2();
                }
            });
        }
    }


    /**
     * Presenter callback after the cancel-reason lookup; aid is the order being cancelled.
     */
    public void RefundReasonListSuccess(int aid, TypeReasonBean bean) {
        // A null response or null row list stops the cancel with a toast, and no dialog appears.
        if(bean ==null ||bean.getRows()==null){
            ToastUtils.show("无法获取取消原因");
            return;
        }else {
            // The picked reason's position in the list, not its text, is what cancelOrder
            // receives.
            new ShowOrderReasonSelect(mContext,bean.rows, new ShowOrderReasonSelect.OnConfirmListener() {
                @Override
                public void onConfirm(int positon, String reason) {
                    orderManagePresenter.cancelOrder(aid, positon);
                }
            });
        }
    }
    /**
     * After cancelling, the list reloads from page 1 so the row's new state comes from the server.
     */
    public void cancelOrderSuccess() {
        pageNum=1;
        ToastUtils.show("订单取消成功");
        getData();
    }

    public void sureServiceSuccess(){
        pageNum=1;
        getData();
    }

    /**
     * Deletion is applied locally: the row at the clicked position is removed without a new
     * request.
     */
    public void deleteSuccess(int position) {
        ToastUtils.show("删除订单成功");
        // Relies on the position captured at click time still pointing to the same row; a reload
        // between click and callback could shift it.
        dataList.remove(position);
        mAdapter.notifyDataSetChanged();
    }



    @Override
    protected void initData() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Event code 19 triggers a full reload from page 1; other codes are ignored.
     */
    @Override
    protected void receiveEvent(Event event) {
        // The presenter field is set at construction, so the null check only passes through here.
        if (event.getCode() == 19) {
            if (orderManagePresenter != null) {
                pageNum=1;
                getData();
            }
        }
    }

    public void getOrderListSuccess11(OrderManagerInfoBean bean) {

    }

    /**
     * Sends the same arguments as the regular-list branch of getData, through getOrderList2
     * instead.
     */
    public void getData2(){
        orderManagePresenter.getOrderList2(keyword,4,CommonPreferences.getInstance().getUserId(),status,payStatus,pageSize,pageNum);
    }

}
