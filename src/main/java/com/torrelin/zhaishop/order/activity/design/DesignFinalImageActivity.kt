/*
 * Lets a designer upload or revise the final images of an order, plus an optional addition made of
 * rich text and a designer fee. An int type read from the intent picks the title, which rows show,
 * whether the real projection area is required, and whether commit adds or updates. initData reads
 * the intent and asks the presenter for stored data. The presenter answers through
 * getDesignImageInfoSuccess, which fills the picture grid and, for type 3, restores the addition.
 * Commit joins the grid's URLs into a comma list and sends them with the form fields, and
 * addSuccess posts event 22 and closes the screen.
 */
package com.torrelin.zhaishop.order.activity.design

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.shinichi.library.ImagePreview

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sendtion.xrichtext.RichTextEditor
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.FilePickerBuilder
import com.torrelin.communal.RegexUtils
import com.torrelin.communal.StringUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowImageViewDialog
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.upload.FileOssAPresenter
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.zhaishop.order.bean.DesignImageInfoBean
import com.torrelin.zhaishop.order.presenter.DesignPresenter

import droidninja.filepicker.models.sort.SortingTypes
import droidninja.filepicker.utils.ContentUriUtils

import java.io.File

/**
 * 设计师上传最终稿
 */
class DesignFinalImageActivity: MBaseActivity() {
    /**
     * Mode from the intent's "type" extra: 0 and 2 upload and 1 and 3 modify. 2 and 3 also show
     * the projection row and the addition button. 3 and 4 require the real projection area.
     */
    private var mType = 0
    private var ivUpload:ImageView?=null
    lateinit var llDesignMoney: LinearLayout
    private lateinit var etDesignMoney: EditText
    private lateinit var etRealProjection: EditText
    lateinit var llAddDescribe: LinearLayout
    lateinit var btnAdd: Button
    private lateinit var recyclerView: RecyclerView
    lateinit var mAdapter: ImageLoaderAdapter
    private lateinit var richTextEditor: RichTextEditor

    val mPresenter: DesignPresenter<DesignFinalImageActivity> = DesignPresenter(this)
    val uploadPresenter: FileOssAPresenter<DesignFinalImageActivity> =
        FileOssAPresenter(this)
    private val PICK_FILE_CODE = 101

    private var orderId:String=""
    private var fileUrl:String=""
    private var mProjection:String=""
    /**
     * Tracks whether the addition rows are open, so the same button either opens them or asks to
     * delete them.
     */
    var isShowAdd:Boolean=false
    /**
     * Image URLs shown in the grid, with an "Add" placeholder kept as the last entry so its cell
     * opens the picker.
     */
    val mPicData : MutableList<String> = mutableListOf()
    private lateinit var llProjection: LinearLayout
    private lateinit var etProjection: TextView
    override fun getLayout(): Int = R.layout.activity_design_final_image

    /**
     * Types 0 and 2 share the upload title and types 1 and 3 share the modify title. Any other
     * value leaves the toolbar untouched here.
     */
    override fun initTitle() {
        when(mType){
            0->{
                setToolbarView("上传最终图",MODE_BACK)
            }
            1->{
                setToolbarView("修改最终图",MODE_BACK)
            }
            2->{
                setToolbarView("上传最终图",MODE_BACK)
            }
            3->{
                setToolbarView("修改最终图",MODE_BACK)
            }
        }
    }

