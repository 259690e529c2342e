/*
 * Binds one order row of a RecyclerView list through BaseQuickAdapter. convert first resets the
 * recycled views, then fills a header, a horizontal strip of goods thumbnails, a horizontal strip
 * of designer, installer and sales cards, a one-line payment summary, a status label and two
 * action buttons. The order type (3, 12 or 13) decides which header and which cards appear.
 * payStatus, status, the refund fields, additionalStatus and the current process code are then
 * checked in that order, and a later check can overwrite the label and button text set by an
 * earlier one. Taps on thumbnails and cards go to the OnItemInfoClickListener as the row's
 * position. Taps on the detail area, the two buttons and the select icon go out as child clicks of
 * the base adapter.
 */
package com.torrelin.benben.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.bean.BannerInfo;
import com.torrelin.benben.mine.bean.OrderManagerInfoBean;
import com.torrelin.benben.view.DelayClickTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Row data is OrderManagerInfoBean.RowsBean. Every view id looked up in convert is read from the
 * row layout passed to the constructor.
 */
public class OrderItemAdapter extends BaseQuickAdapter<OrderManagerInfoBean.RowsBean, BaseViewHolder> {

    /**
     * Used to build the inner layout managers and child adapters, and to resolve color resources
     * while binding.
     */
    private Context mContext;
    /**
     * Fixed at construction. When true, every row switches to selection mode: the select icon
     * shows, and the more icon, button bar, money detail and divider are hidden.
     */
    private boolean canSelect;
    /**
     * The pattern "0.00" always prints exactly two decimals, so 99.5 shows as "99.50" and 0 as
     * "0.00". One instance serves every amount in the payment summary.
     */
    private DecimalFormat decimalFormat=new DecimalFormat("0.00");
    /**
     * Row-level callback for thumbnail and card taps. It is read at click time, so it can be set
     * after the adapter is attached, and taps are dropped while it is null.
     */
    private OnItemInfoClickListener listener;

