/*
 * Runs one screen for a delay request on a design order's process step: the requester fills or
 * edits it, and the reviewer approves or rejects it. initData reads the intent extras, seeds the
 * image list with an "Add" placeholder, installs the grid adapter and asks DesignPresenter for any
 * existing delay record. getInfoSuccess loads a record into the form and picks the title and
 * button labels from its audit state. uploadImageSuccess merges comma-separated image URLs into
 * mPicData. mPicData is the one list shared by the adapter, the image preview and the voucher
 * string that is submitted. The commit and cancel buttons build parameter maps whose contents
 * depend on mType and on whether designDelayBean was loaded.
 */
package com.torrelin.zhaishop.order.activity.design

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.shinichi.library.ImagePreview
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.benben.view.ShowEditDialog
import com.torrelin.communal.Date2TimeUtils
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.zhaishop.order.bean.DesignDelayBean
import com.torrelin.zhaishop.order.presenter.DesignPresenter
import java.io.File
import java.util.Calendar

class DesignSpecialApplyActivity : MBaseActivity() {

    private var mType = 0 //0 申请  1 审核
    private lateinit var llBtn: LinearLayout
    private lateinit var tvRight: TextView
    private lateinit var llOrderNum: LinearLayout
    private lateinit var btnCommit: Button
    private lateinit var btnCancel: Button
    private lateinit var llReason: LinearLayout
    private lateinit var tvReason: TextView
    private lateinit var etReason: EditText
    private lateinit var tvTime: TextView
    private lateinit var tvTitle: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvOrdernum: TextView
    /**
     * Created along with the activity and given the activity itself, so it exists before initView
     * and initData run.
     */
    val mPresenter: DesignPresenter<DesignSpecialApplyActivity> = DesignPresenter(this)
    /**
     * Image URLs in display order; in apply mode the last entry is the "Add" placeholder cell. The
     * adapter and ImagePreview receive this same list object, so every change here must be
     * followed by an adapter refresh.
     */
    val mPicData: MutableList<String> = ArrayList()
    private lateinit var mAdapter: ImageLoaderAdapter
    private var imgUrl: String = ""
    private var orderId: String = ""
    /**
     * Filled from the "code" extra. It is used both to fetch the existing record and as
     * processCode on submit.
     */
    private var statusCode: Int = 0
    private var orderNum: String = ""
    /**
     * Stays empty until the picker is confirmed or a record is loaded, and commit refuses to
     * proceed while it is empty.
     */
    private var mTime = ""
    /**
     * Stays null until getInfoSuccess accepts a record. The commit button then updates instead of
     * adding, and review and cancel actions cannot run without it.
     */
    private var designDelayBean: DesignDelayBean? = null

    override fun getLayout(): Int {
        return R.layout.activity_design_special_apply
    }

    override fun initView() {
        llBtn = findViewById(R.id.ll_btn)
        tvRight = findViewById(R.id.tv_save)
        tvRight.setText("申请记录")
        tvRight.setVisibility(View.VISIBLE)
        tvRight.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            TUICore.startActivity("SpecialtyApplyHistoryActivity", bundle)
        }
        llOrderNum = findViewById(R.id.ll_order)
        tvOrdernum = findViewById(R.id.tv_order_num)
        btnCommit = findViewById(R.id.btn_commit)
        btnCancel = findViewById(R.id.btn_cancel)
        llReason = findViewById(R.id.ll_reason)
        tvTitle = findViewById(R.id.toolbar_title)
        recyclerView = findViewById(R.id.recycle_view)
        etReason = findViewById(R.id.et_reason)
        tvReason = findViewById(R.id.tv_reason)
        tvTime = findViewById(R.id.tv_time)
        // In review mode the time row does nothing, so the loaded delay time cannot be changed.
        bindView<View>(R.id.ll_time, {
            if (mType != 1) {
                selectTime()
            }
        })
        // Three columns of image cells.
        val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = manager
        // The checks run in both modes; in review mode they pass only once a loaded record has
        // filled the images, reason and time. An untouched list ["Add"] fails the first check, and
        // so does an empty list, because all() is true on empty. A reason made only of spaces
        // still passes.
        btnCommit.setOnClickListener {
            // "Add" is only the placeholder cell, not an uploaded image
            if (mPicData.all { it.contains("Add") }) {
                ToastUtils.show("请上传凭证")
                return@setOnClickListener
            }
            if (etReason.text.toString().isEmpty()) {
                ToastUtils.show("请填写原因")
                return@setOnClickListener
            }
            if (mTime.isEmpty()) {
                ToastUtils.show("请选择申请时间")
                return@setOnClickListener
            }
            val map = HashMap<String, Any>()
            // Approval sends only isPass 1 and the record's aid as delayId, then returns before
            // the applicant fields are added.
            if (mType == 1) {
                if (designDelayBean != null) {
                    map.put("isPass", 1)
                    map.put("delayId", designDelayBean!!.aid)
                    mPresenter.checkOrderProcessDelay(map)
                } else {
                    ToastUtils.show("未获取到申请记录")
                }
                return@setOnClickListener
            }
            // delayTime is read from tvTime, which always holds the same text as mTime because
            // both are set together.
            map.put("orderId", orderId)
            map.put("processCode", statusCode)
            map.put("reason", etReason.text.toString())
            map.put("voucher", uploadImages())
            map.put("delayTime", tvTime.text.toString())
            map.put("sponsor", SaveUserInfo.getInstance().aid)
            // No accepted record means a new request; otherwise the existing record's aid is added
            // and it is updated.
            if (designDelayBean == null) {
                mPresenter.addOrderProcessDelay(map)
            } else {
                map.put("aid", designDelayBean!!.aid)
                mPresenter.updateOrderProcessDelay(map)
            }
        }

