/*
 * Builds the order screen for booking a designer (masterType 1) or an installer (any other
 * masterType) and sends the order. initView reads the designer bean from the intent, takes the
 * per-m² base price from the first base fee item, adds the three service tabs, wires the listeners
 * and asks the presenter for the address list. Edits to the projected area and taps on add-on
 * items recompute the unit price (totalMoney) and the deposit shown. Submitting checks the area
 * (at least 10) and the agreement flag, then confirmOrder sends a request map through the
 * presenter. addDesignOrdeSuccess then opens deposit payment and closes this screen.
 */
package com.torrelin.benben.home.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.tencent.qcloud.tuicore.TUICore;
import com.therouter.router.Autowired;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.home.bean.DesignerAnZhuangInfoBean;
import com.torrelin.benben.home.presenter.DesignerOrderPresenter;
import com.torrelin.benben.mine.bean.AddressBean;
import com.torrelin.benben.order.activity.adapter.MasterOrderAddAdapter;
import com.torrelin.benben.order.activity.bean.ConfirmationBean;
import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.ToastUtils;
import com.torrelin.dialog.ShowOrderPrivacyDialog;
import com.torrelin.dialog.ShowTipSureDialog;
import com.torrelin.router.RouterUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class DesignerOrderActivity extends MBaseActivity {

    /**
     * Intent extra key for the serializable DesignerAnZhuangInfoBean. initView uses the bean
     * without a null check, so the extra must be present.
     */
    public static final String DESIGNER_INFO = "DESIGNER_INFO";
    /**
     * Route parameter name that the generated autowired injector reads into masterType.
     */
    public static final String MASTER_TYPE_KEY = "MASTER_TYPE";

    /**
     * Presenter bound to this activity. The address list and order submission requests go through
     * it.
     */
    DesignerOrderPresenter detailsPresenter = new DesignerOrderPresenter(this);

    private CircleImageView mIvHead;
    private TextView mTvUsername;
    private TextView tvCommon;
    private TextView tvHighDesign;
    private TextView mTvAdress;
    private EditText mEtArea;
    private EditText mEtNotes;
    private TextView mTvDepositFee;
    private ImageView mIvAgreement;
    /**
     * Flipped by the ll_agreement row. While false, submit shows the privacy dialog instead of
     * ordering at once.
     */
    private boolean isArgee = false;

    private TextView mTvPrice;
    private TextView mTvFees;
    private LinearLayout mLayoutToPay;
    private TextView mTvTotalExpensesSub;
    /**
     * Deposit amount: totalMoney × area × percentage / 100, reset to 0 when the area is empty.
     */
    private Double toPay = 0.0;

    private RecyclerView recyclerView;
    private TextView mTvAddAdress;
    private LinearLayout mLinAddressInfo;
    private TextView mTvName;
    private TextView mTvWholeHouseType;
    private TabLayout mTabLayout1;
    /**
     * Stays null until viewAddress shows an address, and is sent unchanged in confirmOrder.
     */
    private String addressId;
    /**
     * Values 1, 2 and 3 match tab positions 0, 1 and 2.
     */
    private int serviceType = 1;
    /**
     * Two fixed decimals, e.g. 600 formats as "600.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    DesignerAnZhuangInfoBean designerInfo;

    /**
     * 1 selects the design wording, a 30% deposit, sendType 2 and the design fee keys. Any other
     * value selects the install variants.
     */
    @Autowired(name = MASTER_TYPE_KEY)
    int masterType = 0;

    /**
     * Percent of the fee total charged as the deposit.
     */
    private int percentage = 30;
    /**
     * Unit price per m²: baseMoney plus the prices of all selected add-on items.
     */
    private double totalMoney = 0;
    /**
     * The base item's price, kept so each add-on recomputation starts from it instead of a running
     * sum.
     */
    private double baseMoney = 0;

    @Override
    protected void initView() {

        // Deposit share is 30% for design and 50% for everything else.
        if (masterType == 1) {
            percentage = 30;
        } else {
            percentage = 50;
        }
        designerInfo = (DesignerAnZhuangInfoBean) getIntent().getSerializableExtra(DESIGNER_INFO);
        tvCommon = findViewById(R.id.tv_common);
        recyclerView = findViewById(R.id.recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        mTvAddAdress = findView(R.id.tv_add_adress);
        mLinAddressInfo = findView(R.id.lin_address_info);
        mTvAdress = findView(R.id.tv_adress);
        mTvName = findView(R.id.tv_name);
        mTvWholeHouseType = findView(R.id.tv_whole_house_type);
        mTvWholeHouseType.setText(masterType == 1 ? "全屋定制设计" : "全屋定制安装");
        mIvHead = findView(R.id.iv_head);
        ImageLoader.load(designerInfo.getHdImg(), mIvHead);
        mTvUsername = findView(R.id.tv_username);
        mTvUsername.setText(designerInfo.getName());
        mTvFees = findView(R.id.tv_fees);
        mEtArea = findViewById(R.id.et_area);
        mTvDepositFee = findView(R.id.tv_deposit_fee);
        mEtNotes = findViewById(R.id.et_notes);
        mIvAgreement = findView(R.id.iv_agreement);

        mTabLayout1 = findView(R.id.tab_layout1);
        mTvPrice = findView(R.id.tv_price);
        mLayoutToPay = findView(R.id.layout_to_pay);
        mTvTotalExpensesSub = findView(R.id.tv_total_expenses_sub);
        tvCommon.setSelected(true);

        // Only the first base item is used. If the fee info or its base items are missing or
        // empty, totalMoney and baseMoney stay 0 and every total shows 0.
        if (designerInfo.designInstallFeeInfo != null) {
            if (designerInfo.designInstallFeeInfo.getBaseItems() != null) {
                if (!designerInfo.designInstallFeeInfo.getBaseItems().isEmpty()) {
                    MasterOrderPriceBean.BaseItem baseItem = designerInfo.designInstallFeeInfo.getBaseItems().get(0);
                    if (baseItem.getNote() != null && !baseItem.getNote().isEmpty()) {
                        tvCommon.setText(baseItem.getName() + baseItem.getPrice() + "元/m²(" + baseItem.getNote() + ")");
                    } else {
                        tvCommon.setText(baseItem.getName() + baseItem.getPrice() + "元/m²");
                    }
                    // The price string is parsed as a double; a non-numeric price throws
                    // NumberFormatException here.
                    totalMoney = Double.parseDouble(baseItem.getPrice());
                    baseMoney = Double.parseDouble(baseItem.getPrice());
                    mTvFees.setText(totalMoney + "");
                }
            }
        }

        // Tabs are added in the order their positions 0, 1 and 2 are mapped in onTabSelected.
        TabLayout.Tab tab1 = mTabLayout1.newTab();
        tab1.setText(masterType == 1 ? "全屋定制设计" : "全屋定制安装");
        mTabLayout1.addTab(tab1);

        TabLayout.Tab tab2 = mTabLayout1.newTab();
        tab2.setText(masterType == 1 ? "柜体测量设计" : "柜体测量安装");
        mTabLayout1.addTab(tab2);

        TabLayout.Tab tab3 = mTabLayout1.newTab();
        tab3.setText(masterType == 1 ? "单柜门设计" : "单柜门安装");
        mTabLayout1.addTab(tab3);

        // Runs after every view lookup, because it attaches listeners to mEtArea, mTabLayout1 and
        // several bound views.
        operateView();

        // Loads the user's addresses; addressListSuccess fills the address section from the
        // result.
        detailsPresenter.addressList();

        bindView(R.id.ll_agree, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 20);
                // Opens the privacy page through TUICore with type 20.
                TUICore.startActivity("PrivacyActivity", bundle);
            }
        });

    }

    private DialogUtils orderDialog;

    /**
     * Attaches all input handling: area validation and formatting, tab switching, address picking,
     * agreement toggling and submission.
     */
    private void operateView() {
        mEtArea.setOnFocusChangeListener((v, hasFocus) -> {
            //hasFocus为true获取焦点，为false失去焦点
            Log.e("TAG", "当前是否获取焦点" + hasFocus);
            // Validates the area only when the field loses focus, so a value below 10 can stay
            // while the user is still typing.
            if (!hasFocus) {
                //失去焦点事件
                checkArea();
            }
        });

        mEtArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // 在 [“.”] 号存在时，判断是否小数点后两位
                if (str.contains(".")) {
                    int sub = str.indexOf(".");
                    int length = str.length();
                    if (length - sub > 3) {
                        str = str.substring(0, sub + 3);
                        // setText fires afterTextChanged again. That second pass finds two
                        // decimals and changes nothing, so there is no loop.
                        mEtArea.setText(str);
                        // Puts the caret back at the end, since setText moves it.
                        mEtArea.setSelection(str.length());
                    }
                }
                // Every edit, including truncation and clearing, refreshes the totals.
                totalPaymentPriceView();
            }
        });

        // Makes the tab press ripple transparent.
        mTabLayout1.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(android.R.color.transparent)));

        mTabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    serviceType = 1;
                    mTvWholeHouseType.setText(masterType == 1 ? "全屋定制设计" : "全屋定制安装");
                    mTvFees.setText(designerInfo.getWholeHouseDesignPrice() != null ? decimalFormat.format(designerInfo.getWholeHouseDesignPrice()) : "0.00");
                } else if (tab.getPosition() == 1) {
                    serviceType = 2;
                    mTvWholeHouseType.setText(masterType == 1 ? "柜体测量设计" : "柜体测量安装");
                    mTvFees.setText(designerInfo.getCabinetMeasurementPrice() != null ? decimalFormat.format(designerInfo.getCabinetMeasurementPrice()) : "0.00");

                } else if (tab.getPosition() == 2) {
                    serviceType = 3;
                    mTvWholeHouseType.setText(masterType == 1 ? "单柜门设计" : "单柜门安装");
                    mTvFees.setText(designerInfo.getSingleCabinetDoorPrice() != null ? decimalFormat.format(designerInfo.getSingleCabinetDoorPrice()) : "0.00");
                }
                // Recomputes the totals after the service type changes.
                totalPaymentPriceView();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        bindView(R.id.lin_add_adress, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the address picker with request code 1. The chosen address comes back
                // through onActivityResult.
                RouterUtils.navigator("https://com.torrelin.benben/consumer/mineAddress")
                        .withInt("ADDRESS_TYPE", 1)
                        .navigation(DesignerOrderActivity.this, 1);
            }
        });
        bindView(R.id.ll_agreement, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggling is blocked when the area is below 10. In that case checkArea has
                // already cleared the field and created the tip dialog.
                if (!checkArea()) {
                    return;
                }

                // The icon is set for the state after the flip below: currently agreed shows
                // ic_qn, not agreed shows ic_qs.
                if (isArgee) {
                    mIvAgreement.setImageResource(R.drawable.ic_qn);
                } else {
                    mIvAgreement.setImageResource(R.drawable.ic_qs);
                }
                isArgee = !isArgee;
            }
        });
        bindView(R.id.tv_submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // checkArea clears values below 10. The checks that follow catch an empty or "."
                // field and any remaining value below 10.
                if (!checkArea()) {
                    return;
                }
                if (mEtArea.getText().toString().isEmpty() || ".".equals(mEtArea.getText().toString())) {
                    ToastUtils.show("请输入预估投影面积");
                    return;
                }

                if (Double.parseDouble(mEtArea.getText().toString()) < 10) {
                    ToastUtils.show("预估投影面积不得少于10m²");
                    return;
                }
                // Without agreement, the privacy dialog's confirm places the order directly, and
                // cancel does nothing. isArgee stays false either way.
                if (!isArgee) {
                    new ShowOrderPrivacyDialog(mContext, new ShowOrderPrivacyDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            confirmOrder();
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, "同意并下单");
                    return;
                }
                confirmOrder();
            }
        });

    }

    /**
     * Builds the order request from the current screen state and hands it to the presenter.
     */
    private void confirmOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("designerId", designerInfo.getAid());
        map.put("projection", mEtArea.getText().toString());
        map.put("addressId", addressId);
        map.put("serviceType", serviceType);
        // sendType is 2 for design orders and 3 for install orders.
        map.put("sendType", masterType == 1 ? 2 : 3);
        map.put("notes", mEtNotes.getText().toString());

        MasterOrderPriceBean masterOrderPriceBean = new MasterOrderPriceBean();
        //接收选中的
        masterOrderPriceBean.setAdditionalItems(new ArrayList<>());
        if (designerInfo.designInstallFeeInfo != null) {
            masterOrderPriceBean.setAid(designerInfo.designInstallFeeInfo.getAid());
            masterOrderPriceBean.setRegion(designerInfo.designInstallFeeInfo.getRegion());
            masterOrderPriceBean.setServiceType(designerInfo.designInstallFeeInfo.getServiceType());
            masterOrderPriceBean.setBaseItems(designerInfo.designInstallFeeInfo.getBaseItems());

            if (designerInfo.designInstallFeeInfo.getAdditionalItems() != null) {
                for (int i = 0; i < designerInfo.designInstallFeeInfo.getAdditionalItems().size(); i++) {
                    if (designerInfo.designInstallFeeInfo.getAdditionalItems().get(i).isSelect()) {
                        Objects.requireNonNull(masterOrderPriceBean.getAdditionalItems()).add(designerInfo.designInstallFeeInfo.getAdditionalItems().get(i));
                    }
                }
            }
        }

        // The fee snapshot and service fields go under design or install keys depending on
        // masterType.
        if (masterType == 1) {
            map.put("designerServiceModel", 1);
            map.put("designerServiceType", 1);
            map.put("designFeeInfo", masterOrderPriceBean);
        } else {
            map.put("installerServiceModel", 1);
            map.put("installerServiceType", 1);
            map.put("installFeeInfo", masterOrderPriceBean);
        }
        detailsPresenter.addDesignerOrder(map);

    }

    /**
     * Returns false only for a parseable value below 10, and in that case also clears the field
     * and creates the tip dialog. Empty text or "." returns true, so callers check for emptiness
     * separately. For example, "8" returns false and clears the field, while "" returns true.
     */
    private Boolean checkArea() {
        if (!mEtArea.getText().toString().isEmpty() && !".".equals(mEtArea.getText().toString())) {
            if (Double.parseDouble(mEtArea.getText().toString()) < 10) {
                customDialog = new ShowTipSureDialog(mContext, "预估投影面积不能小于10m²");
                // Clearing the field triggers afterTextChanged, which resets the deposit and total
                // to 0.
                mEtArea.setText("");
                return false;
            }
        }
        return true;
    }

    /**
     * Example with totalMoney 100, area 20 and percentage 30: the fee total is 2000 and toPay is
     * 2000 × 0.3 = 600, shown as "600.00元".
     */
    private void totalPaymentPriceView() {
        if (mEtArea.getText().toString().isEmpty() || ".".equals(mEtArea.getText().toString())) {
            mLayoutToPay.setVisibility(View.GONE);
            toPay = 0.0;
            mTvTotalExpensesSub.setText("费用总额:0.00元");
        } else {
            toPay = (totalMoney * Double.parseDouble(mEtArea.getText().toString())) * ((double) percentage / 100);
            // mDecimalFormatZero is inherited, because this class does not declare it.
            mTvTotalExpensesSub.setText("费用总额:" + mDecimalFormatZero.format(totalMoney * Double.parseDouble(mEtArea.getText().toString())) + "元");

        }
        mTvDepositFee.setText(decimalFormat.format(toPay) + "元");
        mTvPrice.setText(decimalFormat.format(toPay));
        mTvFees.setText(totalMoney + "");

    }

    /**
     * With no rows, shows the add-address prompt. Otherwise viewAddress runs for each row with
     * isDefault 1, so the last default row wins. If no row is default, the first row is used.
     */
    public void addressListSuccess(AddressBean bean) {
        if (bean.rows == null || bean.rows.isEmpty()) {
            mTvAddAdress.setVisibility(View.VISIBLE);
            mLinAddressInfo.setVisibility(View.GONE);
            return;
        }
        int count = 0;
        for (int i = 0; i < bean.rows.size(); i++) {
            if (bean.rows.get(i).isDefault == 1) {
                viewAddress(bean.rows.get(i));
                count = count + 1;
            }
        }

        if (count == 0) {
            viewAddress(bean.rows.get(0));
        }
    }


    /**
     * The info section is shown even when rowsBean is null; the early return then leaves the
     * earlier text and addressId unchanged.
     */
    private void viewAddress(AddressBean.RowsBean rowsBean) {
        mTvAddAdress.setVisibility(View.GONE);
        mLinAddressInfo.setVisibility(View.VISIBLE);

        if (rowsBean == null) {
            return;
        }
        mTvAdress.setText(rowsBean.province + rowsBean.city + rowsBean.district + rowsBean.detail);
        mTvName.setText(rowsBean.realName + "  " + rowsBean.mobile);
        addressId = String.valueOf(rowsBean.aid);
        // The address is in range when getRuzhu() contains province + city. An in-range address
        // dismisses any open out-of-range dialog; any other address opens a new one.
        if (designerInfo.getRuzhu().contains(rowsBean.province + rowsBean.city)) {
            if (orderDialog != null) {
                if (orderDialog.isShowing()) {
                    orderDialog.dismiss();
                }
            }
        } else {
            outRangeDialog();
        }

    }

    /**
     * 超出入驻城市的地址
     */
    private void outRangeDialog() {
        // The dialog cannot be cancelled by an outside touch. "Back" closes this screen, and
        // "change" reopens the address picker, whose result passes through viewAddress again.
        orderDialog = new DialogUtils.Builder(mContext)
                .view(R.layout.dialog_out_range_layout)
                .gravity(Gravity.CENTER)
                .cancelTouchout(false)
                .style(R.style.Dialog_NoAnimation)
                .build();
        orderDialog.show();
        TextView tvBack = orderDialog.findViewById(R.id.tv_back);
        TextView tvChange = orderDialog.findViewById(R.id.tv_change);
        tvBack.setOnClickListener((view) -> {
            if (orderDialog.isShowing()) {
                orderDialog.dismiss();
            }
            finish();
        });
        tvChange.setOnClickListener((view) -> {
            RouterUtils.navigator("https://com.torrelin.benben/consumer/mineAddress")
                    .withInt("ADDRESS_TYPE", 1)
                    .navigation(this, 1);
        });

    }

    /**
     * Opens deposit payment for the new order with a payTime of 1800000 ms (30 minutes), then
     * finishes so the back button does not return to this form.
     */
    public void addDesignOrdeSuccess(ConfirmationBean confirmationBean) {
        RouterUtils.navigator("https://com.torrelin.benben/consumer/depoPayment")
                .withString("orderSn", confirmationBean.getOrderSn())
                .withInt("payModel", 1)
                .withInt("type", 1)
                .withLong("payTime", 1800000)
                .navigation();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 is handled, and requestCode is not checked. data is expected to carry
        // the "address_data" extra.
        if (resultCode == 1) {

            AddressBean.RowsBean rowsBean = (AddressBean.RowsBean) data.getSerializableExtra("address_data");
            viewAddress(rowsBean);

        }
    }

    @Override
    protected void initData() {
        // initAdapter reads designerInfo, so it depends on initView having assigned it first.
        initAdapter();
    }

    private void initAdapter() {

        if (designerInfo.designInstallFeeInfo != null) {
            if (designerInfo.designInstallFeeInfo.getAdditionalItems() != null) {
                // requireNonNull returns the same list object, so the select flags set on click
                // are what both the adapter and confirmOrder read.
                MasterOrderAddAdapter reportStoreAdapter = new MasterOrderAddAdapter(R.layout.item_report_store, Objects.requireNonNull(designerInfo.designInstallFeeInfo.getAdditionalItems()));
                reportStoreAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_text, null));
                recyclerView.setAdapter(reportStoreAdapter);
                //注册子项的点击事件
                reportStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Restarts from baseMoney on every click, then adds each selected add-on.
                        // For example, base 100 with selected add-ons 20 and 15 gives 135.
                        totalMoney=baseMoney;
                        designerInfo.designInstallFeeInfo.getAdditionalItems().get(position).setSelect(!designerInfo.designInstallFeeInfo.getAdditionalItems().get(position).isSelect());
                        //计算加多总价
                        for (int i = 0; i < designerInfo.designInstallFeeInfo.getAdditionalItems().size(); i++) {
                            if (designerInfo.designInstallFeeInfo.getAdditionalItems().get(i).isSelect()) {
                                totalMoney = totalMoney + Double.parseDouble(designerInfo.designInstallFeeInfo.getAdditionalItems().get(i).getPrice());
                            }
                        }
                        totalPaymentPriceView();
                        // Refreshes the whole list so the toggled item shows its new selection
                        // state.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    public void initTitle() {
        // The title follows masterType: designer for 1, installer otherwise.
        setToolbarView(masterType == 1 ? "设计师下单页" : "安装师下单页", MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_designer_order;
    }

}
