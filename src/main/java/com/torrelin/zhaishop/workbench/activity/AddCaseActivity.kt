/*
 * Screen for creating or editing a case made of a title, a description and either a set of
 * pictures or one video. initData reads "aid" from the extras: a positive id asks the presenter
 * for the stored case, which comes back through caseDetailsSuccess, and anything else builds an
 * empty picture grid. Files picked in the dialogs go to the presenter for upload, whose results
 * arrive in uploadImgSuccess or uploadVideoSuccess and switch the layout between the picture grid
 * and the video card. mPicData is shared by the grid adapter, the image preview and the submitted
 * map, and normally ends with an "Add" placeholder cell. Submitting runs checkContent, then
 * addCase or updateCase, whose success callbacks post an event and close the screen.
 */
package com.torrelin.zhaishop.workbench.activity

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.shinichi.library.ImagePreview
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.FileChooseUtil
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ImageUtils
import com.torrelin.communal.RegexUtils
import com.torrelin.communal.StringUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.FileSelectDialog
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.zhaishop.workbench.bean.CaseDetailBean
import com.torrelin.zhaishop.workbench.presenter.AddCasePresenter
import java.io.File

class AddCaseActivity : MBaseActivity() {
    private lateinit var etTitle: EditText
    private lateinit var etContent: EditText
    private lateinit var cardView: View
    private lateinit var ivTopAdd: ImageView
    private lateinit var ivDelete: ImageView
    private lateinit var ivPlay: ImageView
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvPre: TextView
    private lateinit var tvMax: TextView
    /**
     * The presenter holds this activity and reports results through the public success methods
     * below.
     */
    var mPresenter = AddCasePresenter(this)
    private var mAdapter: ImageLoaderAdapter? = null
    private var picture = ""
    private var mVideoImg = ""
    private var mVideo = ""
    private var mPicData = ArrayList<String>()
    private var picList: MutableList<File> = ArrayList()

    /**
     * Zero or below means a new case; initData sets -1 when the extras lack "aid", and only a
     * positive id leads to an update.
     */
    private var caseId = 0
    /**
     * Shown as the creation time in the preview until a stored case replaces it.
     */
    private var mCreateTime = "未创建"
    private var caseDetailBean: CaseDetailBean? = null
    override fun getLayout(): Int {
        return R.layout.activity_case_add
    }

    override fun initTitle() {
        setToolbarView("案例编辑", MODE_BACK)
    }

