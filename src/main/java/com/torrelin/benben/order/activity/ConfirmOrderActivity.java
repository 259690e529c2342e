/*
 * Builds the order confirmation screen from a JSON list of cart rows and submits the order.
 * initView parses the rows, adds up the goods price and shows or hides sections. Rows whose typeS
 * is 2 hide the design, install and area sections, and dealer types "1" to "3" hide design,
 * install and floor. Address, designer and installer choices, floor, elevator or stairs,
 * salesperson and the install toggle all write shared fields, and each change ends in
 * totalPaymentPriceView. Presenter callbacks return address, store, salesperson, fixed-price and
 * order results to the public methods. Submit runs its checks in order, then confirmOrder and
 * setMasterPrice build the request map.
 */
package com.torrelin.benben.order.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.home.bean.MasterBean;
import com.torrelin.benben.mine.bean.AddressBean;
import com.torrelin.benben.order.activity.adapter.GoodsDesignListAdapter;
import com.torrelin.benben.order.activity.bean.ConfirmationBean;
import com.torrelin.benben.order.activity.bean.GoodsDesignBean;
import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean;
import com.torrelin.benben.order.activity.bean.ReplaceOrderBean;
import com.torrelin.benben.order.activity.bean.SellManBean;
import com.torrelin.benben.order.activity.presenter.ConfirmOrderPresenter;
import com.torrelin.benben.shoppingcart.adapter.GoodsListAdapter;
import com.torrelin.benben.shoppingcart.bean.GoodsCartBean;
import com.torrelin.benben.store.bean.StoryInfo;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.SpanUtils;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.dialog.ShowMasterPriceViewDialog;
import com.torrelin.dialog.ShowOnePriceDialog;
import com.torrelin.dialog.ShowOrderPrivacyDialog;
import com.torrelin.dialog.ShowTipSureDialog;
import com.torrelin.router.RouterUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 确认订单
 */

public class ConfirmOrderActivity extends MBaseActivity {
    public static final String ORDER_INFO_KEY = "order_info";
    private TextView mTvTotalUnitPrice;

    private TextView mTvTotalExpensesSub;

    private TextView mTvTitle;

    private TextView tvPreTitle;

    private TextView mTvAddAdress;

    private LinearLayout mLinAddressInfo;

    private TextView mTvAdress;

    private TextView mTvName;

    private CircleImageView ivDesignHeader;

    private CircleImageView ivInstallHeader;

    private RecyclerView mRvContent;

    private LinearLayout mLinView;

    private LinearLayout mLinDesignServices;

    private TextView mTvSelect;

    private LinearLayout mLayoutDesginPrice;

    private TextView mTvDesigner;

    private TextView mTvDesignerPrice;

    private LinearLayout mLinInstall;

    private TextView mTvInstallSelect;

    private LinearLayout mLinInstallPrice;

    private TextView mTvInstall;

    private TextView mTvInstallPrice;

    private LinearLayout mLinSet;

    private EditText mEtArea;

    private EditText mEdFloor;

    private ImageView mIvLift;

    private ImageView mIvStair;

    private LinearLayout mLinCustomization;

    private TextView mTvCustomizationFee;

    private LinearLayout mLinFees;

    private TextView mTvFees;

    private LinearLayout mLinInstallFree;

    private TextView mTvInstallFree;

    private LinearLayout mLinShangLouFree;

    private TextView mTvUpstairsFee;

    private LinearLayout mLinAllFree;

    private TextView mTvTotalExpenses;

    private LinearLayout mLinDeposit;

    private TextView mTvDeposit;

    private TextView mTvAllPrice;

    private TextView mTvAllPricePay;

    private TextView mTvDepositFee;

    private EditText mEtNotes;

    private ImageView mIvAgreement;

    private TextView mTvPrice;

    private TextView tvBuildTitle;

    private TextView tvAreaUnit;

    private TextView tvBuildMoney;

    private TextView tvAreaTitle;
    private LinearLayout llSellMan;
    private TextView tvSellMan;
    private LinearLayout llEtFloor;
    private LinearLayout llBuildMoney;
    private LinearLayout llFloorWay;

    /**
     * JSON array of cart rows that initView parses. It must be a non-empty array before initView
     * runs, because many later steps read the first row.
     */
    String orderInfo;
    /**
     * Bottom sheet built again on each orderServices call; its own cancel and confirm handlers
     * close it through this reference.
     */
    private DialogUtils orderSelectDialog;

    /**
     * Built with this activity; its results come back through the public callback methods below,
     * such as addressListSuccess and showPriceDialog.
     */
    ConfirmOrderPresenter detailsPresenter = new ConfirmOrderPresenter(this);
    /**
     * Stays empty until a default or picked address is shown by viewAddress. For role type 1,
     * submit refuses to go on while it is empty.
     */
    private String addressId = "";//地址id
    /**
     * Installer option confirmed in the service sheet, using the same codes as the comment.
     * orderServices resets it to -1, which its confirm handler reads as "nothing picked yet".
     */
    private int selectInStallId = 0;//1指定 2一口价 3不需要
    /**
     * Deposit amount: the order total times depositRatio / 100, worked out in the custom branch of
     * totalPaymentPriceView.
     */
    private Double toPay;
    /**
     * Holds the aid of each cart row in list order and is sent as "cartIds" by both order
     * requests.
     */
    private int[]cartIds;//下单
    private GoodsListAdapter goodsTypeSpecItemAdapter;
    /**
     * Parsed cart rows. The first row decides typeS, dealer type, merchant id and merchant name
     * for the whole screen.
     */
    private List<GoodsCartBean.RowsBean> list;
    /**
     * Designer rate per square metre. totalPaymentPriceView multiplies it by the entered area, and
     * 0 means no design fee row is shown.
     */
    private Double shejiPrice = 0.0;//设计师服务费
    /**
     * Installer rate per square metre, multiplied by the area in the same way as the designer
     * rate. It is reset to 0 when "no installer" is chosen.
     */
    private Double installiPrice = 0.0;//安装师服务费
    /**
     * 1 means elevator and 2 means stairs. Dealer types "1" to "3" force 2, so with an empty floor
     * no lift fee is added. The value is sent as "lift".
     */
    private int floorWay = 1;//1电梯2楼梯 默认电梯
    /**
     * Read only through null checks that fall back to 0.00. lift is the flat elevator fee; butiyi
     * is the stairs fee for floor 1 and the base for higher floors; butiadd is added once for each
     * floor above the first.
     */
    Double lift,butiyi,butiadd;
    private Double unitPrice = 0.0;//单价
    /**
     * Field initializers run in declaration order and lift has no initializer, so lift is still
     * null here and this starts at 0.00. totalPaymentPriceView sets it again from the floor and
     * the lift choice.
     */
    private double shanglouFree = lift != null ? lift : 0.00;//上楼费用
    /**
     * Percent of the total charged now. It stays 30 for custom orders and is set to 0 for typeS 2
     * rows. For example, a total of 3600 gives a deposit of 1080.
     */
    private int depositRatio = 30;//定金
    /**
     * Flipped by the agreement row. While it is false, submit first shows the privacy dialog, and
     * only that dialog's confirm places the order.
     */
    private boolean is_argee = false;
    /**
     * Goods cost: unitPrice times the entered area, or unitPrice alone while the area is empty.
     */
    private Double reaPrice;//实际商品费用
    /**
     * shejiSelectId and installiSelectId are non-null only after a specific master comes back in
     * onActivityResult, and setMasterPrice reads non-null as service model 1. The two service
     * types are the master's type plus 1. The price-select ids are only ever set to null here.
     */
    private Integer installiSelectId,shejiSelectId,shejiPriceSelectId,installiPriceSelectId,installServiceType,designServiceType;
    /**
     * Designer option picked in the service sheet: 1 specific master, 2 fixed price, 3 none, and
     * -1 when nothing is picked.
     */
    private int selecSheJitId;
    /**
     * Fee breakdown taken from a master result or from the fixed-price dialog. It is null until
     * one of those sets it, and both price-row clicks and setMasterPrice read it.
     */
    private MasterOrderPriceBean designOrderPriceBean;
    private MasterOrderPriceBean installOrderPriceBean;
    /**
     * null until store details report a bound salesperson or the picker sets one. It is sent as
     * "salesId".
     */
    private Integer sellManId = null;
    /**
     * Set only when getSellManSuccess receives non-null rows. Its presence lets the sales row open
     * the picker, and it makes submit ask for a salesperson.
     */
    private SellManBean mSellManBean;
    /**
     * Formats every amount with two decimals, so 12.5 shows as "12.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private boolean isSelectPrice = false;
    //业务类型 0:默认，有设计安装等信息 1:加工
    private String dealerType = "0";
    /**
     * True when the fixed-price dialog returned a custom budget (select not 0). In that case
     * setMasterPrice sends designPrice instead of the fee breakdown.
     */
    private boolean isDesignDiySelect = false;
    private boolean isInstallDiySelect = false;
    /**
     * True once the fixed-price designer path is confirmed. It gives designerServiceModel 2 and
     * picks the "一口价" label on the price row.
     */
    private boolean isDesignOnePrice  = false;
    private boolean isInstallOnePrice = false;


