package com.torrelin.refund

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.message.utils.TUIManagerUtils
import com.torrelin.benben.order.activity.bean.OrderDetailsBean
import com.torrelin.benben.view.ShowEditDialog
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.benben.view.UITool
import com.torrelin.communal.ToastUtils

/**
 * @describe 申请退款
 */
class ApplyRefundActivity  : MBaseActivity(){

    var mPresenter: ApplyRefundPresenter<ApplyRefundActivity> = ApplyRefundPresenter(this)
    private lateinit var tvTitle : TextView

    private lateinit var rlStore: View //门店退款申请（服务费）
    private lateinit var llStatus: ConstraintLayout //退款状态信息模块
    private lateinit var rlDesign: RelativeLayout //设计师退款申请（服务费）
    private lateinit var rlInstall: RelativeLayout //安装师退款申请（服务费）
    private lateinit var llReason: LinearLayout//申请退款原因
    private lateinit var llEditTag: LinearLayout //退款信息标签
    private lateinit var etInstallMoney: EditText //安装
    private lateinit var etDesignMoney: EditText //设计
    private lateinit var etStoreMoney: EditText //门店
    private lateinit var tvOrderNum: TextView //订单编号
    private lateinit var llRealMoney: View //真实退款金额
    private lateinit var tvRealMoney: TextView
    private lateinit var tvZeroRealMoney: TextView
    private lateinit var tvZeroMoney: TextView
    private lateinit var tvMoney: TextView //申请退款金额
    private lateinit var tvStatus: TextView //状态
    private lateinit var tvRefundText: TextView //状态提示文字
    private lateinit var tvReason: TextView //退款原因
    private lateinit var ivStatus: ImageView // 状态图标
    private lateinit var btnOne: Button
    private lateinit var btnTwo: Button
    private lateinit var ivSelect: ImageView //item选,图标
    private lateinit var viewLine2: View //安装师分割线
    private lateinit var viewLine1: View
    private var storeMoney = "0"
    private var installMoney = "0"
    private var designMoney = "0"