    override fun initView() {
        llDesignMoney = findViewById(R.id.ll_design_money)
        recyclerView = findViewById(R.id.recycle_view)
        llProjection = findViewById(R.id.ll_projection)
        etProjection = findViewById(R.id.et_projection)!!
        etRealProjection = findViewById(R.id.et_real_projection)!!
        richTextEditor = findViewById(R.id.tv_describe)
        etDesignMoney = findViewById(R.id.et_design_price)!!
        btnAdd = findViewById(R.id.btn_add)!!
        llAddDescribe = findViewById(R.id.ll_add_describe)
        // Three columns of picture cells in a staggered vertical grid.
        var manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerView!!.layoutManager = manager
        bindView<View>(R.id.ll_final_image){
            ShowImageViewDialog(mContext,"最终图","http://admin.shop.example/images/zuizhong.jpg")
        }
        // Toggles the addition. Opening it only changes visibility, while deleting it first needs
        // confirmation and then wipes the entered data.
        btnAdd!!.setOnClickListener {
            if (isShowAdd){
                ShowTipNewDialog(mContext, "是否删除增项?", "确认", "取消", object : ShowTipNewDialog.OnConfirmListener {
                    override fun onConfirm() {
                        llAddDescribe!!.visibility = View.GONE
                        llDesignMoney.visibility = View.GONE
                        isShowAdd = false
                        btnAdd.text = "添加增项"
                        // The rich text and the designer money field are both cleared here.
                        etDesignMoney.setText("")
                        // Resets the rich text editor to a single empty text line, so a later
                        // getEditData returns an empty string.
                        deleteAddInfo()
                    }

                    override fun onCancel() {
                    }
                })
            }else{
                llDesignMoney.visibility = View.VISIBLE
                llAddDescribe!!.visibility = View.VISIBLE
                isShowAdd = true
                btnAdd!!.text = "删除增项"
            }
        }
        bindView<View>(R.id.ll_add_pic){
            // Images picked here go to the presenter under code 12. The resulting URLs come back
            // through uploadOneImgSuccess and are inserted into the rich text, not the grid.
            ImageSelectDialog(this, false, true, object : ImageSelectDialog.OnConfirmListener {
                override fun onSelectPicSuccess(files: List<File>) {
                    if (files.size > 50) {
                        ToastUtils.show("图片最多上传50张")
                        return
                    }
                    if (files.isNotEmpty()) {
                        mPresenter.upLoadImg(files, 12)
                    }
                }
            })
        }
        bindView<View>(R.id.btn_commit){
            // fileUrl is rebuilt from the grid on each commit. Every entry containing "Add" is
            // skipped, placeholder included. For example, ["a.jpg","b.jpg","Add"] gives
            // "a.jpg,b.jpg," and then "a.jpg,b.jpg" once the trailing comma is dropped.
            fileUrl = ""
            mPicData.forEach { s ->
                if (!s.contains("Add")) {
                    fileUrl += "$s,"
                }
            }
            fileUrl = fileUrl.dropLast(1)
            // An empty result means the grid held only the placeholder, so nothing is sent.
            if (fileUrl.isEmpty()) {
                ToastUtils.show("请先上传最终图")
                return@bindView
            }
            if (mType == 3 || mType == 4) {
                if (etRealProjection!!.text.toString().isEmpty()){
                    ToastUtils.show("请输入实际投影面积")
                    return@bindView
                }
            }
            // The addition text and the fee are sent even when the addition is closed. After a
            // delete they are empty strings.
            val map = HashMap<String, Any>()
            map["orderId"] = orderId!!
            map["finalPicture"] = fileUrl
            map["shijiTouying"] = etRealProjection!!.text.toString()
            map["beizhu"] = getEditData()
            map["designerMoney"] = etDesignMoney!!.text.toString()
            map["userId"] = SaveUserInfo.getInstance().aid
            // Types 0 and 2 create the final picture and every other type updates it.
            if (mType == 0 || mType == 2) {
                mPresenter.addFinalPicture(map)
            } else {
                mPresenter.updateFinalPicture(map)
            }
        }
    }

