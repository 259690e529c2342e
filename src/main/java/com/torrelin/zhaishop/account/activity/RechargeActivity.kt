/*
 * Lets the signed-in user top up their account balance. A three-column grid offers preset amounts
 * that fill the amount field, and a toggle records agreement to the recharge terms. The commit
 * button checks both before passing userId and amount to AccountManagerPresenter.payRecharge.
 * paySuccess receives the resulting token bean and opens the payment screen, and the title-bar
 * link opens the recharge history.
 */
package com.torrelin.zhaishop.account.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.order.activity.bean.OrderGetTokenBean
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.account.adapter.RechargeMoneyAdapter
import com.torrelin.zhaishop.account.bean.RechargeMoneyBean
import com.torrelin.zhaishop.account.presenter.AccountManagerPresenter

/**
 * 充值
 */
class RechargeActivity : MBaseActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var etMoney: EditText
    private val mPresenter = AccountManagerPresenter(this)
    private val dataList = mutableListOf<RechargeMoneyBean>()
    /**
     * Tracks the same state as ivSelect.isSelected; both start false, so the user must tap the
     * agreement row at least once before committing.
     */
    private var isAgree = false
    private lateinit var ivSelect: ImageView
    private lateinit var tvRight: TextView

    override fun getLayout(): Int {
        return R.layout.activity_recharge
    }

    override fun initTitle() {
        setToolbarView("充值", MODE_BACK)
    }

    override fun initView() {
        recyclerView = findViewById(R.id.recycle_view)
        etMoney = findViewById(R.id.et_money)
        ivSelect = findViewById(R.id.iv_agreement)
        tvRight = findViewById(R.id.tv_right)
        tvRight.visibility = View.VISIBLE
        tvRight.text = "充值记录"
        tvRight.setOnClickListener {
            TUICore.startActivity("RechargeHistoryActivity", null)
        }
        // Three columns, so the six preset amounts fill two rows.
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = layoutManager
        bindView<View>(R.id.ll_agreement){
            // Sets the icon to the flipped value first and then flips the flag, which keeps the
            // two equal after each tap.
            ivSelect.isSelected = !isAgree
            isAgree = !isAgree
        }
        bindView<View>(R.id.ll_agree){
            val bundle = Bundle()
            bundle.putInt("type", 31)
            // Opens PrivacyActivity with type 31 to show the agreement text.
            TUICore.startActivity("PrivacyActivity", bundle)
        }
        bindView<View>(R.id.btn_commit){
            if (!isAgree){
                ToastUtils.show("请先阅读并同意充值协议")
                return@bindView
            }
            // Rejects blank, non-numeric and non-positive input: "abc" parses to null, falls back
            // to 0.0 and fails the > 0 check, while "0.5" passes.
            if (etMoney.text.toString().isEmpty() || (etMoney.text.toString().toDoubleOrNull() ?: 0.0) <= 0){
                ToastUtils.show("请输入充值金额")
                return@bindView
            }
            val map = HashMap<String, String>()
            map["userId"] = SaveUserInfo.getInstance().userId.toString()
            // The text is sent exactly as typed, so "300" from a preset and "300.00" typed by hand
            // reach the server as different strings.
            map["amount"] = etMoney.text.toString()
            mPresenter.payRecharge(map)
        }
    }

    override fun initData() {
        // Preset amounts are stored as strings so they can be copied straight into etMoney.
        val item300 = RechargeMoneyBean()
        item300.money = "300"
        dataList.add(item300)
        val item500 = RechargeMoneyBean()
        item500.money = "500"
        dataList.add(item500)
        val item1000 = RechargeMoneyBean()
        item1000.money = "1000"
        dataList.add(item1000)
        val item2000 = RechargeMoneyBean()
        item2000.money = "2000"
        dataList.add(item2000)
        val item5000 = RechargeMoneyBean()
        item5000.money = "5000"
        dataList.add(item5000)
        val item10000 = RechargeMoneyBean()
        item10000.money = "10000"
        dataList.add(item10000)
        val adapter = RechargeMoneyAdapter(R.layout.item_recharge_money, dataList)
        recyclerView.adapter = adapter
        // Keeps a single selection: every bean except the tapped one is cleared, the field takes
        // the tapped amount, and the whole grid is redrawn so the highlights update.
        adapter.setOnItemClickListener { _, _, position ->
            dataList.forEachIndexed { index, rechargeMoneyBean ->
                rechargeMoneyBean.isSelect = index == position
            }
            etMoney.setText(dataList[position].money)
            adapter.notifyDataSetChanged()
        }
    }

    fun paySuccess(data: OrderGetTokenBean?) {
        // A null token opens nothing and shows no message.
        if (data != null){
            val bundle = Bundle()
            bundle.putInt("type", 1)
            // Passes the whole token bean as a Serializable, with type 1, to PayVipActivity.
            bundle.putSerializable("token", data)
            TUICore.startActivity("PayVipActivity", bundle)
        }
    }
}