    /**
     * Fills the refund screen in three cases: a refund whose applyType is "1" (reviewed here with
     * approve or reject), any other refund (shows per-party compensation and the applicant's
     * actions), or no refund at all (the second button starts a new application).
     */
    private fun initStoreStatus(item: OrderDetailsBean) {
        if (item.orderRefund != null && "1" == item.orderRefund.applyType) {
            // Splits the amount at the dot so the integer part and the fraction are shown in
            // separate views. For example, "120.50" shows "120" and ".50元", and "120" shows "120"
            // and "00元". A value with more than one dot leaves both texts unchanged.
            val split = item.orderRefund.refundMoney.split(".")
            if (split.size == 1) {
                tvMoney.text = split[0]
                tvZeroMoney.text = "00元"
            }
            else if (split.size == 2) {
                tvMoney.text = split[0]
                tvZeroMoney.text = "." + split[1] + "元"
            }
            llStatus.visibility = View.VISIBLE
            tvReason.text = item.orderRefund.refundReason
            tvReason.setTextColor(resources.getColor(R.color.black))
            ivSelect.visibility = View.GONE
            val layoutParams = tvReason.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginEnd = UITool.dp2px(mContext, 10f)
            tvReason.layoutParams = layoutParams
            llReason.isClickable = false

            // 当前退款状态为 审核中 , 显示 同意退款 , 驳回退款
            if (item.orderRefund != null && item.orderRefund.status == 0) {
                btnTwo.visibility = View.VISIBLE
                btnOne.visibility = View.VISIBLE // 驳回
                btnOne.text = "退款驳回"
                btnTwo.text = "同意退款"
                tvTitle.text = "审核中"
                tvStatus.text = "审核中"
                tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                ivStatus.isSelected = true
                // One map is shared by the reject dialog and the confirm listener. Entries written
                // by a reject attempt stay in the map when the confirm listener later receives it.
                val map: MutableMap<String, String> = HashMap()
                btnOne.setOnClickListener {
                    customDialog = ShowEditDialog(mContext, "请输入驳回理由", 1) {
                            reason: String? ->
                        map["refundId"] = item.orderRefund!!.aid
                        map["usermerchantId"] = SaveUserInfo.getInstance().aid
                        // The dialog callback must deliver a non-null reason, because the
                        // assertion throws on null.
                        map["reason"] = reason!!
                        // The second argument tells the presenter which action this request is
                        // for.
                        mPresenter.merRejectRefund(map, 0)
                    }
                }
                btnTwo.setOnClickListener {
                    customDialog = ShowTipDialog(
                        mContext,
                        "是否同意退款?",
                        ConfirmRefundListener(map, item, this)
                    )
                }
            } else if (item.orderRefund != null && (item.orderRefund.status == 4 || item.orderRefund.status == 5)) {
                tvStatus.text = "已退款"
                ivStatus.isSelected = false
                tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                llStatus.visibility = View.VISIBLE
                // Status 4 means a full refund and 5 a partial one. Both share this layout and
                // differ only in the title.
                tvTitle.text = if (item.orderRefund.status == 4) "已退款" else "已部分退款"
                btnOne.visibility = View.GONE
                btnTwo.visibility = View.VISIBLE
                btnTwo.text = "查看退款进度明细"
                btnTwo.setOnClickListener {
                    // Opens the detail screen only when the refund has items. The order number is
                    // its only argument.
                    if (item.orderRefund.refundItems != null && item.orderRefund.refundItems!!.isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("orderSn", item.orderSn)
                        TUICore.startActivity("RefundDetailActivity", bundle)
                    } else {
                        ToastUtils.show("没有退款详情")
                    }
                }
            } else if (item.orderRefund != null && item.orderRefund.status == -1){
                llStatus.visibility = View.VISIBLE
                tvStatus.text = "审核不通过"
                tvRefundText.text = item.orderRefund.refundReject
                tvTitle.text = "已驳回"
                ivStatus.isSelected = true
                btnTwo.visibility = View.GONE
                btnOne.visibility = View.GONE
            } else {
                tvTitle.text = "已撤销"
                tvReason.text = item.orderRefund?.refundReason
                ivSelect.visibility = View.GONE
                layoutParams.marginEnd = UITool.dp2px(mContext, 10f)
                tvReason.layoutParams = layoutParams
                llReason.isClickable = false
                btnTwo.visibility = View.GONE
                btnOne.visibility = View.GONE
                // -2 已撤销 -1 驳回 0 申请中 4 已退款
            }
        } else if (item.orderRefund != null){
            llStatus.visibility = View.VISIBLE
            tvReason.text = item.orderRefund.refundReason
            tvReason.setTextColor(resources.getColor(R.color.black))
            ivSelect.visibility = View.GONE
            val layoutParams = tvReason.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginEnd = UITool.dp2px(mContext, 10f)
            tvReason.layoutParams = layoutParams
            llReason.isClickable = false
            llEditTag.visibility = View.VISIBLE
            val orderRefund = item.orderRefund
            llStatus.visibility = View.VISIBLE
            // 统计没有门店、安装师金额的项数，两项都没有时隐藏两条分割线
            var hiddenCount: Int
            if (orderRefund.merchantCompAmount > 0) {
                rlStore.visibility = View.VISIBLE
                // An inputType of 0 (TYPE_NULL) opens no keyboard, so these fields only display
                // the compensation amount.
                etStoreMoney.inputType = 0
                etStoreMoney.setText(orderRefund.merchantCompAmount.toString() + "")
                // The stored amounts keep their default "0" unless the matching amount is greater
                // than zero.
                storeMoney = orderRefund.merchantCompAmount.toString() + ""
                hiddenCount = 0
            } else {
                // Hiding a line here is independent of the count check below. The design amount
                // controls only viewLine1.
                viewLine2.visibility = View.GONE
                hiddenCount = 1
            }
            if (orderRefund.designerCompAmount > 0) {
                rlDesign.visibility = View.VISIBLE
                etDesignMoney.inputType = 0
                etDesignMoney.setText(orderRefund.designerCompAmount.toString() + "")
                designMoney = orderRefund.designerCompAmount.toString() + ""
            } else {
                viewLine1.visibility = View.GONE
            }
            if (orderRefund.installerCompAmount > 0) {
                rlInstall.visibility = View.VISIBLE
                etInstallMoney.inputType = 0
                etInstallMoney.setText(orderRefund.installerCompAmount.toString() + "")
                installMoney = orderRefund.installerCompAmount.toString() + ""
            } else {
                hiddenCount++
                viewLine2.visibility = View.GONE
            }
            // A count of 2 means neither the store nor the installer has an amount.
            if (hiddenCount == 2) {
                viewLine2.visibility = View.GONE
                viewLine1.visibility = View.GONE
            }
            val split = orderRefund.refundMoney.split(".")
            if (split.size == 1) {
                tvMoney.text = split[0]
                tvZeroMoney.text = "00元"
            }
            else if (split.size == 2) {
                tvMoney.text = split[0]
                tvZeroMoney.text = "." + split[1] + "元"
            }
            tvReason.text = orderRefund.refundReason
            tvOrderNum.text = item.orderSn
            when (orderRefund.status) {
                4 -> {
                    llRealMoney.visibility = View.VISIBLE
                    // Statuses 4 and 5 also show the amount actually refunded, split at the dot in
                    // the same way as the requested amount.
                    val split1 = orderRefund.realRefundMoney.split(".")
                    if (split1.size == 1) {
                        tvRealMoney.text = split1[0]
                        tvZeroRealMoney.text = "00元"
                    }
                    else if (split1.size == 2) {
                        tvRealMoney.text = split1[0]
                        tvZeroRealMoney.text = "." + split1[1] + "元"
                    }
                    tvTitle.text = "已退款"
                    tvStatus.text = "已退款"
                    tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                    btnOne.visibility = View.GONE
                    btnTwo.text = "查看退款进度明细"
                    btnTwo.setOnClickListener {
                        if (item.orderRefund.refundItems != null && item.orderRefund.refundItems!!.isNotEmpty()) {
                            val bundle = Bundle()
                            bundle.putString("orderSn", item.orderSn)
                            TUICore.startActivity("RefundDetailActivity", bundle)
                        } else {
                            ToastUtils.show("没有退款详情")
                        }
                    }
                }
                5 -> {
                    llRealMoney.visibility = View.VISIBLE
                    val splitStore = orderRefund.realRefundMoney.split(".")
                    if (splitStore.size == 1) {
                        tvRealMoney.text = splitStore[0]
                        tvZeroRealMoney.text = "00元"
                    } else if (splitStore.size == 2) {
                        tvRealMoney.text = splitStore[0]
                        tvZeroRealMoney.text = "." + splitStore[1] + "元"
                    }
                    tvStatus.text = "部分已退款"
                    tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                    btnOne.visibility = View.GONE
                    btnTwo.text = "查看退款进度明细"
                    btnTwo.setOnClickListener {
                        if (item.orderRefund.refundItems != null && item.orderRefund.refundItems!!.isNotEmpty()) {
                            val bundle = Bundle()
                            bundle.putString("orderSn", item.orderSn)
                            TUICore.startActivity("RefundDetailActivity", bundle)
                        } else {
                            ToastUtils.show("没有退款详情")
                        }
                    }
                }
                0 -> {
                    ivStatus.isSelected = true
                    tvTitle.text = "审核中"
                    tvStatus.text = "审核中"
                    tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                    btnOne.text = "撤销申请"
                    btnOne.visibility = View.VISIBLE
                    btnTwo.text = "联系用户"
                    btnOne.setOnClickListener {
                        // Receives the refund, this activity and the clicked view to withdraw the
                        // pending application.
                        initStoreStatusLambda31(
                            orderRefund,
                            this,
                            it
                        )
                    }
                    btnTwo.setOnClickListener {
                        // Any non-empty groupId opens the chat here.
                        if (item.groupId != null && item.groupId!!.isNotEmpty()) {
                            TUIManagerUtils.startTUIChat(item.groupId!!, true)
                        } else {
                            ToastUtils.show("未找到聊天对象")
                        }
                    }
                }
                -1 -> {
                    tvStatus.text = "审核不通过"
                    ivStatus.isSelected = true
                    tvRefundText.text = orderRefund.refundReject
                    btnOne.visibility = View.VISIBLE
                    btnOne.text = "重新申请"
                    btnTwo.text = "联系用户"
                    btnOne.setOnClickListener {
                        val aid = item.aid
                        // Reapplying uses the order's aid, not the refund's aid.
                        storeApplyRefund(aid)
                    }
                    btnTwo.setOnClickListener {
                        // In the rejected state a groupId of "0" is treated the same as no chat
                        // partner.
                        if (item.groupId != null && item.groupId!!.isNotEmpty() && item.groupId != "0") {
                            TUIManagerUtils.startTUIChat(item.groupId!!, true)
                        } else {
                            ToastUtils.show("未找到聊天对象")
                        }
                    }
                }
                -2 -> {
                    tvStatus.text = "已撤销"
                    tvRefundText.text = "您已经撤销退款"
                    btnOne.visibility = View.GONE
                    btnTwo.text = "重新申请"
                    btnTwo.setOnClickListener {
                        val aid = item.aid
                        storeApplyRefund(aid)
                    }
                }
            }
        } else {
            btnOne.visibility = View.GONE
            btnTwo.setOnClickListener {
                val aid = item.aid
                storeApplyRefund(aid)
            }
        }
    }
}
