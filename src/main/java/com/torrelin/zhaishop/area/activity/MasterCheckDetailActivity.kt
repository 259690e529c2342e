/*
 * Shows one master's application for review and lets the manager approve or reject it. initData
 * reads the "aid" extra and asks the presenter for details, and masterDetailsSuccess fills the
 * views and sets the buttons from the shenhe status. Approving runs managerAuditMaster, then
 * auditSuccess opens a price dialog whose values go to setServicePrice, and setPriceSuccess
 * reloads the details. Rejecting runs managerRejectedMaster, and rejectedSuccess shows the reason
 * kept locally. The presenter is handed this activity, and the public success methods are not
 * called in this class, so they are its entry points for results.
 */
package com.torrelin.zhaishop.area.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.ShowEditDialog
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowMasterPrice
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.area.AreaManagerPresenter
import com.torrelin.zhaishop.workbench.bean.MasterDetailsBean
import de.hdodenhof.circleimageview.CircleImageView
import java.util.HashMap

class MasterCheckDetailActivity : MBaseActivity() {

    /**
     * Built while the activity is constructed, so it exists before initView and initData use it.
     */
    val mPresenter = AreaManagerPresenter<MasterCheckDetailActivity>(this)
    /**
     * Holds the last reason typed in the reject dialog, and stays empty until one is entered;
     * rejectedSuccess displays this value, not one from a server reply.
     */
    private var mRejectReason = ""
    /**
     * Set first from the intent extra and later overwritten by the loaded bean's aid; every
     * presenter request on this screen sends it.
     */
    var masterId = 0
    private lateinit var tvName: TextView
    private lateinit var tvMobile: TextView
    private lateinit var tvSex: TextView
    private lateinit var tvCity: TextView
    private lateinit var tvExp: TextView
    private lateinit var tvAge: TextView
    private lateinit var tvIdCard: TextView
    private lateinit var tvTime: TextView
    private lateinit var title: TextView
    private lateinit var tvReason: TextView
    private lateinit var etOnePrice: TextView
    private lateinit var etWholePrice: TextView
    private lateinit var etChestPrice: TextView
    private lateinit var etDoorPrice: TextView
    private lateinit var ivHeader: CircleImageView
    private lateinit var ivBack: ImageView
    private lateinit var ivFace: ImageView
    private lateinit var llReason: LinearLayout
    private lateinit var llMasterPrice: LinearLayout
    private lateinit var btnCommit: View
    private lateinit var btnCancel: View

    override fun getLayout(): Int {
        return R.layout.activity_master_check_detail
    }

    override fun initTitle() {
        setToolbarView("待审核", MODE_BACK)
    }

    override fun initView() {
        tvName = bindView(R.id.tv_name)
        tvSex = bindView(R.id.tv_sex)
        tvMobile = bindView(R.id.tv_phone)
        tvCity = bindView(R.id.tv_city)
        tvExp = bindView(R.id.tv_exp)
        tvAge = bindView(R.id.tv_age)
        tvIdCard = bindView(R.id.tv_id_card)
        tvTime = bindView(R.id.tv_time)
        title = bindView(R.id.toolbar_title)
        tvReason = bindView(R.id.tv_reason)
        etOnePrice = bindView(R.id.et_one_price)
        etWholePrice = bindView(R.id.et_whole_price)
        etChestPrice = bindView(R.id.et_chest_price)
        etDoorPrice = bindView(R.id.et_door_price)
        ivHeader = bindView(R.id.iv_head)
        ivBack = bindView(R.id.iv_reverse)
        ivFace = bindView(R.id.iv_front)
        llReason = bindView(R.id.ll_reject)
        llMasterPrice = bindView(R.id.ll_detail)
        btnCommit = bindView(R.id.btn_commit)
        btnCancel = bindView(R.id.btn_cancel)
        // The string the reject dialog returns is sent as the rejection reason for the current
        // masterId.
        bindView<View>(R.id.btn_cancel) { view ->
            ShowEditDialog(mContext, "请输入驳回理由", 1) { string ->
                mPresenter.managerRejectedMaster(masterId, string, 0)
                // Kept so rejectedSuccess can show the reason without reloading the details.
                mRejectReason = string
            }
        }
        bindView<View>(R.id.btn_commit) { view ->
            ShowTipNewDialog(mContext, "是否同意申请?", "同意", "稍后处理", object : ShowTipNewDialog.OnConfirmListener {
                override fun onConfirm() {
                    mPresenter.managerAuditMaster(masterId, 0)
                }

                // Declining leaves the screen and the application unchanged.
                override fun onCancel() {

                }
            })
        }
    }

