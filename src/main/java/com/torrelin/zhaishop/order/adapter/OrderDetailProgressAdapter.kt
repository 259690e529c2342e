/*
 * Renders one row of an order's progress timeline for each process record. The title comes from
 * the role code (getTypeSf) and the service code (getFwType). A second switch on the service code
 * then overrides the title for codes that read the same for every role. The detail line tv_shiji
 * shows getCo() under a label that depends on role and code, and attached images show either as a
 * 4-column grid or as a final-image block. The row's position in data decides how the dashed
 * connector lines are drawn.
 */
package com.torrelin.zhaishop.order.adapter

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.order.activity.bean.OrderDetailsBean
import com.torrelin.benben.store.adapter.StorePicAdapter
import com.torrelin.benben.view.CustomRecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderDetailProgressAdapter(
    layoutResId: Int,
    data: List<OrderDetailsBean.OrderProcessRecordsInfo>?,
    val mContext: Context
) : BaseQuickAdapter<OrderDetailsBean.OrderProcessRecordsInfo, BaseViewHolder>(layoutResId, data) {

    /**
     * Rows are recycled, so every view this method touches is reset before it is set. Otherwise a
     * row would keep the text, visibility or backgrounds left by the record it showed before.
     */
    override fun convert(helper: BaseViewHolder, item: OrderDetailsBean.OrderProcessRecordsInfo) {
        val shijiTV = helper.getView<TextView>(R.id.tv_shiji)
        shijiTV.setVisibility(View.GONE)
        val typeSf = item.getTypeSf()
        // For this role, getCo() holds the actual projected area, so "12.5" is shown as
        // "实际投影面积：12.5㎡". An empty value hides the line.
        if (typeSf == "1") { //设计师角色
            when (item.getFwType()) {
                "1" -> helper.setText(R.id.tv_type, "设计师 开始服务")
                "2" -> helper.setText(R.id.tv_type, "设计师 完成服务")
                "3" -> helper.setText(R.id.tv_type, "设计师 确认服务")
                "10" -> helper.setText(R.id.tv_type, "设计师 上传初尺图")
                "12" -> helper.setText(R.id.tv_type, "设计师 上传复尺图")
                "13" -> helper.setText(R.id.tv_type, "设计师 上传最终图")
            }
            if (item.getCo().isEmpty()) {
                shijiTV.setVisibility(View.GONE)
            } else {
                shijiTV.setVisibility(View.VISIBLE)
                shijiTV.text =
                    "实际投影面积：" + item.getCo() + "㎡"
            }
        } else if (typeSf == "2") { //商家
            when (item.getFwType()) {
                "1" -> helper.setText(R.id.tv_type, "商家 开始服务")
                "2" -> helper.setText(R.id.tv_type, "商家 已发货")
                "3" -> helper.setText(R.id.tv_type, "商家 确认服务")
                "13" -> helper.setText(R.id.tv_type, "商家 确认最终图")
            }
            if (item.getCo().isEmpty()) {
                shijiTV.setVisibility(View.GONE)
            } else {
                shijiTV.setVisibility(View.VISIBLE)
                // For the merchant role, getCo() is shown as the expected delivery time, as given.
                shijiTV.text = "预计交货时间：" + item.getCo()
            }
        } else if (typeSf == "3") {//用户
            // The user role never shows the detail line, so it stays hidden unless the override
            // switch below shows it.
            when (item.getFwType()) {
                "1" -> helper.setText(R.id.tv_type, "等待 业主验收")
                "2" -> helper.setText(R.id.tv_type, "业主 验收完成")
                "3" -> helper.setText(R.id.tv_type, "业主 确认服务")
                "10" -> helper.setText(R.id.tv_type, "用户 确认初尺图")
                "12" -> helper.setText(R.id.tv_type, "用户 确认复尺图")
                "13" -> helper.setText(R.id.tv_type, "用户 确认最终图")
            }
        } else if (typeSf == "4") {//安装师傅
            // For the installer role, getCo() means install time for code "1" and projected area
            // for code "2". Code "3" leaves the line hidden.
            when (item.getFwType()) {
                "1" -> {
                    helper.setText(R.id.tv_type, "安装师 开始服务")
                    if (item.getCo().isEmpty()) {
                        shijiTV.setVisibility(View.GONE)
                    } else {
                        shijiTV.setVisibility(View.VISIBLE)
                        shijiTV.text = "安装时间：" + item.getCo()
                    }
                }

                "2" -> {
                    helper.setText(R.id.tv_type, "安装师 完成服务")
                    if (item.getCo().isEmpty()) {
                        shijiTV.setVisibility(View.GONE)
                    } else {
                        shijiTV.setVisibility(View.VISIBLE)
                        shijiTV.text =
                            "实际投影面积：" + item.getCo() + "㎡"
                    }
                }

                "3" -> helper.setText(R.id.tv_type, "安装师 确认服务")
            }
        } else if (typeSf == "7") {//系统自动验收
            helper.setText(R.id.tv_type, "系统自动验收")
            shijiTV.setVisibility(View.GONE)
        }
        // The selected state is cleared on every bind. Only the VR-link cases below set it again,
        // so recycled rows do not keep it.
        shijiTV.setSelected(false)
        // 以下服务类型不分角色，覆盖上面的标题
        when (item.getFwType()) {
            "4" -> helper.setText(R.id.tv_type, "业主 支付尾款")
            "11" -> {
                helper.setText(R.id.tv_type, "设计师 上传效果图")
                // For codes "11" and "17", getCo() is a VR link shown underlined through
                // Html.fromHtml. It is shown only when the value is non-null and non-empty.
                if (item.getCo() != null && !item.getCo().isEmpty()) {
                    shijiTV.setVisibility(View.VISIBLE)
                    shijiTV.text =
                        Html.fromHtml("VR链接:<u>" + item.getCo() + "</u>")
                    shijiTV.setSelected(true)
                }
            }

            "17" -> {
                if (item.getCo() != null && !item.getCo().isEmpty()) {
                    shijiTV.setVisibility(View.VISIBLE)
                    shijiTV.text =
                        Html.fromHtml("VR链接:<u>" + item.getCo() + "</u>")

                    shijiTV.setSelected(true)
                }
                helper.setText(R.id.tv_type, "设计师 补充图片")
            }

            "14" -> {
                // Code "14" reuses getCo() as the expected production finish time.
                if (item.getCo().isEmpty()) {
                    shijiTV.setVisibility(View.GONE)
                } else {
                    shijiTV.setVisibility(View.VISIBLE)
                    shijiTV.text = "预计生产完成时间：" + item.getCo()
                }
                helper.setText(R.id.tv_type, "商家 开始生产")
            }

            "15" -> helper.setText(R.id.tv_type, "商家 生产完成")
            "16" -> helper.setText(R.id.tv_type, "商家 已发货")
        }
        // getCreateTime() is in seconds and is multiplied by 1000 to get milliseconds; for
        // example, 60 becomes 60000. It is formatted in the device's default time zone, and
        // Locale.US keeps the digits ASCII.
        val date = Date(java.lang.Long.valueOf(item.getCreateTime()!! * 1000))
        val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.US)
        helper.setText(R.id.tv_time, sdf.format(date))
        // These child clicks only reach the listener registered on this adapter with
        // setOnItemChildClickListener. Opening the VR link or the files happens there.
        helper.addOnClickListener(R.id.tv_shiji)
            .addOnClickListener(R.id.ll_look)
            .addOnClickListener(R.id.tv_download_file)

        val linImg = helper.getView<FrameLayout>(R.id.lin_img)
        val finalImage = helper.getView<View>(R.id.ll_final_image)
        finalImage.setVisibility(View.GONE)
        // With no images, both the grid and the final-image block stay hidden.
        if (item.getImgs() == null) {
            linImg.visibility = View.GONE
        } else {
            // Code "10000" always uses the final-image block, whatever the image string holds.
            if (item.getFwType() == "10000") {
                linImg.visibility = View.GONE
                finalImage.setVisibility(View.VISIBLE)
            } else {
                // The comma-separated string is split, and trailing empty pieces are dropped:
                // "a.jpg,b.jpg," becomes [a.jpg, b.jpg]. An empty string yields an empty list,
                // which gives an empty grid.
                val split = item.getImgs()!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                val realImgList: MutableList<String> = ArrayList(listOf(*split))
                // A final drawing (code "13") with exactly one image uses the final-image block
                // instead of a one-cell grid.
                if (item.getFwType() == "13" && realImgList.size == 1) {
                    linImg.visibility = View.GONE
                    finalImage.setVisibility(View.VISIBLE)
                } else {
                    finalImage.setVisibility(View.GONE)
                    linImg.visibility = View.VISIBLE
                    val picRV = helper.getView<CustomRecyclerView>(R.id.rv_pic)
                    picRV.layoutManager = GridLayoutManager(mContext, 4)
                    picRV.setScrollEnabled(false)
                    // A new StorePicAdapter and layout manager are made on each bind. The grid
                    // reflects only this record's images, and scrolling is disabled so the grid
                    // does not scroll on its own inside the list.
                    val picAdapter = StorePicAdapter(R.layout.item_store_pic_two, realImgList, mContext, 0)
                    picRV.adapter = picAdapter
                    // Tapping an image opens the full-screen preview at that index over the whole
                    // list, with the download button hidden.
                    picAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                        ImagePreview.getInstance()
                            .setIndex(position)
                            .setContext(mContext)
                            .setImageList(realImgList)
                            .setShowDownButton(false)
                            .start()
                    }
                }
            }
        }
        val v1 = helper.getView<View>(R.id.view_line)
        val v2 = helper.getView<View>(R.id.view_progress)
        val v3 = helper.getView<View>(R.id.view_top_line)
        // next is one past this row's position. With 3 records, position 2 gives lastItem, and
        // position 1 gives lastItem_ (second to last).
        val next = helper.getAdapterPosition() + 1
        val lastItem = next == data.size
        val lastItem_ = next == data.size - 1
        // The first row hides the top connector so the timeline starts at its dot.
        if (helper.adapterPosition == 0) { // 第一项
            v3.visibility = View.INVISIBLE
            // A single-record list draws only the dot and leaves the lower connector as it is.
            if (lastItem) {
                v2.setBackgroundResource(R.drawable.shape_green_progress)
                v3.setBackgroundResource(R.drawable.shape_green_dash)
            } else {
                v1.visibility = View.VISIBLE
                v2.setBackgroundResource(R.drawable.shape_green_progress)
                v3.setBackgroundResource(R.drawable.shape_green_dash)
                // When the first row is followed by exactly one more row, its lower connector is
                // grey; otherwise it is green.
                if (lastItem_) {
                    v1.setBackgroundResource(R.drawable.shape_gry_dash)
                } else {
                    v1.setBackgroundResource(R.drawable.shape_green_dash)
                }
                // 布局完成后才能拿到条目高度，再让竖线撑满整项
                helper.itemView.post {
                    val height2 = helper.itemView.height
                    v1.layoutParams = LinearLayout.LayoutParams(-1, height2)
                }
            }
        } else { //其他项
            // The last row hides its lower connector because no record follows it.
            if (lastItem) {
                v1.visibility = View.GONE
                v2.setBackgroundResource(R.drawable.shape_green_progress)
                v3.setBackgroundResource(R.drawable.shape_green_dash)
            } else {
                v1.visibility = View.VISIBLE
                v2.setBackgroundResource(R.drawable.shape_green_progress)
                v3.setBackgroundResource(R.drawable.shape_green_dash)
                if (lastItem_) {
                    v1.setBackgroundResource(R.drawable.shape_green_dash)
                } else {
                    v1.setBackgroundResource(R.drawable.shape_green_dash)
                }
                // 布局完成后才能拿到条目高度，再让竖线撑满整项
                helper.itemView.post {
                    val height2 = helper.itemView.height
                    v1.layoutParams = LinearLayout.LayoutParams(-1, height2)
                }
            }
        }
    }
}
