/*
 * Lets the user upload, revise or supplement an order's measurement images, with an optional
 * extra-item note and designer fee, and submits them through DesignPresenter. The intent's type
 * extra picks the mode and which fields are hidden: 0 and 2 add, 1 and 3 update, and 5
 * supplements. Type 1 also prefills the form from the server. Uploaded URLs come back as
 * comma-separated strings through uploadImageSuccess or uploadOneImgSuccess. mPicData keeps those
 * URLs followed by an "Add" sentinel for the adapter's add tile, and the rich text editor is
 * turned into text plus img tags on submit and parsed back by showEditData.
 */
package com.torrelin.zhaishop.order.activity.design

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.shinichi.library.ImagePreview

import com.sendtion.xrichtext.RichTextEditor
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.StringUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowImageViewDialog
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.zhaishop.order.bean.DesignImageInfoBean
import com.torrelin.zhaishop.order.bean.DesignIsSureBean
import com.torrelin.zhaishop.order.presenter.DesignPresenter

import java.io.File

class DesignSecondActivity : MBaseActivity() {

    private lateinit var tvImgTag: TextView
    private lateinit var rvSecondImg: RecyclerView
    private lateinit var tvIsSure: TextView
    private lateinit var llProjection: LinearLayout //投影面积布局
    internal lateinit var llAddDescribe: LinearLayout //添加增项布局
    private lateinit var richTextEditor: RichTextEditor //编辑信息
    internal lateinit var btnAdd: Button
    private lateinit var etDesignPrice: EditText //设计费价格
    internal lateinit var llDesignPrice: LinearLayout // 设计费输入框布局
    private lateinit var etProjection: TextView
    private lateinit var etRealProjection: EditText

    /**
     * Mode from the intent's type extra: 0 and 2 call addReplicaPicture, 1 and 3 call
     * updateReplicaPicture, and 5 calls uploadSupplement; 2, 3 and 5 also hide the projection and
     * extra-item controls.
     */
    private var mType = 0
    /**
     * Mirrors whether the extra-item note and fee inputs are shown, and decides what btnAdd does
     * on the next click.
     */
    internal var isShowAdd = false // false隐藏，true显示
    /**
     * Set from the server's isFull flag; submit is blocked while it is false unless mType is 5.
     */
    private var isSureNotice = false
    internal val mPresenter = DesignPresenter<DesignSecondActivity>(this)
    private lateinit var mAdapter: ImageLoaderAdapter
    /**
     * Uploaded image URLs in display order, always followed by one "Add" entry that the adapter
     * draws as the add tile.
     */
    internal val mPicData: MutableList<String> = ArrayList()
    private var imgUrl = ""
    private var orderId = ""
    /**
     * Overwritten in initData by the projection extra, or by "" when that extra is missing.
     */
    private var mProjection = " 0.0" //投影面积

    private var mAddInfo = ""//增项内容

    override fun getLayout(): Int {
        return R.layout.activity_design_second
    }

    /**
     * mType is read from the extras in initData, so the title matches the mode only once initData
     * has set it.
     */
    override fun initTitle() {
        when (mType) {
            0, 2 -> setToolbarView("上传复尺图", MODE_BACK)
            1, 3 -> setToolbarView("修改复尺图", MODE_BACK)
            5 -> setToolbarView("补充复尺图", MODE_BACK)
        }
    }

