/*
 * Lets the user accept or reject an installation after-sales order. The order id, image list and
 * update time come from intent extras in initData, and the images are shown in a three-column
 * grid. rvImg is lateinit, so initView must set it before initData uses it. Each button builds a
 * request map and sends it through AfterSalesPresenter.checkInstallService, tagged 0 for accept or
 * 1 for reject. The presenter then calls uploadSuccess with that tag, which shows a message and
 * closes the screen.
 */
package com.torrelin.zhaishop.after_sales

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.shinichi.library.ImagePreview

import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.view.ShowEditDialog
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter

class SaleConfirmActivity : MBaseActivity() {
    private val mPresenter = AfterSalesPresenter(this)

    private lateinit var rvImg: RecyclerView
    /**
     * Filled from the "date" extra, or empty if it is missing, and sent back as "updateTime" with
     * both accept and reject.
     */
    private var updateTime = ""

    override fun initView() {
        rvImg = findViewById(R.id.recycle_view)
        val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvImg.layoutManager = manager
    }

    override fun initData() {
        // extras!! throws if the screen is opened without extras; aid may still be null and is
        // only forced non-null when a button is tapped.
        val aid = intent.extras!!.getString("aid")
        val imgS = intent.extras!!.getString("imgS")
        updateTime = intent.extras!!.getString("date", "")
        if (!imgS.isNullOrEmpty()) {
            // Removes only trailing blanks: "a.jpg,b.jpg," splits into ["a.jpg","b.jpg",""] and
            // becomes two items.
            val s = imgS.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            val list = ArrayList(s)
            // Input such as "," splits into two blanks that are both dropped, so no adapter is
            // set.
            if (list.isNotEmpty()) {
                val adapter = ImageLoaderAdapter(R.layout.item_add_pic, list, false)
                rvImg.adapter = adapter

                // Opens the full list in the previewer at the tapped index, with the download
                // button hidden.
                adapter.setOnItemClickListener { adapter1, view, i ->
                    ImagePreview.getInstance().apply {
                        setIndex(i) //当前预览的图片
                        setContext(mContext)
                        setImageList(list)
                        setShowDownButton(false)
                        start()
                    }

                }

            }
        }

        // Reject path: the dialog asks for a reason, and its callback sends isPass 0 with the
        // reason under "boh"; a null reason throws at boh!!.
        bindView<View>(R.id.tv_cancel).setOnClickListener {
            // 弹出弹框
            ShowEditDialog(
                mContext, "请输入驳回原因", 1
            ) { boh ->
                val map = HashMap<String, Any>()
                map["shouhoSn"] = aid!!
                map["isPass"] = 0
                map["boh"] = boh!!
                map["updateTime"] = updateTime
                mPresenter.checkInstallService(map, 1)
            }
        }
        // Accept path sends isPass 1 and no reason key.
        bindView<View>(R.id.tv_sure).setOnClickListener {
            // 同意
            val map = HashMap<String, Any>()
            map["shouhoSn"] = aid!!
            map["isPass"] = 1
            map["updateTime"] = updateTime
            mPresenter.checkInstallService(map, 0)

        }
    }

    fun uploadSuccess(type: Int) {
        // Any tag other than 0 counts as rejected; the screen closes in both cases.
        if (type == 0) {
            ToastUtils.show("已验收")
        } else {
            ToastUtils.show("已驳回")
        }
        finish()
    }

    override fun getLayout(): Int {
        return R.layout.activity_sale_confirm
    }

    override fun initTitle() {
        setToolbarView("验收售后", MODE_BACK)
    }
}
