package com.torrelin.refund

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.message.utils.TUIManagerUtils
import com.torrelin.benben.order.activity.bean.OrderDetailsBean
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.benben.view.UITool
import com.torrelin.communal.ToastUtils
import com.torrelin.router.RouterUtils

/**
 * 申请退款
 */
class ApplyRefundActivity : MBaseActivity() {
    private lateinit var tvZeroMoney: TextView
    private lateinit var ivStatus: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvRefundText: TextView
    private lateinit var tvZeroRealMoney: TextView
    private lateinit var tvRealMoney: TextView
    private lateinit var tvStatus: TextView
    private lateinit var btnTwo: Button
    private lateinit var btnOne: Button
    private lateinit var llReason: LinearLayout
    private lateinit var ivSelect: ImageView
    private lateinit var tvReason: TextView
    private lateinit var tvOrderNum: TextView
    private lateinit var tvMoney: TextView
    private lateinit var llStatus: ConstraintLayout
    private lateinit var llRealMoney: View
    private lateinit var rlStore: View
    private lateinit var viewLine1: View
    private lateinit var etDesignMoney: EditText
    private lateinit var rlDesign: RelativeLayout
    private lateinit var rlInstall: RelativeLayout
    private lateinit var etInstallMoney: EditText
    private lateinit var viewLine2: View
    private lateinit var etStoreMoney: EditText
    private lateinit var llEditTag: LinearLayout
    private var mPresenter = ApplyRefundPresenter<ApplyRefundActivity>(this)
    /**
     * Fills the refund section only when the order carries a refund record; with no record nothing
     * here runs and every view keeps its layout state. Once a refund exists the reason is shown
     * read-only, and the status and amount blocks depend on applyType and status.
     */
    private fun initRefundStatus(item: OrderDetailsBean) {
        if (item.orderRefund!=null) {
            val orderRefund = item.orderRefund
            tvReason.setTextColor(resources.getColor(R.color.black))
            ivSelect.visibility = View.GONE
            // With the selection arrow gone, a 15dp end margin keeps the reason text off the edge.
            // The row is also made non-clickable so the reason can no longer be changed.
            val params = tvReason.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = UITool.dp2px(mContext, 15f)
            tvReason.layoutParams = params
            llReason.isClickable = false
            llStatus.visibility = View.VISIBLE
            // Splits the amount at the decimal point into a large integer part and a small suffix.
            // For example, "128.50" shows "128" and ".50元", and "128" shows "128" and "00元". A
            // string with more than one dot matches neither branch, so both views keep their
            // previous text.
            val strings = orderRefund!!.refundMoney.split(".")
            if (strings.size == 1) {
                tvMoney.text = strings[0]
                tvZeroMoney.text = "00元"
            } else if (strings.size == 2) {
                tvMoney.text = strings[0]
                tvZeroMoney.text = ".${strings[1]}元"
            }
            tvReason.text = orderRefund.refundReason
            tvOrderNum.text = item.orderSn
            // applyType is compared as a string. Every other value, including null, takes the
            // compensation layout in the else branch.
            if (orderRefund.applyType == "1") {
                when (orderRefund.status) {
                    //用户-买家申请退款-审核中
                    0 -> {
                        ivStatus.isSelected = true
                        tvStatus.text = "审核中"
                        tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                        btnOne.text = "撤销申请"
                        btnOne.visibility = View.VISIBLE
                        // The contact label follows the order type: 3 is merchant, 12 is designer,
                        // 13 is installer, and anything else falls back to the merchant wording.
                        btnTwo.text = when (item.orderType) {
                            3 -> {
                                "联系商家"
                            }
                            12 -> {
                                "联系设计师"
                            }
                            13 -> {
                                "联系安装师"
                            }
                            else -> {
                                "联系商家"
                            }
                        }
                        btnOne.setOnClickListener {
                            val hashMap = HashMap<String, Any?>()
                            hashMap["refundId"] = orderRefund.aid
                            mPresenter.cancelApplyRefund(hashMap,0)
                        }
                        // Checks run in this order. For types 12 and 13, an order with no assigned
                        // designer or installer stops at a toast before any chat is tried.
                        // Otherwise, chat opens only for a non-empty IM id. Every other case,
                        // including a type not listed here, ends at the "未找到聊天对象" toast.
                        btnTwo.setOnClickListener {
                            if (item.orderType==12&&item.designerId==null){
                                ToastUtils.show("设计师未接单")
                                return@setOnClickListener
                            }
                            if (item.orderType==12&&item.designerInfo.imUserId!=null&&item.designerInfo.imUserId.isNotEmpty()) {
                                TUIManagerUtils.startTUIChat(item.designerInfo.imUserId,false)
                                return@setOnClickListener
                            }
                            if (item.orderType==13&&item.installerId==null){
                                ToastUtils.show("安装师未接单")
                                return@setOnClickListener
                            }
                            if (item.orderType==13&&item.installerInfo.imUserId!=null&&item.installerInfo.imUserId.isNotEmpty()) {
                                TUIManagerUtils.startTUIChat(item.installerInfo.imUserId,false)
                                return@setOnClickListener
                            }
                            if (item.orderType==3&&item.userMerchantVo.imUserId!=null&&item.userMerchantVo.imUserId.isNotEmpty()) {
                                TUIManagerUtils.startTUIChat(item.userMerchantVo.imUserId,false)
                                return@setOnClickListener
                            }
                            ToastUtils.show("未找到聊天对象")
                        }
                    }
                    //商家拒绝
                    -1 -> {
                        tvStatus.text = "审核不通过"
                        ivStatus.isSelected = true
                        // On rejection, the rejection reason replaces the usual hint text.
                        tvRefundText.text = orderRefund.refundReject
                        btnOne.visibility = View.VISIBLE
                        btnOne.text = "重新申请"
                        btnTwo.text = when (item.orderType) {
                            3 -> {
                                "联系商家"
                            }
                            12 -> {
                                "联系设计师"
                            }
                            13 -> {
                                "联系安装师"
                            }
                            else -> {
                                "联系商家"
                            }
                        }
                        btnOne.setOnClickListener {
                            applyRefund(item.aid)
                        }
                        // Same contact routing as the under-review state above.
                        btnTwo.setOnClickListener {
                            if (item.orderType==12&&item.designerId==null){
                                ToastUtils.show("设计师未接单")
                                return@setOnClickListener
                            }
                            if (item.orderType==12&&item.designerInfo.imUserId!=null&&item.designerInfo.imUserId.isNotEmpty()) {
                                TUIManagerUtils.startTUIChat(item.designerInfo.imUserId,false)
                                return@setOnClickListener
                            }
                            if (item.orderType==13&&item.installerId==null){
                                ToastUtils.show("安装师未接单")
                                return@setOnClickListener
                            }
                            if (item.orderType==13&&item.installerInfo.imUserId!=null&&item.installerInfo.imUserId.isNotEmpty()) {
                                TUIManagerUtils.startTUIChat(item.installerInfo.imUserId,false)
                                return@setOnClickListener
                            }
                            if (item.orderType==3&&item.userMerchantVo.imUserId!=null&&item.userMerchantVo.imUserId.isNotEmpty()) {
                                TUIManagerUtils.startTUIChat(item.userMerchantVo.imUserId,false)
                                return@setOnClickListener
                            }
                            ToastUtils.show("未找到聊天对象")
                        }
                    }
                    //申请已撤销
                    -2 -> {
                        tvStatus.text = "已撤销"
                        tvRefundText.text = "您已经撤销退款"
                        btnOne.visibility = View.GONE
                        btnTwo.text = "重新发起退款"
                        btnTwo.setOnClickListener {
                            applyRefund(item.aid)
                        }
                    }
                    //已退款
                    4 -> {
                        tvStatus.text = "已退款"
                        tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                        btnOne.visibility = View.VISIBLE
                        btnOne.text = "删除订单"
                        btnTwo.text = "重新下单"
                        llRealMoney.visibility = View.VISIBLE
                        // realRefundMoney is split the same way as refundMoney, with the same
                        // handling for a missing or doubled decimal point.
                        val strings2 = orderRefund.realRefundMoney.split(".")
                        if (strings2.size == 1) {
                            tvRealMoney.text = strings2[0]
                            tvZeroRealMoney.text = "00元"
                        } else if (strings2.size == 2) {
                            tvRealMoney.text = strings2[0]
                            tvZeroRealMoney.text = ".${strings2[1]}元"
                        }
                        btnOne.setOnClickListener {
                            // The order is deleted only after the dialog is confirmed. Each tap
                            // builds a new dialog and stores it in customDialog.
                            customDialog = ShowTipDialog(mContext, "是否删除该订单", object : ShowTipDialog.OnConfirmListener {
                                override fun onConfirm() {
                                    mPresenter.deleteOrder(item.aid)
                                }
                            })
                        }
                        btnTwo.setOnClickListener {
                            // Reorder target depends on order type. Type 3 opens the merchant page
                            // by its aid; types 12 and 13 open the master list with MASTER_TYPE 1
                            // or 2. Any other type does nothing on tap.
                            when (item.orderType) {
                                3 -> {
                                    if (item.orderGoodsListVos!=null&&item.orderGoodsListVos.isNotEmpty()) {
                                        // Only the first goods entry decides the tab. typeS 2
                                        // opens POSITION_ID 2, and anything else, or an empty or
                                        // null list, opens POSITION_ID 0.
                                        if (item.orderGoodsListVos[0].typeS == 2) {
                                            RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                                                    .withInt("STORY_ID", item.userMerchantVo.aid)
                                                    .withInt("POSITION_ID", 2)
                                                    .navigation()
                                            // Returns here so the default navigation below does
                                            // not also fire.
                                            return@setOnClickListener
                                        }
                                    }
                                    RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                                            .withInt("STORY_ID", item.userMerchantVo.aid)
                                            .withInt("POSITION_ID", 0)
                                            .navigation()
                                }
                                12 -> {
                                    RouterUtils.navigator("https://com.torrelin.benben/consumer/master")
                                            .withInt("MASTER_TYPE", 1)
                                            .navigation()
                                }
                                13 -> {
                                    RouterUtils.navigator("https://com.torrelin.benben/consumer/master")
                                            .withInt("MASTER_TYPE", 2)
                                            .navigation()
                                }
                            }
                        }
                    }
                    //部分已退款
                    5 -> {
                        // Partial refund offers no actions, so both buttons are hidden.
                        llRealMoney.visibility = View.VISIBLE
                        val strings2 = orderRefund.realRefundMoney.split(".")
                        if (strings2.size == 1) {
                            tvRealMoney.text = strings2[0]
                            tvZeroRealMoney.text = "00元"
                        } else if (strings2.size == 2) {
                            tvRealMoney.text = strings2[0]
                            tvZeroRealMoney.text = ".${strings2[1]}元"
                        }
                        tvStatus.text = "部分已退款"
                        tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                        btnOne.visibility = View.GONE
                        btnTwo.visibility = View.GONE
                    }
                }
            } else {
                //补偿金额--是否显示
                llEditTag.visibility = View.VISIBLE
                // tag counts how many of the merchant and installer amounts are zero. viewLine2 is
                // hidden when either one is zero, and viewLine1 is hidden when the designer amount
                // is zero or when tag reaches 2. For example, merchant 0, designer 5 and installer
                // 0 give tag 2, so both lines are hidden and only the designer row shows.
                var tag = 0
                // Only a positive amount shows its row. InputType.TYPE_NULL keeps these fields
                // display-only, with no keyboard input.
                if (orderRefund.merchantCompAmount > 0) {
                    rlStore.visibility = View.VISIBLE
                    etStoreMoney.inputType = InputType.TYPE_NULL
                    etStoreMoney.setText(orderRefund.merchantCompAmount.toString())
                } else {
                    viewLine2.visibility = View.GONE
                    tag += 1
                }
                if (orderRefund.designerCompAmount > 0) {
                    rlDesign.visibility = View.VISIBLE
                    etDesignMoney.inputType = InputType.TYPE_NULL
                    etDesignMoney.setText(orderRefund.designerCompAmount.toString())
                } else {
                    viewLine1.visibility = View.GONE
                }
                if (orderRefund.installerCompAmount > 0) {
                    rlInstall.visibility = View.VISIBLE
                    etInstallMoney.inputType = InputType.TYPE_NULL
                    etInstallMoney.setText(orderRefund.installerCompAmount.toString())
                } else {
                    viewLine2.visibility = View.GONE
                    tag += 1
                }
                if (tag == 2) {
                    viewLine2.visibility = View.GONE
                    viewLine1.visibility = View.GONE
                }
                // Status values not listed here leave the title, status text and buttons as they
                // were.
                when (orderRefund.status) {
                    //待处理
                    0 -> {
                        tvStatus.text = "审核中"
                        tvTitle.text = "审核中"
                        tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                        btnOne.text = "驳回申请"
                        btnTwo.text = "同意退款"
                        btnOne.visibility = View.VISIBLE
                        btnOne.setOnClickListener {
                            // The second argument is 0 for the reject button and 1 for the agree
                            // button; both calls pass the same refund aid.
                            mPresenter.userAgreeRefund(orderRefund.aid, 0,0)
                        }
                        btnTwo.setOnClickListener {
                            mPresenter.userAgreeRefund(orderRefund.aid, 1,0)
                        }
                    }
                    //已拒绝
                    -1 -> {
                        // Unlike the applyType "1" branch, this layout also sets the title. A
                        // rejected refund offers no further action.
                        tvTitle.text = "拒绝退款"
                        tvStatus.text = "已拒绝"
                        ivStatus.isSelected = true
                        tvRefundText.text = orderRefund.refundReject
                        btnOne.visibility = View.GONE
                        btnTwo.visibility = View.GONE
                    }
                    //已撤销
                    -2 -> {
                        tvStatus.text = "已撤销"
                        tvRefundText.text = "您已经撤销退款"
                        btnOne.visibility = View.GONE
                        btnTwo.text = "重新发起退款"
                        // Both the cancelled state and the rejected state start a new application
                        // for the same order aid.
                        btnTwo.setOnClickListener {
                            applyRefund(item.aid)
                        }
                    }
                    //已同意
                    4 -> {
                        tvStatus.text = "已同意"
                        tvTitle.text = "同意退款"
                        tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                        btnOne.visibility = View.VISIBLE
                        btnOne.text = "删除订单"
                        btnTwo.text = "重新下单"
                        llRealMoney.visibility = View.VISIBLE
                        // The refunded amount is split the same way as above.
                        val strings2 = orderRefund.realRefundMoney.split(".")
                        if (strings2.size == 1) {
                            tvRealMoney.text = strings2[0]
                            tvZeroRealMoney.text = "00元"
                        } else if (strings2.size == 2) {
                            tvRealMoney.text = strings2[0]
                            tvZeroRealMoney.text = ".${strings2[1]}元"
                        }

                        btnOne.setOnClickListener {
                            customDialog = ShowTipDialog(mContext, "是否删除该订单", object : ShowTipDialog.OnConfirmListener {
                                override fun onConfirm() {
                                    mPresenter.deleteOrder(item.aid)
                                }
                            })
                        }
                        // Same reorder routing as the refunded state in the applyType "1" branch.
                        btnTwo.setOnClickListener {
                            when (item.orderType) {
                                3 -> {
                                    if (item.orderGoodsListVos!=null&&item.orderGoodsListVos.isNotEmpty()) {
                                        if (item.orderGoodsListVos[0].typeS == 2) {
                                            RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                                                    .withInt("STORY_ID", item.userMerchantVo.aid)
                                                    .withInt("POSITION_ID", 2)
                                                    .navigation()
                                            return@setOnClickListener
                                        }
                                    }
                                    RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                                            .withInt("STORY_ID", item.userMerchantVo.aid)
                                            .withInt("POSITION_ID", 0)
                                            .navigation()
                                }
                                12 -> {
                                    RouterUtils.navigator("https://com.torrelin.benben/consumer/master")
                                            .withInt("MASTER_TYPE", 1)
                                            .navigation()
                                }
                                13 -> {
                                    RouterUtils.navigator("https://com.torrelin.benben/consumer/master")
                                            .withInt("MASTER_TYPE", 2)
                                            .navigation()
                                }
                            }
                        }
                    }
                    //部分已退款
                    5 -> {
                        llRealMoney.visibility = View.VISIBLE
                        val strings2 = orderRefund.realRefundMoney.split(".")
                        if (strings2.size == 1) {
                            tvRealMoney.text = strings2[0]
                            tvZeroRealMoney.text = "00元"
                        } else if (strings2.size == 2) {
                            tvRealMoney.text = strings2[0]
                            tvZeroRealMoney.text = ".${strings2[1]}元"
                        }
                        tvStatus.text = "部分已退款"
                        tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                        btnOne.visibility = View.GONE
                        btnTwo.visibility = View.GONE
                    }
                }

            }
        }
    }

}
