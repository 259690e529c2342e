/*
 * Shows the wallet screen with the total and withdrawable balances and a list of income and
 * expense records, plus entry points for withdrawing, transferring, binding a bank card, freeze
 * details and signing. initView wires the clicks. initData asks the presenter about problem orders
 * once and sets the sign-in banner. onStart reloads balances and records every time the screen
 * becomes visible. The public *Success methods take server data and store it in the fields.
 * canDrawMoney and the problem-order state decide what the withdraw and transfer buttons pass on
 * or show.
 */
package com.torrelin.zhaishop.account.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowEnterInfoDialog
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.router.RouterUtils
import com.torrelin.sign.bean.CreateContractBean
import com.torrelin.zhaishop.account.adapter.AccountManagerAdapter
import com.torrelin.zhaishop.account.bean.AccountHomeBean
import com.torrelin.zhaishop.account.bean.AccountOrderBean
import com.torrelin.zhaishop.account.bean.BindBankInfoBean
import com.torrelin.zhaishop.account.presenter.AccountManagerPresenter
import com.torrelin.zhaishop.question.bean.QuestionNumBean

/**
 * 账户管理
 */
class AccountManagerActivity : MBaseActivity() {
    /**
     * Built with this activity; the public *Success methods below are where the results it fetches
     * are applied to fields and views.
     */
    private val accountPresenter = AccountManagerPresenter<AccountManagerActivity>(this)
    private lateinit var llEnterInfo: LinearLayout
    private lateinit var llTransfer: LinearLayout
    private lateinit var rlAccountFreeze: RelativeLayout
    private lateinit var rlOrderDetail: RelativeLayout
    private lateinit var tvTotalMoney: TextView
    private lateinit var tvCanDrawMoney: TextView
    private lateinit var rvRecycleView: RecyclerView
    private lateinit var btnCrashOut: Button
    /**
     * Stays 0.0 until getAccountDataSuccess runs, so a tap on transfer or withdraw before that
     * passes 0.0 as the limit.
     */
    private var canDrawMoney: Double = 0.0
    private val dataList: MutableList<AccountOrderBean.RowsBean> = mutableListOf()
    //签署链接
    private var signLink = ""
    /**
     * isExistQuestion, questionNumBean and isNeed hold the last queryQuestionSuccess result;
     * isNeed is true only when need == 1.
     */
    private var isExistQuestion = false
    private var questionNumBean: QuestionNumBean? = null
    private var isNeed = false
    override fun getLayout(): Int {
        return R.layout.activity_account_manager
    }

    override fun initTitle() {
        setToolbarView("我的钱包", MODE_BACK)
    }

    override fun initView() {
        llEnterInfo = findViewById(R.id.ll_enter_info)
        // Reads signLink at tap time; it stays empty until getSignLinkSuccess gets a non-null
        // result.
        bindView<View>(R.id.tv_confirm) {
            //去签署
            ShowEnterInfoDialog(mContext, signLink)
        }
        llTransfer = findViewById(R.id.ll_transfer)
        rlAccountFreeze = findViewById(R.id.rl_account_freeze)
        rlOrderDetail = findViewById(R.id.rl_order_detail)
        tvTotalMoney = findViewById(R.id.tv_total_money)
        tvCanDrawMoney = findViewById(R.id.tv_can_draw)
        rvRecycleView = findViewById(R.id.recycle_view)
        btnCrashOut = findViewById(R.id.btn_crash_out)
        (bindText(R.id.tv_save, "绑定银行卡") as TextView).run {
            setTextColor(ContextCompat.getColor(this@AccountManagerActivity, R.color.black))
            setOnClickListener {
                TUICore.startActivity("BindBankCardActivity", null)
            }
        }
        bindView<View>(R.id.tv_save, true)
        // Only roleType 2 gets a visible, clickable transfer entry; other roles keep the layout's
        // default visibility.
        if (SaveUserInfo.getInstance().roleType == 2) {
            llTransfer.visibility = View.VISIBLE
            llTransfer.setOnClickListener {
                //转移营业额
                val bundle = Bundle()
                // Passed as text, e.g. 12.5 becomes "12.5", or "0.0" before balances load.
                bundle.putString("money", canDrawMoney.toString())
                TUICore.startActivity("TransferActivity", bundle)
            }
        }
        //订单
        val linearLayoutManager =
            LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        rvRecycleView.layoutManager = linearLayoutManager
        // While a problem order exists, withdraw replays the stored problem-order dialog instead
        // of checking the bank card. Cancelling that dialog changes no state, so every later tap
        // shows it again.
        btnCrashOut.setOnClickListener {
            if (isExistQuestion) {
                queryQuestionSuccess(questionNumBean)
            } else {
                accountPresenter.queryBindBankInfo(1)
            }
        }
        rlAccountFreeze.setOnClickListener {
            //资金冻结明细
            TUICore.startActivity("FreezeDetailActivity", null)
        }
        rlOrderDetail.setOnClickListener {
            //收支明细
            TUICore.startActivity("AccountDetailActivity", null)
        }
    }