    /**
     * 获取工长信息成功
     */
    fun masterDetailsSuccess(bean: MasterDetailsBean?) {
        bean?.let {
            // Going by the titles set, "1" is pending, "2" approved and "3" rejected; any other
            // value leaves the title and buttons as they were. Only "3" reveals the reason row,
            // and no branch hides it again.
            if (it.shenhe != null) {
                when(it.shenhe) {
                    "1" -> {
                        title.setText("待审核")
                        btnCommit.visibility=View.VISIBLE
                        btnCancel.visibility=View.VISIBLE
                    }
                    "2" -> {
                        title.setText("审核已通过")
                        btnCommit.visibility=View.GONE
                        btnCancel.visibility=View.GONE
                    }
                    "3" -> {
                        title.setText("审核驳回")
                        btnCommit.visibility=View.GONE
                        btnCancel.visibility=View.GONE
                        llReason.visibility=View.VISIBLE
                        tvReason.setText(it.reason)
                    }
                }
            }
            // Later audit, reject and price requests use the id returned by the server.
            masterId=it.aid
            val header=it.hdImg
            ImageLoader.load(header,ivHeader)
            tvName.setText(it.name)
            // Any value other than "1", null included, displays as 女.
            tvSex.setText(if (it.sex == "1") "男" else "女")
            tvMobile.setText(it.phone)
            tvCity.setText(it.ruzhu)
            tvExp.setText("${it.hnagye} 年")
            tvAge.setText(it.age)
            tvIdCard.setText(it.sfz)
            ImageLoader.load(it.sfzRm,ivFace)
            ImageLoader.load(it.sfzFm,ivBack)
            tvTime.setText(it.updateTime)
            // The price block is shown only for approved masters, so reloading after
            // setPriceSuccess reveals it once the status is "2".
            if (it.shenhe == "2") {
                llMasterPrice.visibility = View.VISIBLE
                etWholePrice.setText(it.wholeHouseDesignPrice)
                etOnePrice.setText(it.pf)
                etChestPrice.setText(it.cabinetMeasurementPrice)
                etDoorPrice.setText(it.singleCabinetDoorPrice)
            } else {
                llMasterPrice.visibility = View.GONE
            }
        }

    }

    override fun initData() {
        // Throws if the activity was started without extras; if the extras lack "aid", getInt
        // yields 0.
        masterId =intent.extras!!.getInt("aid")
        mPresenter.masterDetails(masterId.toString(),0)
    }

    fun auditSuccess() {
        // The four strings map to the same fields masterDetailsSuccess shows, for example onePrice
        // to pf and chestPrice to cabinetMeasurementPrice.
        ShowMasterPrice(mContext, object : ShowMasterPrice.OnConfirmListener {

            override fun onConfirm(onePrice: String, wholePrice: String, chestPrice: String, doorPrice: String) {
                val map = HashMap<String, Any>()
                map["aid"]= masterId
                // The manager id comes from the stored user info, not from the loaded bean.
                map["managerId"] = SaveUserInfo.getInstance().aid
                map["pf"] = onePrice
                map["wholeHouseDesignPrice"] = wholePrice
                map["cabinetMeasurementPrice"] = chestPrice
                map["singleCabinetDoorPrice"] = doorPrice
                mPresenter.setServicePrice(map,1)
            }
        })
    }

    /**
     * Updates the title and buttons at once, then reloads so the price block fills from the saved
     * values; EventBusUtil then posts event 33, the same event rejectedSuccess posts.
     */
    fun setPriceSuccess(){
        title.setText("审核已通过")
        btnCommit.visibility=View.GONE
        btnCancel.visibility=View.GONE
        mPresenter.masterDetails(masterId.toString(),0)
        EventBusUtil.sendEvent(Event<Any>(33))
    }

    /**
     * Gives the same rejected view masterDetailsSuccess builds for status "3", using the reason
     * typed locally.
     */
    fun rejectedSuccess() {
        ToastUtils.show("已驳回申请")
        title.setText("审核驳回")
        btnCommit.visibility=View.GONE
        btnCancel.visibility=View.GONE
        llReason.visibility=View.VISIBLE
        tvReason.setText(mRejectReason)
        EventBusUtil.sendEvent(Event<Any>(33))
    }

}
