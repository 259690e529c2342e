/*
 * Shows one dealer record passed in the launching intent and lets the merchant approve it, reject
 * it with a reason, or assign an employee to it. initView looks up the views and wires the
 * buttons, and initData reads the record, requests the staff list and fills the screen according
 * to the record's status. The public methods checkSuccess, getStaffSuccess and modifyEmpSuccess
 * react to results. One employee picker serves two paths: staffType decides whether a pick
 * approves the dealer through check or sends changeEmployee. Both paths store the picked id in
 * employId, which check then adds to its request.
 */
package com.torrelin.zhaishop.promotion.dealer

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.shinichi.library.ImagePreview

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.ShowEditDialog
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.zhaishop.promotion.DealerPresenter
import com.torrelin.zhaishop.promotion.bean.DealerBean
import com.torrelin.zhaishop.staff.bean.StaffBean

class DealerDetailActivity : MBaseActivity() {

    private val mPresenter:DealerPresenter<DealerDetailActivity> = DealerPresenter(this)

    private lateinit var tvTitle: TextView
    private lateinit var tvName: TextView
    private lateinit var ivHeader: ImageView
    private lateinit var tvMobile: TextView
    private lateinit var tvArea: TextView
    private lateinit var tvIdCard: TextView
    private lateinit var ivIdCardF: ImageView
    private lateinit var llBottom: LinearLayout
    private lateinit var tvStaff: TextView
    private lateinit var tvTime: TextView
    /**
     * Record status: initTitle maps 0, 1 and 2 to toolbar titles, and initData replaces the
     * intent's "type" value with the record's own status.
     */
    private var mType: Int = 0
    private lateinit var llStorePic: LinearLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var llReject: LinearLayout
    private lateinit var tvReject: TextView
    private lateinit var llStaff: LinearLayout
    private lateinit var ivArrow: ImageView
    private lateinit var viewLine: View
    private lateinit var tvCName: TextView

    private var mData: DealerBean.RowsBean? = null
    /**
     * Id picked in the employee picker; it stays null until a pick is made, and check sends
     * employeeId only when it is set.
     */
    private var employId:Int? = null

    override fun initView() {
        tvCName = findViewById(R.id.tv_c_name)
        ivArrow = findViewById(R.id.iv_arrow)
        llStaff = findViewById(R.id.ll_staff)
        viewLine = findViewById(R.id.view_line)
        tvTitle = findViewById(R.id.toolbar_title)
        tvName = findViewById(R.id.tv_name)
        ivHeader = findViewById(R.id.iv_header)
        tvMobile = findViewById(R.id.tv_mobile)
        tvArea = findViewById(R.id.tv_address)
        tvIdCard = findViewById(R.id.tv_id_card)
        tvTime= findViewById(R.id.tv_into_time)
        tvStaff= findViewById(R.id.tv_staff)
        ivIdCardF = findViewById(R.id.iv_id_face)
        llBottom = findViewById(R.id.ll_bottom)
        llStorePic = findViewById(R.id.ll_store_pic)
        llReject = findViewById(R.id.ll_reject)
        tvReject = findViewById(R.id.tv_reason)
        recyclerView = findViewById(R.id.recycle_view)
        // Store pictures are shown in a two-column staggered grid.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = manager

        // The text confirmed in the dialog goes out as rejectReason with status 2; an employee
        // picked earlier is still sent along.
        bindView<View>(R.id.tv_cancel){
            ShowEditDialog(mContext,"请输入驳回理由",1,object : ShowEditDialog.OnConfirmListener {
                override fun onConfirm(msg: String) {
                      check(2,null,msg)
                }
            })
        }

        bindView<View>(R.id.btn_commit){
            // A non-staff user with staff available and no employee shown must pick one first, and
            // that pick approves while staffType is still 0. If staffList is still empty, approval
            // goes out with no employee.
            if (staffList.isNotEmpty() && !SaveUserInfo.getInstance().isStaff && tvStaff.text.toString().length<=0){
                showSellDialog(staffList)
            }else{
                check(1,null,null)
            }
        }
        // Staff users get no arrow and no click handler on the staff row.
        if (SaveUserInfo.getInstance().isStaff){
            ivArrow.visibility = View.GONE
        }else{
            llStaff.setOnClickListener {
                // Reassignment is offered only while the record has no employee name, which
                // matches the arrow being hidden in initData.
                if (mData?.employeeName.isNullOrEmpty()){
                    // Setting 1 makes the picker fill tvStaff and employId and send the assignment
                    // at once instead of approving.
                    staffType = 1
                    showSellDialog(staffList)
                }
            }
        }
    }


    /**
     * Needs mData, so it can only run after initData. The request carries the record's aid, the
     * current user's aid and the status, and status is also passed on to checkDealer.
     */
    fun check(status:Int,epId:Int?,msg:String?){
        val map = mutableMapOf<String,Any>()
        map["aid"] = mData!!.aid
        map["usermerchantId"] = SaveUserInfo.getInstance().aid
        map["status"] = status
        if (employId!=null){
            map["employeeId"] = employId!!
        }
        if (msg!=null){
            map["rejectReason"] = msg
        }
        mPresenter.checkDealer(map,status)
    }

