/*
 * Shows the wallet: balance figures, an account-detail list, and entry points to bank binding,
 * withdrawal, recharge and the detail screen, most opened by name through TUICore.startActivity.
 * initView finds the views and sets click handlers, and onStart asks AccountManagerPresenter for
 * the home figures and the detail rows each time the screen becomes visible. getAccountDataSuccess
 * fills the figures and caches the withdrawable amount, getBindBankSuccess chooses between the
 * withdrawal screen and a bind prompt, and getOrderDetailSuccess rebuilds the list and routes row
 * taps to an order or sale detail screen by role and order number.
 */
package com.torrelin.benben.mine.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.account.adapter.AccountManagerAdapter
import com.torrelin.zhaishop.account.bean.AccountHomeBean
import com.torrelin.zhaishop.account.bean.AccountOrderBean
import com.torrelin.zhaishop.account.bean.BindBankInfoBean
import com.torrelin.zhaishop.account.presenter.AccountManagerPresenter

class MineWalletActivity: MBaseActivity() {

    private lateinit var tvGetMoney: TextView
    private lateinit var tvPutMoney: TextView
    private lateinit var btnCrashOut:Button
    private lateinit var tvTotalMoney: TextView
    private lateinit var tvCanDrawMoney: TextView
    private lateinit var rlOrderDetail:RelativeLayout
    private lateinit var rvRecycleView:RecyclerView
    /**
     * Stays 0.0 until getAccountDataSuccess receives data; it is the maxMoney handed to
     * DrawActivity.
     */
    private var canDrawMoney = 0.0
    private val dataList = mutableListOf<AccountOrderBean.RowsBean>()
    override fun initView() {

        rlOrderDetail = findViewById(R.id.rl_order_detail)
        tvTotalMoney = findViewById(R.id.tv_total_money)
        tvCanDrawMoney = findViewById(R.id.tv_can_draw)
        rvRecycleView = findViewById(R.id.recycle_view)
        btnCrashOut = findViewById(R.id.btn_draw)
        tvGetMoney = findViewById(R.id.tv_get_money)
        tvPutMoney = findViewById(R.id.tv_put_money)

        rvRecycleView.layoutManager = LinearLayoutManager(mContext).apply {
            orientation = RecyclerView.VERTICAL
        }

        val tvSave = bindView(R.id.tv_save) as TextView
        tvSave.setTextColor(resources.getColor(R.color.black))
        tvSave.text = "绑定银行卡"
        tvSave.visibility = View.VISIBLE
        // The tv_save view is recoloured, relabelled and made visible here to act as the entry to
        // bank card binding.
        tvSave.setOnClickListener {
            TUICore.startActivity("BindBankCardActivity",null)
        }

        // The withdrawal screen is not opened from here; it opens only from getBindBankSuccess,
        // after binding info is checked.
        btnCrashOut.setOnClickListener {
            accountPresenter.queryBindBankInfo(2) // 是否绑定过银行卡
        }
        rlOrderDetail.setOnClickListener {
            TUICore.startActivity("AccountDetailActivity",null)
        }
        bindView<View>(R.id.btn_put) {
            TUICore.startActivity("RechargeActivity",null)
        }


    }

    override fun onStart() {
        super.onStart()
        // Running in onStart rather than initView reloads the figures and list whenever the user
        // comes back, such as after recharging or withdrawing.
        accountPresenter.getAccountHomeData(1)
        accountPresenter.getAccountDetailList("","","",15,1,1)

    }

    override fun initTitle() {
        setToolbarView("我的钱包", MODE_BACK)
    }

    override fun getLayout(): Int {
        return R.layout.activity_mine_wallet
    }

    /**
     * The presenter is created with this activity when the activity is constructed, so it already
     * exists when initView and onStart use it.
     */
    private val accountPresenter = AccountManagerPresenter<MineWalletActivity>(this)

    fun getBindBankSuccess(data:BindBankInfoBean?){
        // A null data and data with a null fuiouLoginId both lead to the bind prompt; only a
        // non-null fuiouLoginId opens DrawActivity.
        if (data?.fuiouLoginId!=null){
             var bundle = Bundle()
            bundle.putDouble("maxMoney",canDrawMoney)
            bundle.putSerializable("bankInfo",data)
            TUICore.startActivity("DrawActivity", bundle)
        }else{
            ShowTipDialog(mContext,"还未绑定银行卡，是否去绑定?",object :ShowTipDialog.OnConfirmListener{
                override fun onConfirm() {
                    TUICore.startActivity("BindBankCardActivity", null)
                }
            })
        }
    }

    fun getAccountDataSuccess(data: AccountHomeBean?){
        if (data!=null){
            // Caching this amount lets a later withdrawal tap pass the same value that is shown in
            // tvCanDrawMoney.
            canDrawMoney = data.withdrawalMoney
            tvTotalMoney.text = data.userMoney.toString()
            tvCanDrawMoney.text = data.withdrawalMoney.toString()
            tvGetMoney.text = data.totalOrderCommissionMoney.toString()
            tvPutMoney.text = data.totalRechargeMoney
        }
    }

    fun getOrderDetailSuccess(data:AccountOrderBean?){
        if (data!=null){
            // The list is cleared and refilled on each result, so repeated onStart loads replace
            // the rows rather than append to them.
            dataList.clear()
            data.rows?.let { dataList.addAll(it) }
            // A new adapter is built for every result; when rows is null the list stays empty and
            // the inflated empty view is shown.
            val adapter = AccountManagerAdapter(mContext,R.layout.item_account_manager,dataList)
            rvRecycleView.adapter=adapter
            adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null))
            adapter.setOnItemClickListener { _, _, position ->
                val bean = dataList[position]
                var bundle = Bundle()
                // Rows with a null or empty orderSn do nothing on tap.
                if (!bean.orderSn.isNullOrEmpty()){
                    // roleType 1 goes to consumer screens and any other value goes to business
                    // screens; "GD" is tested before "SD", so an orderSn containing both takes the
                    // order route.
                    if (SaveUserInfo.getInstance().roleType ==1){ // 消费者获取订单详情
                        if (bean.orderSn!!.contains("GD")){
                            RouterUtils.navigator("https://com.torrelin.benben/consumer/orderDetails")
                                .withString("order_sn",bean.orderSn)
                                .withInt("user_id",SaveUserInfo.getInstance().userId)
                                .navigation()
                        }else if (bean.orderSn!!.contains("SD") &&bean.targetId != null){
                            // An "SD" row needs a non-null targetId to open; for example, targetId
                            // 7 under roleType 1 opens SaleDetailActivity with aid 7, while a null
                            // targetId makes the tap do nothing.
                            bundle.putInt("aid",bean.targetId!!)
                            TUICore.startActivity("SaleDetailActivity",bundle)
                        }
                    }else{
                        // Unlike the consumer branch, business order details receive the order
                        // number in a Bundle and open through TUICore.
                        if (bean.orderSn!!.contains("GD")){
                            bundle.putString("orderSn",bean.orderSn)
                            TUICore.startActivity("BusinessOrderDetailActivity",bundle)
                        }else if (bean.orderSn!!.contains("SD")  &&bean.targetId != null){
                            // Business sale rows follow the same rule as consumer ones, an "SD"
                            // orderSn plus a non-null targetId, but open ShopSaleDetailActivity.
                            bundle.putInt("aid",bean.targetId!!)
                            TUICore.startActivity("ShopSaleDetailActivity",bundle)
                        }
                    }
                }
            }
        }
    }

}
