/*
 * Runs the "report a store" screen. initData asks the presenter for report types, and
 * suggestionsList shows them in a two-column staggered grid where one type can be selected. The
 * commit button checks that text was entered. With an image, it hands the image to the presenter's
 * upload first, and uploadOneImgSuccess then sends the report with the returned URL. Without an
 * image, it sends the report at once. reportTypeId and file are the screen state both send paths
 * read, and suggestionSuccess closes the screen.
 */
package com.torrelin.benben.store.activity

import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.store.adapter.ReportTypeAdapter
import com.torrelin.benben.store.presenter.ReportStorePresenter
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.benben.view.UITool
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.mine.bean.SuggestionsTypeBean
import java.io.File

class ReportStoreActivity : MBaseActivity() {
    private val mPresenter = ReportStorePresenter(this)
    private lateinit var recyclerView: RecyclerView
    /**
     * Stays -1 until a non-empty type list arrives, so a report sent before that, or with an empty
     * list, carries -1.
     */
    private var reportTypeId = -1
    /**
     * Null means no image was picked; only the image picker below sets it.
     */
    var file: File? = null
    private lateinit var etContent: EditText
    lateinit var ivContent: ImageView
    private lateinit var btnCommit: Button
    override fun initView() {
        recyclerView = findViewById(R.id.recycle_view)
        ivContent = findViewById(R.id.iv_image)
        etContent = findViewById(R.id.et_content)
        btnCommit = findViewById(R.id.btn_commit)

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = layoutManager
        btnCommit.setOnClickListener {
            // Only an empty string is rejected; text made only of spaces passes.
            if (etContent.text.toString().isEmpty()) {
                UITool.showEditError(etContent, "请输入内容")
                return@setOnClickListener
            }
            // With an image, the report is not sent here; it goes out from uploadOneImgSuccess
            // once the upload returns a URL.
            if (file != null) {
                mPresenter.uploadImg(file!!, 1)
            } else {
                report()
            }
        }

        ivContent.setOnClickListener {
            ImageSelectDialog(mContext, false, false, object : ImageSelectDialog.OnConfirmListener {
                override fun onSelectPicSuccess(files: List<File>) {
                    // Only the first picked file is kept; an empty pick leaves any earlier image
                    // in place.
                    if (files.isNotEmpty()) {
                        file = files[0]
                        ImageLoader.load(file!!.absolutePath, ivContent)
                    }
                }

            })
        }
    }

    override fun initData() {
        mPresenter.suggestionsList()
    }

    override fun getLayout(): Int {
        return R.layout.activity_report_store
    }

    fun suggestionsList(data: SuggestionsTypeBean?) {
        // On missing data, no adapter is set and reportTypeId keeps its previous value.
        if (data == null || data.rows == null)
            return
        val itemData = data.rows
        // The first row's aid becomes the default type, but no row's is_select is set here, so no
        // item is highlighted until a tap.
        if (itemData.isNotEmpty()) {
            reportTypeId = data.rows[0].aid
        }
        val adapter = ReportTypeAdapter(R.layout.item_report_store, data.rows)
        adapter.emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_text, null)
        recyclerView.adapter = adapter
        // Single selection: tapping position 2 of 4 rows sets is_select true only on row 2, stores
        // row 2's aid, and redraws every row.
        adapter.setOnItemClickListener { _, _, position ->
            for (j in 0 until data.rows.size) {
                data.rows[j].is_select = position == j
                reportTypeId = data.rows[position].aid
            }
            adapter.notifyDataSetChanged()
        }
    }

    //举报商家
    fun uploadOneImgSuccess(url: String) {
        // Same fields as report(), plus thumb holding the uploaded image URL.
        val map = hashMapOf<String, Any>()
        map["operationsuggestionstypeId"] = reportTypeId
        map["body"] = etContent.text.toString()
        map["userType"] = "1"
        map["thumb"] = url
        mPresenter.reportStore(map)
    }

    /**
     * Sends the report without a thumb field, for the case where no image was picked.
     */
    private fun report() {
        val map = hashMapOf<String, Any>()
        map["operationsuggestionstypeId"] = reportTypeId
        map["body"] = etContent.text.toString()
        map["userType"] = "1"
        mPresenter.reportStore(map)
    }

    fun suggestionSuccess() {
        ToastUtils.show("举报成功")
        finish()
    }

    override fun initTitle() {
        setToolbarView("举报商家", MODE_BACK)
    }
}