    /**
     * data goes to BaseQuickAdapter as the row list, and layoutResId as the layout each row is
     * inflated from. mContext and canSelect are kept for binding.
     */
    public OrderItemAdapter(@LayoutRes int layoutResId, @Nullable List<OrderManagerInfoBean.RowsBean> data, Context mContext, boolean canSelect) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.canSelect = canSelect;

    }

    /**
     * Called for each row as it is shown, including rows whose views are recycled from another
     * order. Any view state that depends on the item therefore has to be written on each call.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderManagerInfoBean.RowsBean item) {
        // The button bar, money detail block and master divider are only touched by the
        // selection-mode block below.
        LinearLayout llBtn = helper.getView(R.id.ll_btn);
        LinearLayout llMoneyDetail = helper.getView(R.id.ll_money_detail);
        View viewLineMaster = helper.getView(R.id.view_line_master);

        ImageView ivSelect = helper.getView(R.id.iv_select);
        ImageView iconImg = helper.getView(R.id.icon_img);
        LinearLayout linPic = helper.getView(R.id.lin_pic);
        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        // A LayoutManager can belong to only one RecyclerView, so the thumbnail strip and the card
        // strip each get a fresh horizontal one on every bind.
        LinearLayoutManager linPicManager = new LinearLayoutManager(mContext);
        linPicManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPic.setLayoutManager(linPicManager);

        LinearLayout linMaster = helper.getView(R.id.lin_master);
        RecyclerView rvMaster = helper.getView(R.id.rv_master);
        LinearLayoutManager linMasterManager = new LinearLayoutManager(mContext);
        linMasterManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMaster.setLayoutManager(linMasterManager);

        // Mirrors the item's own selected flag even when selection mode is off. In that case the
        // icon's visibility is left as the row layout sets it.
        ivSelect.setSelected(item.isSelect);

        ImageView iv_more=helper.getView(R.id.iv_more);
        // With canSelect false nothing here runs, so these views keep the visibility they have in
        // the row layout.
        if(canSelect){
            iv_more.setVisibility(View.GONE);
            ivSelect.setVisibility(View.VISIBLE);
            llBtn.setVisibility(View.GONE);
            llMoneyDetail.setVisibility(View.GONE);
            viewLineMaster.setVisibility(View.INVISIBLE);
        }


        //师傅列表
        List<BannerInfo.MasterBean> masterList=new ArrayList<>();
        // The adapter wraps masterList itself. Cards are appended in the order designer,
        // installer, sales, and the adapter is attached only if the list ends up non-empty.
        RvAddMasterAdapter addMasterAdapter = new RvAddMasterAdapter(R.layout.item_order_add_master, masterList, mContext);
        // Resets to the empty state first because the row may be recycled from an order of another
        // type. Only the type branches below turn these views back on.
        iconImg.setVisibility(View.GONE);
        linPic.setVisibility(View.GONE);
        helper.setText(R.id.tv_title, "");
        linMaster.setVisibility(View.GONE);
        // Type 3 shows the store name, thumbnails and possibly both designer and installer cards.
        // Types 12 and 13 show a fixed title and only a designer or only an installer card. Any
        // other type keeps the cleared state unless a sales card is added later.
        if (item.getOrderType() == 3) {
            iconImg.setVisibility(View.VISIBLE);
            linPic.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title, item.getUserMerchantVo().getStoreName());
            if (item.orderGoodsListVos != null && !item.orderGoodsListVos.isEmpty()) {
                List<String> imgList = new ArrayList<>();
                for (int i = 0; i < item.orderGoodsListVos.size(); i++) {
                    // Each goods entry adds exactly one image: the video's cover when the entry
                    // has a non-empty video, otherwise its thumbnail. For example, goods [with
                    // video, without video] give [videoImg of the first, goodsThumb of the
                    // second].
                    if (item.orderGoodsListVos.get(i).video != null && !item.orderGoodsListVos.get(i).video.isEmpty()) {
                        imgList.add(item.orderGoodsListVos.get(i).videoImg);
                    }else{
                        imgList.add(item.orderGoodsListVos.get(i).goodsThumb);
                    }

                }
                RvAddPicAdapter addPicAdapter = new RvAddPicAdapter(R.layout.item_order_add_pic_mini, imgList, mContext);
                rvPic.setAdapter(addPicAdapter);
                // The tapped thumbnail's position is ignored. The listener gets the row's layout
                // position, read at click time so it still matches after rows above are inserted
                // or removed.
                addPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (listener != null) {
                            listener.onItemListener(helper.getLayoutPosition());
                        }
                    }
                });
            }


            // The card strip stays hidden only when there is no installer price id, no designer
            // price id, no extra order info, and no designer or installer id (null and "" both
            // count as missing). Any one of them makes the strip visible, even if no card is added
            // below.
            if ( item.getInstallerPriceId()==null&&item.getDesignerPriceId()==null&&item.orderExInfo==null
                &&  ( Objects.equals( item.designerId,"")||item.designerId==null )&&( Objects.equals(item.installerId,"")||item.installerId==null )

            ) {
                linMaster.setVisibility(View.GONE);
            } else {


                linMaster.setVisibility(View.VISIBLE);
                //设计师
                if ( item.getDesignerPriceInfo()!=null ||( item.orderExInfo!=null&&item.orderExInfo.getDesignerServiceModel()==2)   ) {
                    BannerInfo.MasterBean masterBean = new BannerInfo.MasterBean();
                    // With an assigned designer, the card carries the designer's name, avatar and
                    // designerPrice. Otherwise it has the bare title, an empty avatar and the
                    // price from getDesignerPrice().
                    if(item.designerId!=null&&!item.designerId.isEmpty()){
                        masterBean.name = "设计师" + item.getDesignerInfo().name;
                        masterBean.price = item.designerPrice+"";
                        masterBean.headImg = item.getDesignerInfo().hdImg;
                    }else{
                        masterBean.name = "设计师" ;
                        masterBean.price = item.getDesignerPrice()+"";
                        masterBean.headImg = "";
                    }


                    if(item.orderExInfo!=null){
                        // Designer service type 0 selects the personalised fixed-price label and
                        // any other value selects the whole-house one. Without extra info, the
                        // plain fixed-price label is used.
                        masterBean.priceType =item.orderExInfo.getDesignerServiceType()==0?"一口价(个性化设计)": "一口价(全屋设计)";
                    }else{
                        masterBean.priceType =  "一口价"  ;
                    }

                    masterList.add(masterBean);

                }else{

                    // Otherwise a designer card appears only for an assigned designer. Its label
                    // comes from serviceType: 1, 2 and 3 each have a label, and any other value
                    // falls back to the value-1 label.
                    if(item.designerId!=null&&!item.designerId.isEmpty()) {
                        BannerInfo.MasterBean masterBean = new BannerInfo.MasterBean();
                        masterBean.name = "设计师" + item.getDesignerInfo().getName();
                        masterBean.price = item.designerPrice+"";
                        masterBean.headImg = item.designerInfo.hdImg;
                        if (item.serviceType == 1) {
                            masterBean.priceType = "全屋定制设计";
                        } else if (item.serviceType == 2) {
                            masterBean.priceType = "柜体测量设计";
                        } else if (item.serviceType == 3) {
                            masterBean.priceType = "单柜门设计";
                        } else {
                            masterBean.priceType = "全屋定制设计";
                        }

                        // Extra order info, when present, replaces the serviceType label: 0 gives
                        // the personalised label and anything else the whole-house one.
                        if(item.orderExInfo!=null){
                            if(item.orderExInfo.getDesignerServiceType()==0){
                                masterBean.priceType ="个性化设计"  ;
                            }else{
                                masterBean.priceType ="全屋定制设计";
                            }
                        }
                        masterList.add(masterBean);
                    }
                }


                //安装师
                if ( item.getInstallerPriceInfo()!=null  ||( item.orderExInfo!=null&&item.orderExInfo.getInstallerServiceModel()==2) ) {

                    BannerInfo.MasterBean masterBean = new BannerInfo.MasterBean();
                    if(item.installerId!=null&&!item.installerId.isEmpty()){
                        masterBean.name = "安装师" + item.getInstallerInfo().name;
                        masterBean.price = item.installerPrice+"";
                        masterBean.headImg = item.installerInfo.hdImg;
                    }else{
                        masterBean.name = "安装师" ;
                        masterBean.price = item.getInstallerPrice()+"";
                        masterBean.headImg = "";
                    }
                    if(item.orderExInfo!=null){
                        masterBean.priceType =item.orderExInfo.getInstallerServiceType()==0?"一口价(个性化安装)" : "一口价(全屋安装)" ;
                    }else{
                        masterBean.priceType = "一口价"  ;
                    }

                    masterList.add(masterBean);

                }else{
                    if(item.installerId!=null&&!item.installerId.isEmpty()) {
                        BannerInfo.MasterBean masterBean = new BannerInfo.MasterBean();
                        masterBean.name = "安装师" + item.getInstallerInfo().getName();
                        masterBean.price = item.installerPrice+"";
                        masterBean.headImg = item.installerInfo.hdImg;
                        // The label comes from getInstallServiceType(): 1, 2 and 3 each have a
                        // label, and other values fall back to the value-1 label before any
                        // extra-info override.
                        if (item.getInstallServiceType()==1) {
                            masterBean.priceType = "全屋定制安装";
                        } else if (item.getInstallServiceType() == 2) {
                            masterBean.priceType = "柜体测量安装";
                        } else if (item.getInstallServiceType() == 3) {
                            masterBean.priceType = "单柜门安装";
                        } else {
                            masterBean.priceType = "全屋定制安装";
                        }
                        if(item.orderExInfo!=null){
                            if(item.orderExInfo.getInstallerServiceType()==0){
                                masterBean.priceType ="个性化安装"  ;
                            }else{
                                masterBean.priceType ="全屋定制安装";
                            }
                        }


                        masterList.add(masterBean);
                    }
                }


            }
        } else if (item.getOrderType() == 12) {
            iconImg.setVisibility(View.GONE);
            linPic.setVisibility(View.GONE);
            helper.setText(R.id.tv_title, "设计师订单");
            linMaster.setVisibility(View.VISIBLE);


            // Same designer card rules as the type-3 branch, but without that branch's all-missing
            // check.
            if (item.getDesignerPriceInfo()!=null
                    ||( item.orderExInfo!=null&&item.orderExInfo.getDesignerServiceModel()==2)
            ) {
                BannerInfo.MasterBean masterBean = new BannerInfo.MasterBean();

                if(item.designerId!=null&&!item.designerId.isEmpty()){
                    masterBean.name = "设计师" + item.getDesignerInfo().name;
                    masterBean.price = item.designerPrice+"";
                    masterBean.headImg = item.getDesignerInfo().hdImg;
                }else{
                    masterBean.name = "设计师" ;
                    masterBean.price = item.getDesignerPrice()+"";
                    masterBean.headImg = "";
                }

                if(item.orderExInfo!=null){
                    masterBean.priceType =item.orderExInfo.getDesignerServiceType()==0?"一口价(个性化设计)" : "一口价(全屋设计)" ;
                }else{
                    masterBean.priceType =  "一口价"  ;
                }


                masterList.add(masterBean);

            }else{
                if(item.designerId!=null&&!item.designerId.isEmpty()) {
                    BannerInfo.MasterBean masterBean = new BannerInfo.MasterBean();
                    masterBean.name = "设计师" + item.getDesignerInfo().getName();
                    masterBean.price = item.designerPrice+"";
                    masterBean.headImg = item.designerInfo.hdImg;
                    if (item.serviceType == 1) {
                        masterBean.priceType = "全屋定制设计";
                    } else if (item.serviceType == 2) {
                        masterBean.priceType = "柜体测量设计";
                    } else if (item.serviceType == 3) {
                        masterBean.priceType = "单柜门设计";
                    } else {
                        masterBean.priceType = "全屋定制设计";
                    }
                    if(item.orderExInfo!=null){
                        if(item.orderExInfo.getDesignerServiceType()==0){
                            masterBean.priceType ="个性化设计"  ;
                        }else{
                            masterBean.priceType ="全屋定制设计";
                        }
                    }
                    masterList.add(masterBean);
                }
            }


        } else if (item.getOrderType() == 13) {
            iconImg.setVisibility(View.GONE);
            linPic.setVisibility(View.GONE);
            helper.setText(R.id.tv_title, "安装师订单");

            linMaster.setVisibility(View.VISIBLE);


            if(  item.getInstallerPriceInfo()!=null
                    ||( item.orderExInfo!=null&&item.orderExInfo.getInstallerServiceModel()==2)
            ){
                BannerInfo.MasterBean masterBean = new BannerInfo.MasterBean();
                if(item.installerId!=null&&!item.installerId.isEmpty()){
                    masterBean.name = "安装师" + item.getInstallerInfo().name;
                    masterBean.price = item.installerPrice+"";
                    masterBean.headImg = item.installerInfo.hdImg;
                }else{
                    masterBean.name = "安装师" ;
                    masterBean.price = item.getInstallerPrice()+"";
                    masterBean.headImg = "";
                }

                if(item.orderExInfo!=null){
                    masterBean.priceType =item.orderExInfo.getInstallerServiceType()==0?"一口价(个性化安装)" : "一口价(全屋安装)" ;
                }else{
                    masterBean.priceType =  "一口价"  ;
                }

                masterList.add(masterBean);

            }else{
                if(item.installerId!=null&&!item.installerId.isEmpty()) {
                    BannerInfo.MasterBean masterBean = new BannerInfo.MasterBean();
                    masterBean.name = "安装师" + item.getInstallerInfo().getName();
                    masterBean.price = item.installerPrice+"";
                    masterBean.headImg = item.installerInfo.hdImg;
                    // The label is chosen from serviceType (1, 2, 3, or else the value-1 label),
                    // then replaced by the extra-info label when extra order info is present.
                    if (item.serviceType == 1) {
                        masterBean.priceType = "全屋定制安装";
                    } else if (item.serviceType == 2) {
                        masterBean.priceType = "柜体测量安装";
                    } else if (item.serviceType == 3) {
                        masterBean.priceType = "单柜门安装";
                    } else {
                        masterBean.priceType = "全屋定制安装";
                    }
                    if(item.orderExInfo!=null){
                        if(item.orderExInfo.getInstallerServiceType()==0){
                            masterBean.priceType ="个性化安装"  ;
                        }else{
                            masterBean.priceType ="全屋定制安装";
                        }
                    }


                    masterList.add(masterBean);
                }
            }

        }


        // A sales card is added for any order type and always goes last. It forces the strip
        // visible even where the type branch hid it.
        if(item.salesVo!=null){
            linMaster.setVisibility(View.VISIBLE);
            BannerInfo.MasterBean sellerBean = new BannerInfo.MasterBean();
            sellerBean.name = "销售" + item.salesVo.name;
            // This card's price slot holds the sales team name. roleType is set to 5 only here;
            // the designer and installer cards leave it unset.
            sellerBean.price=item.salesVo.salesteamName;
            sellerBean.headImg=item.salesVo.avatar;
            sellerBean.roleType=5;
            masterList.add(sellerBean);
        }
        // An empty list detaches the adapter, so a recycled row does not keep the previous order's
        // cards.
        if (!masterList.isEmpty()) {
            rvMaster.setAdapter(addMasterAdapter);
            addMasterAdapter.setNewData(masterList);
            // Like thumbnail taps, a card tap reports the row's layout position, not the card's.
            addMasterAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(listener!=null){
                        listener.onItemListener(helper.getLayoutPosition());
                    }
                }
            });
        } else {
            rvMaster.setAdapter(null);
        }

        TextView tvNeedPay = helper.getView(R.id.tv_need_pay);
        DelayClickTextView tvPay = helper.getView(R.id.tv_pay);
        TextView tvStatus = helper.getView(R.id.tv_status);
        DelayClickTextView tvCancel = helper.getView(R.id.tv_cancel);
        // The summary starts with the total. For example, orderMoney 1200 gives "订单总金额:
        // 1200.00元,", and the trailing comma separates the total from the next part.
        String payString = "订单总金额: " + decimalFormat.format(item.getOrderMoney()) + "元,";

        // Unpaid orders show getPayableMoney() as due, and paid ones show the same value as paid.
        // Only the first goods entry's typeS is checked: 2 selects the plain amount label, and any
        // other value, or no goods, selects the deposit label.
        if (item.getPayStatus()== 0){//未付款

            if( item.orderGoodsListVos!=null&&!item.orderGoodsListVos.isEmpty() && item.orderGoodsListVos.get(0).typeS == 2 ){
               payString = payString + "应付金额: " +decimalFormat.format(item.getPayableMoney()) + "元";
            }else {
                payString = payString + "应付定金: " + decimalFormat.format(item.getPayableMoney()) + "元";
            }

        }else{

                if( item.orderGoodsListVos!=null&&!item.orderGoodsListVos.isEmpty() && item.orderGoodsListVos.get(0).typeS == 2){
                    payString = payString + "已付金额: " + decimalFormat.format(item.getPayableMoney()) + "元";

                }else{
                    payString = payString + "已付定金: " + decimalFormat.format(item.getPayableMoney()) + "元";
                }

        }
       // The mid-term part is appended only when both the amount and the status are present.
       // Status "0" shows the due amount, "1" shows the real paid amount, and any other value adds
       // nothing.
       if(item.getMidTermMoney()!=null && item.midTermPayStatus!=null){
            if (item.midTermPayStatus.equals("0")){//未付款

                String payString1 = "应付中期款: "+decimalFormat.format(item.getMidTermMoney()) + "元";

                payString=payString+","+payString1;

            }else  if (item.midTermPayStatus.equals("1")){//已付款

                // A paid mid-term shows midTermRealMoney rather than the getMidTermMoney() amount
                // used while it is unpaid.
                String payString1 = "已付中期款: "+decimalFormat.format(item.midTermRealMoney) + "元";

                payString=payString+","+payString1;


            }
        }


       // The final part follows the same rule. For example, a total of 1200, a paid deposit of 300
       // and an unpaid final of 900 give "订单总金额: 1200.00元,已付定金: 300.00元,应付尾款: 900.00元".
       if(item.finalMoney!=null  && item.finalPayStatus!=null){
            if (item.finalPayStatus.equals("0")){//未付款

                String payString1 = "应付尾款: " +decimalFormat.format(item.finalMoney) + "元";

                payString=payString+","+payString1;

            }else  if (item.finalPayStatus.equals("1")){//已付款

                String payString1 = "已付尾款: "+decimalFormat.format(item.finalRealMoney) + "元";
                payString=payString+","+payString1;


            }
        }


        // First pass: sets the status label from status. Values outside 0 to 4 leave the label
        // untouched, and the checks below may overwrite this result.
        switch (item.status) {
            case 0://待支付
                tvStatus.setTextColor(Color.parseColor("#FF2B2B"));
                tvStatus.setText("待支付");
                break;
            case 1://待服务
                tvStatus.setText("待服务");
                tvStatus.setTextColor(Color.parseColor("#059653"));
                // Status 1 is the only case here that touches the pay button, disabling it. The
                // branches below may set the button again.
                tvPay.setText("待服务");
                tvPay.setEnabled(false);
                break;
            case 2://进行中
                tvStatus.setText("进行中");
                tvStatus.setTextColor(Color.parseColor("#059653"));
                break;
            case 3://待评价
                tvStatus.setTextColor(Color.parseColor("#767883"));
                tvStatus.setText("待评价");
                break;
            case 4://已完成
                tvStatus.setTextColor(Color.parseColor("#767883"));
                tvStatus.setText("已完成");
                break;
        }
        // Written only after every part has been appended; tvNeedPay points to the same view.
        helper.setText(R.id.tv_need_pay, payString);
        helper.setText(R.id.tv_order_num, "订单号:" + item.getOrderSn());


        // Unpaid orders override the status label and show enabled pay and cancel buttons,
        // whatever the refund or process state.
        if (item.getPayStatus()== 0){//待付款

            tvStatus.setText("待付款");
            tvStatus.setTextColor(Color.parseColor("#FF2B2B"));
            tvPay.setText("去支付");
            tvPay.setEnabled(true);
            tvPay.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText("取消订单");
        }else{
            // Paid and finished: the label is set to finished and both buttons are hidden.
            if(item.status==4){//订单完成了
                tvStatus.setText("已完成");
                tvStatus.setTextColor(Color.parseColor("#767883"));
                tvPay.setText("已完成");
                tvPay.setEnabled(false);
                tvPay.setVisibility(View.GONE);
                tvCancel.setText("删除订单");
                tvCancel.setVisibility(View.GONE);
            }else {
                tvPay.setVisibility(View.VISIBLE);
                //是否有退款单
                if (item.refundId != null&&(item.refundStatus != -2|| item.isRefund) ) {
                    // Statuses -1, 0, -2, 4 and 5 each set their own label. Any other value keeps
                    // the label from the first pass.
                    switch (item.refundStatus) {
                        case -1://审核不通过
                            tvStatus.setText("审核不通过");
                            // Refund labels take their colors from resources through mContext,
                            // unlike the literal hex colors used elsewhere.
                            tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                            break;
                        case 0://审核中
                            tvStatus.setText("审核中");
                            tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_green_059653));
                            break;
                        case -2:
                            tvStatus.setText("退款已撤销");
                            tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_gray_767883));
                            tvPay.setVisibility(View.GONE);
                            break;
                        case 4://已退款
                            tvStatus.setText("已退款");
                            tvCancel.setText("删除订单");
                            tvCancel.setVisibility(View.VISIBLE);
                            tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_gray_767883));
                            break;
                        case 5:
                            tvStatus.setText("部分已退款");
                            tvCancel.setText("删除订单");
                            tvCancel.setVisibility(View.VISIBLE);
                            tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_gray_767883));
                            break;

                    }
                    // Once the refund label is chosen, the cancel button is hidden and the pay
                    // button becomes an enabled details button, for every refund status.
                    tvCancel.setVisibility(View.GONE);
                    tvPay.setText("查看详情");
                    tvPay.setEnabled(true);


                }else{
                    // Without a refund, additionalStatus 0, 1 and 3 take priority over order
                    // status and process code. A null or any other value falls through to those.
                    if(item.additionalStatus!=null&&item.additionalStatus==0){
                        tvStatus.setTextColor(Color.parseColor("#059653"));
                        tvPay.setText("查看补单费用");
                        tvPay.setEnabled(true);
                        tvPay.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.GONE);
                    } else if(item.additionalStatus!=null&&item.additionalStatus==1){//补单支付费用
                        tvPay.setEnabled(true);
                        tvStatus.setTextColor(Color.parseColor("#059653"));
                        tvPay.setText("支付补单费用");
                        tvPay.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.GONE);
                    }else if(item.additionalStatus!=null&&item.additionalStatus==3){
                        tvStatus.setTextColor(Color.parseColor("#059653"));
                        tvPay.setText("已驳回商家补单");
                        tvPay.setEnabled(false);
                        tvPay.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.GONE);
                    }  else {

                        // Status 1 also offers the refund request button. Statuses 2 and 3 hide
                        // cancel, and 3 turns pay into the enabled review button.
                        switch (item.status) {
                            case 1://待服务
                                tvStatus.setText("待服务");
                                tvStatus.setTextColor(Color.parseColor("#059653"));
                                tvPay.setText("待服务");
                                tvPay.setEnabled(false);
                                tvCancel.setText("申请退款");
                                tvCancel.setVisibility(View.VISIBLE);

                                break;
                            case 2://进行中
                                tvStatus.setText("进行中");
                                tvCancel.setVisibility(View.GONE);
                                tvStatus.setTextColor(Color.parseColor("#059653"));

                                break;
                            case 3://待评价
                                tvStatus.setText("待评价");
                                tvPay.setText("立即评价");
                                tvCancel.setVisibility(View.GONE);
                                tvPay.setEnabled(true);
                                tvStatus.setTextColor(Color.parseColor("#059653"));

                                break;
                        }


                        //处理按钮逻辑
                        if(item.orderProcessCurrent!=null){


                            // The current process code, when present, decides the pay button's
                            // text and whether it is enabled, replacing what the status switch
                            // set. Codes not listed keep the earlier text and state.
                            int orderProcessUID=item.orderProcessCurrent.status  ;
                            // Made visible before the switch, so that only code 5 without a
                            // matching record can hide it again.
                            tvPay.setVisibility(View.VISIBLE);


                            switch (orderProcessUID){

                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 14:
                                case 15:
                                case 22:
                                case 30:
                                case 33:
                                case 34:
                                case 101:
                                case 102:
                                case 103:
                                case 106:
                                case 111:
                                case 201:
                                case 202:
                                case 203:
                                case 204:
                                case 206:
                                case 301:
                                case 302:
                                case 304:
                                    // All of these codes share the disabled waiting label.
                                    tvPay.setText("待服务");
                                    tvPay.setEnabled(false);
                                    break;

                                case 5:
                                    // Code 5 depends on the new-add record. No record gives the
                                    // disabled waiting label, zt "5" enables the review action,
                                    // and any other zt hides the button.
                                    if(item.newAddRecordsInfo==null){
                                        tvPay.setText("待服务");
                                        tvPay.setEnabled(false);
                                    }else{
                                        if(Objects.equals(item.newAddRecordsInfo.zt, "5")){
                                            tvPay.setText("审核服务");
                                            tvPay.setEnabled(true);
                                        }else{
                                            tvPay.setText("待服务");
                                            tvPay.setEnabled(false);
                                            tvPay.setVisibility(View.GONE);
                                        }

                                    }

                                    break;

                                case 6:
                                case 19:
                                    tvPay.setText("设计师服务中");
                                    tvPay.setEnabled(false);
                                    break;

                                case 7:
                                    tvPay.setText("待商家审核");
                                    tvPay.setEnabled(false);
                                    break;

                                case 8:
                                case 21:
                                case 29:
                                case 35:
                                    // These codes all enable the review action.
                                    tvPay.setText("审核服务");
                                    tvPay.setEnabled(true);
                                    break;

                                case 9:
                                    tvPay.setText("支付中期款");
                                    tvPay.setEnabled(true);
                                    break;

                                case 10:
                                case 38:
                                    tvPay.setText("待商家服务");
                                    tvPay.setEnabled(false);
                                    break;

                                case 11:
                                case 18:
                                case 23:
                                case 108:
                                case 303:
                                    // These codes enable the final-payment action.
                                    tvPay.setText("去支付尾款");
                                    tvPay.setEnabled(true);
                                    break;

                                case 12:
                                case 31:
                                    tvPay.setText("商家服务中");
                                    tvPay.setEnabled(false);
                                    break;

                                case 13:
                                case 32:
                                case 305:
                                    tvPay.setText("确认商家服务");
                                    tvPay.setEnabled(true);
                                    break;

                                case 16:
                                case 24:
                                    tvPay.setText("安装师服务中");
                                    tvPay.setEnabled(false);
                                    break;

                                case 17:
                                case 25:
                                    tvPay.setText("确认安装服务");
                                    tvPay.setEnabled(true);
                                    break;

                                case 20:
                                    tvPay.setText("确认设计服务");
                                    tvPay.setEnabled(true);
                                    break;

                                case 26:
                                case 27:
                                case 28:
                                    tvPay.setText("已拒绝增项");
                                    tvPay.setEnabled(false);
                                    break;

                                case 36:
                                    tvPay.setText("待商家修改服务");
                                    tvPay.setEnabled(false);
                                    break;

                                case 37:
                                case 105:
                                case 110:
                                case 208:
                                    // These codes enable mid-term payment with a label that
                                    // differs slightly from code 9's.
                                    tvPay.setText("去支付中期款");
                                    tvPay.setEnabled(true);
                                    break;

                                case 104:
                                    tvPay.setText("审核复尺图");
                                    tvPay.setEnabled(true);
                                    break;

                                case 107:
                                case 205:
                                    tvPay.setText("审核最终图");
                                    tvPay.setEnabled(true);
                                    break;

                                case 109:
                                    tvPay.setText("审核初尺图");
                                    tvPay.setEnabled(true);
                                    break;

                                case 112:
                                case 113:
                                case 114:
                                case 209:
                                case 210:
                                    // These codes show a disabled rejected label, as do 26 to 28
                                    // above.
                                    tvPay.setText("已拒绝");
                                    tvPay.setEnabled(false);
                                    break;

                                case 207:
                                    tvPay.setText("审核中期款费用");
                                    tvPay.setEnabled(true);
                                    break;

                            }
                        }
                    }
                }
            }
        }


        // Child-click ids are registered on every bind. Taps on the detail area, pay, cancel and
        // select icon reach the base adapter's child-click listener together with the row
        // position.
        helper.addOnClickListener(R.id.lin_details).addOnClickListener(R.id.tv_pay)
                .addOnClickListener(R.id.tv_cancel).addOnClickListener(R.id.iv_select);
    }

    /**
     * Callback for taps on a row's thumbnails or cards. It carries the row's layout position, not
     * the tapped inner item's.
     */
    public interface OnItemInfoClickListener {
        void onItemListener(int position);
    }


    /**
     * Overloads the base adapter's setOnItemClickListener by parameter type. This one only feeds
     * the thumbnail and card taps inside rows and does not replace the base adapter's own item
     * click listener.
     */
    public void setOnItemClickListener(OnItemInfoClickListener listener) {
        this.listener = listener;
    }


}