        // The reviewer first enters a rejection text in a dialog, which is sent as boh with isPass
        // 0. The requester withdraws with only aid and sponsor.
        btnCancel.setOnClickListener {
            if (designDelayBean != null) {
                val map = HashMap<String, Any>()
                if (mType == 1) {
                    ShowEditDialog(mContext, "请输入驳回原因", 1, object : ShowEditDialog.OnConfirmListener {
                        override fun onConfirm(txt: String) {
                            map.put("isPass", 0)
                            map.put("delayId", designDelayBean!!.aid)
                            map.put("sponsor", SaveUserInfo.getInstance().aid)
                            map.put("boh", txt)
                            mPresenter.checkOrderProcessDelay(map)
                        }
                    })
                } else {
                    map.put("aid", designDelayBean!!.aid)
                    map.put("sponsor", SaveUserInfo.getInstance().aid)
                    mPresenter.cancelOrderProcessDelay(map)
                }
            } else {
                ToastUtils.show("未获取到数据")
            }
        }
    }

    override fun initTitle() {
        setToolbarView("申请延时", MODE_BACK)
    }

    override fun initData() {
        // Needs an extras bundle; launching without one throws here. Missing int keys default to
        // 0, which means apply mode.
        mType = intent.extras!!.getInt("type")
        orderId = intent.extras!!.getString("orderId", "")
        statusCode = intent.extras!!.getInt("code")
        orderNum = intent.extras!!.getString("orderNum", "")
        // The order row is shown and clickable only when an order number was passed.
        if (orderNum.length > 0) {
            llOrderNum.visibility = View.VISIBLE
            tvOrdernum.text = orderNum
            llOrderNum.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("orderSn", orderNum)
                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
            }
        } else {
            llOrderNum.visibility = View.GONE
        }
        // Review mode hides the tv_num view and the history link, and removes any key listener on
        // the reason field.
        if (mType == 1) {
            bindView<View>(R.id.tv_num, false)
            tvRight.visibility = View.GONE
            etReason.setOnKeyListener(null)
        }
        // The placeholder goes in before the adapter is attached, so the grid starts as the single
        // "Add" cell.
        mPicData.add("Add")
        mPresenter.getOrderDelayInfo(orderId, statusCode)
        mAdapter = ImageLoaderAdapter(R.layout.item_add_pic, mPicData, true)
        recyclerView.adapter = mAdapter
        // Only the last position opens the picker, which relies on the placeholder always staying
        // last. Any other cell opens a preview of the whole list starting at that cell.
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            if (i == mPicData.size - 1) {
                ImageSelectDialog(this, false, true, object : ImageSelectDialog.OnConfirmListener {
                    override fun onSelectPicSuccess(list: List<File>) {
                        // The 51 counts the placeholder. For example, 48 images plus "Add" is 49:
                        // picking 2 makes 51 and is allowed (50 images), while picking 3 makes 52
                        // and is refused.
                        if (list.size + mPicData.size > 51) {
                            ToastUtils.show("图片最多50张")
                            return
                        }
                        mPresenter.upLoadImg(list, 8)
                    }
                })
            } else {
                ImagePreview.getInstance()
                        .setIndex(i)
                        .setContext(mContext)
                        .setImageList(mPicData)
                        .setShowDownButton(false).start()
            }
        }
        // Removes the tapped image by its position and redraws the whole grid.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.iv_cancel) {
                mPicData.removeAt(i)
                mAdapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * 申请信息
     */
    fun getInfoSuccess(data: DesignDelayBean?) {
        // A null record leaves the form blank. In apply mode, a record whose sponsor is not the
        // current user is ignored, so designDelayBean stays null and commit creates a new request.
        if (data != null) {
            if (mType == 0 && data.sponsor != SaveUserInfo.getInstance().aid) {
                return
            }
            if (mType == 1) {
                bindText<TextView>(R.id.tv_img_tag, "申请凭证")
                bindText<TextView>(R.id.tv_time_tag, "申请延时时间")
            }
            // Stored before the buttons are set up, so commit and cancel act on this record's aid.
            designDelayBean = data
            tvTime.text = data.delayTime
            tvTime.isSelected = true
            mTime = data.delayTime
            llBtn.visibility = View.VISIBLE
            etReason.setText(data.reason)
            uploadImageSuccess(data.voucher)
            // Audit "0" gives the other party approve and reject buttons and gives the sponsor
            // resubmit and withdraw. "1" shows the approved title with a prompt to open the
            // history. "2" shows the rejection reason, and only the sponsor keeps buttons.
            when (data.audit) {
                "0" -> { // 待审批
                    if (data.sponsor != SaveUserInfo.getInstance().aid) {
                        tvTitle.text = "待审核"
                        btnCommit.text = "确认延时"
                        btnCancel.visibility = View.VISIBLE
                        btnCancel.text = "驳回"
                    } else if (data.sponsor == SaveUserInfo.getInstance().aid) {
                        tvTitle.text = "待审核"
                        btnCommit.text = "重新申请"
                        btnCancel.visibility = View.VISIBLE
                        btnCancel.text = "撤销申请"
                    } else {
                        llBtn.visibility = View.GONE
                    }
                }
                "1" -> {
                    // The dialog's negative choice only closes it, and no buttons are relabelled
                    // in this state.
                    tvTitle.text = "已通过"
                    ShowTipNewDialog(
                        mContext, "您的申请已通过,可在申请记录中查看", "查看", "不查看", object : ShowTipNewDialog.OnConfirmListener {
                            override fun onConfirm() {
                                val bundle = Bundle()
                                bundle.putString("orderId", data.orderId)
                                TUICore.startActivity("SpecialtyApplyHistoryActivity", bundle)
                            }

                            override fun onCancel() {

                            }

                        })
                }
                "2" -> {
                    tvTitle.text = "审核驳回"
                    tvReason.text = data.boh
                    llReason.visibility = View.VISIBLE
                    if (data.sponsor == SaveUserInfo.getInstance().aid) {
                        llBtn.visibility = View.VISIBLE
                        btnCommit.text = "重新申请"
                        btnCancel.visibility = View.VISIBLE
                        btnCancel.text = "撤销申请"
                    } else {
                        llBtn.visibility = View.GONE
                    }
                }

            }
        }
    }


    /*图片上传成功，刷新图片列表*/
    fun uploadImageSuccess(url: String?) {
        // A null url adds nothing, but the placeholder handling below still runs.
        var list: List<String>? = null
        if (url != null) {
            list = url.split(",")
        }
        // A list of size one is treated as the lone placeholder and replaced. Larger lists keep
        // their entries, and new URLs are appended after them.
        if (mPicData.size == 1) {
            mPicData.clear()
        }
        if (list != null) {
            for (i in list) {
                mPicData.add(i)
            }
        }
        // Only the first "Add" entry is removed. For example, ["a","Add"] plus "b,c" becomes
        // ["a","Add","b","c"], then ["a","b","c"], and then gets "Add" appended again.
        if (mPicData.contains("Add")) {
            mPicData.remove("Add")
        }
        // Apply mode puts the placeholder back at the end so the click handler's last-position
        // rule holds. Review mode swaps in a new adapter built with false, and every cell in it
        // only previews.
        if (mType != 1) {
            mPicData.add("Add")
            mAdapter.notifyDataSetChanged()
        } else {
            mAdapter = ImageLoaderAdapter(R.layout.item_add_pic, mPicData, false)
            recyclerView.adapter = mAdapter
            mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                ImagePreview.getInstance().setIndex(i).setContext(mContext).setImageList(mPicData).setShowDownButton(false).start()
            }
        }
    }


    /**
     * Joins every entry not containing "Add" with commas and drops the trailing comma. For
     * example, ["a","b","Add"] gives "a,b", and no images gives an empty string.
     */
    private fun uploadImages(): String {
        imgUrl = ""
        for (i in mPicData) {
            if (!i.contains("Add")) {
                imgUrl += "$i,"
            }
        }
        imgUrl = imgUrl.dropLast(1)
        return imgUrl
    }

    /**
     * Posts event 41 through EventBusUtil before closing the screen.
     */
    fun uploadSuccess() {
        EventBusUtil.sendEvent(Event<Any>(41))
        ToastUtils.show("提交成功")
        finish()
    }

    /**
     * The selectable range runs from the start date built from Date2TimeUtils up to 31 December
     * 2050, since Calendar months start at 0. The picker opens on the current time.
     */
    private fun selectTime() {
        val selectCal = Calendar.getInstance()
        //时间选择器
        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()
        //系统时间
        startCal!!.set(Date2TimeUtils.getYearOrMOrD(0), Date2TimeUtils.getYearOrMOrD(1), Date2TimeUtils.getYearOrMOrD(2));
        endCal.set(2050, 11, 31)
        // Only the year, month and day wheels are enabled. The chosen date is formatted with
        // dateToStr(2, …) into both tvTime and mTime.
        TimePickerBuilder(this) { date, v ->
            tvTime.text = Date2TimeUtils.dateToStr(2, date)
            tvTime.isSelected = true
            mTime = tvTime.text.toString()
        }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(20)
                .setTitleText("选择延时时间")
                .setOutSideCancelable(true)
                .isCyclic(false)// 是否循环滚动
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectCal)
                .setRangDate(startCal, endCal)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build()
                .show()
    }

}
