/*
 * Shows a withdrawal form for one bound bank account, checks the entered amount and submits it
 * through the presenter. initView binds the views and the "all" shortcut, and initData relies on
 * those views being bound. initData asks the presenter for the withdrawal rules, reads the bank
 * info and the maximum amount from the intent extras, and wires the commit button. The presenter
 * answers through getDrawMethodSuccess, which fills in the rules text, and through
 * applyDrawSuccess, which shows a confirmation dialog that closes the screen.
 */
package com.torrelin.zhaishop.account.activity

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.account.bean.BindBankInfoBean
import com.torrelin.zhaishop.account.bean.DrawMethodBean
import com.torrelin.zhaishop.account.presenter.AccountManagerPresenter
import java.util.HashMap

class DrawActivity : MBaseActivity() {

    private val mPresenter = AccountManagerPresenter<DrawActivity>(this)
    private lateinit var tvDetail: TextView
    private lateinit var tvTip: TextView
    private lateinit var ivBank: ImageView
    private lateinit var tvBankName: TextView
    private lateinit var tvAll: TextView
    private lateinit var etMoney: EditText
    private lateinit var btnCommit: Button
    /**
     * Copied from the bank bean's aid in initData and sent as the account id of every withdrawal
     * request.
     */
    private var accountId: Int = 0
    /**
     * Upper limit read from the extras; it fills the field through the "all" link and is checked
     * on commit.
     */
    private var maxMoney: Double = 0.0

    override fun initView() {
        tvDetail = findViewById(R.id.tv_save)
        tvTip = findViewById(R.id.tv_tip)
        ivBank = findViewById(R.id.iv_bank_icon)
        tvBankName = findViewById(R.id.tv_bank_name)
        tvAll = findViewById(R.id.tv_all)
        etMoney = findViewById(R.id.et_money)
        btnCommit = findViewById(R.id.btn_commit)
        tvDetail.text = "明细"
        tvDetail.setTextColor(resources.getColor(R.color.black))
        tvDetail.visibility = View.VISIBLE
        tvDetail.setOnClickListener {
            TUICore.startActivity(
                "DrawDetailActivity",
                null
            )
        }
        tvAll.setOnClickListener {
            // Fills in the Double's string form, so 100.0 appears as "100.0".
            etMoney.setText(maxMoney.toString())
        }
    }

    override fun initData() {
        mPresenter.getDrawMethod()

        // The non-null assertion throws if the activity was started without extras, and the cast
        // fails if "bankInfo" holds another type.
        val bean = intent.extras!!.getSerializable("bankInfo") as BindBankInfoBean
        maxMoney = intent.extras!!.getDouble("maxMoney")
        accountId = bean.aid
        etMoney.hint = "可提现金额${maxMoney}"
        var account = bean.account
        if (bean.account.length > 4) {
            // Only the last four characters stay visible: "6222021234" (10 chars) has indices 0 to
            // 6 replaced, giving "****1234". Accounts of four or fewer characters are shown whole.
            account = bean.account.replaceRange(0, bean.account.length - 4, "****")
        }
        ImageLoader.load(bean.bankIcon, R.drawable.ic_bank, ivBank)
        tvBankName.text = "${bean.bankName}($account)"
        btnCommit.setOnClickListener {
            val money = etMoney.text.toString()
            // Rejects both an empty field and text that does not parse, such as "abc".
            if (money.isEmpty() || money.toDoubleOrNull() == null) {
                ToastUtils.show("请输入提现金额")
                return@setOnClickListener
            }
            // An amount equal to maxMoney is allowed; only larger amounts are refused.
            if (money.toDouble() > maxMoney) {
                ToastUtils.show("提现金额不能大于最大金额")
                return@setOnClickListener
            }

            val map: HashMap<String, Any> = HashMap<String, Any>()
            // Sends the raw field text, not the parsed number.
            map["cashFee"] = etMoney.text.toString()
            map["accountId"] = accountId
            mPresenter.applyDraw(map)
        }
    }

    fun getDrawMethodSuccess(data: DrawMethodBean?) {
        // A null result leaves the tip text as it was.
        if (data != null) {
            tvTip.text = data.rules
        }
    }

    fun applyDrawSuccess() {
        // Both the confirm and cancel callbacks dismiss the inherited customDialog and then finish
        // the activity.
        customDialog = ShowTipNewDialog(mContext, "您的提现申请已成功提交！\n" +
                "\n" +
                "审核时间一般为[“1-3个工作日”]，请在此期间保持关注。\n" +
                "\n" +
                "如需查询提现进度或有任何疑问，请随时联系我们的客服。\n" +
                "\n" +
                "我们深知每一笔资金对您都至关重要，因此我们将竭诚为您提供高效、安全的提现服务。感谢您的信任与支持！",
            "我已知晓", "", object : ShowTipNewDialog.OnConfirmListener {
                override fun onConfirm() {
                    customDialog?.dismiss()
                    finish()
                }

                override fun onCancel() {
                    customDialog?.dismiss()
                    finish()
                }
            })
    }

    override fun getLayout(): Int {
        return R.layout.activity_draw
    }

    override fun initTitle() {
        setToolbarView("提现", MODE_BACK)
    }
}
