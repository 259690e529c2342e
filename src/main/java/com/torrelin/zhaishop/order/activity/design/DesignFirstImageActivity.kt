/*
 * Runs a screen where an order's initial-measurement images are uploaded, edited or supplemented,
 * with the mode taken from the "type" extra. Types 0 and 2 submit through addFirstScale, 1 and 3
 * through updateFirstScale, 5 through uploadSupplement, and 6 only loads images. Three image grids
 * each read a mutable string list that ends in a literal "Add" placeholder tile. Picked files go
 * to DesignPresenter, and comma-separated URL strings are merged into the lists by
 * uploadImageSuccess. Two yes/no pairs, a projection field and a rich-text extra-item editor add
 * more state, which the btn_commit checks and then uploadImages turn into one request map.
 */
package com.torrelin.zhaishop.order.activity.design

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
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
import com.torrelin.zhaishop.order.bean.DesignImageAddBean
import com.torrelin.zhaishop.order.bean.DesignImageInfoBean
import com.torrelin.zhaishop.order.bean.DesignIsSureBean
import com.torrelin.zhaishop.order.presenter.DesignPresenter

import java.io.File

class DesignFirstImageActivity : MBaseActivity() {
    private lateinit var llDesignMoney: LinearLayout
    private lateinit var etDesignMoney: EditText
    private lateinit var rvCustomerImg: RecyclerView
    private lateinit var rvPlaceImg: RecyclerView
    private lateinit var rvOtherImg: RecyclerView
    private lateinit var ivResult: ImageView
    private lateinit var ivResultNo: ImageView
    private lateinit var ivSecond: ImageView
    private lateinit var ivSecondNo: ImageView
    private lateinit var tvIsSure: TextView
    private lateinit var llProjection: LinearLayout
    lateinit var llAddDescribe: LinearLayout
    private lateinit var richTextEditor: RichTextEditor
    /**
     * Built during construction with this activity. The callbacks below touch lateinit views, so
     * presenter results must arrive after initView has assigned them, or they throw.
     */
    val mPresenter = DesignPresenter(this)


    override fun getLayout(): Int {
        return R.layout.activity_design_first_image2
    }

    private lateinit var mAdapterCustomer: ImageLoaderAdapter
    private lateinit var mAdapterPlace: ImageLoaderAdapter
    private lateinit var mAdapterOther: ImageLoaderAdapter
    /**
     * Each list holds image URLs followed by the "Add" entry that the grid shows as the add tile,
     * so a size of 1 means no real image yet. Each change is followed by notifyDataSetChanged on
     * the matching adapter.
     */
    val mPicDataCustomer: MutableList<String> = arrayListOf()
    val mPicDataPlace: MutableList<String> = arrayListOf()
    val mPicDataOther: MutableList<String> = arrayListOf()


    /**
     * Read from the intent's "type" extra in both initData and onStart; almost every branch in
     * this class keys off it.
     */
    private var mType: Int = 0
    private var imgUrlCustomer: String = ""
    private var imgUrlPlace: String = ""
    private var imgUrlOther: String = ""
    /**
     * True selects the first (yes) option of each pair. isUploadSecond false opens the projection
     * and extra-item inputs and adds shijiTouying, beizhu and designerMoney to the submit map.
     */
    private var isUploadResult: Boolean = true
    private var isUploadSecond: Boolean = true
    private var orderId = ""
    private lateinit var etProjection: TextView
    private lateinit var etRealProjection: EditText
    /**
     * Replaced in initData by the "projection" extra, which defaults to an empty string, before it
     * is shown in etProjection.
     */
    private var mProjection = " 0.0"
    private var mAddInfo = ""

    lateinit var btnAdd: Button


    override fun initTitle() {
        // Types 4 and any value outside these groups match no branch, so no toolbar is set for
        // them here.
        when (mType) {
            0, 2 -> setToolbarView("上传初尺图", MODE_BACK)
            1, 3 -> setToolbarView("修改初尺图", MODE_BACK)
            5, 6 -> setToolbarView("补充初尺图", MODE_BACK)
        }

    }

