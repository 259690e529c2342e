/*
 * Screen for raising an issue order, with a description field, order and person labels, and a grid
 * of issue photos. The grid shows mIssuePictureList through ProductPhotoAdapter. Removing a photo
 * or receiving uploaded URLs changes that list, and then the same adapter is set on the grid again
 * so it redraws. The camera cell opens an image picker that refuses any batch that would push the
 * total past 50. initData needs gvPhoto to be set already, so initView must run before it.
 */
package com.torrelin.zhaishop.issue.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.communal.NoSlidingGridView
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.workbench.adapter.ProductPhotoAdapter
import java.io.File
import kotlin.text.Regex

class ApplyIssueOrderActivity : MBaseActivity() {
    private lateinit var etDescribe: EditText
    private lateinit var gvPhoto: NoSlidingGridView
    private lateinit var tvOrderNum: TextView
    private lateinit var tvPerson: TextView

    //问题图片
    private val mIssuePictureList = ArrayList<String>()
    private var adapter: ProductPhotoAdapter? = null

    override fun initView() {
        etDescribe = findViewById(R.id.et_describe)
        gvPhoto = findViewById(R.id.gv_photo)
        tvOrderNum = findViewById(R.id.tv_order_num)
        tvPerson = findViewById(R.id.tv_person)
        bindView<View>(R.id.ll_select) {
        }
        bindView<View>(R.id.btn_commit) {}
    }

    override fun getLayout() =  R.layout.activity_apply_issue_order
    override fun initTitle() { setToolbarView("发起问题订单",MODE_BACK) }

    override fun initData() {
        // The same limit of 50 is checked again in selectPhotoNew before more pictures are
        // accepted.
        adapter = ProductPhotoAdapter(this, mIssuePictureList, 50)
        gvPhoto.adapter = adapter
        adapter?.setOnItemCancelListener(object : ProductPhotoAdapter.OnItemCancelListener {
            override fun onItemCancelClick(item: String) {
                mIssuePictureList.remove(item)
                // Setting the adapter again makes the GridView rebuild its cells from the list,
                // which has just lost an item.
                adapter?.let { gvPhoto.adapter = it }
            }

            override fun onItemCameraClick() {
                // Type 0 makes the third ImageSelectDialog argument true, since that argument is
                // computed as imageType == 0.
                selectPhotoNew(0)
            }
        })
    }

    private fun selectPhotoNew(imageType: Int) {
        customDialog = ImageSelectDialog(mContext, false, imageType == 0,
            object : ImageSelectDialog.OnConfirmListener {
                override fun onSelectPicSuccess(files: List<File>) {
                    if (files.isNotEmpty()) {
                        // Example: with 48 photos already held, picking 3 files gives 51, so a
                        // toast is shown and the callback returns early.
                        if (files.size + mIssuePictureList.size > 50) {
                            ToastUtils.show("文件超过50张")
                            return
                        }
                    }
                }
            }, imageType)
    }

    //回调
    fun uploadSuccess(url: String?) {
        // 按逗号拆分，并去掉末尾的空项
        val list = url?.split(Regex(","))?.dropLastWhile { it.isEmpty() }
        // A null url gives a null list, so nothing is added. For "a,b," the split gives [a, b, ""]
        // and the trim leaves [a, b].
        list?.let {
            mIssuePictureList.addAll(it)
            adapter?.let { gvPhoto.adapter = it }
        }
    }

}