    override fun initView() {
        tvImgTag = findViewById(R.id.tv_img_tag)
        rvSecondImg = findViewById(R.id.recycle_view)
        tvIsSure = findViewById(R.id.tv_is_sure)
        llProjection = findViewById(R.id.ll_projection)
        llAddDescribe = findViewById(R.id.ll_add_describe)
        richTextEditor = findViewById(R.id.tv_describe)
        btnAdd = findViewById(R.id.btn_add)
        etDesignPrice = findViewById(R.id.et_design_price)
        llDesignPrice = findViewById(R.id.ll_design_money)
        etProjection = findViewById(R.id.et_projection)
        etRealProjection = findViewById(R.id.et_real_projection)

        // Three columns, so the image grid shows three thumbnails per row.
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvSecondImg.setLayoutManager(layoutManager)

        // Opens the notice screen with type 2 and this order; the result shows up through the
        // status request in onStart.
        bindView<View>(R.id.ll_to_sure_second) {
            val bundle = Bundle()
            bundle.putInt("type", 2)
            bundle.putString("orderId", orderId)
            TUICore.startActivity("FirstImageNoticeActivity", bundle)
        }
        bindView<View>(R.id.ll_second_image) {
            ShowImageViewDialog(mContext, "复尺图", "http://admin.shop.example/images/fuchi.jpg")
        }
        // Toggles the extra-item section. Showing it needs no confirmation, but removing it asks
        // first and then clears both the editor and the fee, so neither is sent on submit.
        btnAdd.setOnClickListener { v: View? ->
            if (isShowAdd) {
                ShowTipNewDialog(
                    mContext,
                    "是否删除增项?",
                    "确认",
                    "取消",
                    object : ShowTipNewDialog.OnConfirmListener {
                        override fun onConfirm() {
                            llAddDescribe.visibility = View.GONE
                            llDesignPrice.visibility = View.GONE
                            isShowAdd = false
                            btnAdd.text = "添加增项"
                            deleteAddInfo()
                            etDesignPrice.setText("")
                        }

                        override fun onCancel() {

                        }

                    })
            } else {
                llAddDescribe.visibility = View.VISIBLE
                llDesignPrice.visibility = View.VISIBLE
                isShowAdd = true
                btnAdd.text = "删除增项";
            }
        }
        // Uploads go to the presenter with tag 5, a different tag from the grid's picker, which
        // uses 6.
        bindView<View>(R.id.ll_add_pic) {
            ImageSelectDialog(this, false, true,
                object : ImageSelectDialog.OnConfirmListener {
                    override fun onSelectPicSuccess(files: List<File>) {
                        // Only this one pick is capped; images already in the editor are not
                        // counted.
                        if (files.size > 50) {
                            ToastUtils.show("图片最多上传50张")
                            return
                        }
                        if (files.isNotEmpty()) {
                            mPresenter.upLoadImg(files, 5)

                        }
                    }
                })
        }
        // Checks run in order and each stops at its first failing toast: image count, then real
        // projection area for modes 0 and 1, then the notice confirmation.
        bindView<View>(R.id.btn_commit) {
            if (mType != 5) {
                // mPicData includes the "Add" sentinel, so a size of 7 means 6 images and still
                // fails here. At least 7 real images are needed to pass.
                if (mPicData.isEmpty() || mPicData.size <= 6) {
                    ToastUtils.show("请上传至少6张复尺图")
                    return@bindView
                }
            }
            if (mType == 0 || mType == 1) {
                if (etRealProjection.text.toString().isEmpty()) {
                    ToastUtils.show("请输入实际投影面积")
                    return@bindView
                }
            }
            if (!isSureNotice) {
                if (mType != 5) {
                    ToastUtils.show("请确认复尺事项")
                    return@bindView
                }
            }
            val map = HashMap<String, Any>()
            map["orderId"] = orderId
            // Supplement mode sends only the order id and the images under replicaPictureEx. The
            // other modes also send projection, note, user id and fee.
            if (mType == 5) {
                map["replicaPictureEx"] = uploadImages()
                mPresenter.uploadSupplement(map, 2)
            } else {
                map["replicaPicture"] = uploadImages()
                map["shijiTouying"] = etRealProjection.text.toString()
                map["beizhu"] = getEditData()
                map["userId"] = SaveUserInfo.getInstance().aid
                map["designerMoney"] = etDesignPrice.text.toString()
                // Mode 2 reaches here with the projection field hidden, so shijiTouying is
                // whatever that field holds, usually an empty string.
                if (mType == 0 || mType == 2) {
                    mPresenter.addReplicaPicture(map)
                } else {
                    mPresenter.updateReplicaPicture(map)
                }
            }
        }
    }

    /**
     * Runs each time the screen becomes visible, so the confirmation status can be fetched again
     * after returning from the notice screen.
     */
    override fun onStart() {
        super.onStart()
        orderId = intent.extras!!.getString("orderId", "")
        mPresenter.getDesignIsSure(orderId, 2)
    }