    override fun initData() {
        // The "type" extra is read with getInt, so a missing key gives 0, which means upload. The
        // extras bundle itself must exist.
        mType = intent.extras!!.getInt("type")
        orderId = intent.extras!!.getString("orderId", "")
        mProjection = intent.extras!!.getString("projection", "")
        etProjection!!.text = mProjection
        if (mType == 3 || mType == 2) {
            btnAdd.visibility = View.VISIBLE
            llProjection!!.visibility = View.VISIBLE
        }
        // Fetches any stored final pictures. The presenter reports back through
        // getDesignImageInfoSuccess, and that callback is what builds the grid adapter.
        mPresenter.getDesignImageInfo(orderId, 2)
    }
    /**
     * Registered as a field initializer because an activity-result launcher must be registered
     * before the activity starts. Results are forwarded to onActivityResult with request code 1.
     */
    private val startForResultFiles: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onActivityResult(
                1,
                result.resultCode,
                result.data
            )
        }

    /**
     * Asks for all-files storage access, then opens a single-file picker over documents, images
     * and videos. Picked files arrive in onActivityResult.
     */
    private fun openLocalFile() {
        XXPermissions.with(mContext)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        FilePickerBuilder.getInstance().setMaxCount(1)
                            .setSelectedFiles(docPaths).setActivityTheme(R.style.LibAppTheme)
                            .setActivityTitle("请选择文件")
                            .setImageSizeLimit(50).setVideoSizeLimit(20).enableDocSupport(true)
                            .enableSelectAll(true)
                            .sortDocumentsBy(SortingTypes.NAME)
                            .withOrientation(Configuration.ORIENTATION_PORTRAIT)
                            .pickFile(this@DesignFinalImageActivity)
                    }
                }

                // When the user chose not to be asked again, the app's permission settings page is
                // opened instead of showing a toast.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(mContext, permissions)
                    } else {
                        ToastUtils.show("获取权限失败")
                    }
                }

            })
    }

    private var docPaths = ArrayList<Uri>();
    /**
     * Each returned content URI is resolved to a file path. URIs that cannot be resolved are
     * skipped without a message, and each accepted file is uploaded separately.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val list = data.getParcelableArrayListExtra<Uri>("SELECTED_DOCS")
            if (list != null) {
                for(uri in list){
                    ContentUriUtils.getFilePath(mContext, uri)?.let {
                        Log.e(TAG, "onActivityResult: "+it )
                        var file = File(it)
                        var url = file.absolutePath
                        if (checkFile(url)) {
                            mPresenter.uploadOneFile(file)
                        }else{
                            ToastUtils.show("不支持的格式")
                        }
                    }
                }
            }
        }
    }

    /**
     * Accepts Office and PDF extensions by an exact lower-case suffix, plus whatever the image and
     * video checks in RegexUtils accept.
     */
    private fun checkFile(url: String): Boolean {
        return if (url.endsWith(".pdf") || url.endsWith(".xls") || url.endsWith(".xlsx") || url.endsWith(
                ".doc"
            ) || url.endsWith(".docx")
            || url.endsWith(".ppt") || url.endsWith(".pptx") || RegexUtils.isVideo(url) || RegexUtils.isImage(
                url
            )
        ) {
            true
        } else false
    }

    /**
     * Stores a single uploaded file URL in fileUrl. The commit handler rebuilds fileUrl from
     * mPicData, overwriting this value.
     */
    fun uploadFileSuccess(url: String) {
        ToastUtils.show("上传文件成功")
        fileUrl = url
        Log.e("TAG", "上传文件成功$url")
    }

    fun uploadOneImgSuccess(url: String?) {
        if (url == null){
            return
        }
        // Splits a comma list and drops trailing empty parts. For example, "x.jpg,y.jpg," inserts
        // x.jpg and then y.jpg into the editor.
        var list = url.split(",".toRegex()).dropLastWhile { it.isEmpty() }
        for (s in list) {
            richTextEditor!!.insertImage(s)
        }
    }

    /**
     * Runs the grid setup even when data is null, in which case fileUrl keeps its current value.
     */
    fun getDesignImageInfoSuccess(data: DesignImageInfoBean?) {
        data?.let {
            it.finalPicture?.let {
                fileUrl = it
            }
            etProjection!!.text = mProjection
            etRealProjection!!.setText(it.shijiTouying)
            // Only type 3 restores a saved addition. A non-empty note reopens the text block, and
            // a non-empty fee reopens both the text and the fee rows.
            if (mType == 3) {
                it.lbFreeNewAddRecordVo?.let {
                    it.beizhu?.let {
                        if (it.isNotEmpty()){
                            llAddDescribe!!.visibility = View.VISIBLE
                            btnAdd!!.text = "删除增项"
                            isShowAdd = true
                            showEditData(it)
                        }
                    }
                }
                it.lbFreeNewAddRecordVo?.let {
                    it.designerMoney?.let {
                        if (it.isNotEmpty()){
                            llAddDescribe!!.visibility = View.VISIBLE
                            llDesignMoney!!.visibility = View.VISIBLE
                            btnAdd!!.text = "删除增项"
                            isShowAdd = true
                            etDesignMoney!!.setText(it)
                        }
                    }
                }
            }
        }
        initImage(fileUrl)
    }
    /**
     * Appends to mPicData without clearing it first, so each call adds the stored URLs and another
     * placeholder.
     */
    private fun initImage(imgS: String) {
        if (imgS.isNotEmpty()) {
            var picSp = imgS.split(",")
            for (s in picSp) {
                mPicData.add(s)
            }
        }
        mPicData.add("Add")
        mAdapter = ImageLoaderAdapter(R.layout.item_add_pic, mPicData, true)
        recyclerView!!.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_cancel -> {
                    mPicData.removeAt(position)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        // Only a tap on the trailing placeholder opens the picker. Any other tap previews the
        // pictures without the placeholder. Because the placeholder sits last, the tapped position
        // is also the correct preview index.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == mPicData.size - 1 && mPicData[position] == "Add") {
                ImageSelectDialog(this, false, true, object : ImageSelectDialog.OnConfirmListener {
                    override fun onSelectPicSuccess(files: List<File>) {
                        uploadPresenter.uploadMultiFile(
                            files,
                            object : FileOssAPresenter.OnRequestSuccess {
                                override fun onSuccess(urls: String) {
                                    // A size of 1 means only the placeholder is present, so it is
                                    // dropped before the new URLs go in.
                                    if (mPicData.size == 1) mPicData.clear()
                                    var split = urls.split(",")
                                    for (s in split) {
                                        // Stops adding once the list holds more than 50 entries.
                                        // Starting from 50 entries, one URL is added to reach 51
                                        // and the remaining URLs are discarded.
                                        if (mPicData.size <= 50) {//界面最大的数量
                                            mPicData.add(s)
                                        }
                                    }
                                    // Moves the placeholder back to the end after the new URLs.
                                    if (mPicData.contains("Add")) {
                                        mPicData.remove("Add")
                                    }
                                    mPicData.add("Add")
                                    mAdapter.notifyDataSetChanged()
                                }
                            })
                    }
                })
            } else {
                var mPicList = mutableListOf<String>()
                mPicData.forEach {
                    if (it != "Add") {
                        mPicList.add(it)
                    }
                }
                ImagePreview
                        .getInstance()
                        .setIndex(position)
                        .setContext(mContext)
                        .setImageList(mPicList)
                        .setShowDownButton(false)
                        .start()
            }
        }
    }

    /**
     * Clears every text and image block and then adds one empty text block, so the editor still
     * has a line to type into.
     */
    fun deleteAddInfo() {
        richTextEditor!!.clearAllLayout()
        richTextEditor!!.addEditTextAtIndex(richTextEditor!!.lastIndex, "")
    }


    /**
     * Serialises the editor blocks in order. Text is appended as typed, and each image becomes an
     * img tag fixed at 300 by 200. showEditData reads that form back.
     */
    private fun getEditData(): String {
        val editList = richTextEditor!!.buildEditData()
        val content = StringBuffer()
        //获取所有行的信息
        for (itemData in editList) {
            if (itemData.inputStr != null) {
                content.append(itemData.inputStr)
            } else if (itemData.imagePath != null) {
                /*<img src="" width="300" height="200" />*/
                content.append("<img src=\"")
                        .append(itemData.imagePath)
                        .append("\" width=\"300\" height=\"200\" />")
            }
        }
        return content.toString()
    }

    /**
     * Rebuilds the editor from the stored string. The string is split around img tags, each tag's
     * src becomes an image block, and every other piece becomes a text block.
     */
    private fun showEditData(content: String) {
        val imgs = mutableListOf<String>()
        richTextEditor!!.clearAllLayout()
        //把预览的图片放入集合中
        val cutStringByImgTag = StringUtils.cutStringByImgTag(content)
        val cutStringSize = cutStringByImgTag.size
        for (i in 0 until cutStringSize) {
            val text = cutStringByImgTag[i]
            if (text.contains("<img")) {
                val imagePath = StringUtils.getImgSrc(text)
                // The src is collected for preview before the emptiness check, so the preview list
                // can include entries that got no image view.
                imgs.add(imagePath!!)
                richTextEditor!!.measure(0, 0)
                if (!TextUtils.isEmpty(imagePath)) {
                    richTextEditor!!.addImageViewAtIndex(richTextEditor!!.lastIndex, imagePath)
                }
            } else {
                richTextEditor!!.addEditTextAtIndex(richTextEditor!!.lastIndex, text)
            }
        }
        // If the same image appears twice, the loop keeps the last match. For example, with imgs
        // [x, y, x], tapping x opens the preview at index 2.
        richTextEditor!!.setOnRtImageClickListener { view, imagePath ->
            var i = 0
            //判断集合中图片信息实体类，出现图片链接相同的将该索引值赋给i
            for (j in imgs.indices) {
                if (imgs[j] == imagePath){
                    i = j
                }
            }
            if (imgs.isNotEmpty()) {
                ImagePreview
                        .getInstance()
                        .setIndex(i)
                        .setContext(mContext)
                        .setImageList(imgs)
                        .start()
            }

        }
    }

    /**
     * Event 22 is sent before the screen finishes so that other screens can refresh.
     */
    fun addSuccess() {
        EventBusUtil.sendEvent(Event<Any>(22))
        ToastUtils.show("上传成功")
        finish()
    }

}
