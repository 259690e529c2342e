/*
 * Binds each after-sales order row in a list. For each row it shows the order number, a status
 * label mapped from installerStatus, the installer price with up to two decimals, and the merchant
 * description. It also shows a horizontal strip of images parsed from a comma-separated string;
 * tapping an image opens a previewer. Taps on tv_service are registered as child clicks, so the
 * host handles them through the adapter's child-click listener.
 */
package com.torrelin.zhaishop.after_sales

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.ImagePreview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.mine.adapter.RvAddPicAdapter
import com.torrelin.benben.mine.bean.SaleOrderBean

import java.text.DecimalFormat

class ShOrderAdapter(resId: Int, data: List<SaleOrderBean.RowsBean>) :
    BaseQuickAdapter<SaleOrderBean.RowsBean, BaseViewHolder>(resId, data) {


    /** 设置点击事件  */
    interface OnItemInfoClickListener {
        /**
         * Receives the position of a row.
         */
        fun onItemListener(position: Int)
    }

    private var listener: OnItemInfoClickListener? = null


    /** 保留两位小数  */
    private var mDecimalFormat = DecimalFormat("#.##")

    override fun convert(helper: BaseViewHolder?, item: SaleOrderBean.RowsBean?) {
        // Both helper and item are forced non-null; a null from the base adapter would throw here.
        val tvOrderNum = helper!!.getView<TextView>(R.id.tv_order_num)
        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        val tvShopDes = helper.getView<TextView>(R.id.tv_shop_des)
        val tvAllPrice = helper.getView<TextView>(R.id.tv_all_price)
        tvOrderNum.text = item!!.shouhoSn
        // Any value other than "0", "1" or "2", including null, is shown as rejected.
        val status = when (item.installerStatus) {
            "0" -> "待服务"
            "1" -> "进行中"
            "2" -> "已完成"
            else -> "已驳回"
        }
        val s = item.installerPrice
        if (!s.isNullOrEmpty()) {
            tvAllPrice.text = mDecimalFormat.format(s.toDouble())
        } else {
            tvAllPrice.text = ""
        }

        tvStatus.text = status
        tvShopDes.text = "商家描述:" + item.describe
        val rvPic = helper.getView<RecyclerView>(R.id.rv_pic)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rvPic.layoutManager = manager
        // Clears the adapter first, so a reused view does not keep the previous row's images when
        // this row has none.
        rvPic.adapter = null

        val shouhoImg = item.shouhoImg
        if (shouhoImg != null && shouhoImg.length > 0) {
            // Drops trailing blanks: "x.png," yields one image, and "," yields none, so no adapter
            // is set.
            val s1 = shouhoImg.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            val data = ArrayList(s1)
            if (data.isNotEmpty()) {
                val adapter = RvAddPicAdapter(R.layout.item_order_add_pic, data, mContext)
                rvPic.adapter = adapter
                // Previews this row's own list starting at the tapped image, with the download
                // button hidden.
                adapter.setOnItemClickListener { adapter, view, position ->
                    ImagePreview.getInstance().apply {
                        setIndex(position) //当前预览的图片
                        setContext(mContext)
                        setImageList(data)
                        setShowDownButton(false)
                        start()
                    }
                }

            }
        }

        // Registers tv_service for child clicks; the host's item-child-click listener receives
        // these taps.
        helper.addOnClickListener(R.id.tv_service)
    }

    /**
     * Stores the listener.
     */
    fun setOnItemInfoClickListener(listener: OnItemInfoClickListener) {
        this.listener = listener
    }
}