    override fun initView() {
        cardView = bindView(R.id.card_view)
        ivDelete = bindView(R.id.iv_delete)
        ivPlay = bindView(R.id.iv_play)
        recyclerView = bindView(R.id.recycle_view)
        caseDetailBean = CaseDetailBean()
        ivTopAdd = bindView(R.id.iv_top_add)
        etTitle = bindView(R.id.et_title)
        etContent = bindView(R.id.et_content)
        tvPre = bindView(R.id.tv_preview)
        tvMax = bindView(R.id.tv_max)
        /**
         * 三列
         */
        val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.setLayoutManager(manager)
        tvPre.setOnClickListener {
            if (!checkContent()) {
                return@setOnClickListener
            }
            // The preview gets a copy without the placeholder cell, so mPicData itself keeps its
            // "Add" entry.
            val cLists: MutableList<String> = ArrayList()
            for (url in mPicData) {
                if (!url.contains("Add")) {
                    cLists.add(url)
                }
            }
            caseDetailBean!!.title = etTitle.text.toString()
            caseDetailBean!!.imgSList = cLists
            caseDetailBean!!.miaoshu = etContent.text.toString()
            caseDetailBean!!.video = mVideo
            caseDetailBean!!.videoImg = mVideoImg
            caseDetailBean!!.createTime = mCreateTime
            val mBundle = Bundle()
            mBundle.putSerializable("data", caseDetailBean!!)
            mBundle.putInt("aid", 0)
            TUICore.startActivity("CaseDetailActivity", mBundle)
        }
        // With a video set, the top image works as a play button; otherwise it opens the file
        // picker, and type 1 from that dialog means a video was chosen.
        bindView<View>(R.id.iv_top_add, View.OnClickListener {
            if (mVideo!!.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("path", mVideo)
                TUICore.startActivity("VideoPlayerActivity", bundle)
            } else {
                var listener: FileSelectDialog.OnConfirmListener = object : FileSelectDialog.OnConfirmListener {
                    override fun onSelectFileSuccess(pic: List<File>, type: Int) {
                        if (pic != null && pic.isNotEmpty()) {
                            //点击选择视频功能
                            if (type == 1) {
                                mPresenter.uploadVideo(pic[0])
                            } else {
                                mPresenter.uploadImgs(pic, 0)
                            }
                        }
                    }
                }
                FileSelectDialog(mContext, listener)
            }
        })
        bindView<View>(R.id.tv_add, object : View.OnClickListener {

            override fun onClick(v: View) {
                if (!checkContent()) {
                    return
                }
                // The placeholder is removed so that only uploaded picture URLs go into the
                // request.
                mPicData.remove("Add")
                val map: HashMap<String?, Any?> = HashMap()
                // The predicate strips spaces and control characters from both ends of the title,
                // while the description is sent as typed.
                map.put("title", etTitle.getText().trim({ it <= ' ' }).toString())
                map.put("imgSList", mPicData)
                map.put("miaoshu", etContent.getText().toString())
                // Video fields are sent only when a video is set, so a picture-only case carries
                // no video keys.
                if (mVideo!!.isNotEmpty()) {
                    map.put("video", mVideo)
                    map.put("videoImg", mVideoImg)
                }
                // A positive id sends an update with the id under "aid"; otherwise a new case is
                // created.
                if (caseId > 0) {
                    map["aid"] = caseId
                    mPresenter.updateCase(map)
                } else {
                    mPresenter.addCase(map)
                }

            }

        })
        // Returns the card to its empty state; mPicData is left alone, since choosing a video
        // already reduced it to the placeholder.
        ivDelete.setOnClickListener {
            mVideoImg = ""
            mVideo = ""
            ivDelete.visibility = View.GONE
            ivTopAdd.setImageResource(R.drawable.ic_top_add)
            ivPlay.visibility = View.GONE
        }
        ivPlay.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("path", mVideo)
            TUICore.startActivity("VideoPlayerActivity", bundle)
        }
    }

    /**
     * 初始化图片
     */
    private fun initAdapter(pics: String) {
        mPicData!!.clear()
        if(pics.isNotEmpty()){
            val imgS = pics.split(",")
            for (imgU in imgS) {
                mPicData.add(imgU)
            }
        }
        mPicData!!.add("Add")
        mAdapter = ImageLoaderAdapter(R.layout.item_add_pic, mPicData, true)
        recyclerView.setAdapter(mAdapter)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position == mPicData.size - 1) {
                var listener: ImageSelectDialog.OnConfirmListener = object : ImageSelectDialog.OnConfirmListener {
                    override fun onSelectPicSuccess(pic: List<File>) {
                        if (pic.isNotEmpty()) {
                            // The picked path is resolved through FileChooseUtil only to upload a
                            // video; pictures are uploaded from the original list.
                            val localMedia: String? = pic[0].path
                            Log.e("TAG", "选择地址$localMedia")
                            val imgUrl: Uri = Uri.parse(localMedia)
                            val file: File = File(FileChooseUtil.getPath(this@AddCaseActivity, imgUrl))
                            if (RegexUtils.isVideo(localMedia)) {
                                mPresenter.uploadVideo(file)
                            } else {
                                mPresenter.uploadImgs(pic, 0)
                            }
                        }
                    }
                }
                ImageSelectDialog(this@AddCaseActivity, false, true, listener)
            } else {
                // The preview is given the whole list, placeholder included, so the tapped
                // position indexes it directly.
                ImagePreview.getInstance()
                    .setIndex(position)
                    .setContext(mContext)
                    .setImageList(mPicData)
                    .setShowDownButton(false).start()
            }
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_cancel) {
                /**
                 * 移除
                 */
                mPicData.removeAt(position)
                mAdapter?.notifyDataSetChanged()
                // A size of one means only the placeholder is left, so the empty card and top add
                // button return.
                if (mPicData.size == 1) {
                    cardView.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                    ivTopAdd.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun checkContent():Boolean{
        // "Add" is only the placeholder cell, not an uploaded picture
        if(mPicData.all { it == "Add" } && mVideo.isEmpty()){
            ToastUtils.show("请上传图片或视频")
            return false
        }
        val title = etTitle.text.toString()
        if(title.isEmpty()){
            ToastUtils.show("请填写标题")
            return false
        }
        val content = etContent.text.toString()
        if(content.isEmpty()){
            ToastUtils.show("请填写描述")
            return false
        }
        return true
    }
    /**
     * 上传文件成功
     */
    fun uploadImgSuccess(imgUrl: String?, type: Int) {
        // Type 3 is the thumbnail upload started by getVideoThumbnail; it only records the cover
        // URL and leaves the layout unchanged.
        if (type == 3) {
            mVideoImg = imgUrl!!
        } else { //上传图片
            cardView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            ivTopAdd.visibility = View.GONE
            // A picture upload drops any video, so a case never holds both.
            mVideo = ""
            mVideoImg = ""
            if (imgUrl == null || imgUrl.isEmpty()) {
                return
            }
            // The placeholder is taken off and added back after the new URLs, for example [a, Add]
            // plus "b,c" gives [a, b, c, Add].
            if (mPicData!!.contains("Add")) {
                mPicData.remove("Add")
            }
            if (imgUrl.isNotEmpty()) {
                val imgS = imgUrl.split(",")
                for (imgU in imgS) {
                    mPicData.add(imgU)
                }
            }
            mPicData.add("Add")
            // Without an adapter yet, initAdapter rebuilds the list from imgUrl alone, replacing
            // the entries just appended.
            if (mAdapter == null) {
                initAdapter(imgUrl)
            } else {
                mAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /***
     * 加载视频成功
     * @param videoUrl
     */
    fun uploadVideoSuccess(videoUrl: String) {
        cardView.visibility = View.VISIBLE
        ivDelete.visibility = View.VISIBLE
        ivPlay.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        ivTopAdd.visibility = View.VISIBLE
        // Choosing a video clears any pictures, so a case holds either images or a video.
        mPicData.clear()
        mPicData.add("Add")
        mAdapter?.notifyDataSetChanged()
        // mVideoImg stays empty until the thumbnail upload reports back through uploadImgSuccess
        // with type 3.
        mVideo = videoUrl
        getVideoThumbnail(videoUrl)

    }

    /**
     * Runs on a background thread because setDataSource with a URL reads the remote video; UI work
     * and the upload are posted back to the main thread.
     */
    private fun getVideoThumbnail(videoUrl: String) {
        Thread {
            try {
                val media = MediaMetadataRetriever()
                val headers: Map<String, String> = HashMap()
                media.setDataSource(videoUrl, headers)
                media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // Without a time argument a frame near the start is taken, saved to a file, shown
                // on the top image and uploaded as type 3.
                val bitmap = media.getFrameAtTime()
                val thumpFile: File = ImageUtils.saveBitmapToGallery(mContext, bitmap)
                runOnUiThread {
                    ivTopAdd.setImageBitmap(bitmap)

                    mPresenter.uploadImg(thumpFile, 3)
                }
                media.release()
            } catch (e: Exception) {
                // Any failure while reading the video or saving the frame only shows a toast, and
                // mVideoImg stays as it was.
                runOnUiThread { ToastUtils.show("获取视频封面失败") }
            }
        }.start()
    }

    fun addCaseSuccess() {
        // Event 3 marks an added case and event 4 an updated one for listeners on the event bus;
        // result 1 tells the caller to refresh.
        EventBusUtil.sendEvent(Event<Any>(3));
        setResult(1)
        finish()
    }
    fun updateCaseSuccess() {
        EventBusUtil.sendEvent(Event<Any>(4));
        setResult(1)
        finish()
    }
    fun caseDetailsSuccess(data: CaseDetailBean?) {
        data?.run {
            // The stored case is treated as a picture case unless both video and cover are
            // present.
            if (video.isNullOrEmpty() || (videoImg.isNullOrEmpty())) {
                if (!imgSList.isNullOrEmpty()) {
                    recyclerView.visibility = View.VISIBLE
                    ivTopAdd.visibility = View.GONE
                    cardView.visibility = View.GONE
                    var url:String = ""
                    // The list is joined with a trailing comma that dropLast removes, for example
                    // [a, b] gives "a,b," and then "a,b".
                    for (s in imgSList.orEmpty()){
                        url = "$url$s,"
                    }
                    initAdapter(url.dropLast(1))
                }
            } else {
                ImageLoader.load(videoImg, ivTopAdd)
                mVideo = video
                mVideoImg = videoImg
                ivDelete.visibility = View.VISIBLE
                ivPlay.visibility = View.VISIBLE
            }
            mCreateTime = createTime
            etTitle.setText(title)
            // The stored description is cut at image tags, and pieces containing "<img" are
            // dropped, so only the text reaches the editor.
            val strings = StringUtils.cutStringByImgTag(miaoshu)

            val builder = StringBuilder()
            for (s in strings){
                if(!s.contains(("<img"))){
                    builder.append(s)
                }
            }
            etContent.setText(builder.toString())
        }
    }

    override fun initData() {
        val bundle = intent.extras
        if (bundle != null) {
            // A missing "aid" yields -1, which is handled like a new case below.
            caseId = bundle.getInt("aid", -1)
        }
        if(caseId>0){
            mPresenter.caseDetails(caseId.toString())
        }else{
            initAdapter("")
        }
        etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvMax.setText(s?.length.toString() + "/25")
            }

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                val se = str.length
                // Input over 25 characters is cut to 25 with the cursor at the end; the setText
                // call runs this watcher again, which then takes the else branch, so it does not
                // loop.
                if (se > 25) {
                    //截取字符串
                    val str1 = str.substring(0, 25)
                    etTitle.setText(str1)
                    etTitle.setSelection(str1.length)
                    tvMax.setText("25/25")
                } else {
                    tvMax.setText(str.length.toString() + "/25")
                }
            }
        })

    }
}
