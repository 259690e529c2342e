package com.torrelin.refund

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.BannerInfo
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.mine.adapter.RvAddMasterAdapter
import com.torrelin.benben.mine.adapter.RvAddPicAdapter
import com.torrelin.benben.mine.bean.TypeReasonBean
import com.torrelin.benben.order.activity.bean.OrderDetailsBean
import com.torrelin.benben.view.UITool
import com.torrelin.dialog.ShowOrderReasonSelect
import com.torrelin.router.RouterUtils

/**
 * Screen for applying for a refund on an order and showing its refund status.
 */
class ApplyRefundActivity : MBaseActivity() {
    private lateinit var llStore: LinearLayout
    private lateinit var llReason: LinearLayout
    private lateinit var tvReason: TextView
    private lateinit var ivSelect: ImageView
    private lateinit var rvPic: RecyclerView
    private lateinit var rvMaster: RecyclerView
    private lateinit var tvMoney: TextView
    private lateinit var llOrderSn: LinearLayout
    private lateinit var tvShopName: TextView
    private lateinit var tvOrderNum: TextView
    private lateinit var viewLineStore: View
    private lateinit var tvZeroMoney: TextView
    private lateinit var tvTitleTip: TextView
    private lateinit var btnOne: Button
    private lateinit var btnTwo: Button
    private lateinit var llStatus: ConstraintLayout
    private lateinit var ivStatus: ImageView
    private lateinit var tvRefundText: TextView
    private lateinit var tvStatus: TextView
    private val masterBeanList = mutableListOf<BannerInfo.MasterBean>()
    private lateinit var masterAdapter: RvAddMasterAdapter