    /**
     * A null result leaves isSureNotice and the label as they were.
     */
    fun getDesignSureSuccess(data: DesignIsSureBean?) {
        if (data != null) {
            isSureNotice = data.isFull
            if (isSureNotice) {
                tvIsSure.text = "已确认"
            } else {
                tvIsSure.text = "去确认"
            }
        }
    }

    /**
     * Reading extras with !! throws if the activity was started without a Bundle.
     */
    override fun initData() {
        mType = intent.extras!!.getInt("type")
        if (mType == 2 || mType == 3) {
            llProjection.visibility = View.GONE
            llAddDescribe.visibility = View.GONE
            btnAdd.visibility = View.GONE
        }
        orderId = intent.extras!!.getString("orderId", "")
        mProjection = intent.extras!!.getString("projection", "")
        // Only mode 1 loads saved data, even though mode 3 also calls update on submit.
        if (mType == 1) {
            mAddInfo = intent.extras!!.getString("addInfo", "")
            mPresenter.getDesignImageInfo(orderId, 1)
        }
        // The two bindView calls with false handle the notice-confirmation row and its tag,
        // because mode 5 skips that check on submit.
        if (mType == 5) {
            tvImgTag.visibility=View.GONE
            bindView<View>(R.id.ll_to_sure_second, false)
            bindView<View>(R.id.tv_tag, false)
            llDesignPrice.visibility = View.GONE
            btnAdd.visibility = View.GONE
            llProjection.visibility = View.GONE
            llAddDescribe.visibility = View.GONE
        }
        etProjection.text = mProjection
        // Seeds the list with the sentinel alone, so an empty form shows just the add tile.
        mPicData.add("Add")
        mAdapter = ImageLoaderAdapter(R.layout.item_add_pic, mPicData, true)
        rvSecondImg.adapter = mAdapter
        // Removing by adapter position is safe only for image tiles, because the sentinel tile is
        // the last position.
        mAdapter.setOnItemChildClickListener { _, view: View, position: Int ->
            if (view.id == R.id.iv_cancel) {
                mPicData.removeAt(position)
                mAdapter.notifyDataSetChanged()
            }
        }
        // The last position is always the sentinel, so a tap there opens the picker and any other
        // tap previews the images. The preview list still holds the "Add" string.
        mAdapter.setOnItemClickListener { _, _, position: Int ->
            if (position == mPicData.size - 1) {
                //添加图片
                ImageSelectDialog(this, false, true,
                    object : ImageSelectDialog.OnConfirmListener {
                        override fun onSelectPicSuccess(files: List<File>) {
                            // The limit is 51 because mPicData holds the sentinel. For example, 48
                            // images plus "Add" is 49, and picking 3 more makes 52, so that pick
                            // is refused.
                            if (files.size + mPicData.size > 51) {
                                ToastUtils.show("图片最多50张")
                                return
                            }
                            mPresenter.upLoadImg(files, 6)
                        }
                    })
            } else {
                ImagePreview.getInstance()
                    .setIndex(position)//当前位置
                    .setContext(mContext)
                    .setImageList(mPicData)
                    .setShowDownButton(false)
                    .start()
            }
        }
    }

    /**
     * Inserts each returned URL as an image into the rich text editor at its current position.
     */
    fun uploadOneImgSuccess(url: String?) {
        if (url == null) {
            return
        }
        // Removes trailing empty pieces, so "a,b," gives two URLs. Empty pieces in the middle are
        // kept.
        val split = url.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (s in split) {
            richTextEditor.insertImage(s)
        }
    }

