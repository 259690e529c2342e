package com.torrelin.refund

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.order.activity.bean.OrderDetailsBean
import com.torrelin.benben.view.ShowEditDialog
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.benben.view.UITool
import com.torrelin.communal.ToastUtils

/**
 * Screen that shows a refund request on an order and, while it is still under review, lets the
 * user reject or approve it.
 */
class ApplyRefundActivity : MBaseActivity() {
    private lateinit var tvTitle: TextView
    private lateinit var tvRefundText: TextView
    private lateinit var tvStatus: TextView
    private lateinit var tvReason: TextView
    private lateinit var tvMoney: TextView
    private  lateinit var tvZeroMoney: TextView
    private  lateinit var ivSelect: ImageView
    private  lateinit var ivStatus: ImageView
    private lateinit var llReason:LinearLayout
    private lateinit var llStatus:ConstraintLayout
    private lateinit var btnOne: Button
    private lateinit var btnTwo: Button

    var mPresenter: ApplyRefundPresenter<ApplyRefundActivity> = ApplyRefundPresenter(this)

    /**
     * Only orders with a refund whose applyType is "1" are shown. Any other case leaves the views
     * in their layout defaults.
     */
    private fun initDesignStatus(item: OrderDetailsBean) {
        if (item.orderRefund != null) {
            if (item.orderRefund.applyType == "1") {
                // The amount is split on the decimal point. For example, "12.5" shows "12" plus
                // ".5元", and "30" shows "30" plus "00元". Any other number of parts leaves both
                // fields as they were.
                val list: List<String> = item.orderRefund.refundMoney.split(".")
                if (list.size == 1) {
                    tvMoney.text = list[0]
                    tvZeroMoney.text = "00元"
                } else if (list.size == 2) {
                    tvMoney.text = list[0]
                    tvZeroMoney.text = ".${list[1]}元"
                }
                tvReason.text = item.orderRefund.refundReason
                tvReason.setTextColor(resources.getColor(R.color.black))
                ivSelect.visibility = View.GONE
                // The reason is read-only here, so the arrow is hidden and the end margin is set
                // to 10dp in its place.
                val params: ViewGroup.MarginLayoutParams =
                    tvReason.layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd = UITool.dp2px(mContext,10f);
                tvReason.layoutParams = params
                llReason.isClickable = false
                if (item.orderRefund!=null ) {
                    // Status 0 means under review, and only this state offers the reject and
                    // approve actions.
                    if (item.orderRefund.status == 0) {
                        btnTwo.visibility = View.VISIBLE
                        btnOne.visibility = View.VISIBLE
                        btnOne.text = "退款驳回"
                        btnTwo.text = "同意退款"
                        tvTitle.text = "审核中"
                        ivStatus.isSelected = true
                        // Created once per binding and filled by both the reject and the approve
                        // handlers.
                        val map = HashMap<String, Any>()
                        btnOne.setOnClickListener {
                            // The request is sent only after the dialog hands back the typed
                            // reason.
                            customDialog = ShowEditDialog(mContext,"请输入驳回理由",1
                            )
                            { content ->
                                map["refundId"] = item.orderRefund.aid // 退款申请id
                                map["orderId"] = item.aid // 订单id
                                // Sent as roleType minus 2. For example, a roleType of 3 sends 1.
                                map["type"] = SaveUserInfo.getInstance().roleType -2
                                map["message"] = content      // 驳回理由
                                mPresenter.designRejectRefund(map, 0)
                            }
                        }
                        btnTwo.setOnClickListener {
                            customDialog = ShowTipDialog(
                                mContext,
                                "是否同意退款?",
                                object : ShowTipDialog.OnConfirmListener {
                                    override fun onConfirmClick(boolean: Boolean) {
                                        if (item.orderRefund != null) {
                                            map["refundId"] = item.orderRefund.aid // 退款申请id
                                            map["type"] =
                                                SaveUserInfo.getInstance().roleType - 2
                                            map["orderId"] = item.aid // 订单id
                                            mPresenter.designAgreeRefund(map, 0);
                                        }

                                    }
                                })
                        }
                    } else if(item.orderRefund != null && (item.orderRefund.status == 4 || item.orderRefund.status == 5)) {
                        tvStatus.text = "已退款"
                        ivStatus.isSelected = false
                        tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                        llStatus.visibility = View.VISIBLE
                        tvTitle.text = if (item.orderRefund.status == 4) "已退款" else "已部分退款"
                        btnOne.visibility = View.GONE
                        btnTwo.visibility = View.GONE
                        btnTwo.text = "查看退款进度明细"
                        btnTwo.setOnClickListener {
                            // Details open only when there is at least one refund item. Otherwise
                            // a toast is shown.
                            if (item.orderRefund.refundItems != null && item.orderRefund.refundItems.isNotEmpty()) {
                                val bundle = Bundle()
                                bundle.putString("orderSn", item.orderSn)
                                TUICore.startActivity("RefundDetailActivity", bundle)
                            }else{
                                ToastUtils.show("没有退款详情")
                            }
                        }
                    }else if(item.orderRefund != null && item.orderRefund.status == -1){
                        llStatus.visibility = View.VISIBLE
                        tvStatus.text = "审核不通过"
                        tvRefundText.text = item.orderRefund.refundReject
                        tvTitle.text = "已驳回"
                        ivStatus.isSelected = true
                        btnTwo.visibility = View.GONE
                        btnOne.visibility = View.GONE
                    }else{
                        tvTitle.text = "已撤销"
                        tvReason.text = item.orderRefund?.refundReason
                        ivSelect.visibility = View.GONE
                        params.marginEnd = UITool.dp2px(mContext,10f)
                        tvReason.layoutParams = params
                        llReason.isClickable = false
                        btnTwo.visibility = View.GONE
                        btnOne.visibility = View.GONE
                    }
                }
            }
        }
    }
}