    /**
     * Rebuilds the whole screen from one order. A null item leaves every view as it was. Views are
     * filled in order: master rows, order number and shop, payable amount, then the role-specific
     * status section.
     */
    fun orderDetailsSuccess(item: OrderDetailsBean?) {
        if (item == null) return
        // The adapter shares masterBeanList, so the rows added below reach it through setNewData
        // at the end of this method, not at construction.
        masterAdapter = RvAddMasterAdapter(R.layout.item_order_add_master, masterBeanList, mContext)
        when (item.orderType) {
            3 -> {
                // A goods item with a video shows its video cover; otherwise it shows its
                // thumbnail, one picture per item, in list order.
                if (!item.orderGoodsListVos.isNullOrEmpty()) {
                    val picList: MutableList<String> = java.util.ArrayList()
                    for (bean in item.orderGoodsListVos!!) {
                        if (!bean.video.isNullOrEmpty()) {
                            picList.add(bean.videoImg)
                        } else {
                            picList.add(bean.goodsThumb)
                        }

                    }
                    val picAdapter = RvAddPicAdapter(R.layout.item_order_add_pic, picList, mContext)
                    rvPic.adapter = picAdapter
                }
                // The master list is rebuilt only when some designer or installer field is set.
                // Otherwise the store divider is hidden and masterBeanList keeps whatever it held
                // before.
                if (item.installerPriceId != null || item.designerPriceId != null || !item.installerId.isNullOrEmpty() || !item.designerId.isNullOrEmpty()) {
                    // Cleared first so a repeated orderDetailsSuccess call does not append
                    // duplicate rows. The designer row, if any, is added before the installer row.
                    masterBeanList.clear()
                    // A priced quote (designerPriceId) takes precedence over a plain designerId.
                    // It is labelled as a fixed price ("一口价") and priced from designerPriceInfo,
                    // not designerPrice.
                    if (item.designerPriceId != null) {
                        if (!item.designerId.isNullOrEmpty()) {
                            val masterBean = BannerInfo.MasterBean()
                            // designerId must hold a decimal integer string here; toInt throws
                            // NumberFormatException otherwise.
                            masterBean.aid = item.designerId.toInt()
                            masterBean.name = "设计师" + item.designerInfo?.name
                            masterBean.price = "" + item.designerPriceInfo?.price
                            masterBean.headImg = item.designerInfo?.hdImg
                            masterBean.priceType = "一口价"
                            masterBean.roleType = 3
                            masterBeanList.add(masterBean)
                        } else {
                            val masterBean = BannerInfo.MasterBean()
                            masterBean.name = "设计师"
                            masterBean.price = "" + item.designerPriceInfo?.price
                            masterBean.headImg = ""
                            masterBean.priceType = "一口价"
                            masterBean.roleType = 3
                            masterBeanList.add(masterBean)
                        }
                    } else if (item.designerId != null) {
                        if (!item.designerId.isNullOrEmpty()) {
                            val masterBean = BannerInfo.MasterBean()
                            masterBean.aid = item.designerId!!.toInt()
                            masterBean.name = "设计师" + item.designerInfo?.name
                            masterBean.price = "" + item.designerPrice
                            masterBean.headImg = item.designerInfo?.hdImg
                            when (item.serviceType) {
                                1 -> {
                                    masterBean.priceType = "全屋定制设计"
                                }
                                2 -> {
                                    masterBean.priceType = "柜体测量设计"
                                }
                                3 -> {
                                    masterBean.priceType = "单柜门设计"
                                }
                                else -> {
                                    masterBean.priceType = "全屋定制设计"
                                }
                            }
                            masterBean.roleType = 3
                            masterBeanList.add(masterBean)
                        }
                    }
                    // Same precedence for the installer: installerPriceId before installerId. The
                    // installer row carries roleType 4, the designer row roleType 3.
                    if (item.installerPriceId != null) {
                        if (!item.installerId.isNullOrEmpty()) {
                            val masterBean = BannerInfo.MasterBean()
                            masterBean.aid = item.installerId.toInt()
                            masterBean.name = "安装师" + item.installerInfo?.name
                            masterBean.priceType = "一口价"
                            masterBean.price = "" + item.installerPriceInfo?.price
                            masterBean.headImg = item.installerInfo?.hdImg
                            masterBean.roleType = 4
                            masterBeanList.add(masterBean)
                        } else {
                            val masterBean = BannerInfo.MasterBean()
                            masterBean.name = "安装师"
                            masterBean.price = "" + item.installerPriceInfo?.price
                            masterBean.headImg = ""
                            masterBean.priceType = "一口价"
                            masterBean.roleType = 4
                            masterBeanList.add(masterBean)
                        }
                    } else if (item.installerId != null) {
                        if (!item.installerId.isNullOrEmpty()) {
                            val masterBean = BannerInfo.MasterBean()
                            masterBean.aid = item.installerId!!.toInt()
                            masterBean.name = "安装师" + item.installerInfo?.name
                            masterBean.price = "" + item.installerPrice
                            masterBean.headImg = item.installerInfo?.hdImg
                            when (item.serviceType) {
                                1 -> {
                                    masterBean.priceType = "全屋定制安装"
                                }
                                2 -> {
                                    masterBean.priceType = "柜体测量安装"
                                }
                                3 -> {
                                    masterBean.priceType = "单柜门安装"
                                }
                                else -> {
                                    masterBean.priceType = "全屋定制安装"
                                }
                            }
                            masterBean.roleType = 4
                            masterBeanList.add(masterBean)
                        }
                    }
                } else {
                    viewLineStore.visibility = View.GONE
                }

            }
            // Design-only orders have no store section. Here the quote is detected by
            // designerPriceInfo being non-null rather than by designerPriceId.
            12 -> { //设计订单
                llStore.visibility = View.GONE
                viewLineStore.visibility = View.GONE
                masterBeanList.clear()
                if (item.designerPriceInfo != null) {
                    if (!item.designerId.isNullOrEmpty()) {
                        val masterBean = BannerInfo.MasterBean()
                        masterBean.aid = item.designerId.toInt()
                        masterBean.name = "设计师" + item.designerInfo?.name
                        masterBean.price = "" + item.designerPriceInfo?.price
                        masterBean.headImg = item.designerInfo?.hdImg
                        masterBean.priceType = "一口价"
                        masterBean.roleType = 3
                        masterBeanList.add(masterBean)
                    } else {
                        val masterBean = BannerInfo.MasterBean()
                        // Without a designerId, the name suffix comes from the price info instead
                        // of designerInfo.
                        masterBean.name = "设计师" + item.designerPriceInfo?.name
                        masterBean.price = "" + item.designerPriceInfo?.price
                        masterBean.headImg = ""
                        masterBean.priceType = "一口价"
                        masterBean.roleType = 3
                        masterBeanList.add(masterBean)
                    }
                } else if (item.designerId != null) {
                    if (!item.designerId.isNullOrEmpty()) {
                        val masterBean = BannerInfo.MasterBean()
                        masterBean.aid = item.designerId!!.toInt()
                        masterBean.name = "设计师" + item.designerInfo?.name
                        masterBean.price = "" + item.designerPrice
                        masterBean.headImg = item.designerInfo?.hdImg
                        // There is no else branch here, so serviceType values outside 1..3 keep
                        // MasterBean's own default priceType.
                        when (item.serviceType) {
                            1 -> {
                                masterBean.priceType = "全屋定制设计"
                            }
                            2 -> {
                                masterBean.priceType = "柜体测量设计"
                            }
                            3 -> {
                                masterBean.priceType = "单柜门设计"
                            }
                        }
                        masterBean.roleType = 3
                        masterBeanList.add(masterBean)
                    }
                }
            }
            // Install-only orders mirror the design-only case, using installer fields and roleType
            // 4.
            13 -> { //安装订单
                llStore.visibility = View.GONE
                viewLineStore.visibility = View.GONE
                masterBeanList.clear()
                if (item.installerPriceInfo != null) {
                    if (!item.installerId.isNullOrEmpty()) {
                        val masterBean = BannerInfo.MasterBean()
                        masterBean.aid = item.installerId.toInt()
                        masterBean.name = "安装师" + item.installerInfo?.name
                        masterBean.priceType = "一口价"
                        masterBean.roleType = 4
                        masterBean.price = "" + item.installerPriceInfo?.price
                        masterBean.headImg = item.installerInfo?.hdImg
                        masterBeanList.add(masterBean)
                    } else {
                        val masterBean = BannerInfo.MasterBean()
                        masterBean.name = "安装师"
                        masterBean.price = "" + item.installerPriceInfo?.price
                        masterBean.headImg = ""
                        masterBean.priceType = "一口价"
                        masterBean.roleType = 4
                        masterBeanList.add(masterBean)
                    }
                } else if (item.installerId != null) {
                    if (!item.installerId.isNullOrEmpty()) {
                        val masterBean = BannerInfo.MasterBean()
                        masterBean.aid = item.installerId!!.toInt()
                        masterBean.name = "安装师" + item.installerInfo?.name
                        masterBean.price = "" + item.installerPrice
                        masterBean.headImg = item.installerInfo?.hdImg
                        // As with designers, serviceType values outside 1..3 leave priceType at
                        // MasterBean's default.
                        when (item.serviceType) {
                            1 -> {
                                masterBean.priceType = "全屋定制安装"
                            }
                            2 -> {
                                masterBean.priceType = "柜体测量安装"
                            }
                            3 -> {
                                masterBean.priceType = "单柜门安装"
                            }
                        }
                        masterBean.roleType = 4
                        masterBeanList.add(masterBean)
                    }
                }
            }
        }
        masterAdapter.setNewData(masterBeanList)
        rvMaster.adapter = masterAdapter
        masterAdapter.notifyDataSetChanged()
        tvOrderNum.text = item.orderSn
        tvShopName.text = item.userMerchantVo?.storeName
        // The amount is split at the decimal point into a large integer part and a small fraction
        // label. For example, "12.5" shows "12" and ".5元", while "12" shows "12" and "00元".
        val price = (item.payableMoney).toString() + ""
        val split = price.split(".")
        if (split.size == 1) {
            tvMoney.text = split[0]
            tvZeroMoney.text = "00" + "元"
        } else if (split.size == 2) {
            tvMoney.text = split[0]
            tvZeroMoney.text = "." + split[1] + "元"
        }
        // Consumers (roleType 1) open order details through the router, and this screen closes.
        // Other roles open the business order detail through TUICore, and this screen stays on the
        // back stack.
        llOrderSn.setOnClickListener {
            if (SaveUserInfo.getInstance().roleType == 1) {
                RouterUtils.navigator("https://com.torrelin.benben/consumer/orderDetails")
                    .withString("order_sn", item.orderSn)
                    .withInt("user_id", item.userId)
                    .navigation()
                finish()
            } else {
                val intent = Bundle()
                intent.putString("orderSn", item.orderSn)
                TUICore.startActivity("BusinessOrderDetailActivity", intent)
            }
        }
        // When a refund record already exists, the title tip is hidden for every role.
        if (item.orderRefund != null) { //退款退货详情
            tvTitleTip.visibility = View.GONE
        }

        // Only consumers get the refund button wired to applyRefund with this order's aid.
        if (SaveUserInfo.getInstance().roleType == 1) { //消费者
            //设置退款按钮
            btnTwo.setOnClickListener {
                applyRefund(item.aid)
            }
            initRefundStatus(item)
        } else {
            // Design and install orders take initDesignStatus for every non-consumer role. The
            // store branch below is reached only for other order types.
            if (item.orderType == 13 || item.orderType == 12) {
                initDesignStatus(item)
            } else {
                if (SaveUserInfo.getInstance().roleType == 2) {
                    initStoreStatus(item)
                } else {
                    // Any other role gets a read-only view. The reason row is not clickable, its
                    // arrow is hidden and its end margin replaces the arrow's space, both buttons
                    // are hidden, and the status block is shown.
                    tvReason.setTextColor(resources.getColor(R.color.black))
                    ivSelect.visibility = View.GONE
                    val params = (tvReason.layoutParams as ViewGroup.MarginLayoutParams)
                    params.marginEnd = UITool.dp2px(mContext, 10f)
                    tvReason.layoutParams = params
                    llReason.isClickable = false
                    btnOne.visibility = View.GONE
                    btnTwo.visibility = View.GONE
                    llStatus.visibility = View.VISIBLE
                    if (item.orderRefund != null) {
                        // The refund amount replaces the payable amount shown above, split the
                        // same way. For example, "8.30" gives "8" and ".30元".
                        val money = item.orderRefund!!.refundMoney
                        val split1 = money.split(".")
                        if (split1.size == 1) {
                            tvMoney.text = split1[0]
                            tvZeroMoney.text = "00" + "元"
                        } else if (split1.size == 2) {
                            tvMoney.text = split1[0]
                            tvZeroMoney.text = "." + split1[1] + "元"
                        }
                        tvReason.text = item.orderRefund!!.refundReason
                        tvOrderNum.text = item.orderSn
                        // Statuses 0, 4 and 5 share one hint text, and only -1 marks ivStatus as
                        // selected and shows the rejection text. Any other status leaves the
                        // status views unchanged.
                        when (item.orderRefund?.status) {
                            -1 -> {
                                tvStatus.text = "审核不通过"
                                ivStatus.isSelected = true
                                tvRefundText.text = item.orderRefund?.refundReject
                            }
                            0 -> {
                                tvStatus.text = "审核中"
                                ivStatus.isSelected = false
                                tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                            }
                            4 -> {
                                tvStatus.text = "已退款"
                                ivStatus.isSelected = false
                                tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                            }
                            5 -> {
                                tvStatus.text = "已部分退款"
                                ivStatus.isSelected = false
                                tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                            }
                        }
                    }
                }
            }
        }
    }

    fun refundReasonListSuccess(item: TypeReasonBean?) {
        if (item == null) return
        // This only builds the reason picker and stores it in customDialog; it is not shown here.
        // A null response leaves any earlier dialog in place.
        customDialog = ShowOrderReasonSelect(
            mContext,
            item.rows,
            object : ShowOrderReasonSelect.OnConfirmListener{
                override fun onConfirm(reasonId: Int, reason: String) {
                    // Choosing a reason writes its text into the reason row and switches that text
                    // to black.
                    tvReason.text = reason
                    tvReason.setTextColor(resources.getColor(R.color.black))
                }
            }
        )
    }
}