    /**
     * Adds the returned URLs to the grid. It is also used to prefill saved images in mode 1.
     */
    fun uploadImageSuccess(url: String?) {
        val split = url?.split(",")
        // A size of 1 means only the sentinel is present, so it is cleared before the first URLs
        // are added.
        if (mPicData.size == 1) {
            mPicData.clear()
        }
        if (split != null) {
            for (s in split) {
                mPicData.add(s)
            }
        }
        // The sentinel is removed and added back at the end, so it stays last after the new URLs.
        if (mPicData.contains("Add")) {
            mPicData.remove("Add")
        }
        mPicData.add("Add")
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Prefills mode 1 from the server. A null result leaves the form empty.
     */
    fun getDesignImageInfoSuccess(data: DesignImageInfoBean?) {
        if (data != null) {
            uploadImageSuccess(data.replicaPicture)
            etProjection.text = mProjection
            etRealProjection.setText(data.shijiTouying)

            // Either a non-empty note or a non-empty fee reopens the extra-item section and
            // switches btnAdd to delete. Only the fee branch shows the price input.
            val beizhu = data.lbFreeNewAddRecordVo?.beizhu
            if (beizhu != null && beizhu.isNotEmpty()) {
                llAddDescribe.visibility = View.VISIBLE
                btnAdd.text = "删除增项"
                isShowAdd = true
                showEditData(beizhu)
            }
            val designerMoney = data.lbFreeNewAddRecordVo?.designerMoney
            if (designerMoney != null && designerMoney.isNotEmpty()) {
                llAddDescribe.visibility = View.VISIBLE
                llDesignPrice.visibility = View.VISIBLE
                btnAdd.text = "删除增项"
                isShowAdd = true
                etDesignPrice.setText(designerMoney)
            }
        }
    }

    /**
     * Joins every entry except the sentinel with commas. Entries whose text contains "Add" are
     * also skipped.
     */
    private fun uploadImages(): String {
        imgUrl = ""
        for (s in mPicData) {
            if (!s.contains("Add")) {
                imgUrl += "$s,"
            }
        }
        // Drops the trailing comma. With no images the result is an empty string.
        imgUrl = imgUrl.dropLast(1)
        return imgUrl
    }

    /**
     * Clears the editor, then adds back one empty text field so the editor still has a place to
     * type.
     */
    internal fun deleteAddInfo() {
        richTextEditor.clearAllLayout()
        richTextEditor.addEditTextAtIndex(richTextEditor.lastIndex, "")
    }

    /**
     * Text pieces are appended as they are. Each image becomes an img tag with a fixed width of
     * 300 and height of 200, and showEditData parses this format back.
     */
    private fun getEditData(): String {
        val buffer = StringBuffer()
        val editList: List<RichTextEditor.EditData> = richTextEditor.buildEditData()
        for (itemData in editList) {
            if (itemData.inputStr != null) {
                buffer.append(itemData.inputStr)
            } else if (itemData.imagePath != null) {
                buffer.append("<img src=\"")
                    .append(itemData.imagePath)
                    .append("\" width=\"300\" height=\"200\" />")
            }
        }
        return buffer.toString()
    }

    /**
     * Rebuilds the editor from stored note HTML: img pieces become image views, and all other
     * pieces become text fields. Pieces whose src is empty are left out of the editor but still
     * added to the preview list.
     */
    private fun showEditData(content: String) {
        val imageUrls = ArrayList<String>()
        richTextEditor.clearAllLayout()
        val cutStringByImgTag = StringUtils.cutStringByImgTag(content)
        for (i in cutStringByImgTag.indices) {
            val childStr = cutStringByImgTag[i]
            if (childStr.contains("<img")) {
                val src = StringUtils.getImgSrc(childStr)
                imageUrls.add(src)
                richTextEditor.measure(0, 0)
                if (!TextUtils.isEmpty(src)) {
                    richTextEditor.addImageViewAtIndex(richTextEditor.lastIndex, src)
                }
            } else {
                richTextEditor.addEditTextAtIndex(richTextEditor.lastIndex, childStr)
            }
        }
        // Opens the preview at the clicked image. If the same URL appears more than once, the last
        // match wins, and an unmatched path opens at index 0.
        richTextEditor.setOnRtImageClickListener { _, imagePath ->
            var index = 0
            imageUrls.forEachIndexed { position, url ->
                if (url == imagePath) {
                    index = position
                }
            }
            if (imageUrls.isNotEmpty()) {
                ImagePreview.getInstance()
                    .setIndex(index)
                    .setContext(mContext)
                    .setImageList(imageUrls)
                    .start()
            }
        }
    }

    /**
     * Sends event 22 so other screens can react to the submission, then closes this screen.
     */
    fun uploadSuccess() {
        EventBusUtil.sendEvent(Event<Any>(22))
        ToastUtils.show("提交成功")
        finish()
    }
}