    override fun initView() {
        llDesignMoney = findViewById(R.id.ll_design_money)
        etDesignMoney = findViewById(R.id.et_design_price)
        rvCustomerImg = findViewById(R.id.recycle_view_1)
        rvPlaceImg = findViewById(R.id.recycle_view_2)
        rvOtherImg = findViewById(R.id.recycle_view_3)
        ivResult = findViewById(R.id.iv_result)
        ivResultNo = findViewById(R.id.iv_result_no)
        ivSecond = findViewById(R.id.iv_second)
        ivSecondNo = findViewById(R.id.iv_second_no)
        tvIsSure = findViewById(R.id.tv_is_sure)
        llProjection = findViewById(R.id.ll_projection)
        llAddDescribe = findViewById(R.id.ll_add_describe)
        richTextEditor = findViewById(R.id.tv_describe)
        btnAdd = findViewById(R.id.btn_add)
        etProjection = findViewById(R.id.et_projection)
        etRealProjection = findViewById(R.id.et_real_projection)
        // Both yes options start selected to match the true defaults of isUploadResult and
        // isUploadSecond.
        ivResult.isSelected = true
        ivSecond.isSelected = true

        val manager1 = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvCustomerImg.layoutManager = manager1
        val manager2 = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvPlaceImg.layoutManager = manager2
        val manager3 = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvOtherImg.layoutManager = manager3

        bindView<View>(R.id.ll_customer_image) {
            ShowImageViewDialog(mContext, "手绘图/客户需求", "http://shop.example/images/shouhui.jpg")
        }
        // Opens the notice screen for this order. The confirmation state is queried again in
        // onStart when this screen returns, and commit stays blocked until it reports confirmed.
        bindView<View>(R.id.ll_to_sure_first) {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            bundle.putString("orderId", orderId)
            TUICore.startActivity("FirstImageNoticeActivity", bundle)
        }
        bindView<View>(R.id.ll_place_image) {
            ShowImageViewDialog(mContext, "现场图", "http://shop.example/images/xianchang.jpg")
        }
        bindView<View>(R.id.ll_other_image) {
            ShowImageViewDialog(mContext, "其它图", "http://shop.example/images/qita.jpg")
        }
        // Each pair acts as a radio group: a handler selects one icon, clears the other and stores
        // the choice that uploadImages sends as 1 or 0.
        bindView<View>(R.id.ll_upload_result) {
            ivResult.isSelected = true
            ivResultNo.isSelected = false
            isUploadResult = true
        }
        bindView<View>(R.id.ll_upload_result_no) {
            ivResult.isSelected = false
            ivResultNo.isSelected = true
            isUploadResult = false
        }
        // Choosing yes hides every extra-item input but does not clear their contents;
        // uploadImages simply stops sending them.
        bindView<View>(R.id.ll_upload_second) {
            isUploadSecond = true
            ivSecond.isSelected = true
            ivSecondNo.isSelected = false
            btnAdd.visibility = View.GONE
            llProjection.visibility = View.GONE
            llAddDescribe.visibility = View.GONE
            llDesignMoney.visibility = View.GONE
        }
        bindView<View>(R.id.ll_upload_second_no) {
            isUploadSecond = false
            ivSecond.isSelected = false
            ivSecondNo.isSelected = true
            // Only types 0 and 1 reveal the projection row and the add-item button. The button
            // restarts in its add state, and the extra-item panels stay hidden until it is
            // pressed.
            if (mType == 0 || mType == 1) {
                btnAdd.text = "添加增项"
                isShowAdd = false
                btnAdd.visibility = View.VISIBLE
                llProjection.visibility = View.VISIBLE
            } else {
                btnAdd.visibility = View.GONE
                llProjection.visibility = View.GONE
            }

        }

        // Toggles on isShowAdd. In the add state it reveals the description editor and money
        // field. In the delete state it asks for confirmation, then hides both and empties the
        // editor and the amount.
        btnAdd.setOnClickListener {
            if (isShowAdd) {
                ShowTipNewDialog(mContext, "是否删除增项?", "确认", "取消",
                        object : ShowTipNewDialog.OnConfirmListener {
                            override fun onConfirm() {
                                llAddDescribe.visibility = View.GONE
                                llDesignMoney.visibility = View.GONE
                                isShowAdd = false
                                btnAdd.text = "添加增项"
                                deleteAddInfo()
                                etDesignMoney.setText("")
                            }

                            override fun onCancel() {

                            }

                        })
            } else {
                llAddDescribe.visibility = View.VISIBLE
                llDesignMoney.visibility = View.VISIBLE
                isShowAdd = true
                btnAdd.text = "删除增项"
            }

        }
        // A selection of more than 50 files is rejected as a whole. Otherwise the files are
        // uploaded with code 4, which is separate from the three grid codes 1 to 3.
        bindView<View>(R.id.ll_add_pic) {
            ImageSelectDialog(this, false, true, object : ImageSelectDialog.OnConfirmListener {
                override fun onSelectPicSuccess(files: List<File>) {
                    if (files.size > 50) {
                        ToastUtils.show("图片最多上传50张")
                        return
                    }
                    if (files.isNotEmpty()) {
                        mPresenter.upLoadImg(files, 4)

                    }
                }
            })
        }

        bindView<View>(R.id.btn_commit) {
            // A size of 1 or less means only the placeholder remains, so at least one real image
            // is required. Type 5 skips these image checks, the projection check and the notice
            // check.
            if (mType != 5 && mPicDataCustomer.size <= 1) {
                ToastUtils.show("请上传手绘图")
                return@bindView
            }
            if (mType != 5 && mPicDataPlace.size <= 1) {
                ToastUtils.show("请上传现场图")
                return@bindView
            }

            // Real projection is required only when the second choice is no in types 0 and 1, the
            // same case in which that row is shown.
            if (mType != 5 && mType != 2 && mType != 3 && !isUploadSecond) {
                if (etRealProjection.text.toString().isEmpty()) {
                    ToastUtils.show("请上传实际投影面积")
                    return@bindView
                }
            }


            if (mType != 5) {
                if (!isSureFirstNotice) {
                    ToastUtils.show("请确认初尺注意事项")
                    return@bindView
                }
            }

            // All checks have passed; uploadImages builds the map and sends it.
            uploadImages()

        }


    }

