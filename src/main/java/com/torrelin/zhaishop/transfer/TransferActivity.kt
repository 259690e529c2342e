/*
 * Screen for sending money to another user by mobile number. Typing a valid number stores it and
 * asks the presenter for that user's nickname. Commit checks the target and amount, shows a
 * confirmation dialog, then asks the presenter to check the pay password. checkPwdSuccess either
 * routes to pay-password setup or collects the password and submits the transfer with the current
 * field values. transferSuccess and transferFailed open the result screens. initData uses views
 * bound in initView, so those must already be bound when it runs.
 */
package com.torrelin.zhaishop.transfer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.mine.bean.AccountBean
import com.torrelin.benben.view.ShowPwdEditDialog
import com.torrelin.communal.RegexUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.dialog.ShowTransferSureDialog
import com.torrelin.router.RouterUtils
import java.util.HashMap

class TransferActivity : MBaseActivity() {

    private lateinit var etAccount: EditText
    private lateinit var etMoney:EditText
    private lateinit var etTip:EditText
    private lateinit var tvNickname:TextView
    private lateinit var tvTotalMoney:TextView
    private lateinit var tvRight: TextView

    /**
     * Presenter created with this activity; checkPayPwd, transfer and getNickname are the calls
     * made on it here.
     */
    val mPresenter = TransferPresenter<TransferActivity>(this)

    /**
     * Holds the account text only while it passes the mobile check, and is empty otherwise. An
     * empty value stops commit with a toast. This value is sent as targetUserPhone.
     */
    private var mPhone = ""
    /**
     * Last nickname received for the current number; when not empty, it is appended to the number
     * in the confirmation dialog.
     */
    private var mNickname = ""

    override fun initView() {
        etAccount = findViewById(R.id.et_account)
        tvNickname = findViewById(R.id.tv_nickname)
        etMoney = findViewById(R.id.et_money)
        tvTotalMoney = findViewById(R.id.tv_total_money)
        etTip =findViewById(R.id.et_tip)
        tvRight = findViewById(R.id.tv_right)

        tvRight.visibility=View.VISIBLE
        tvRight.text = "转账记录"
        // Opens the transfer history screen by name through TUICore, with no extras.
        tvRight.setOnClickListener {
            TUICore.startActivity("TransferListActivity", null)
        }

        bindView<View>(R.id.btn_commit) {
            if (mPhone.isEmpty()) {
                ToastUtils.show("请输入正确账户")
                return@bindView
            }
            if (etMoney.text.toString().isEmpty()) {
                ToastUtils.show("请输入转账金额")
                return@bindView
            }
            // Unparseable text falls back to 0.0, so both "abc" and "0" fail here, while "0.01"
            // passes.
            if ((etMoney.text.toString().toDoubleOrNull() ?: 0.0) <= 0) {
                ToastUtils.show("转账金额需大于0")
                return@bindView
            }
            // The dialog label joins number and nickname, e.g. nickname abc gives "<number>
            // (abc)".
            var phone = mPhone
            if (mNickname.isNotEmpty()) {
                phone = "$phone ($mNickname)"
            }
            ShowTransferSureDialog(mContext, phone, etMoney.text.toString(),
                object : ShowTransferSureDialog.OnConfirmListener {
                    override fun onConfirm() {
                        mPresenter.checkPayPwd()
                    }
                }
            )
        }
    }

    /*校验支付密码*/
    fun checkPwdSuccess(bean: AccountBean?) {
        if (bean != null) {
            // falg 0 is treated as no pay password set, so the user is offered the setup screen
            // instead of password entry. Choosing not to set one does nothing.
            if (bean.falg == 0) {
                customDialog = ShowTipNewDialog(
                    mContext,
                    "您还没有设置支付密码,是否去设置",
                    "现在去",
                    "不设置",
                    object : ShowTipNewDialog.OnConfirmListener {
                        override fun onConfirm() {
                            // Launched for a result with request code 1 and type 0.
                            RouterUtils.navigator("https://com.torrelin.benben/consumer/setPayPwd")
                                .withInt("type", 0)
                                .navigation(this@TransferActivity, 1)
                        }

                        override fun onCancel() {

                        }

                    })
            } else {
                customDialog = ShowPwdEditDialog(
                    mContext,
                    "请输入支付密码",
                    2,
                    object : ShowPwdEditDialog.OnConfirmListener {
                        override fun onConfirm(pwd: String) {
                            // Fields are read when the password is confirmed, not when the dialog
                            // opened, so the money and remark sent are whatever the fields hold at
                            // that moment.
                            val map = HashMap<String, String>()
                            map["payPassword"] = pwd
                            map["money"] = etMoney.text.toString()
                            map["targetUserPhone"] = mPhone
                            map["remark"] = etTip.text.toString()
                            mPresenter.transfer(map)
                        }
                    })
                (customDialog as ShowPwdEditDialog).showForgetPwd()
            }
        }
    }

    /**转账成功*/
    fun transferSuccess(data: TransferBean?) {
        // A null result does nothing, leaving this screen open.
        if (data != null) {
            val bundle = Bundle()
            bundle.putInt("type", 0)
            // Result data goes to the success screen under these keys, with type 0 and the amount
            // as text. finish then closes the form so back does not return to it.
            bundle.putString("money",data.amount.toString())
            bundle.putString("tip",data.remark)
            bundle.putString("time",data.createTime)
            bundle.putString("name",data.targetNickname)
            bundle.putString("account",data.targetUserMobile)
            TUICore.startActivity("TransferSuccessActivity", bundle)
            finish()
        }
    }

    fun transferFailed(msg:String) {
        // On failure the message is passed to the shared failure page tagged as a transfer. This
        // screen is not finished, so the entered values remain.
        val navigator = RouterUtils.navigator("https://com.torrelin.benben/business/enterFail").withString("msg", msg).withString("nameType", "transfer")
        RouterUtils.navigation(navigator)
    }

    fun getNicknameSuccess(data: String?) {
        // A null nickname only clears the stored value; the label keeps its previous text.
        if (data == null) {
            mNickname = ""
        }
        if (data != null) {
            mNickname = data
            tvNickname.text = "当前账户用户昵称：$data"
        }
    }

    override fun initData() {
        val bundle = intent.extras
        // Requires launch extras: the !! throws when none were passed. A missing money key shows
        // as null in the label.
        val money = bundle!!.getString("money")
        tvTotalMoney.text = "当前可转账金额：$money"
        etAccount.addTextChangedListener(object :TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Runs after every edit, so each edit that leaves a valid mobile number triggers a
                // new nickname lookup.
                if (RegexUtils.checkMobilePhone(etAccount.text.toString())) {
                    mPhone = etAccount.text.toString()
                    mPresenter.getNickname(mPhone)
                } else {
                    // The reset happens only when leaving a valid number, so the label is written
                    // once rather than on every invalid keystroke.
                    if (mPhone.isNotEmpty()) {
                        tvNickname.text = "当前账户用户昵称：-"
                        mPhone = ""
                    }
                }
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }

    override fun getLayout(): Int {
        return R.layout.activity_transfer
    }

    override fun initTitle() {
        setToolbarView("转账", MODE_BACK)
    }
}
