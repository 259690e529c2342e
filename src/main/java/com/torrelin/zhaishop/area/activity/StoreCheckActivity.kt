/*
 * Shows one store's join application for review and lets the reviewer approve or reject it.
 * initData reads the store id from the intent and asks the presenter for details.
 * storeDetailsSuccess fills the bound views from the returned bean. The two buttons open dialogs
 * that send the audit or reject request through the same presenter. auditSuccess and
 * rejectedSuccess then update the header and buttons and post event 33. All callbacks write to
 * lateinit views, so initView must have run first or they throw
 * UninitializedPropertyAccessException.
 */
package com.torrelin.zhaishop.area.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.view.ShowEditDialog
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.area.AreaManagerPresenter
import com.torrelin.zhaishop.area.bean.StoreCheckDetailBean
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter

class StoreCheckActivity : MBaseActivity() {


    private lateinit var btnCommit: View
    private lateinit var btnCancel: View

    private lateinit var title:TextView
    private lateinit var tvStoreName: TextView
    private lateinit var tvAddress: TextView
    private lateinit var tvAddressDetail: TextView
    private lateinit var ivLogo: ImageView
    private lateinit var tvServiceTime: TextView
    private lateinit var tvServiceMobile: TextView
    private lateinit var tvIntroduce: TextView
    private lateinit var tvNotice: TextView

    private lateinit var tvCompanyName: TextView
    private lateinit var tvCompanyAddress: TextView
    private lateinit var tvRange: TextView
    private lateinit var tvBusinessCode: TextView


    private lateinit var ivFace: ImageView
    private lateinit var ivBack: ImageView
    private lateinit var ivBussinessLic: ImageView

    private lateinit var tvOwnName: TextView
    private lateinit var tvOwnMobile: TextView
    private lateinit var tvIdCard: TextView
    private lateinit var tvApplyTime: TextView


    private lateinit var recyclerView: RecyclerView
    private lateinit var tvReason: TextView
    private lateinit var llReason: LinearLayout

    /**
     * The `!!` throws if the activity was started without extras; a missing "aid" key makes getInt
     * return 0. The id is kept in storeId so the approve and reject handlers in initView can reuse
     * it.
     */
    override fun initData() {
        storeId = intent.extras!!.getInt("aid")
        mPresenter.storeCheckDetails(storeId.toString(), 0)
    }

    override fun getLayout(): Int {
        return R.layout.activity_store_check
    }

    override fun initTitle() {
        setToolbarView("待审核", MODE_BACK)
    }


    /**
     * A null bean leaves every view untouched. The reason panel is hidden first, so only state "3"
     * (rejected) shows it. A joininState other than "1", "3" or "5" changes neither the title nor
     * the button visibility, but the remaining fields are still filled.
     */
    fun storeDetailsSuccess(data: StoreCheckDetailBean?) {

        if (data != null) {
            llReason.visibility = View.GONE
            when (data.joininState) {
                "1" -> {
                    title.text = "待审核"
                    btnCommit.visibility = View.VISIBLE
                    btnCancel.visibility = View.VISIBLE
                }
                "3" -> {
                    title.text = "审核驳回"
                    btnCommit.visibility = View.GONE
                    btnCancel.visibility = View.GONE
                    llReason.visibility = View.VISIBLE
                    tvReason.text = data.reason
                }
                "5" -> {
                    title.text = "审核已通过"
                    btnCommit.visibility = View.GONE
                    btnCancel.visibility = View.GONE
                }
            }

            tvStoreName.text = data.storeName

            ImageLoader.load(data.storeLogo, ivLogo)

            tvAddress.text = data.storeProvinceName + data.storeCityName + data.storeDistrictName

            tvAddressDetail.text = data.storeAddress
            tvServiceTime.text = data.businessHours

            tvServiceMobile.text = data.servicePhone
            // A null introduction is shown as an empty string rather than passed straight to
            // setText.
            tvIntroduce.text = if (data.storeIntroduce == null) "" else data.storeIntroduce
            // atlas is a comma-separated list of images. For example, "a.jpg,b.jpg" splits into
            // two items, which the 3-column grid lays out in one row. When atlas is null or empty,
            // no adapter is set, so the list stays as it was.
            if (data.atlas != null && data.atlas!!.isNotEmpty()) {
                val list = data.atlas!!.split (",")
                val adapter =  ImageLoaderAdapter(R.layout.item_add_pic, list.toMutableList(),true)
                recyclerView.adapter=adapter
            }


            tvCompanyName.text = data.companyName

            tvCompanyAddress.text = data.companyAddress

            tvRange.text = data.range

            tvBusinessCode.text = data.creditCode


            tvOwnName.text = data.contactsName

            tvOwnMobile.text = data.contactsPhone
            tvIdCard.text = data.idcardNo
            ImageLoader.load(data.idcardFront,ivFace)
            ImageLoader.load(data.idcardReverse,ivBack)

            ImageLoader.load(data.businessLicence, ivBussinessLic)


            tvApplyTime.text = data.time


        }
    }

