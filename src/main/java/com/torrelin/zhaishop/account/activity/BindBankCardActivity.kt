/*
 * Shows whether a bank card is bound and lets the user bind or unbind one. initData asks the
 * presenter for the current binding, and getBindBankSuccess sets isBind and the labels from the
 * reply. Tapping the row then follows isBind. When isBind is true, it opens an account-type picker
 * that starts AddBankCardListActivity and closes this screen. Otherwise a confirm dialog sends
 * boundCardId to the presenter, and unBindSuccess puts the screen back in the bind state.
 */
package com.torrelin.zhaishop.account.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.communal.DialogUtils
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.account.bean.BindBankInfoBean
import com.torrelin.zhaishop.account.presenter.AccountManagerPresenter

class BindBankCardActivity : MBaseActivity() {
    private lateinit var clToUnbind: ConstraintLayout
    private lateinit var clBankInfo:ConstraintLayout
    val mPresenter = AccountManagerPresenter<BindBankCardActivity>(this)
    private lateinit var selectDialog: DialogUtils
    private lateinit var tvBankName: TextView
    private lateinit var tvCardType: TextView
    private lateinit var tvCardNum: TextView
    private lateinit var tvBindOrUnbind: TextView
    private lateinit var tvToBind: TextView
    /**
     * True when no card is bound, so a tap starts binding; false once a bound card is shown, so a
     * tap offers unbinding.
     */
    private var isBind = true
    /**
     * aid of the bound card, used as the unbind argument; it stays -1 until a bound card has been
     * reported.
     */
    var boundCardId = -1
    /**
     * Last four digits of the bound account, quoted in the unbind confirmation text.
     */
    private var accountLast = ""

    override fun getLayout(): Int {
        return R.layout.activity_bind_bank_card
    }

    override fun initTitle() {
        setToolbarView("绑定账户", MODE_BACK)
    }

    override fun initView() {
        clToUnbind = findViewById(R.id.cl_content)
        clBankInfo = findViewById(R.id.cl_bank_info)
        tvBankName = findViewById(R.id.tv_bank_name)
        tvCardType = findViewById(R.id.tv_card_type)
        tvCardNum = findViewById(R.id.tv_card_num)
        tvBindOrUnbind = findViewById(R.id.tv_bind_or_unbind)
        tvToBind = findViewById(R.id.tv_to_bind)
        clToUnbind.setOnClickListener {
            if (isBind){
                showSelectDialog()
            }else{
                // The message includes accountLast; only the confirm callback calls the presenter,
                // and cancel does nothing.
                ShowTipNewDialog(mContext,
                    "是否解绑当前使用的银行卡？ " +
                            "解绑后，将不再使用尾号(${accountLast})的银行卡",
                    "仍然解绑", "我考虑下", object : ShowTipNewDialog.OnConfirmListener {
                        override fun onConfirm() {
                            mPresenter.unBindBankCard(boundCardId)
                        }

                        override fun onCancel() {

                        }
                    })
            }
        }
    }

    private fun showSelectDialog() {
        selectDialog = DialogUtils.Builder(mContext)
            .view(R.layout.dialog_select_account_type)
            .gravity(Gravity.BOTTOM)
            .cancelTouchout(false)
            .style(R.style.Dialog_NoAnimation)
            .build()
        selectDialog.show()
        val tvCancel = selectDialog.findViewById<TextView>(R.id.tv_cancel)
        val tvSure = selectDialog.findViewById<TextView>(R.id.tv_sure)
        val tvPerson = selectDialog.findViewById<Button>(R.id.tv_person)
        val tvEnterprise = selectDialog.findViewById<Button>(R.id.tv_enterprise)
        // Starts as 1 to match the personal button, which is preselected below, so confirming
        // without a choice binds a personal account.
        var accountType = 1 //1为个人，2为企业
        tvPerson.isSelected = true
        tvSure.setOnClickListener {
            selectDialog.dismiss()
            val bundle = Bundle()
            // Sent under the same "bankType" key that AddBankCardListActivity requires in its
            // extras.
            bundle.putInt("bankType", accountType)
            TUICore.startActivity("AddBankCardListActivity", bundle)
            finish()
        }
        tvCancel.setOnClickListener { selectDialog.dismiss() }
        // Each button sets accountType and its own pressed and selected states, then clears both
        // states on the other button, so only one choice shows at a time.
        tvPerson.setOnClickListener {
            accountType = 1
            tvPerson.isPressed = true
            tvEnterprise.isPressed = false
            tvPerson.isSelected = true
            tvEnterprise.isSelected = false
        }
        tvEnterprise.setOnClickListener {
            accountType = 2
            tvPerson.isPressed = false
            tvEnterprise.isPressed = true
            tvPerson.isSelected = false
            tvEnterprise.isSelected = true
        }
    }

    override fun initData() {
        mPresenter.queryBindBankInfo(0)
    }

    /**
     * 获取绑定银行卡数据成功
     */
    fun getBindBankSuccess(data: BindBankInfoBean?) {
        // A card counts as bound only when the reply is non-null and fuiouLoginId is non-empty;
        // any other reply shows the bind state.
        if (null!=data && !data.fuiouLoginId.isNullOrEmpty()){
            boundCardId = data.aid
            isBind = false
            // For "6222021234567890", replaceRange(0, 12, "****") shows "****7890" and accountLast
            // becomes "7890". An account of four characters or fewer shows as empty and leaves
            // accountLast unchanged.
            val account = if (data.account.length>4){
                data.account.replaceRange(0, data.account.length-4, "****").also {
                    accountLast = data.account.substring(data.account.length-4, data.account.length)
                }
            }else{
                ""
            }

            tvBindOrUnbind.text = "解绑银行卡"
            tvToBind.text = "去解绑"
            clBankInfo.visibility = View.VISIBLE

            tvBankName.text = data.bankName
            tvCardNum.text = account
            // Only the string "1" is shown as personal; every other value is shown as business.
            tvCardType.text = if (data.bankType == "1") {
                "个人"
            } else {
                "企业"
            }
        }else{
            isBind = true
            tvBindOrUnbind.text = "绑定银行卡"
            tvToBind.text = "去绑定"
            clBankInfo.visibility = View.GONE
        }
    }


    /**
     * Puts the screen back in the bind state locally without querying again, so boundCardId and
     * accountLast keep their old values.
     */
    fun unBindSuccess() {
        clBankInfo.visibility = View.GONE
        isBind = true
        tvBindOrUnbind.text = "绑定银行卡"
        tvToBind.text = "去绑定"
    }
}