    @Override
    public void initTitle() {
        setToolbarView("确认订单", MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initData() {

    }

    /**
     * Parses the cart, sums unitPrice, binds views and handlers, sets section visibility by typeS
     * and dealer type, and requests store details and addresses. It ends by drawing the first
     * totals.
     */
    @Override
    protected void initView() {
        // With a null or empty orderInfo, list stays null, and the first-row reads below need it
        // filled.
        if (!TextUtils.isEmpty(orderInfo)) {
            // Gson needs a TypeToken to keep the generic element type of the list, so that each
            // element becomes a RowsBean.
            list = new Gson().fromJson(orderInfo, new TypeToken<List<GoodsCartBean.RowsBean>>() {
            }.getType());
            cartIds = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {
                // Hides the delete control that the shared cart adapter would otherwise show on
                // each row.
                list.get(i).isShowDelete = false;
                // For typeS 2 the price is multiplied by the quantity, so 20 × 3 adds 60. Other
                // rows add their price once, because totalPaymentPriceView later multiplies the
                // sum by the entered area: 100 + 150 gives 250, and an area of 12 gives 3000.
                if(list.get(i).getTypeS() == 2){
                    unitPrice = unitPrice + list.get(i).getMemberPrice() * list.get(i).getNum();
                }else{
                    unitPrice = unitPrice + list.get(i).getMemberPrice();
                }
                cartIds[i] = list.get(i).getAid();
            }
        }
        tvBuildTitle = findView(R.id.tv_build_title);
        llFloorWay = findView(R.id.ll_floor_way);
        llEtFloor = findView(R.id.ll_et_floor);
        tvAreaTitle = findView(R.id.tv_area_title);
        tvAreaUnit = findView(R.id.tv_unit_area);
        mTvTitle = findView(R.id.tv_title);
        // The title shows the first row's merchant name, which the screen takes as the merchant
        // for the whole order.
        mTvTitle.setText(list.get(0).getUsermerchantName());
        tvPreTitle = findView(R.id.tv_per_title);
        mTvAddAdress = findView(R.id.tv_add_adress);
        mLinAddressInfo = findView(R.id.lin_address_info);
        mTvAdress = findView(R.id.tv_adress);
        mTvName = findView(R.id.tv_name);
        ivDesignHeader = findView(R.id.desgin_head);
        ivInstallHeader = findView(R.id.install_head);
        mRvContent = findView(R.id.rv_content);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRvContent.setLayoutManager(manager);
        mLinView = findView(R.id.lin_view);
        mLinDesignServices = findViewById(R.id.lin_design_services);
        mTvSelect = findView(R.id.tv_select);
        mLayoutDesginPrice = findView(R.id.layout_desgin_price);
        mTvDesigner = findView(R.id.tv_designer);
        mTvDesignerPrice = findView(R.id.tv_designer_price);
        mLinInstall = findViewById(R.id.lin_install);
        mTvInstallSelect = findView(R.id.tv_install_select);
        mLinInstallPrice = findView(R.id.lin_install_price);
        mTvInstall = findView(R.id.tv_install);
        mTvInstallPrice = findView(R.id.tv_install_price);
        mLinSet = findViewById(R.id.lin_set);
        mEtArea = findViewById(R.id.et_area);
        mEdFloor = findViewById(R.id.ed_floor);
        mIvLift = findView(R.id.iv_lift);
        mIvStair = findView(R.id.iv_stair);
        mTvTotalUnitPrice = findView(R.id.tv_total_unit_price);
        // Shows only the goods sum for now; totalPaymentPriceView later adds the service rates to
        // this figure.
        mTvTotalUnitPrice.setText(mDecimalFormatZero.format(unitPrice));
        mLinCustomization = findViewById(R.id.lin_customization);
        mTvCustomizationFee = findViewById(R.id.tv_customization_fee);
        mLinFees = findViewById(R.id.lin_fees);
        mTvFees = findViewById(R.id.tv_fees);
        mLinInstallFree = findViewById(R.id.lin_install_free);
        mTvInstallFree = findViewById(R.id.tv_install_free);
        mLinShangLouFree = findView(R.id.lin_shanglou_free);
        mTvUpstairsFee = findViewById(R.id.tv_upstairs_fee);
        mLinAllFree = findViewById(R.id.lin_all_free);
        mTvTotalExpenses = findViewById(R.id.tv_total_expenses);
        mLinDeposit = findViewById(R.id.lin_deposit);
        mTvDeposit = findViewById(R.id.tv_deposit);
        mTvAllPrice = findViewById(R.id.tv_all_price);
        mTvAllPricePay = findViewById(R.id.tv_all_price_pay);
        mTvDepositFee = findView(R.id.tv_deposit_fee);
        mEtNotes = findViewById(R.id.et_notes);
        mIvAgreement = findView(R.id.iv_agreement);
        mTvPrice = findView(R.id.tv_price);
        mTvTotalExpensesSub = findView(R.id.tv_total_expenses_sub);
        tvBuildMoney = findView(R.id.tv_build_money);
        llBuildMoney = findView(R.id.ll_build);
        llSellMan = findViewById(R.id.ll_sell_man);
        tvSellMan = findViewById(R.id.tv_sell_man);
        // Store details decide whether a salesperson is already bound; the reply arrives in
        // getDetailsSuccess.
        detailsPresenter.getDetails(list.get(0).getUsermerchantId());
        // Before the breakdown dialog opens, the bean is told whether a custom budget applies and
        // its value. On confirm, the label follows isDesignOnePrice and the total becomes
        // shejiPrice. showPriceDialog and onActivityResult set designOrderPriceBean when they make
        // this row visible.
        mLayoutDesginPrice.setOnClickListener(view3 -> {
            if (isDesignDiySelect){
                designOrderPriceBean.setDiyPrice(true);
                designOrderPriceBean.setDiyPrice(shejiPrice);
            }else {
                designOrderPriceBean.setDiyPrice(false);
            }
            new ShowMasterPriceViewDialog(mContext, designOrderPriceBean, true, new ShowMasterPriceViewDialog.OnConfirmListener() {
                @Override
                public void onConfirm(MasterOrderPriceBean masterOrderPriceBean) {
                    if (isDesignOnePrice){
                        mTvDesignerPrice.setText(new SpanUtils().append("一口价").setForegroundColor(Color.parseColor("#767883"))
                                .append("  ").append(masterOrderPriceBean.getTotalMoney() + "").setForegroundColor(Color.parseColor("#FF2B2B"))
                                .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B")).create());
                    }else {
                        mTvDesignerPrice.setText(new SpanUtils().append("全屋定制设计").setForegroundColor(Color.parseColor("#767883"))
                                .append("  ").append(masterOrderPriceBean.getTotalMoney() + "").setForegroundColor(Color.parseColor("#FF2B2B"))
                                .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B")).create());
                    }
                    shejiPrice = masterOrderPriceBean.getTotalMoney();
                    totalPaymentPriceView();
                }
            });
        });

        // Same flow as the designer row, for the installer: it uses installOrderPriceBean and
        // isInstallDiySelect, and stores the confirmed total in installiPrice before the totals
        // are redrawn.
        mLinInstallPrice.setOnClickListener(view4 -> {
            if (isInstallDiySelect){
                installOrderPriceBean.setDiyPrice(true);
                installOrderPriceBean.setDiyPrice(installiPrice);
            }else {
                installOrderPriceBean.setDiyPrice(false);
            }
            new ShowMasterPriceViewDialog(mContext, installOrderPriceBean, true, new ShowMasterPriceViewDialog.OnConfirmListener() {
                @Override
                public void onConfirm(MasterOrderPriceBean masterOrderPriceBean) {
                    if (isInstallOnePrice){
                        mTvInstallPrice.setText(new SpanUtils().append("一口价").setForegroundColor(Color.parseColor("#767883"))
                                .append("  ").append(masterOrderPriceBean.getTotalMoney() + "").setForegroundColor(Color.parseColor("#FF2B2B"))
                                .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B")).create());
                    }else {
                        mTvInstallPrice.setText(new SpanUtils().append("全屋安装").setForegroundColor(Color.parseColor("#767883"))
                                .append("  ").append(masterOrderPriceBean.getTotalMoney() + "").setForegroundColor(Color.parseColor("#FF2B2B"))
                                .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B")).create());
                    }
                    installiPrice = masterOrderPriceBean.getTotalMoney();
                    totalPaymentPriceView();
                }
            });
        });

            // The area check runs first. With a loaded salesperson list the picker opens. With no
            // list but a bound salesperson, a toast says it cannot be changed. With neither,
            // nothing happens.
            llSellMan.setOnClickListener(v -> {
                if (!checkArea()){return;}
                if (mSellManBean != null) {
                    showSellDialog(mSellManBean);
                }
                if (mSellManBean == null && sellManId != null){
                    ToastUtils.show("已绑定销售，无法选择其它销售");
                }
            });



        // Opens the privacy page through the UI core router with type 20.
        bindView(R.id.ll_agree, v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 20);
            TUICore.startActivity("PrivacyActivity", bundle);
        });
        // Adds memberPrice without the quantity and shows the sum as the unit price total. Rows of
        // 20 (quantity 3) and 30 give 50 here, while unitPrice for typeS 2 would be 90.
        double measurePrice = 0;
        if(!list.isEmpty()){
            for(GoodsCartBean.RowsBean m : list){
                measurePrice += m.memberPrice;
            }
        }
        // typeS 2 rows hide design, install, area and floor, and only the install fee row is
        // shown. totalPaymentPriceView then shows the full amount rather than a deposit.
        if (list.get(0).getTypeS() == 2) {
            bindText(R.id.tv_install_tital,"安装费");
            tvBuildMoney.setText(measurePrice + "");
            tvPreTitle.setText("元");
            //非定制没有设计安装服务
            mLinDesignServices.setVisibility(View.GONE);
            mLinInstall.setVisibility(View.GONE);
            mLayoutDesginPrice.setVisibility(View.GONE);
            //副标题只有总费用
            mLinSet.setVisibility(View.GONE);
            mLinCustomization.setVisibility(View.GONE);
            mLinFees.setVisibility(View.GONE);
            mLinInstallFree.setVisibility(View.VISIBLE);
            mLinShangLouFree.setVisibility(View.GONE);
            //非定制，无定金
            depositRatio = 0;
            mLinDeposit.setVisibility(View.GONE);
            mTvTotalExpensesSub.setVisibility(View.INVISIBLE);

            mTvAllPricePay.setText("总费用");
            mTvAllPrice.setText("总费用");
        } else {
            // Custom orders show the service and area sections. The deposit row stays hidden here
            // and in every branch of totalPaymentPriceView.
            mLinDesignServices.setVisibility(View.VISIBLE);
            mLinInstall.setVisibility(View.VISIBLE);
            mLinSet.setVisibility(View.VISIBLE);
            mLinDeposit.setVisibility(View.GONE);
            mTvTotalExpensesSub.setVisibility(View.VISIBLE);
        }
        // The dealer type is copied so that submit and checkArea can read it. Objects.equals lets
        // a null value match none of the branches below and none of the later "0" checks.
        dealerType = list.get(0).isDealerType;
        // Type "1" is processing: the area field becomes a sheet count in 张, and design, install,
        // floor and lift fee are hidden. floorWay is forced to 2, so the empty floor adds no lift
        // fee.
        if(Objects.equals(list.get(0).isDealerType, "1")){
            mLinCustomization.setVisibility(View.GONE);
            tvBuildTitle.setText("单价总额");
            tvPreTitle.setText("元");
            tvBuildMoney.setText(measurePrice + "");
            bindView(R.id.view_tag_1,false);
            bindView(R.id.view_tag_2,false);
            tvAreaUnit.setText("张");
            tvAreaTitle.setText("预估加工数量");
            mLinAllFree.setVisibility(View.VISIBLE);
            mLinDesignServices.setVisibility(View.GONE);
            mLinInstall.setVisibility(View.GONE);
            mLayoutDesginPrice.setVisibility(View.GONE);
            llEtFloor.setVisibility(View.GONE);
            llFloorWay.setVisibility(View.GONE);
            mLinShangLouFree.setVisibility(View.GONE);
            floorWay = 2;
        }else if (Objects.equals(list.get(0).isDealerType,"2")){
            tvBuildTitle.setText("单价总额");
            tvBuildMoney.setText(measurePrice + "");
            mLinCustomization.setVisibility(View.GONE);
            mLinAllFree.setVisibility(View.VISIBLE);
            bindView(R.id.view_tag_1,false);
            bindView(R.id.view_tag_2,false);
            tvAreaTitle.setText("预估展开面积");
            mLinDesignServices.setVisibility(View.GONE);
            mLinInstall.setVisibility(View.GONE);
            mLayoutDesginPrice.setVisibility(View.GONE);
            llEtFloor.setVisibility(View.GONE);
            llFloorWay.setVisibility(View.GONE);
            mLinShangLouFree.setVisibility(View.GONE);
            floorWay = 2;
        }else if(Objects.equals(list.get(0).isDealerType,"3")){
            tvBuildTitle.setText("单价总额");
            tvBuildMoney.setText(measurePrice + "");
            mLinCustomization.setVisibility(View.GONE);
            bindView(R.id.view_tag_1,false);
            bindView(R.id.view_tag_2,false);
            mLinAllFree.setVisibility(View.VISIBLE);
            mLinDesignServices.setVisibility(View.GONE);
            mLinInstall.setVisibility(View.GONE);
            mLayoutDesginPrice.setVisibility(View.GONE);
            llEtFloor.setVisibility(View.GONE);
            llFloorWay.setVisibility(View.GONE);
            mLinShangLouFree.setVisibility(View.GONE);
            floorWay = 2;
        }

        // With more than two rows, only the first two are shown and an expand row appears. subList
        // is a view of list, and the expand click passes the full list to the adapter.
        if (list.size() > 2) {
            mLinView.setVisibility(View.VISIBLE);
            List<GoodsCartBean.RowsBean> p = list.subList(0, 2);
            goodsTypeSpecItemAdapter = new GoodsListAdapter(R.layout.item_shopping_cart_goods_item, p, mContext, false, true);
        } else {
            mLinView.setVisibility(View.GONE);
            goodsTypeSpecItemAdapter = new GoodsListAdapter(R.layout.item_shopping_cart_goods_item, list, mContext, false, true);
        }
        mRvContent.setAdapter(goodsTypeSpecItemAdapter);
        // Adapter positions follow list order even when only the first two are shown, so
        // list.get(position) is the tapped row. The install toggle opens showInstallDialog with
        // the row's aid, its current flag and the global install money.
        goodsTypeSpecItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsCartBean.RowsBean goodsTypeSpecItem = list.get(position);
        if (view.getId() == R.id.is_install) {
          showInstallDialog(
              position,
              goodsTypeSpecItem.aid,
              goodsTypeSpecItem.getIsInstall(),
              SaveUserInfo.getInstance().getInstallMoney());
        }
      }
    });
        // Opens the goods details with the row's goodsId, which is parsed as an int. STORY_TYPE is
        // 1 for typeS 2 rows and 0 otherwise.
        goodsTypeSpecItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(
          BaseQuickAdapter adapter,
          View view,
          int position) {
        int positionId = 0;
        if(list.get(0).typeS == 2){
          positionId = 1;
        }
        RouterUtils.navigator("https://com.torrelin.benben/consumer/details")
            .withInt("GOODS_ID", Integer.parseInt(list.get(position).goodsId))
            .withInt("STORY_ID",list.get(0).getUsermerchantId())
            .withInt("STORY_TYPE",positionId)
            .navigation();
      }
    });