    /**
     * Called after an approval. It does not reload the details; it sets the approved state locally
     * and hides both buttons so the same application cannot be acted on again from this screen.
     */
    fun auditSuccess(){
        ToastUtils.show("已同意申请")

        title.text = "审核已通过"
        btnCommit.visibility = View.GONE
        btnCancel.visibility = View.GONE

        // Event code 33 is posted the same way after both approval and rejection.
        EventBusUtil.sendEvent(Event<Any>(33))

    }


    /**
     * Shows the reason from mRejectReason, which the reject dialog stores, instead of a value
     * returned with the response.
     */
    fun rejectedSuccess() {
        ToastUtils.show("已驳回申请")

        title.text = "审核驳回"
        llReason.visibility = View.VISIBLE


        tvReason.text=mRejectReason
        btnCommit.visibility = View.GONE
        btnCancel.visibility = View.GONE
        EventBusUtil.sendEvent(Event<Any>(33))
    }

    /**
     * The presenter is created during field initialisation with this activity as its view. It is
     * public and referenced by initData and both dialog handlers.
     */
    val mPresenter = AreaManagerPresenter<StoreCheckActivity>(this)
    /**
     * Holds the last text entered in the reject dialog, so rejectedSuccess can show it; it is
     * empty until that dialog is confirmed.
     */
    private var mRejectReason=""
    var storeId = 0


    override fun initView() {

        title=bindView(R.id.toolbar_title)
        tvStoreName = bindView(R.id.tv_store_name)
        tvAddress = bindView(R.id.tv_address)
        tvAddressDetail = bindView(R.id.tv_address_detail)
        tvServiceTime = bindView(R.id.tv_service_time)

        tvStoreName = bindView(R.id.tv_store_name)
        tvServiceMobile = bindView(R.id.tv_service_mobile)
        tvIntroduce = bindView(R.id.tv_store_introduce)
        tvNotice = bindView(R.id.tv_notice)

        tvCompanyName = bindView(R.id.tv_company_name)
        tvCompanyAddress = bindView(R.id.tv_company_address)
        tvRange = bindView(R.id.tv_range)
        tvBusinessCode = bindView(R.id.tv_business_code)


        tvOwnName = bindView(R.id.tv_own_name)
        tvOwnMobile = bindView(R.id.tv_own_mobile)
        tvIdCard = bindView(R.id.tv_id_card)
        tvApplyTime = bindView(R.id.tv_apply_time)

        recyclerView =findViewById(R.id.recycle_view)

        tvReason =findViewById(R.id.tv_reason)
        llReason = findView(R.id.ll_reject)

        ivLogo = bindView(R.id.iv_head)
        ivFace = bindView(R.id.iv_front)
        ivBack = bindView(R.id.iv_reverse)
        ivBussinessLic = bindView(R.id.iv_bussiness_lic)

        btnCommit  = bindView(R.id.btn_commit)
        btnCancel = bindView(R.id.btn_cancel)

        // Three vertical columns for the store atlas images set in storeDetailsSuccess.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager=staggeredGridLayoutManager

        // The `!!` on text throws if the dialog passes null. The reason is stored only after
        // managerRejectedStore is called, so rejectedSuccess shows it only if that callback runs
        // after this lambda returns.
        bindView<View>(R.id.btn_cancel){
            ShowEditDialog(mContext, "请输入驳回理由", 1) { text: String? ->
                mPresenter.managerRejectedStore(storeId, text!!, 0)
                mRejectReason = text
            }

        }
        // Approval needs a second confirmation; choosing the cancel option of the tip dialog does
        // nothing, and the application stays pending.
        bindView<View>(R.id.btn_commit){
            ShowTipNewDialog(mContext, "是否同意申请?", "同意", "稍后处理", object : ShowTipNewDialog.OnConfirmListener {
                override fun onConfirm() {
                    mPresenter.managerAuditStore(storeId, 0)
                }

                override fun onCancel() {}
            })
        }

    }
}
