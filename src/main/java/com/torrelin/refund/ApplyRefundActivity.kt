package com.torrelin.refund

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.BannerInfo
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.mine.adapter.RvAddMasterAdapter
import com.torrelin.benben.mine.bean.OrderManagerInfoBean
import com.torrelin.communal.DialogUtils

/**
 * Screen for applying for a refund on an order. It loads the order by the orderSn passed in the
 * intent and holds per-part amounts for design, install and store.
 */
class ApplyRefundActivity : MBaseActivity() {

    private lateinit var tvTitle: TextView
    private lateinit var tvShopName: TextView
    private lateinit var tvReason: TextView
    private lateinit var tvOrderNum: TextView
    private lateinit var tvMoney: TextView
    private lateinit var tvRealMoney: TextView
    private lateinit var tvZeroRealMoney: TextView
    private lateinit var tvStatus: TextView
    private lateinit var tvRefundText: TextView
    private lateinit var tvTitleTip: TextView
    private lateinit var tvZeroMoney: TextView
    private lateinit var etDesignMoney: EditText
    private lateinit var etInstallMoney: EditText
    private lateinit var etStoreMoney: EditText
    private lateinit var rlDesign: RelativeLayout
    private lateinit var rlInstall: RelativeLayout
    private lateinit var rlStore: View
    private lateinit var llStatus: ConstraintLayout
    private lateinit var llOrderSn: LinearLayout
    private lateinit var llReason: LinearLayout
    private lateinit var llEditTag: LinearLayout
    private lateinit var llRealMoney: View
    private lateinit var llStore: LinearLayout
    private lateinit var btnOne: Button
    private lateinit var btnTwo: Button
    private lateinit var ivStatus: ImageView
    private lateinit var rvPic: RecyclerView
    private lateinit var rvMaster: RecyclerView
    private lateinit var ivSelect: ImageView
    private lateinit var viewLineStore: View
    private lateinit var viewLine1: View
    private lateinit var viewLine2: View

    var mPresenter = ApplyRefundPresenter(this)

    private var selectDialog: DialogUtils? = null
    private var item: OrderManagerInfoBean.RowsBean? = null
    private var masterAdapter: RvAddMasterAdapter? = null
    private val masterBeanList: MutableList<BannerInfo.MasterBean> = ArrayList()
    /**
     * Amounts are kept as strings and start at "0", so they hold a value before any is entered.
     */
    private var storeMoney = "0"
    private var installMoney = "0"
    private var designMoney = "0"

    override fun initView() {

        viewLine1 = findViewById(R.id.view_tag3)
        viewLine2 = findViewById(R.id.view_tag4)
        tvTitle = findViewById(R.id.tv_title)
        tvShopName = findViewById(R.id.tv_shop_name)
        tvReason = findViewById(R.id.tv_reason)
        tvOrderNum = findViewById(R.id.tv_order_num)
        tvMoney = findViewById(R.id.tv_money)
        tvZeroMoney = findViewById(R.id.tv_zero)
        tvRealMoney = findViewById(R.id.tv_real_money)
        tvZeroRealMoney = findViewById(R.id.tv_zero_1)
        tvStatus = findViewById(R.id.tv_status)
        tvRefundText = findViewById(R.id.tv_refund_text)
        tvTitleTip = findViewById(R.id.tv_title_tip)
        etDesignMoney = findViewById(R.id.et_design)
        etInstallMoney = findViewById(R.id.et_install)
        etStoreMoney = findViewById(R.id.et_store)
        rlDesign = findViewById(R.id.tv_design_money)
        rlInstall = findViewById(R.id.tv_install_money)
        rlStore = findViewById(R.id.tv_store_money)
        llStatus = findViewById(R.id.ll_apply_status)
        llOrderSn = findViewById(R.id.ll_order_sn)
        llReason = findViewById(R.id.ll_refund_reason)
        llStore = findViewById(R.id.ll_store)
        llEditTag = findView(R.id.ll_edit_tag)
        llRealMoney = findView(R.id.ll_real_money)
        btnOne = findViewById(R.id.btn_one)
        btnTwo = findViewById(R.id.btn_two)
        ivStatus = findViewById(R.id.iv_status)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        rvPic = findViewById(R.id.rv_pic)
        rvMaster = findViewById(R.id.rv_master)
        ivSelect = findViewById(R.id.iv_select)
        viewLineStore = findViewById(R.id.view_store)

        // Tapping the reason row asks the presenter for the refund reason list.
        llReason.setOnClickListener {
            mPresenter.getRefundReasonList(0)
        }

        // Each RecyclerView gets its own LayoutManager, because one instance cannot be attached to
        // two RecyclerViews at the same time.
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rvPic.layoutManager = manager
        val manager1 = LinearLayoutManager(mContext)
        manager1.orientation = LinearLayoutManager.HORIZONTAL
        rvMaster.layoutManager = manager1

    }

    /**
     * onStart runs each time the screen becomes visible again, so the order detail is fetched anew
     * after returning from any other screen, not only on first launch.
     */
    override fun onStart() {
        super.onStart()
        // Throws if the activity was started with no extras at all; a missing "orderSn" key gives
        // an empty string instead.
        val orderSn = intent.extras!!.getString("orderSn", "")
        // Role type 1 is identified by its userId; every other role type is identified by aid.
        val  memberId = if (SaveUserInfo.getInstance().roleType == 1) {
            SaveUserInfo.getInstance().userId
        } else {
            SaveUserInfo.getInstance().aid
        }
        mPresenter.getOrderDetail(orderSn, SaveUserInfo.getInstance().roleType, memberId, 0)
    }

}
