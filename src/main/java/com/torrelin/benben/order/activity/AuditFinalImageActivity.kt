/*
 * Shows an order's final image or file and lets the user approve or reject it. initData reads the
 * order id from the intent and asks the presenter for order details. orderDetailsSuccess then
 * stores orderData, fills the projection fields and splits the comma-separated finalPicture string
 * into mPicData. A single entry is opened through the llLook row, while several entries go into a
 * three-column staggered grid. The two buttons call auditFinalPicture with isPass 0 or 1, and
 * auditSuccess broadcasts an event, shows a toast and closes the screen.
 */
package com.torrelin.benben.order.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.shinichi.library.ImagePreview

import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.order.activity.bean.OrderDetailsBean
import com.torrelin.benben.order.activity.presenter.UserOrderPresenter
import com.torrelin.benben.view.ShowEditDialog
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.RegexUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter

class AuditFinalImageActivity : MBaseActivity() {

    /**
     * Built during field initialization with this activity, and used for both the details request
     * and the audit request.
     */
    val mPresenter = UserOrderPresenter<AuditFinalImageActivity>(this)

    private var mType = 0
    private lateinit var mAdapter: ImageLoaderAdapter
    private var orderId = ""
    /**
     * Stays null until details arrive; both buttons check it and show a toast instead of sending a
     * request.
     */
    var orderData: OrderDetailsBean? = null

    /**
     * Holds the whole raw finalPicture string, not one split entry; oldFileLook matches against
     * this full value, which is only a single file when there is one entry.
     */
    private var url = ""
    private val mPicData = mutableListOf<String>()

    private lateinit var llLook: LinearLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var llProjection: LinearLayout
    private lateinit var tvProjection: TextView
    private lateinit var tvRealProjection: TextView
    private lateinit var tvTag: TextView

    override fun getLayout(): Int {
        return R.layout.activity_audit_final_image
    }

    override fun initTitle() {
        setToolbarView("审核最终图", MODE_BACK)
    }

    override fun initView() {
        llLook = findViewById(R.id.ll_look)
        recyclerView = findViewById(R.id.recycle_view)
        llProjection = findViewById(R.id.ll_projection)
        tvProjection = findViewById(R.id.et_projection)
        tvRealProjection = findViewById(R.id.et_real_projection)
        tvTag = findViewById(R.id.tv_tag)

        val mLayout = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = mLayout

        llLook.setOnClickListener { oldFileLook() }

        bindView<View>(R.id.btn_cancel) {

            // The rejection text from the dialog is sent under "boh" together with isPass 0; it!!
            // throws if the dialog hands back null.
            ShowEditDialog(mContext, "请输入", 1) {
                if (orderData != null) {
                    val map = HashMap<String, Any>()
                    map["orderId"] = orderData!!.aid
                    map["isPass"] = 0
                    map["boh"] = it!!
                    mPresenter.auditFinalPicture(map, 0)
                } else {
                    ToastUtils.show("未获取到订单信息")
                }
            }

        }

        bindView<View>(R.id.btn_commit) {
            ShowTipNewDialog(mContext, "是否确认", "确认", "取消", object : ShowTipNewDialog.OnConfirmListener {
                override fun onCancel() {

                }

                override fun onConfirm() {
                    if (orderData != null) {
                        val map = HashMap<String, Any>()
                        map["orderId"] = orderData!!.aid
                        map["isPass"] = 1
                        mPresenter.auditFinalPicture(map, 1)
                    } else {
                        ToastUtils.show("未获取到订单信息")
                    }
                }
            })

        }

    }

    override fun initData() {
        // extras!! throws when the activity is started without extras; a missing orderId becomes
        // an empty string.
        mType = intent.extras!!.getInt("type")
        orderId = intent.extras!!.getString("orderId", "")

        mPresenter.getOrderDetails(orderId, SaveUserInfo.getInstance().userId)
    }

    fun orderDetailsSuccess(data: OrderDetailsBean?) {
        if (data != null) {
            orderData = data
            tvProjection.text = data.projection
            tvRealProjection.text = data.shijiProjection

            // Only orderType 3 reveals the projection row and restyles tvTag to 15sp gray; other
            // types keep the layout defaults.
            if (data.orderType == 3){
                llProjection.visibility = View.VISIBLE
                tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
                tvTag.setTextColor(resources.getColor(R.color.text_gray_767883))
            }

            // When finalPicture is null, url stays empty, mPicData gets no entries, and the size
            // check below takes the grid branch with an empty adapter.
            if (orderData?.designerImage?.finalPicture != null) {
                url = orderData?.designerImage?.finalPicture!!
            }
            initImage(url)
        }
    }

    private fun initImage(imgS: String){
        if (imgS.isNotEmpty()) {
            // For example, "a.jpg,b.jpg" gives two entries and shows the grid, while "a.pdf" gives
            // one entry and shows the llLook row.
            val strs = imgS.split(",")
            for (str in strs) {
                mPicData.add(str)
            }
        }

        if (mPicData.size == 1){
            recyclerView.visibility = View.GONE
            llLook.visibility = View.VISIBLE

        }else {
            recyclerView.visibility = View.VISIBLE
            llLook.visibility = View.GONE

            mAdapter = ImageLoaderAdapter(R.layout.item_add_pic, mPicData, false)
            recyclerView.adapter = mAdapter
            // Tapping the cancel icon removes that entry from mPicData itself, so later previews
            // and the list size reflect the removal.
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_cancel) {
                    mPicData.removeAt(position)
                    mAdapter.notifyDataSetChanged()
                }
            }
            mAdapter.setOnItemClickListener { adapter, view, position ->

                // leave out the "Add" placeholder entry
                val showImage = mutableListOf<String>()
                for (item in mPicData) {
                    if (item != "Add") {
                        showImage.add(item)
                    }
                }
                // The preview opens at the tapped adapter position inside the filtered list, with
                // the download button hidden.
                ImagePreview.getInstance()
                    .setIndex(position)
                    .setContext(mContext)
                    .setImageList(showImage)
                    .setShowDownButton(false)
                    .start()

            }
        }
    }

    private fun oldFileLook(){
        // The extension checks use a case-sensitive endsWith, so for example ".PDF" falls through
        // to the video and image regex checks.
        if (url.endsWith(".pdf") || url.endsWith(".xls") || url.endsWith(".xlsx") || url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(
                ".ppt"
            ) || url.endsWith(".pptx")
        ) {
            //直接跳转内部浏览
            val bundle = Bundle()
            bundle.putString("url", url)
            TUICore.startActivity("LookFileOnlineActivity", bundle)

        } else if (RegexUtils.isVideo(url)) {
            val bundle = Bundle()
            bundle.putString("path", url)
            TUICore.startActivity("VideoPlayerActivity", bundle)

        } else if (RegexUtils.isImage(url)) {
            ImagePreview
                .getInstance()
                .setContext(mContext)
                .setImage(url)
                .setShowDownButton(false)
                .start()
        } else {
            ToastUtils.show("不支持的格式")

        }

    }

    fun auditSuccess(type: Int) {
        // The event with code 19 is posted before the toast; type 0 selects the rejection message,
        // and any other value selects the approval message.
        EventBusUtil.sendEvent(Event<Any>(19))
        ToastUtils.show(
            if (type == 0) {
                "驳回成功"
            } else {
                "审核成功"
            }
        )

        finish()
    }

}