        // Handlers must be in place before the address request returns, and the final call draws
        // totals for the starting state.
        operateView();
        detailsPresenter.addressList();

        totalPaymentPriceView();
    }

    /**
     * Binds the click and text handlers for address, list expand, services, lift or stairs,
     * agreement, submit, area, floor and the store link. Most of them run checkArea first, so a
     * too-small area stops the action.
     */
    private void operateView() {
        // Opens the address list in pick mode with request code 1. onActivityResult reads the
        // chosen address when the result code is 1.
        bindView(R.id.lin_add_adress, view -> {
            if (!checkArea()){return;}
            RouterUtils.navigator("https://com.torrelin.benben/consumer/mineAddress")
                    .withInt("ADDRESS_TYPE", 1)//用户点击进入地址管理页面的标志(地址列表里选择地址)
                    .navigation(ConfirmOrderActivity.this, 1);
        });
        // Hides the expand row and gives the adapter the full list, so every cart row shows.
        mLinView.setOnClickListener(view8 -> {
            mLinView.setVisibility(View.GONE);
            goodsTypeSpecItemAdapter.setNewData(list);
            goodsTypeSpecItemAdapter.notifyDataSetChanged();
        });
        // Code 1 opens the designer sheet; code 2 below opens the installer sheet. Both share
        // orderServices.
        bindView(R.id.lin_design_services, view -> {
            if (!checkArea()){return;}
            orderServices(1);
        });
        bindView(R.id.lin_install, view -> {
            if (!checkArea()){return;}
            orderServices(2);
        });
        // Choosing elevator shows the lift fee row and sets floorWay before the totals are
        // redrawn. The icons then mark elevator as selected.
        bindView(R.id.ll_lift, view -> {
            if (!checkArea()){return;}
            mLinShangLouFree.setVisibility(View.VISIBLE);
            floorWay = 1;
            totalPaymentPriceView();
            mIvLift.setImageResource(R.drawable.ic_qs);
            mIvStair.setImageResource(R.drawable.ic_qn);
        });
        // Choosing stairs makes the fee depend on the floor: butiyi plus butiadd for each floor
        // above the first.
        bindView(R.id.ll_stair, view -> {
            if (!checkArea()){return;}
            floorWay = 2;
            totalPaymentPriceView();
            mIvStair.setImageResource(R.drawable.ic_qs);
            mIvLift.setImageResource(R.drawable.ic_qn);
        });
        bindView(R.id.ll_agreement, view -> {
            if (!checkArea()){return;}
            // The icon is set from the old flag value before the flag is flipped, so it ends up
            // showing the new state.
            if (is_argee) {
                mIvAgreement.setImageResource(R.drawable.ic_qn);
            } else {
                mIvAgreement.setImageResource(R.drawable.ic_qs);
            }
            is_argee = !is_argee;
        });
        // Checks run in this order: area, address for role type 1, then for custom orders design
        // and install choices, area, sheet count and floor, then salesperson, then agreement. The
        // first failed check shows a toast and stops.
        bindView(R.id.tv_submit, view8 -> {
            if (!checkArea()){return;}
            //非业主用户门店下单，验证业主地址是否填写
            if(SaveUserInfo.getInstance().getRoleType() == 1 && addressId.isEmpty()){
                ToastUtils.show("请选择地址");
                return;
            }
            String floor = mEdFloor.getText().toString();//楼层
            // The message word follows the dealer type: unfolded area for "2", projection area
            // otherwise.
            String wenzi = Objects.equals(dealerType,"2") ? "预估展开面积" : "预估投影面积";
            if(list.get(0).getTypeS() != 2) {
                // The label stays empty until a designer option is confirmed, since confirming
                // writes "重新选择" or "不需要". The check applies only to dealer type "0".
                if (mTvSelect.getText().toString().isEmpty() && Objects.equals(dealerType,"0")) {
                    ToastUtils.show("请选择设计师方案");
                    return;
                }
                if (mTvInstallSelect.getText().toString().isEmpty() && Objects.equals(dealerType,"0")) {
                    ToastUtils.show("请选择安装师方案");
                    return;
                }
                //预估投影面积不为空，且不小于10
                if(!Objects.equals(dealerType,"1") && mEtArea.getText().toString().isEmpty()){
                    ToastUtils.show("请输入"+wenzi);
                    return;
                }
                // This runs only after the empty check above. The value is compared as a double,
                // so "9.99" is rejected and "10" passes.
                if(!Objects.equals(dealerType,"1") && Double.parseDouble(mEtArea.getText().toString()) < 10){
                    ToastUtils.show(wenzi+"不得少于10m²");
                    return;
                }
                //如果是加工的，加工数量不小于10
                if(Objects.equals(dealerType,"1") && (mEtArea.getText().toString().isEmpty() || Double.parseDouble(mEtArea.getText().toString()) < 10)){
                    // For processing orders, an empty field or fewer than 10 sheets is rejected
                    // with one message.
                    ToastUtils.show("加工数量不得少于10");
                    return;
                }
                //楼层不为空，且不是0
                if ((floor.isEmpty() || floor.startsWith("0")) && Objects.equals(dealerType,"0")) {
                    ToastUtils.show("请输入有效的楼层");
                    return;
                }

                //值不为空
                if (!mEdFloor.getText().toString().isEmpty()) {
                    //转为数字比较
                    if (Integer.parseInt(mEdFloor.getText().toString()) < 1 && Objects.equals(dealerType,"0")) {
                        // The integer check catches values the prefix test misses, such as a
                        // negative floor.
                        ToastUtils.show("楼层必须大于0");
                        return;
                    }
                }
            }
            //如果有销售选项且未选择,弹窗去选择
            if(mSellManBean!= null && mSellManBean.getRows() != null && !mSellManBean.getRows().isEmpty() && sellManId == null){
                showSellDialog(mSellManBean);
                return;
            }
            // Without prior agreement, the dialog's "同意并下单" button places the order and cancel
            // does nothing. Either way the agreement flag is left unchanged.
            if (!is_argee) {
                new ShowOrderPrivacyDialog(mContext, new ShowOrderPrivacyDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //下单
                        confirmOrder(floor);
                    }

                    @Override
                    public void onCancel() {

                    }
                },"同意并下单");
            } else {
                //下单
                confirmOrder(floor);
            }
        });
        // Keeps the area input numeric with at most two decimals, then redraws the totals.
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
                // A lone "." becomes "0." with the cursor placed after it. The return skips the
                // redraw, but setText fires this watcher again with "0.".
                if (str.equals(".")) {
                    mEtArea.setText("0.");
                    mEtArea.setSelection(2);
                    return;
                }
                // 限制小数点两位
                if (str.contains(".")) {
                    int ind = str.indexOf(".");
                    // Cuts anything past two decimal places, so "12.345" becomes "12.34". The
                    // setText starts the watcher again and the cursor moves to the end.
                    if (str.length() - ind > 3) {
                        String newStr = str.substring(0, ind + 3);
                        mEtArea.setText(newStr);
                        mEtArea.setSelection(newStr.length());
                    }
                }
                totalPaymentPriceView();
            }
        });
        // When focus leaves, a value under 10 is cleared and a tip is shown. Clearing it redraws
        // the totals through the watcher.
        mEtArea.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e("TAG", "当前是否获取焦点" +hasFocus);
                if (!hasFocus){
                    checkArea();
                }
            }
        });
        mEdFloor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The stair fee depends on the floor, so each edit recomputes the totals.
                totalPaymentPriceView();
            }
        });
        // Opens the merchant's store page with POSITION_ID 2 for typeS 2 rows and 0 otherwise,
        // then closes this screen.
        bindView(R.id.ll_to_store, view -> {
            if (list.get(0).typeS == 2) {
                RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                        .withInt("STORY_ID", list.get(0).getUsermerchantId())
                        .withInt("POSITION_ID", 2)
                        .navigation();
            } else {
                RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                        .withInt("STORY_ID", list.get(0).getUsermerchantId())
                        .withInt("POSITION_ID", 0)
                        .navigation();
            }
            finish();
        });
    }



    //判断是定制下单还是非定制
    private void confirmOrder(String floor) {
        // Role type 1 places the order with addShopOrder. Other roles place it for someone else
        // with replaceAddOrder. In both, typeS 2 sends only the base fields, and custom orders add
        // area, floor, lift and service ids.
        if (SaveUserInfo.getInstance().getRoleType() == 1) {
            HashMap<String, Object> map = new HashMap<>();

            // Here isSetType is the raw typeS number; the other role sends the strings "2" or "1".
            map.put("isSetType", list.get(0).getTypeS());//是否定制
            map.put("usermerchantId", list.get(0).getUsermerchantId());//商家id
            map.put("addressId", addressId);
            map.put("notes", mEtNotes.getText().toString());
            map.put("cartIds", cartIds);
            map.put("salesId",sellManId);
            // setMasterPrice runs before the branch, so service model and fee keys are in the map
            // even for typeS 2 orders.
            setMasterPrice(map);


            if (list.get(0).getTypeS() == 2) {
                detailsPresenter.addShopOrder(map);
            } else {
                // The area goes as the raw field text, already checked by submit as at least 10 or
                // empty for the unchecked dealer types.
                map.put("projection",mEtArea.getText().toString());
                map.put("designerId",shejiSelectId);
                map.put("installerId",installiSelectId);
                map.put("lift",floorWay);
                map.put("floor",floor);
                map.put("designerPriceId",shejiPriceSelectId);
                map.put("installerPriceId",installiPriceSelectId);
                map.put("serviceType",designServiceType);
                map.put("installServiceType",installServiceType);
                detailsPresenter.addShopOrder(map);
            }
        } else {//门店下单默认非定制。，业务类型如果是定制。下面服务才有值
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("usermerchantId", list.get(0).getUsermerchantId());//商家id
            map.put("notes", mEtNotes.getText().toString());//备注
            map.put("addressId", addressId);//地址id
            map.put("cartIds", cartIds);
            setMasterPrice(map);


            if (list.get(0).getTypeS() == 2) {
                map.put("isSetType", "2");
                map.put("salesId",sellManId);//销售
                detailsPresenter.replaceAddOrder(map);
            } else {
                map.put("isSetType","1");
                map.put("designerId",shejiSelectId);//设计师ID
                map.put("designerPriceId",shejiPriceSelectId);//设计师报价ID
                map.put("installerId",installiSelectId);//安装师ID
                map.put("installerPriceId",installiPriceSelectId);//安装师报价ID
                map.put("floor",floor);//楼层
                map.put("lift",floorWay);//是否上楼/电梯
                map.put("projection",mEtArea.getText().toString());//投影面积
                map.put("salesId",sellManId);//销售
                map.put("serviceType",designServiceType);//设计师服务类型
                map.put("installServiceType",installServiceType);//安装师服务类型
                detailsPresenter.replaceAddOrder(map);
            }
        }
    }

    /**
     * 处理参数
     * @param map
     */
    private void setMasterPrice(Map<String, Object> map) {
        //设计
        if(shejiSelectId != null){//指定设计
            // Adds the service model and the fee fields for designer and installer to the order
            // map. Model 1 is a specific master, 2 is fixed price and 3 is none. Model 3 adds no
            // fee keys, so the server gets only the model.
            map.put("designerServiceModel",1);
        }else if(isDesignOnePrice){
            map.put("designerServiceModel",2);
        }else {
            map.put("designerServiceModel",3);
        }
        // A specific master, or a fixed price without a custom budget, sends a copy of the
        // breakdown with designerServiceType 1. The copy holds only the base and extra items
        // marked selected, and the shown bean is left as it was.
        if (shejiSelectId != null || (isDesignOnePrice && !isDesignDiySelect)){
            MasterOrderPriceBean bean = new MasterOrderPriceBean();
            bean.setAid(designOrderPriceBean.getAid());
            bean.setRegion(designOrderPriceBean.getRegion());
            bean.setServiceType(designOrderPriceBean.getServiceType());
            bean.setAdditionalItems(new ArrayList<>());
            bean.setBaseItems(new ArrayList<>());
            if (designOrderPriceBean.getBaseItems() != null) {
                for (int i = 0; i < designOrderPriceBean.getBaseItems().size(); i++) {
                    if (designOrderPriceBean.getBaseItems().get(i).isSelect()) {
                        bean.getBaseItems().add(designOrderPriceBean.getBaseItems().get(i));
                    }
                }
            }

            if (designOrderPriceBean.getAdditionalItems() != null) {
                for (int i = 0; i < designOrderPriceBean.getAdditionalItems().size(); i++) {
                    if (designOrderPriceBean.getAdditionalItems().get(i).isSelect()) {
                        bean.getAdditionalItems().add(designOrderPriceBean.getAdditionalItems().get(i));
                    }
                }
            }

            map.put("designFeeInfo", bean);
            map.put("designerServiceType", 1);
        }
        // A fixed price with a custom budget sends the budget total as designPrice with
        // designerServiceType 0. For example, fixed price with a custom budget gives model 2,
        // designPrice and type 0.
        if (isDesignOnePrice && isDesignDiySelect){
            map.put("designPrice", designOrderPriceBean.getTotalMoney());
            map.put("designerServiceType", 0);
        }

        //安装
        if(installiSelectId!= null){
            map.put("installerServiceModel",1);
        }else if (isInstallOnePrice){
            map.put("installerServiceModel",2);
        }else {
            map.put("installerServiceModel",3);
        }


        // Same rule for the installer: a specific master or a plain fixed price sends the
        // selected-item copy as installFeeInfo with type 1.
        if (installiSelectId!= null || (isInstallOnePrice && !isInstallDiySelect)){
            MasterOrderPriceBean bean = new MasterOrderPriceBean();
            bean.setAid(installOrderPriceBean.getAid());
            bean.setRegion(installOrderPriceBean.getRegion());
            bean.setServiceType(installOrderPriceBean.getServiceType());
            bean.setAdditionalItems(new ArrayList<>());
            bean.setBaseItems(new ArrayList<>());

            if (installOrderPriceBean.getBaseItems() != null) {
                for (int i = 0; i < installOrderPriceBean.getBaseItems().size(); i++) {
                    if (installOrderPriceBean.getBaseItems().get(i).isSelect()) {
                        bean.getBaseItems().add(installOrderPriceBean.getBaseItems().get(i));
                    }
                }
            }

            if (installOrderPriceBean.getAdditionalItems() != null) {
                for (int i = 0; i < installOrderPriceBean.getAdditionalItems().size(); i++) {
                    if (installOrderPriceBean.getAdditionalItems().get(i).isSelect()) {
                        bean.getAdditionalItems().add(installOrderPriceBean.getAdditionalItems().get(i));
                    }
                }
            }

            map.put("installFeeInfo", bean);
            map.put("installerServiceType", 1);
        }
        // A fixed-price installer with a custom budget sends installPrice with
        // installerServiceType 0 instead of a breakdown.
        if (isInstallOnePrice && isInstallDiySelect){
            map.put("installPrice", installOrderPriceBean.getTotalMoney());
            map.put("installerServiceType", 0);
        }

    }

    /**
     * Returns false after showing a tip and clearing the field when a non-empty area is under 10.
     * The message follows the dealer type: projection area for "0" and "3", sheets for "1",
     * unfolded area for "2". An empty field passes, so "8" is rejected and "" is not.
     */
    private Boolean checkArea() {
        if(!mEtArea.getText().toString().isEmpty() && Double.parseDouble(mEtArea.getText().toString()) < 10 && (Objects.equals(dealerType, "0") || Objects.equals(dealerType, "3"))) {
            customDialog = new ShowTipSureDialog(mContext,"预估投影面积不能小于10m²");
            // Clearing the field runs the area watcher, so the totals fall back to the empty-area
            // figures.
            mEtArea.setText("");
             return false;
        }
        if(!mEtArea.getText().toString().isEmpty() && Double.parseDouble(mEtArea.getText().toString()) < 10 && Objects.equals(dealerType, "1")) {
            customDialog = new ShowTipSureDialog(mContext,"预估加工数量不能小于10张");
            mEtArea.setText("");
            return false;
        }
        if(!mEtArea.getText().toString().isEmpty() && Double.parseDouble(mEtArea.getText().toString()) < 10 && Objects.equals(dealerType, "2")) {
            customDialog = new ShowTipSureDialog(mContext,"预估展开面积不能小于10m²");
            mEtArea.setText("");
            return false;
        }
        return true;
    }

    /**
     * Each row marked default is shown in turn, so if several are marked default the last one
     * wins. With none marked, the first row is used. An empty or null list shows the "add address"
     * prompt.
     */
    public void addressListSuccess(AddressBean data) {
        if (data.rows != null && !data.rows.isEmpty()) {
            int k=0;
            for (int i = 0; i < data.rows.size(); i++) {
                if (data.rows.get(i).isDefault == 1) {
                    viewAddress(data.rows.get(i));
                    k++;
                }
            }
            if(0==k){
                viewAddress(data.rows.get(0));
            }
        } else {
            mTvAddAdress.setVisibility(View.VISIBLE);
            mLinAddressInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 传递地址进来，赋值给当前页面
     */
    private void viewAddress(AddressBean.RowsBean addressBean) {
        // The address block is shown even for a null bean; in that case the texts and the previous
        // addressId are kept.
        mTvAddAdress.setVisibility(View.GONE);
        mLinAddressInfo.setVisibility(View.VISIBLE);
        if (addressBean != null) {
            // Province, city, district and detail are joined with no separator.
            mTvAdress.setText(addressBean.province + "" + addressBean.city + "" + addressBean.district + "" + addressBean.detail);
            mTvName.setText(addressBean.realName + "  " + addressBean.mobile);
            addressId = String.valueOf(addressBean.aid);
        }
    }

    //计算总价
    private void totalPaymentPriceView() {
        //总单价
        Double totalUnitPrice = unitPrice + installiPrice + shejiPrice;
        // Recomputes every fee row and total from the shared price fields; all handlers call it
        // after a change. The unit total adds the goods sum and both service rates, so 250 + 30 +
        // 20 shows 300.
        mTvTotalUnitPrice.setText(mDecimalFormatZero.format(totalUnitPrice));
        Double stairFee= 0.0;
        Double allPrice = 0.0;
        // typeS 2: each row marked for install with a non-empty installPrice adds the global
        // install money, not the row's own price. Two such rows at 50 give 100, and the payable
        // amount becomes unitPrice + 100.
        if (list.get(0).getTypeS() == 2) {//非定制
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).getIsInstall() == 1){
                    if(!list.get(i).getInstallPrice().isEmpty()){
                        stairFee = stairFee + Double.parseDouble(SaveUserInfo.getInstance().getInstallMoney());
                    }
                }
            }
            if(stairFee > 0){
                mLinInstallFree.setVisibility(View.VISIBLE);
            }else{
                mLinInstallFree.setVisibility(View.GONE);
            }

            mTvInstallFree.setText(decimalFormat.format(stairFee));
            // There is no deposit for typeS 2, so the deposit line and the pay button both show
            // the full goods plus install amount.
            mTvDepositFee.setText(decimalFormat.format(unitPrice+stairFee) + "元");
            mTvPrice.setText(decimalFormat.format(unitPrice+stairFee));
        }else{
            //实际商品价格
            if (mEtArea.getText().toString().isEmpty()) {
                // With no area entered, the customization row is hidden and the goods cost counts
                // as unitPrice once.
                mLinCustomization.setVisibility(View.GONE);
                mTvCustomizationFee.setText("");
                reaPrice = unitPrice * 1;
            } else if(Objects.equals(dealerType, "0")) {
                // Only dealer type "0" shows the customization fee row. Other types still compute
                // reaPrice as unitPrice times the area, for example 250 × 12 = 3000.
                mLinCustomization.setVisibility(View.VISIBLE);
                reaPrice = unitPrice * Double.parseDouble(mEtArea.getText().toString());
                mTvCustomizationFee.setText(decimalFormat.format(reaPrice));
            }else {
                reaPrice = unitPrice * Double.parseDouble(mEtArea.getText().toString());
            }
            //设计师费用
            if (shejiPrice != 0) {
                // The design fee is the rate times the area, so 30 × 12 = 360. It is shown only
                // when both values are present.
                if (!mEtArea.getText().toString().isEmpty()) {
                    mLinFees.setVisibility(View.VISIBLE);
                    allPrice = shejiPrice * Double.parseDouble(mEtArea.getText().toString());
                    mTvFees.setText(decimalFormat.format(allPrice));
                } else {
                    mLinFees.setVisibility(View.GONE);
                }
            } else {
                mLinFees.setVisibility(View.GONE);
            }
            //安装费用
            if (installiPrice != 0) {
                // For custom orders stairFee holds the install fee, the rate times the area, for
                // example 20 × 12 = 240. It stays 0 when either value is missing.
                if (mEtArea.getText().toString().isEmpty()) {
                    mLinInstallFree.setVisibility(View.GONE);
                } else {
                    mLinInstallFree.setVisibility(View.VISIBLE);
                    stairFee = installiPrice * Double.parseDouble(mEtArea.getText().toString());
                    mTvInstallFree.setText(decimalFormat.format(stairFee));
                }
            } else {
                mLinInstallFree.setVisibility(View.GONE);
            }
            //上楼费用
            mTvUpstairsFee.setText(decimalFormat.format(shanglouFree));
            // With no floor entered, elevator adds the flat lift fee and stairs add nothing and
            // hide the row. This is why dealer types forced to stairs show no lift fee.
            if (mEdFloor.getText().toString().isEmpty()) {//没有楼层
                if(floorWay == 1){//电梯
                    mLinShangLouFree.setVisibility(View.VISIBLE);
                    //电梯费
                    Double m = lift != null ? lift : 0.00;
                    shanglouFree = m;
                    mTvUpstairsFee.setText(decimalFormat.format(shanglouFree));
                }else{
                    shanglouFree = 0;
                    mLinShangLouFree.setVisibility(View.GONE);
                }
            } else {//添加楼层
                // The elevator fee is flat whatever the floor number.
                if (floorWay == 1) {//电梯
                    //电梯费
                  Double m = lift != null ? lift : 0.00;
                  shanglouFree = m;
                    mTvUpstairsFee.setText(decimalFormat.format(shanglouFree));
                } else { //步梯
                  // Stairs charge butiyi for floor 1, otherwise butiyi + butiadd × (floor − 1).
                  // With 50 and 20, floor 4 gives 50 + 60 = 110. A negative result, as with floor
                  // 0 when butiadd exceeds butiyi, is clamped to 0.
                  if(mEdFloor.getText().toString().equals("1")){
                    Double m1 = butiyi != null ? butiyi : 0.00;
                    shanglouFree = m1;
                  }else{
                    Double m1 = butiyi != null ? butiyi : 0.00;
                    Double m2 = butiadd != null ? butiadd : 0.00;
                    shanglouFree = (m1 +m2 * (Integer.parseInt(mEdFloor.getText().toString())-1));
                  }
                  if(shanglouFree < 0){
                    shanglouFree = 0.00;
                  }
                    mLinShangLouFree.setVisibility(View.VISIBLE);
                    mTvUpstairsFee.setText(decimalFormat.format(shanglouFree));
                }
            }
            //总额
            mTvTotalExpenses.setText(decimalFormat.format(shanglouFree + reaPrice + stairFee + allPrice));
            // The total is the lift fee plus goods, install and design costs: 0 + 3000 + 240 + 360
            // = 3600.
            mTvTotalExpensesSub.setText("费用总额:"+decimalFormat.format(shanglouFree + reaPrice + stairFee + allPrice));

            //定金
            if (shejiPrice <= 0 && depositRatio != 0) {
                // Both branches set 30 whenever the ratio is not 0, whether or not a design price
                // exists. A ratio of 0, set only for typeS 2, stays 0.
                depositRatio = 30;
            } else if (depositRatio != 0) {//大于0
                depositRatio = 30;
            }
            if (depositRatio != 0) {
                // The deposit row is hidden in both branches; the percent text is still updated.
                mLinDeposit.setVisibility(View.GONE);
                mTvDeposit.setText(depositRatio + "");
            }else{
                mLinDeposit.setVisibility(View.GONE);
            }

            // For example, 3600 × 30 / 100 = 1080 to pay now.
            toPay = (shanglouFree + reaPrice + stairFee + allPrice) * ((double) depositRatio / 100);


            mTvDepositFee.setText(decimalFormat.format(toPay) + "元");

            mTvPrice.setText(decimalFormat.format(toPay));
            // An empty area forces the deposit, pay amount and subtotal text to zero, while
            // mTvTotalExpenses keeps the sum computed above.
            if (mEtArea.getText().toString().isEmpty()) {
                mTvDepositFee.setText("0.00元");
                mTvPrice.setText("0.00");
                mTvTotalExpensesSub.setText("费用总额:0.00元");
                mTvDepositFee.setText("0.00元");
                mLinDeposit.setVisibility(View.GONE);
            }else{
                mLinDeposit.setVisibility(View.GONE);
            }
        }
    }

    //设计服务dialog的选择
    private void orderServices(int type) {
        // Both choices reset to -1 so that an earlier pick does not carry into the new sheet. The
        // confirm handler shows a toast while the current type's id is still -1.
        selecSheJitId = -1;
        selectInStallId = -1;
        orderSelectDialog = new DialogUtils.Builder(mContext)
                .view(R.layout.dialog_select_design_layout)
                .gravity(Gravity.BOTTOM)
                .cancelTouchout(false)
                .style(R.style.Dialog_NoAnimation)
                .build();
        orderSelectDialog.show();
        TextView title = orderSelectDialog.findViewById(R.id.tv_title);
        title.setText(type == 1 ? "设计服务选择" : "安装服务选择");
        LinearLayout cancel = orderSelectDialog.findViewById(R.id.cancel);
        TextView mTvAffrim = orderSelectDialog.findViewById(R.id.tv_affrim);
        cancel.setOnClickListener(v -> {
            if (orderSelectDialog.isShowing()) {
                orderSelectDialog.dismiss();
            }
        });
        mTvAffrim.setOnClickListener(v -> {
            // Only the id for this sheet's type is set by clicks, so with nothing picked both ids
            // are -1 and the toast shows.
            if (selecSheJitId == -1 && selectInStallId == -1) {
                ToastUtils.show("请先选择");
            } else {
                if(type == 1) {
                    // A specific designer relabels the choice and opens the master picker for
                    // request code 2; onActivityResult then sets the price and the ids.
                    if (selecSheJitId == 1) {
                        mTvSelect.setText("重新选择");
                        mTvSelect.setTextColor(Color.parseColor("#bbbbbb"));
                        //清除钱
                        mLinFees.setVisibility(View.GONE);
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/selectMaster")
                                .withInt("SELECT_TYPE",1)
                                .navigation(ConfirmOrderActivity.this, 2);
                        orderSelectDialog.dismiss();
                    } else if(selecSheJitId == 2){
                        // Fixed price asks the presenter for the price list, and the reply comes
                        // to showPriceDialog with the same type.
                        detailsPresenter.goodsGesignerPriceList(type);
                        orderSelectDialog.dismiss();
                    } else if(selecSheJitId == 3){
                        //有可能是重新选择跳回来的，所以要把钱清掉
                        mLinFees.setVisibility(View.GONE);
                        if (orderSelectDialog.isShowing()){
                            orderSelectDialog.dismiss();
                        }
                        // "Not needed" clears the rate, the master id and both fixed-price flags,
                        // and hides the price row. setMasterPrice then sends model 3.
                        shejiPrice = 0.00;
                        shejiSelectId = null;
                        shejiPriceSelectId = null;
                        isDesignOnePrice = false;
                        isDesignDiySelect = false;
                        mLayoutDesginPrice.setVisibility(View.GONE);
                        mTvSelect.setText("不需要");
                        mTvSelect.setTextColor(Color.parseColor("#000000"));
                        totalPaymentPriceView();
                    }
                }else{
                    if (selectInStallId == 1) {
                        mTvInstallSelect.setText("重新选择");
                        mTvInstallSelect.setTextColor(Color.parseColor("#bbbbbb"));
                        //清除钱
                        mLinInstallFree.setVisibility(View.GONE);
                        // Choosing a specific installer zeroes the rate before leaving, so the old
                        // fee drops out until the picked master's price returns.
                        installiPrice = 0.00;
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/selectMaster")
                                .withInt("SELECT_TYPE",2)
                                .navigation(ConfirmOrderActivity.this, 2);
                        orderSelectDialog.dismiss();
                    } else if(selectInStallId == 2){
                        detailsPresenter.goodsGesignerPriceList(type);
                        orderSelectDialog.dismiss();
                    } else if(selectInStallId == 3){
                        //有可能是重新选择跳回来的，所以要把钱清掉
                        mLinInstallFree.setVisibility(View.GONE);
                        installiPrice = 0.00;
                        if (orderSelectDialog.isShowing()){
                            orderSelectDialog.dismiss();
                        }
                        installiPrice = 0.00;
                        installiSelectId = null;
                        installiPriceSelectId = null;
                        isInstallOnePrice = false;
                        isInstallDiySelect = false;
                        mLinInstallPrice.setVisibility(View.GONE);
                        mTvInstallSelect.setText("不需要");
                        mTvInstallSelect.setTextColor(Color.parseColor("#000000"));
                        totalPaymentPriceView();
                    }
                }
            }
        });
        RecyclerView design_view = orderSelectDialog.findViewById(R.id.design_view);
        LinearLayoutManager stock_manager = new LinearLayoutManager(mContext);
        stock_manager.setOrientation(RecyclerView.VERTICAL);
        design_view.setLayoutManager(stock_manager);
        // Three option beans with ids 1 to 3 match the selection codes. Because both ids were just
        // reset to -1, no option starts out selected.
        GoodsDesignBean goodsDesignBean = new GoodsDesignBean();
        goodsDesignBean.setId(1);
        goodsDesignBean.setName(type == 1 ? "指定设计师" : "指定安装师");
        goodsDesignBean.setDec(type == 1 ? "挑选一个您最喜欢的设计师为你设计" : "挑选一个您最喜欢的安装师为你安装");
        goodsDesignBean.setSelect(type == 1 ? selecSheJitId == 1 : selectInStallId == 1);
        //一口价设计师
        GoodsDesignBean goodsDesignBean1 = new GoodsDesignBean();
        goodsDesignBean1.setId(2);
        goodsDesignBean1.setName(type == 1 ? "一口价设计师" : "一口价安装师");
        goodsDesignBean1.setDec(type == 1 ? "你填的预算就有设计师来为您设计" : "你填的预算就有安装师来为您安装");
        goodsDesignBean.setSelect(type == 1 ? selecSheJitId == 2 : selectInStallId == 2);
        //不需要设计
        GoodsDesignBean goodsDesignBean2 = new GoodsDesignBean();
        goodsDesignBean2.setId(3);
        goodsDesignBean2.setName(type == 1 ? "暂时不用设计师" : "暂时不用安装师");
        goodsDesignBean2.setDec(type == 1 ? "您一定自己就是设计师吧！加油!" : "您一定自己就是安装师吧！加油!");
        goodsDesignBean.setSelect(type == 1 ? selecSheJitId == 3 : selectInStallId == 3);

        List<GoodsDesignBean> goodsDesignBeanList = new ArrayList<>();
        goodsDesignBeanList.add(goodsDesignBean);
        goodsDesignBeanList.add(goodsDesignBean1);
        goodsDesignBeanList.add(goodsDesignBean2);
        GoodsDesignListAdapter goodsDesignListAdapter = new GoodsDesignListAdapter(R.layout.select_design_item, goodsDesignBeanList, mContext, type == 1 ? R.drawable.icon_design : R.drawable.icon_install);
        design_view.setAdapter(goodsDesignListAdapter);
        goodsDesignListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter,
                                    View view, int position) {
                // Only the id for this sheet's type is written, and the adapter highlights the
                // tapped row.
                if (type == 1)
                    selecSheJitId = goodsDesignBeanList.get(position).getId();
                else selectInStallId = goodsDesignBeanList.get(position).getId();
                goodsDesignListAdapter.setItemSelected(position);
            }
        });
    }

    //设计、安装一口价费用选择返回
    public void showPriceDialog(int type,MasterOrderPriceBean bean){
        // A null reply or null base items means there is no fixed-price data for the area, so a
        // toast is shown and no dialog opens.
        if(bean == null || bean.getBaseItems() == null){
            ToastUtils.show("该地区没有一口价数据");
            return;
        }
        new ShowOnePriceDialog(mContext, bean,type, new ShowOnePriceDialog.OnConfirmListener() {
            @Override
            public void onConfirm(int select, MasterOrderPriceBean bean, double price) {
                // select 0 means the standard fixed price and any other value means a custom
                // budget. The confirmed bean and price replace any earlier choice, the specific
                // master id is cleared, and the default avatar is shown.
                if(type == 1){
                    isDesignDiySelect = select == 0 ? false : true;
                    designOrderPriceBean = bean;
                    shejiPrice = price;
                    isDesignOnePrice = true;
                    shejiSelectId = null;
                    mTvSelect.setText("重新选择");
                    mTvSelect.setTextColor(Color.parseColor("#bbbbbb"));
                    mLayoutDesginPrice.setVisibility(View.VISIBLE);
                    mTvDesigner.setText("设计师");
                    mTvDesignerPrice.setText(new SpanUtils().append("一口价").setForegroundColor(Color.parseColor("#767883"))
                            .append(shejiPrice+"").setForegroundColor(Color.parseColor("#FF2B2B"))
                            .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B")).create());
                    ivDesignHeader.setImageResource(R.drawable.ic_head_def);
                }else {
                    isInstallDiySelect = select == 0 ? false : true;
                    installOrderPriceBean = bean;
                    installiPrice = price;
                    isInstallOnePrice = true;
                    installiSelectId = null;
                    mTvInstallSelect.setText("重新选择");
                    mTvInstallSelect.setTextColor(Color.parseColor("#bbbbbb"));
                    mLinInstallPrice.setVisibility(View.VISIBLE);
                    mTvInstall.setText("安装师");
                    mTvInstallPrice.setText(new SpanUtils().append("一口价").setForegroundColor(Color.parseColor("#767883"))
                            .append(installiPrice+"").setForegroundColor(Color.parseColor("#FF2B2B"))
                            .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B")).create());
                    ivInstallHeader.setImageResource(R.drawable.ic_head_def);
                }
                totalPaymentPriceView();
            }
        },false);
    }

    //用户是否需要安装
    private int isInstallType;

    /**
     * Bottom sheet for one cart row's install choice. isInstallType starts from the row's current
     * flag, 1 for install and 2 for none. Confirm sends the choice to the presenter, whose reply
     * comes to editInstall; cancel discards it.
     */
    public void showInstallDialog(int pos, int isSetID, int isIns, String price) {
      isInstallType = isIns;
        DialogUtils dialogUtils = new DialogUtils.Builder(mContext)
                .view(R.layout.dialog_select_install_layout)
                .gravity(Gravity.BOTTOM)
                .cancelTouchout(false)
                .style(R.style.Dialog_NoAnimation)
                .build();
        dialogUtils.show();
        TextView tv_need_install = dialogUtils.findViewById(R.id.tv_need_install);
        tv_need_install.setText("需要安装" + price + "元");
        TextView tv_noneed_install = dialogUtils.findViewById(R.id.tv_noneed_install);
        if (isInstallType == 1) {
            tv_need_install.setSelected(true);
            tv_noneed_install.setSelected(false);
        } else {
            tv_need_install.setSelected(false);
            tv_noneed_install.setSelected(true);
        }
        // The two options work as a pair. Tapping either one flips both, so tapping the selected
        // option moves the choice to the other.
        tv_need_install.setOnClickListener(view -> {
            if (tv_need_install.isSelected()) {
                tv_need_install.setSelected(false);
                tv_noneed_install.setSelected(true);
                isInstallType = 2;
            } else {
                tv_need_install.setSelected(true);
                tv_noneed_install.setSelected(false);
                isInstallType = 1;
            }
        });
        tv_noneed_install.setOnClickListener(view -> {
            if (tv_noneed_install.isSelected()) {
                tv_need_install.setSelected(true);
                tv_noneed_install.setSelected(false);
                isInstallType = 1;
            } else {
                tv_need_install.setSelected(false);
                tv_noneed_install.setSelected(true);
                isInstallType = 2;
            }
        });
        LinearLayout cancel = dialogUtils.findViewById(R.id.cancel);
        TextView mTvAffrim = dialogUtils.findViewById(R.id.tv_affrim);
        cancel.setOnClickListener(v -> {
            if (dialogUtils.isShowing()) {
                dialogUtils.dismiss();
            }
        });
        mTvAffrim.setOnClickListener(v -> {
            if (dialogUtils.isShowing()) {
                dialogUtils.dismiss();
            }
            // The sheet is dismissed before the request, so a failed request leaves the row
            // unchanged without showing the sheet again.
            detailsPresenter.editInstall(pos, isSetID, isInstallType);
        });
    }

    //编辑是否需要安装回调
    public void editInstall(int pos, int isSetID, int isInstallType) {
        // Updates the adapter row by position and the matching list row by aid, stopping at the
        // first match. The typeS 2 install total counts rows whose flag is 1, so the redraw picks
        // up the change.
        goodsTypeSpecItemAdapter.setItemIsInstall(pos, isInstallType);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAid() == isSetID) {
                list.get(i).setIsInstall(isInstallType);
                break;
            }
        }
        totalPaymentPriceView();
    }

    //下单成功后跳转支付
    public void addShopOrderSuccess(ConfirmationBean bean) {
        // Opens payment for the new order number with payModel 1 and type 1, posts event 18 and
        // closes this screen.
        RouterUtils.navigator("https://com.torrelin.benben/consumer/depoPayment")
                .withString("orderSn", bean.getOrderSn())
                .withInt("payModel", 1)
                .withInt("type", 1)
                .navigation();
        EventBusUtil.sendEvent(new Event<>(18));
        finish();
    }

    //代下单成功后打开订单链接
    public void replaceAddOrderSuccess(ReplaceOrderBean replaceOrderBean) {
        // A null reply or an empty link counts as failure, and the screen stays open so the user
        // can try again.
        if(replaceOrderBean == null || replaceOrderBean.getLink().isEmpty()){
            ToastUtils.show("创建订单失败");
            return;
        }
        // Passes the link and order number to the link screen, posts event 18 and closes this one.
        Bundle bundle = new Bundle();
        bundle.putString("link",replaceOrderBean.getLink());
        bundle.putString("orderSn",replaceOrderBean.getOrderSn());
        TUICore.startActivity("ReplaceOrderLinkActivity",bundle);
        EventBusUtil.sendEvent(new Event<>(18));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address branch checks the result code, not the request code, so any result with code
        // 1 and data is read as an address. The master branch checks request code 2.
        if (resultCode == 1 && data != null) {
            AddressBean.RowsBean addressBean = (AddressBean.RowsBean) data.getSerializableExtra("address_data");
            viewAddress(addressBean);
        } else if (requestCode == 2 && data != null) {
            MasterBean.RowsBean masterBean = (MasterBean.RowsBean) data.getSerializableExtra("designInfo");
            //默认为设计师页面返回，1位设计信息，其他为安装师信息
            if (masterBean != null && Objects.equals(masterBean.types,"1")){
                isDesignOnePrice = false;
                isDesignDiySelect = false;
                designOrderPriceBean = masterBean.designInstallFeeInfo;
                mTvSelect.setText("重新选择");
                mTvSelect.setTextColor(Color.parseColor("#bbbbbb"));
                mLayoutDesginPrice.setVisibility(View.VISIBLE);
                mTvDesigner.setText(masterBean.name);
                // The price is the fee breakdown total, turned into text for the label and parsed
                // back into the designer rate.
                String price = masterBean.designInstallFeeInfo.getTotalMoney()+"";
                designServiceType = masterBean.type + 1;
                mTvDesignerPrice.setText(new SpanUtils().append("全屋定制设计").setForegroundColor(Color.parseColor("#767883"))
                        .append("  ").append(price).setForegroundColor(Color.parseColor("#FF2B2B"))
                        .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B")).create());
                ImageLoader.load(masterBean.hdImg, ivDesignHeader);
                shejiSelectId = masterBean.aid;
                shejiPriceSelectId = null;
                shejiPrice = Double.parseDouble(price);
            }else if (masterBean != null){
                isInstallDiySelect = false;
                isInstallOnePrice = false;
                installOrderPriceBean = masterBean.designInstallFeeInfo;
                mTvInstallSelect.setText("重新选择");
                mTvInstallSelect.setTextColor(Color.parseColor("#bbbbbb"));
                mLinInstallPrice.setVisibility(View.VISIBLE);
                mTvInstall.setText(masterBean.name);
                installiSelectId = masterBean.aid;
                installiPriceSelectId = null;
                String price = masterBean.designInstallFeeInfo.getTotalMoney()+"";
                // The installer takes the same path: fixed-price flags cleared, the master's fee
                // info kept, and the rate taken from its total.
                installServiceType = masterBean.type + 1;
                mTvInstallPrice.setText(new SpanUtils().append("全屋安装").setForegroundColor(Color.parseColor("#767883"))
                        .append("  ").append(price).setForegroundColor(Color.parseColor("#FF2B2B"))
                        .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B")).create());
                ImageLoader.load(masterBean.hdImg, ivInstallHeader);
                installiPrice = Double.parseDouble(price);
            }
            // Totals are redrawn even when no master came back, which leaves the figures
            // unchanged.
            totalPaymentPriceView();
        }
    }

    public void getDetailsSuccess(StoryInfo infoDetails) {
        // A bound salesperson fixes sellManId and the label, and the candidate list is then never
        // loaded. Without one, the presenter fetches the candidates for getSellManSuccess.
        if (infoDetails.salesInfo != null){
            sellManId = infoDetails.salesInfo.getAid();
            tvSellMan.setText(infoDetails.salesInfo.getName());
            tvSellMan.setSelected(true);
        }else {
            detailsPresenter.getSellMan(list.get(0).getUsermerchantId());
        }
    }

    public void getSellManSuccess(SellManBean sellManBean) {
        // A reply with null rows is ignored, so mSellManBean stays null and the sales row does
        // nothing.
        if(sellManBean.getRows() != null){
            mSellManBean = sellManBean;
        }
    }

    /**
     * Two-level picker: the first column holds the rows and the second holds each row's
     * salesperson names. An empty or null row list shows a toast instead.
     */
    private void showSellDialog(SellManBean sellManBean) {
        List<List<String>> options2Items = new ArrayList<>();
        if(sellManBean.getRows() == null || sellManBean.getRows().isEmpty()){
            ToastUtils.show("暂时没有销售");
            return;
        }
        for(int i=0;i<sellManBean.getRows().size();i++){
            List<String> l = new ArrayList<>();
            // A row with no sales list gets an empty column, so the two column lists stay aligned
            // by index.
            if(sellManBean.getRows().get(i).getSalesVoList() != null){
                for(int k=0;k<sellManBean.getRows().get(i).getSalesVoList().size();k++){
                    l.add(sellManBean.getRows().get(i).getSalesVoList().get(k).getName());
                }
            }
            options2Items.add(l);
        }

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int optionsO, View v) {
                // options1 picks the row and options2 picks the name, so options 1 and 0 choose
                // the first salesperson of the second row. A row with no salespeople shows a toast
                // and keeps the previous choice.
                if(sellManBean.getRows() != null && sellManBean.getRows().get(options1).getSalesVoList() != null && !sellManBean.getRows().get(options1).getSalesVoList().isEmpty()){
                    sellManId = sellManBean.getRows().get(options1).getSalesVoList().get(options2).getAid();
                    String s = sellManBean.getRows().get(options1).getSalesVoList().get(options2).getName();
                    tvSellMan.setText(s);
                }else{
                    ToastUtils.show("未选择销售");
                }
            }
        }).setTitleText("请选择销售")
                .setSubmitColor(getResources().getColor(R.color.text_green_059653))//确定按钮文字颜色
                .setTitleSize(14)
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_gray_767883))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.white)).build();
        optionsPickerView.setPicker(sellManBean.getRows(), options2Items);
        optionsPickerView.show();
    }
}
