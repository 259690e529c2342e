/*
 * Shows a quote's images in a two-column staggered grid and opens a full-screen preview when one
 * is tapped. The image addresses arrive as one comma-separated "exImgs" extra. Without that extra,
 * no adapter is set and the grid stays empty.
 */
package com.torrelin.zhaishop.order.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.shinichi.library.ImagePreview
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter

class QuotedPriceActivity : MBaseActivity() {
    private lateinit var rvPic:RecyclerView

    override fun initView() {
        rvPic = findViewById(R.id.recycle_view)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        // Two columns scrolling vertically. This is the manager that is attached to the grid.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rvPic.layoutManager = staggeredGridLayoutManager
    }

    override fun initData() {
        val extras = intent.extras
        if (extras != null) {
            extras.getString("exImgs")?.let {
                // Splits on commas and drops trailing empty pieces, so "a.jpg,b.jpg," gives two
                // entries and an empty string gives none.
                val list = ArrayList(listOf(*it.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()))
                val adapter = ImageLoaderAdapter(R.layout.item_add_pic, list,false)
                rvPic.adapter = adapter
                // The preview opens at the tapped position over the same list the grid shows, with
                // the download button hidden.
                adapter.setOnItemClickListener { adapter, view, position ->
                    ImagePreview.getInstance()
                        .setIndex(position) //当前位置
                        .setContext(mContext)
                        .setImageList(list)
                        .setShowDownButton(false)
                        .start()
                }
            }

        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_quoted_price
    }

    override fun initTitle() {
        setToolbarView("商家报价单", MODE_BACK)
    }
}