    override fun initData() {
        // Extras must exist and hold a DealerBean.RowsBean under "data", or these lines throw.
        mType = intent.extras!!.getInt("type")
        mData = intent.extras!!.getSerializable("data") as DealerBean.RowsBean
        mType = mData!!.status

        // staffList is filled only by getStaffSuccess, so until that runs both picker paths see an
        // empty list.
        mPresenter.getStaffList(SaveUserInfo.getInstance().aid,"",100,1,0,true)
        // Status 1 shows the staff row. Any other status shows the action bar, and a status of 2
        // hides it again further down.
        if (mType == 1){
            viewLine.visibility = View.VISIBLE
            llStaff.visibility = View.VISIBLE
        }else{
            tvTitle.text = "待审核"
            llBottom.visibility = View.VISIBLE
        }
        if (mData!=null){
            tvName.text = mData!!.name
            tvMobile.text = mData!!.mobile
            tvArea.text = mData!!.district
            tvIdCard.text = mData!!.regNum
            tvStaff.text = mData!!.employeeName
            tvTime.text = mData!!.createTime
            tvCName.text = mData!!.custNm
            ImageLoader.load(mData!!.avatar,ivHeader)
            if (mData!!.businessLicence.isNullOrEmpty()){
                ivIdCardF.visibility = View.GONE
            }else{
                ivIdCardF.visibility = View.VISIBLE
                ImageLoader.load(mData!!.businessLicence,ivIdCardF)
                ivIdCardF.setOnClickListener {
                    ImagePreview.getInstance()
                        .setIndex(0)
                        .setContext(mContext)
                        .setImage(mData!!.businessLicence)
                        .setShowDownButton(false)
                        .start()
                }
            }

            if (mData!!.storePicture.isNullOrEmpty()){
                llStorePic.visibility = View.GONE
            }else{
                // comma-separated picture urls, trailing empty entries dropped
                val urlList = mData!!.storePicture!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // A mutable copy is shared by the adapter and the preview, so a tapped position
                // indexes the same list. For example, "a.jpg,b.jpg," gives two entries, and
                // tapping position 1 previews b.jpg.
                val pictureList: MutableList<String> = ArrayList(listOf(*urlList))
                val adapter = ImageLoaderAdapter(R.layout.item_add_pic, pictureList, false)
                recyclerView.adapter = adapter
                adapter.setOnItemClickListener { adapter, view, position ->
                    ImagePreview.getInstance()
                        .setIndex(position)
                        .setContext(mContext)
                        .setImageList(pictureList)
                        .setShowDownButton(false)
                        .start()
                }
            }
            // A rejected record has nothing left to act on, so the bar is hidden and the stored
            // reason is shown.
            if (mData!!.status == 2){
                llBottom.visibility = View.GONE
                tvTitle.text = "已驳回"
                llReject.visibility = View.VISIBLE
                tvReject.text = mData!!.rejectReason
            }else{
                llReject.visibility = View.GONE
            }

            // The arrow is hidden whenever the row is not clickable or already has an employee.
            if (SaveUserInfo.getInstance().isStaff || !mData!!.employeeName.isNullOrEmpty()){
                ivArrow.visibility = View.GONE
            }
        }

    }

    /**
     * 0 means a picker choice approves the dealer, and 1 means it reassigns the employee. Once the
     * staff row is tapped it is set to 1 and nothing here sets it back.
     */
    private var staffType = 0

    private var staffList = mutableListOf<StaffBean.RowsBean>()


    /**
     * Sends event 38 and shows the approve toast for type 1 or the reject toast otherwise, then
     * closes the screen.
     */
    fun checkSuccess(type:Int){
        EventBusUtil.sendEvent(Event<Any>(38))
        if (type == 1){
            ToastUtils.show("审核通过")
        }else{
            ToastUtils.show("已驳回")
        }

        finish()
    }

    /**
     * Results are appended, so calling this more than once puts repeated entries in the list.
     */
    fun getStaffSuccess(data: StaffBean?){
        if (data!=null){
            if (data.rows!=null){
                staffList.addAll(data.rows!!)
            }
        }
    }

    /**
     * Sends the same event 38 as checkSuccess but keeps the screen open after reassignment.
     */
    fun modifyEmpSuccess(){
        EventBusUtil.sendEvent(Event<Any>(38))
        ToastUtils.show("修改成功!")
    }



    /**
     * An empty list only shows a toast and opens no picker.
     */
    private fun showSellDialog(sellManBean: List<StaffBean.RowsBean>) {
        val items: MutableList<String> = ArrayList()
        if (sellManBean.isEmpty()) {
            ToastUtils.show("暂时没有员工")
            return
        }
        // Names are added in list order, so the picker's options1 index points back to the same
        // entry in sellManBean.
        for (bean in sellManBean) {
            items.add(bean.name)
        }
        val options1Items = OptionsPickerBuilder(this) { options1, option2, options3, v ->

            employId = sellManBean[options1].aid
            if (staffType == 1){
                tvStaff.text = sellManBean[options1].name
                mPresenter.changeEmployee(mData!!.aid, sellManBean[options1].aid, 0)
            }else{
                check(1,sellManBean[options1].aid,null)
            }

        }.setTitleText("分配员工")
            .setSubmitColor(this.resources.getColor(R.color.text_green_059653))
            .setTitleSize(14)
            .setContentTextSize(16)
            .setSubCalSize(14)
            .setCancelColor(this.resources.getColor(R.color.text_gray_767883))
            .setTitleBgColor(this.resources.getColor(R.color.white))
            .setDividerColor(this.resources.getColor(R.color.white))
            .build<Any>()
        options1Items.setPicker(items as List<Any>?)
        options1Items.show()
    }


    /**
     * Any status other than 0, 1 or 2 keeps the default title.
     */
    override fun initTitle() {
        var title = "信息详情"
        when(mType){
            0 ->{
                title = "待审核"
            }
            1 ->{
                title = "信息详情"
            }
            2 ->{
                title = "已驳回"
            }
        }
        setToolbarView(title, MODE_BACK)
    }

    override fun getLayout(): Int {
        return R.layout.activity_dealer_detail
    }
}