    override fun initData() {
        // Runs once per creation, unlike the balance and record requests in onStart.
        accountPresenter.queryQuestion()
        val isFace = SaveUserInfo.getInstance().isFace
        // roleType 1 keeps the layout default; other roles hide the sign banner when face-verified
        // and show it otherwise.
        if (isFace && SaveUserInfo.getInstance().roleType != 1) {
            llEnterInfo.visibility = View.GONE
        } else if (SaveUserInfo.getInstance().roleType != 1) {
            llEnterInfo.visibility = View.VISIBLE
        }
    }

    /**
     * A null result keeps the previous link.
     */
    fun getSignLinkSuccess(data: CreateContractBean?) {
        if (data != null) {
            signLink = data.url
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again when returning from withdraw or transfer screens, so balances and the
        // record list reload afterwards.
        accountPresenter.getAccountHomeData(0)
        accountPresenter.getAccountDetailList("", "", "", 15, 1, 0)
    }

    /**
     * Branches are checked in order: several orders that need handling, one order that needs
     * handling, several orders, then one order. E.g. isExist true, count 3, need 0 reaches the
     * third branch. count 0 with need 1 reaches the second. isExist false shows nothing.
     */
    fun queryQuestionSuccess(data: QuestionNumBean?) {
        if (data != null) {
            questionNumBean = data
            isExistQuestion = data.isExist
            isNeed = data.need == 1
            if (data.isExist && data.count > 1 && isNeed) {
                //询问框
                customDialog = ShowTipNewDialog(mContext, "您有多个问题订单需要处理", "去处理", "", object : ShowTipNewDialog.OnConfirmListener {
                    override fun onConfirm() {
                        if (SaveUserInfo.getInstance().isManager) {
                            // Managers open the manager order screen at position 5 for roleType 2,
                            // otherwise 4.
                            val position = if (SaveUserInfo.getInstance().roleType == 2) {
                                5
                            } else {
                                4
                            }
                            customDialog.dismiss()
                            val bundle = Bundle()
                            bundle.putInt("position", position)
                            TUICore.startActivity("ManagerOrderActivity", bundle)
                        } else {
                            customDialog.dismiss()
                            // Non-managers send event 35 and close this screen instead.
                            EventBusUtil.sendEvent(Event<Any>(35))
                            finish()
                        }
                    }

                    override fun onCancel() {
                    }
                })
            } else if (data.isExist && isNeed) {
                customDialog =
                    ShowTipNewDialog(mContext, "您有问题订单【${data.orderSn}】需要处理", "去处理", "", object : ShowTipNewDialog.OnConfirmListener {
                        override fun onConfirm() {
                            customDialog.dismiss()
                            val bundle = Bundle()
                            bundle.putString("orderSn", data.orderSn)
                            // orderId is fixed to "0" and type to 1; the problem id goes under
                            // "aid".
                            bundle.putString("orderId", "0")
                            bundle.putInt("type", 1)
                            bundle.putInt("aid", data.problemId)
                            TUICore.startActivity("ApplyQuestionActivity", bundle)
                        }

                        override fun onCancel() {
                        }
                    })
            } else if (data.isExist && data.count > 1) {
                //询问框
                customDialog = ShowTipNewDialog(mContext, "您有多个订单存在问题,是否前去查看", "去查看", "", object : ShowTipNewDialog.OnConfirmListener {
                    override fun onConfirm() {
                        customDialog.dismiss()
                        EventBusUtil.sendEvent(Event<Any>(35))
                        finish()
                    }

                    override fun onCancel() {
                    }
                })

            } else if (data.isExist && data.count == 1) {
                customDialog = ShowTipNewDialog(mContext, "您有订单【${data.orderSn}】存在问题 ", "去查看", "", object : ShowTipNewDialog.OnConfirmListener {
                    override fun onConfirm() {
                        customDialog.dismiss()
                        val bundle = Bundle()
                        bundle.putString("orderSn", data.orderSn)
                        bundle.putString("orderId", "0")
                        bundle.putInt("type", 1)
                        bundle.putInt("aid", data.problemId)
                        TUICore.startActivity("ApplyQuestionActivity", bundle)
                    }

                    override fun onCancel() {
                    }
                })
            }
        }
    }

    fun getBindBankSuccess(data: BindBankInfoBean?) {
        // A missing response or a null fuiouLoginId both count as no bound card.
        if (data == null || data.fuiouLoginId == null) {
            //去绑卡
            ShowTipDialog(mContext,
                "还未绑定银行卡，是否去绑定?",
                object : ShowTipDialog.OnConfirmListener {
                    override fun onConfirm() {
                        TUICore.startActivity("BindBankCardActivity", null)
                    }
                })
        } else {
            val bundle = Bundle()
            // The withdraw limit is the last loaded withdrawable amount, not a fresh query.
            bundle.putDouble("maxMoney", canDrawMoney)
            bundle.putSerializable("bankInfo", data)
            TUICore.startActivity("DrawActivity", bundle)
        }
    }

    fun getAccountDataSuccess(data: AccountHomeBean?) {
        if (data != null) {
            // The stored limit and the label come from the same field, so they match; a null
            // response leaves both unchanged.
            canDrawMoney = data.withdrawalMoney
            tvTotalMoney.text = data.userMoney.toString()
            tvCanDrawMoney.text = data.withdrawalMoney.toString()
        }
    }

    fun getOrderDetailSuccess(data: AccountOrderBean?) {
        // Cleared first so each response replaces the list rather than appending.
        dataList.clear()
        if (data != null) {
            if (data.rows != null) {
                dataList.addAll(data.rows!!)
            }
            // A new adapter is set on each response, sharing the same dataList.
            val adapter =
                AccountManagerAdapter(mContext, R.layout.item_account_manager, dataList)
            rvRecycleView.adapter = adapter
            adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null))
            // Looks up dataList at click time, so it always uses the latest loaded rows.
            adapter.setOnItemClickListener { _, view, position ->
                val rowsBean = dataList[position]
                // Rows without an order number do nothing when tapped.
                if (rowsBean.orderSn.isNullOrEmpty()) {
                    return@setOnItemClickListener
                }
                val bundle = Bundle()
                // roleType 1 opens the consumer screens; all other roles open the business
                // screens. "GD" is checked before "SD", so a number containing both uses the GD
                // route.
                if (SaveUserInfo.getInstance().roleType == 1) {
                    if (rowsBean.orderSn!!.contains("GD")) {
                        // Opens the consumer order detail with the order number and the current
                        // user id.
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/orderDetails")
                            .withString("order_sn", rowsBean.orderSn)
                            .withInt("user_id", SaveUserInfo.getInstance().userId)
                            .navigation()
                    } else if (rowsBean.orderSn!!.contains("SD") && rowsBean.targetId != null) {
                        // SD rows need a targetId; without one the tap does nothing.
                        bundle.putInt("aid", rowsBean.targetId!!)
                        TUICore.startActivity("SaleDetailActivity", bundle)
                    }
                } else {
                    // Business GD orders open by order number; SD rows with a targetId open the
                    // shop sale detail by that id.
                    if (rowsBean.orderSn!!.contains("GD")) {
                        bundle.putString("orderSn", rowsBean.orderSn)
                        TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                    } else if (rowsBean.orderSn!!.contains("SD") && rowsBean.targetId != null) {
                        bundle.putInt("aid", rowsBean.targetId!!)
                        TUICore.startActivity("ShopSaleDetailActivity", bundle)
                    }
                }
            }
        }
    }
}