    /**
     * Clears every block and then leaves a single empty text block at the editor's last index.
     */
    fun deleteAddInfo() {
        richTextEditor.clearAllLayout()
        richTextEditor.addEditTextAtIndex(richTextEditor.lastIndex, "")
    }

    fun deleteAddInfoSuccess() {
        llAddDescribe.visibility = View.GONE
    }

    /**
     * Set only by getDesignSureSuccess. Commit is refused while it is false, except in type 5.
     */
    private var isSureFirstNotice: Boolean = false

    override fun onStart() {
        super.onStart()
        // Reads the extras again and repeats the confirmation query on every start, so a
        // confirmation made in the notice screen shows on return. Type 6 skips the query. The !!
        // throws if the intent has no extras.
        mType = intent.extras!!.getInt("type")
        orderId = intent.extras!!.getString("orderId", "")
        if (mType != 6)
            mPresenter.getDesignIsSure(orderId, 1)
    }

    override fun initData() {
        mType = intent.extras!!.getInt("type")
        orderId = intent.extras!!.getString("orderId", "")
        mProjection = intent.extras!!.getString("projection", "")
        // Update modes fetch the saved images and choices; type 6 fetches only the supplemented
        // images.
        if(mType==1||mType==3){
            mAddInfo = intent.extras!!.getString("addInfo", "")
            mPresenter.getDesignImageInfo(orderId, 0)
        }
        if (mType == 6)
            mPresenter.getDesignImageAdd(orderId, 1)


        // Supplement and view modes hide the notice link, both yes/no rows, the tags and every
        // extra-item input. Type 6 also hides the sample-image rows and ll_btn.
        if (mType == 5 || mType == 6) {
            bindView<View>(R.id.ll_to_sure_first, false)
            bindView<View>(R.id.ll_select, false)
            bindView<View>(R.id.ll_select1, false)
            bindView<View>(R.id.tv_tag, false)
            bindView<View>(R.id.tv_tag1, false)
            bindView<View>(R.id.tv_tag2, false)
            bindView<View>(R.id.tv_need_tag, false)
            llDesignMoney.visibility=View.GONE
            btnAdd.visibility=View.GONE
            llProjection.visibility=View.GONE
            llAddDescribe.visibility=View.GONE
            if (mType == 6) {
                bindView<View>(R.id.ll_customer_image, false)
                bindView<View>(R.id.ll_place_image, false)
                bindView<View>(R.id.ll_other_image, false)
                bindView<View>(R.id.ll_btn, false)
            }

        }

        etProjection.text = mProjection
        // Each list starts as just the placeholder, added before the adapter is built, so the last
        // position is always the add tile.
        mPicDataCustomer.add("Add")
        mAdapterCustomer = ImageLoaderAdapter(R.layout.item_add_pic, mPicDataCustomer, true)
        rvCustomerImg.adapter = mAdapterCustomer
        // Tapping the last cell opens the picker; any other cell previews this list starting at
        // that index.
        mAdapterCustomer.setOnItemClickListener { adapter, view, position ->
            if (position == mPicDataCustomer.size - 1) {
                ImageSelectDialog(this, false, true, object : ImageSelectDialog.OnConfirmListener {
                    override fun onSelectPicSuccess(files: List<File>) {
                        // The limit counts the placeholder, so it allows 50 images. With 45 images
                        // plus "Add" (46 entries), picking 5 gives 51 and passes, while picking 6
                        // gives 52 and is rejected.
                        if (files.size + mPicDataCustomer.size > 51) {
                            ToastUtils.show("图片最多50张")
                            return
                        }
                        // Uses code 1, the same code that uploadImageSuccess maps to the customer
                        // list.
                        mPresenter.upLoadImg(files, 1)
                    }
                })
            } else {
                ImagePreview.getInstance().setIndex(position).setContext(mContext).
                setImageList(mPicDataCustomer).setShowDownButton(false).start()
            }
        }
        mAdapterCustomer.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_cancel) {
                // The cancel icon removes the entry at the tapped adapter position and redraws the
                // grid.
                mPicDataCustomer.removeAt(position)
                mAdapterCustomer.notifyDataSetChanged()
            }
        }

        // Same placeholder, picker, limit and removal logic as the customer grid, using upload
        // code 2.
        mPicDataPlace.add("Add")
        mAdapterPlace = ImageLoaderAdapter(R.layout.item_add_pic, mPicDataPlace, true)
        rvPlaceImg.adapter = mAdapterPlace
        mAdapterPlace.setOnItemClickListener { adapter, view, position ->
            if (position == mPicDataPlace.size - 1) {
                ImageSelectDialog(this, false, true, object : ImageSelectDialog.OnConfirmListener {
                    override fun onSelectPicSuccess(files: List<File>) {
                        if (files.size + mPicDataPlace.size > 51) {
                            ToastUtils.show("图片最多50张")
                            return
                        }
                        mPresenter.upLoadImg(files, 2)
                    }
                })
            } else {
                ImagePreview.getInstance().setIndex(position).setContext(mContext).
                setImageList(mPicDataPlace).setShowDownButton(false).start()
            }
        }
        mAdapterPlace.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_cancel) {
                mPicDataPlace.removeAt(position)
                mAdapterPlace.notifyDataSetChanged()
            }
        }

        // Same placeholder, picker, limit and removal logic as the customer grid, using upload
        // code 3.
        mPicDataOther.add("Add")
        mAdapterOther = ImageLoaderAdapter(R.layout.item_add_pic, mPicDataOther, true)
        rvOtherImg.adapter = mAdapterOther
        mAdapterOther.setOnItemClickListener { adapter, view, position ->
            if (position == mPicDataOther.size - 1) {
                ImageSelectDialog(this, false, true, object : ImageSelectDialog.OnConfirmListener {
                    override fun onSelectPicSuccess(files: List<File>) {
                        if (files.size + mPicDataOther.size > 51) {
                            ToastUtils.show("图片最多50张")
                            return
                        }
                        mPresenter.upLoadImg(files, 3)
                    }
                })
            } else {
                ImagePreview.getInstance().setIndex(position).setContext(mContext).
                setImageList(mPicDataOther).setShowDownButton(false).start()
            }
        }
        mAdapterOther.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_cancel) {
                mPicDataOther.removeAt(position)
                mAdapterOther.notifyDataSetChanged()
            }
        }
    }

    /**
     * Splits a comma-separated URL string and drops trailing empty pieces, so "a,b," yields a and
     * b. Each URL is then inserted into the rich-text editor in order. A null url changes nothing.
     */
    fun uploadOneImgSuccess(url: String?) {
        if (url == null)
            return
        url.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let {
            for (i in it.indices) {
                richTextEditor.insertImage(it[i])
            }
        }

    }

    /**
     * Merges a comma-separated URL string into the list chosen by type (1 customer, 2 place, 3
     * other); other type values do nothing. A null url adds no entries, but the placeholder
     * handling below still runs.
     */
    fun uploadImageSuccess(url: String?, type: Int) {
        if (type == 1) {
            val split = url?.split(",")
            // A single entry is treated as the bare placeholder and dropped before the new URLs
            // are appended.
            if (mPicDataCustomer.size == 1) {
                mPicDataCustomer.clear()
            }
            split?.forEach {
                mPicDataCustomer.add(it)
            }
            // Example: ["a","Add"] merged with "b,c" becomes ["a","Add","b","c"]. remove() then
            // drops the first "Add", and the add below puts it back at the end, giving
            // ["a","b","c","Add"].
            if (mPicDataCustomer.contains("Add")) {
                mPicDataCustomer.remove("Add")
            }
            if (mType != 6) {
                mPicDataCustomer.add("Add")
                mAdapterCustomer.notifyDataSetChanged()
            } else {
                mAdapterCustomer = ImageLoaderAdapter(R.layout.item_add_pic, mPicDataCustomer, false)
                rvCustomerImg.adapter = mAdapterCustomer
                mAdapterCustomer.setOnItemClickListener { adapter, view, position ->
                    ImagePreview.getInstance().setIndex(position).setContext(mContext).
                    setImageList(mPicDataCustomer).setShowDownButton(false).start()
                }
            }
        } else if (type == 2) {
            // Same merge and placeholder steps as type 1, applied to the place list and its grid.
            val split = url?.split(",")
            if (mPicDataPlace.size == 1) {
                mPicDataPlace.clear()
            }
            split?.forEach {
                mPicDataPlace.add(it)
            }
            if (mPicDataPlace.contains("Add")) {
                mPicDataPlace.remove("Add")
            }
            if (mType != 6) {
                mPicDataPlace.add("Add")
                mAdapterPlace.notifyDataSetChanged()
            } else {
                mAdapterPlace = ImageLoaderAdapter(R.layout.item_add_pic, mPicDataPlace, false)
                rvPlaceImg.adapter = mAdapterPlace
                mAdapterPlace.setOnItemClickListener { adapter, view, position ->
                    ImagePreview.getInstance().setIndex(position).setContext(mContext).
                    setImageList(mPicDataPlace).setShowDownButton(false).start()
                }
            }

        } else if (type == 3) {
            // Same merge and placeholder steps as type 1, applied to the other-images list and its
            // grid.
            val split = url?.split(",")
            if (mPicDataOther.size == 1) {
                mPicDataOther.clear()
            }
            split?.forEach {
                mPicDataOther.add(it)
            }
            if (mPicDataOther.contains("Add")) {
                mPicDataOther.remove("Add")
            }
            if (mType != 6) {
                mPicDataOther.add("Add")
                mAdapterOther.notifyDataSetChanged()
            } else {
                mAdapterOther = ImageLoaderAdapter(R.layout.item_add_pic, mPicDataOther, false)
                rvOtherImg.adapter = mAdapterOther
                mAdapterOther.setOnItemClickListener { adapter, view, position ->
                    ImagePreview.getInstance().setIndex(position).setContext(mContext).
                    setImageList(mPicDataOther).setShowDownButton(false).start()
                }
            }

        }
    }

    /**
     * Restores a saved record. Each non-empty picture string is merged through uploadImageSuccess.
     * An updateEffect or updateReplica of "0" selects the no option; any other value, null
     * included, selects yes.
     */
    fun getDesignImageInfoSuccess(data: DesignImageInfoBean?) {
        if (data != null) {
            data.drawnPicture?.let {
                if (it.isNotEmpty())
                    uploadImageSuccess(it, 1)
            }
            data.sitePicture?.let {
                if (it.isNotEmpty())
                    uploadImageSuccess(it, 2)
            }
            data.otherPicture?.let {
                if (it.isNotEmpty())
                    uploadImageSuccess(it, 3)
            }

            if (data.updateEffect == "0") {
                isUploadResult = false
                ivResult.isSelected = false
                ivResultNo.isSelected = true
            } else {
                isUploadResult = true
                ivResult.isSelected = true
                ivResultNo.isSelected = false

            }
            if (data.updateReplica == "0") {
                btnAdd.visibility = View.VISIBLE
                isUploadSecond = false
                ivSecond.isSelected = false
                ivSecondNo.isSelected = true
                llProjection.visibility = View.VISIBLE
                etProjection.text = mProjection
                etRealProjection.setText(data.shijiTouying)
                // A non-empty beizhu or a non-empty designerMoney opens the extra-item panels in
                // the delete state. beizhu is parsed back into the editor by showEditData.
                data.lbFreeNewAddRecordVo?.let {
                    if (!it.beizhu.isNullOrEmpty()) {
                        llAddDescribe.visibility = View.VISIBLE
                        llDesignMoney.visibility = View.VISIBLE
                        btnAdd.text = "删除增项"
                        isShowAdd = true
                        showEditData(it.beizhu)
                    }
                    if (!it.designerMoney.isNullOrEmpty()) {
                        llAddDescribe.visibility = View.VISIBLE
                        llDesignMoney.visibility = View.VISIBLE
                        btnAdd.text = "删除增项"
                        isShowAdd = true
                        etDesignMoney.setText(it.designerMoney)
                    }
                }

            } else {
                isUploadSecond = true
                ivSecond.isSelected = true
                ivSecondNo.isSelected = false
            }

        }
    }

    /**
     * Loader for type 6. Each non-empty supplemented picture string fills its grid; a null or
     * empty one hides its section (ll_first, ll_second or ll_third) instead.
     */
    fun getDesignImageAddSuccess(data: DesignImageAddBean?) {
        if (data != null) {
            val drawnPictureEx = data.drawnPictureEx
            if (drawnPictureEx != null && drawnPictureEx.isNotEmpty())
                uploadImageSuccess(drawnPictureEx, 1)
            else
                bindView(R.id.ll_first, false)
            val sitePictureEx = data.sitePictureEx
            if (sitePictureEx != null && sitePictureEx.isNotEmpty())
                uploadImageSuccess(sitePictureEx, 2)
            else
                bindView(R.id.ll_second, false)
            val otherPictureEx = data.otherPictureEx
            if (otherPictureEx != null && otherPictureEx.isNotEmpty())
                uploadImageSuccess(otherPictureEx, 3)
            else
                bindView(R.id.ll_third, false)
        }
    }

    /**
     * Joins each list into a comma-separated string without the placeholder and sends one map.
     * Type 5 uses the Ex keys and uploadSupplement. Types 0 to 3 use the plain keys with an add or
     * update call. Any other type builds the map but sends nothing.
     */
    private fun uploadImages() {
        imgUrlCustomer = ""
        imgUrlPlace = ""
        imgUrlOther = ""
        for (path in mPicDataCustomer) {
            if (!path.contains("Add")) {
                imgUrlCustomer = "$imgUrlCustomer$path,"
            }
        }
        for (path in mPicDataPlace) {
            if (!path.contains("Add")) {
                imgUrlPlace = "$imgUrlPlace$path,"
            }
        }
        for (path in mPicDataOther) {
            if (!path.contains("Add")) {
                imgUrlOther = "$imgUrlOther$path,"
            }
        }
        // Removes the trailing comma left by the loops: ["u1","u2","Add"] gives "u1,u2," and then
        // "u1,u2". A list holding only the placeholder yields an empty string, which dropLast
        // leaves empty.
        imgUrlCustomer = imgUrlCustomer.dropLast(1)
        imgUrlPlace = imgUrlPlace.dropLast(1)
        imgUrlOther = imgUrlOther.dropLast(1)
        val mMap = LinkedHashMap<String, Any>()
        mMap["orderId"] = orderId

        if (mType == 5) {
            mMap["drawnPictureEx"] = imgUrlCustomer
            mMap["sitePictureEx"] = imgUrlPlace
            mMap["otherPictureEx"] = imgUrlOther
            mPresenter.uploadSupplement(mMap, 0)
        } else {
            mMap["drawnPicture"] = imgUrlCustomer
            mMap["sitePicture"] = imgUrlPlace
            mMap["otherPicture"] = imgUrlOther
            // Choices are sent as 1 for yes and 0 for no, matching the "0" check in
            // getDesignImageInfoSuccess.
            mMap["updateEffect"] = if (isUploadResult) 1 else 0
            mMap["updateReplica"] = if (isUploadSecond) 1 else 0
            // Projection, description and money are added only when the second choice is no, so
            // values in hidden inputs are not sent.
            if (!isUploadSecond)
                mMap["shijiTouying"] = etRealProjection.text.toString()
            if (!isUploadSecond) {
                mMap["beizhu"] = getEditData()
            }
            mMap["userId"] = SaveUserInfo.getInstance().aid

            if (!isUploadSecond) {
                mMap["designerMoney"] = etDesignMoney.text.toString()
            }

            when (mType) {
                0, 2 -> mPresenter.addFirstScale(mMap)
                3, 1 -> mPresenter.updateFirstScale(mMap)
            }
        }


    }

    /**
     * Updates the flag that gates commit and the label beside the notice link. Null data leaves
     * both unchanged.
     */
    fun getDesignSureSuccess(data: DesignIsSureBean?) {
        if (data != null) {
            isSureFirstNotice = data.isFull
            if (isSureFirstNotice) {
                tvIsSure.text = "已确认"
            } else {
                tvIsSure.text = "去确认"
            }
        }
    }

    /**
     * Serializes editor blocks in order. Text is appended as-is, and images become an img tag with
     * fixed width 300 and height 200; a block with neither adds nothing. The result is the format
     * that showEditData parses back.
     */
    private fun getEditData(): String {
        val editList: List<RichTextEditor.EditData> = richTextEditor.buildEditData()
        val stringBuffer = StringBuffer()
        for (itemData in editList) {
            if (itemData.inputStr != null) {
                stringBuffer.append(itemData.inputStr)
            } else if (itemData.imagePath != null) {
                stringBuffer.append("<img src=\"").
                append(itemData.imagePath).append("\" width=\"300\" height=\"200\" ").append("/>")
            }
        }
        return stringBuffer.toString()
    }

    /**
     * Rebuilds the editor from saved text. cutStringByImgTag splits it into pieces: those
     * containing "<img" become image blocks from their src, and the rest become text blocks. Every
     * src, even an empty one, goes into picList for previews. The !! throws if getImgSrc returns
     * null.
     */
    private fun showEditData(it: String?) {
        val picList = ArrayList<String>()
        richTextEditor.clearAllLayout()
        val contentArr = StringUtils.cutStringByImgTag(it)
        for (item in contentArr) {
            if (item.contains("<img")) {
                val oneImage = StringUtils.getImgSrc(item)!!
                picList.add(oneImage)
                richTextEditor.measure(0, 0)
                if (!TextUtils.isEmpty(oneImage)) {
                    richTextEditor.addImageViewAtIndex(richTextEditor.lastIndex, oneImage)
                }
            } else {
                richTextEditor.addEditTextAtIndex(richTextEditor.lastIndex, item)
            }
        }
        richTextEditor.setOnRtImageClickListener { view, imagePath ->
            // Preview starts at the last image matching the clicked path
            var position = 0
            for (i in picList.indices) {
                if (picList[i] == imagePath) {
                    position = i
                }
            }
            // An empty picList opens no preview.
            if (picList.isNotEmpty()) {
                ImagePreview.getInstance().setIndex(position).setContext(mContext).setImageList(picList)
                    .start()
            }
        }
    }

    /**
     * True while the extra-item panels are open and the button is in its delete state; btnAdd's
     * handler toggles on it.
     */
    private var isShowAdd = false
    /**
     * Final step after a submit: posts an Event with code 22 through EventBusUtil, shows a toast
     * and closes the screen.
     */
    fun uploadSuccess() {
        EventBusUtil.sendEvent(Event<Any>(22))
        ToastUtils.show("提交成功")
        finish()
    }
}
