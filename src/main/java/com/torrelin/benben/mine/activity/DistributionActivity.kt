/*
 * Shows the user's distribution earnings and routes withdrawals, rules and sub-pages. initData
 * asks DistributionPresenter for the totals, which arrive in getDistributionSuccess and set
 * canDrawMoney. The draw button first queries bank binding, and getBindBankSuccess then either
 * opens the withdrawal screen capped at canDrawMoney or offers to bind a card. Other screens are
 * opened by name through TUICore.startActivity.
 */
package com.torrelin.benben.mine.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.mine.bean.DistributionBean
import com.torrelin.benben.mine.bean.DistributionRuleBean
import com.torrelin.benben.mine.presenter.DistributionPresenter
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.communal.ImageLoader
import com.torrelin.dialog.ShowDisRuleDialog
import com.torrelin.zhaishop.account.bean.BindBankInfoBean
import de.hdodenhof.circleimageview.CircleImageView

class DistributionActivity : MBaseActivity() {
    private val mPresenter = DistributionPresenter<DistributionActivity>(this)
    private var mData: DistributionBean? = null
    /**
     * Withdrawable amount handed to the draw screen as its maximum; it stays 0.0 until
     * getDistributionSuccess has received data.
     */
    private var canDrawMoney = 0.0
    private lateinit var ivHeader: CircleImageView
    private lateinit var tvName: TextView
    private lateinit var tvUserTag: TextView
    private lateinit var tvCanDraw: TextView
    private lateinit var tvTotalMoney: TextView
    private lateinit var btnDraw: Button
    override fun getLayout(): Int {
        return R.layout.activity_distribution
    }

    override fun initView() {
        val extras = intent.extras
        // The intent must carry extras or the !! throws; a missing storePromoterShop only hides
        // the tag.
        val storePromoterShop = extras!!.getString("storePromoterShop")
        ivHeader = findViewById(R.id.iv_header)
        tvName = findViewById(R.id.tv_name)
        tvUserTag = findViewById(R.id.tv_user_tag)
        tvCanDraw = findViewById(R.id.tv_can_draw)
        tvTotalMoney = findViewById(R.id.tv_total_money)
        btnDraw = findViewById(R.id.btn_draw)
        btnDraw.setOnClickListener {
            // The bank query's result arrives in getBindBankSuccess, which decides between
            // withdrawing and binding a card.
            mPresenter.queryBindBankInfo(1)
        }
        if (storePromoterShop == null) {
            tvUserTag.visibility = View.GONE
        } else {
            tvUserTag.visibility = View.VISIBLE
            // The tag reads the shop name followed by the promoter suffix.
            tvUserTag.text = "${storePromoterShop}推广人"
        }
        ImageLoader.load(SaveUserInfo.getInstance().userAvatar, R.drawable.ic_head_def, ivHeader)
        tvName.text = SaveUserInfo.getInstance().nickName
        bindText<View>(R.id.tv_save, "规则").setOnClickListener {
            // The rule text arrives in getDistributionRuleSuccess and is shown there in a dialog.
            mPresenter.getDistributionRule()
        }
        // One bundle carrying the current userId is shared by the order, count and earnings pages;
        // the invite page gets no arguments.
        val bundle = Bundle()
        bundle.putInt("userId", SaveUserInfo.getInstance().userId)
        bindView<View>(R.id.tv_save, true)
        bindView<View>(R.id.ll_order) {
            TUICore.startActivity("DistributionOrderActivity", bundle)
        }
        bindView<View>(R.id.ll_num) {
            TUICore.startActivity("DistributionNumActivity", bundle)
        }
        bindView<View>(R.id.ll_ear) {
            TUICore.startActivity("DistributionEarActivity",bundle)
        }
        bindView<View>(R.id.ll_invite) {
            TUICore.startActivity("DistributionInviteActivity", null)
        }
    }

    override fun initData() {
        mPresenter.getDistributionData()
    }

    override fun initTitle() {
        setToolbarView("分销中心", MODE_BACK)
    }


    fun getDistributionSuccess(data: DistributionBean?) {
        // A null response leaves the labels and canDrawMoney as they were.
        if (data != null) {
            mData = data
            tvCanDraw.text = data.withdrawalMoney.toString()
            tvTotalMoney.text = data.userAvailable.toString()
            canDrawMoney = data.withdrawalMoney
        }
    }

    fun getDistributionRuleSuccess(data: DistributionRuleBean?) {
        if (data != null) {
            ShowDisRuleDialog(mContext, data.content)
        }
    }

    fun getBindBankSuccess(data: BindBankInfoBean?) {
        // A non-null fuiouLoginId is taken as a bound card; a null response and a null id both
        // lead to the bind prompt.
        if (data?.fuiouLoginId != null) {
            val bundle = Bundle()
            bundle.putDouble("maxMoney", canDrawMoney)
            // The whole bank info object goes to the draw screen as a Serializable extra.
            bundle.putSerializable("bankInfo", data)
            TUICore.startActivity("DrawActivity", bundle)
        } else {
            val l = object : ShowTipDialog.OnConfirmListener {
                override fun onConfirm() {
                    TUICore.startActivity("BindBankCardActivity", null)
                }
            }
            ShowTipDialog(mContext, "还未绑定银行卡，是否去绑定?", l)
        }
    }
}
