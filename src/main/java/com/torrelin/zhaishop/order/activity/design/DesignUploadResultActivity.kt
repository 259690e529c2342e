/*
 * Lets the user pick effect images and an optional link for an order, then submits them through
 * DesignPresenter. initData reads type and orderId from the intent extras and binds a three-column
 * staggered grid to mPicData, whose last entry is kept as the "Add" placeholder. Picked files go
 * to the presenter's upLoadImg. uploadImageSuccess merges the returned comma-separated URLs back
 * into the list, and uploadSuccess posts event 22 and closes the screen.
 */
package com.torrelin.zhaishop.order.activity.design

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.shinichi.library.ImagePreview
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowImageViewDialog
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.zhaishop.order.presenter.DesignPresenter
import java.io.File

class DesignUploadResultActivity : MBaseActivity() {

    val mPresenter = DesignPresenter<DesignUploadResultActivity>(this)
    private lateinit var mAdapter: ImageLoaderAdapter

    /**
     * Holds picked image URLs followed by the "Add" placeholder, so a size of 1 means no real
     * image has been added yet.
     */
    var mPicData: MutableList<String> = mutableListOf()
    private var mType: Int = 0

    private lateinit var recyclerView: RecyclerView
    private lateinit var etLink: EditText
    private var imgUrl = ""
    private var orderId = ""


    override fun initView() {
        recyclerView = findViewById(R.id.recycle_view)
        etLink = findViewById(R.id.et_link)

        val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = manager


        bindView<View>(R.id.ll_place_image) {
            ShowImageViewDialog(this.mContext, "效果图", "http://admin.shop.example/images/xiaoguo.jpg")
        }


        bindView<View>(R.id.btn_commit) {
            // Because the placeholder is counted, size <= 1 means no real image; type 5 also
            // accepts a filled link field on its own.
            if (mType != 5 && mPicData.size <= 1) {
                ToastUtils.show("请上传效果图")
                return@bindView
            } else if (mType == 5 && mPicData.size <= 1 && etLink.text.toString().isEmpty()) {
                ToastUtils.show("请填写内容")
                return@bindView
            }
            val map = HashMap<String, Any>()
            map["orderId"] = orderId
            // Type 5 sends the Ex fields through uploadSupplement; every other type sends the
            // plain fields through addEffectPicture.
            if (mType == 5) {
                map["effectPictureEx"] = uploadImages()
                map["effectPictureLinkEx"] = etLink.text.toString()
                mPresenter.uploadSupplement(map, 1)
            } else {
                map["effectPicture"] = uploadImages()
                map["effectPictureLink"] = etLink.text.toString()

                mPresenter.addEffectPicture(map)
            }


        }

    }

    override fun initData() {
        mType = intent.extras!!.getInt("type")
        orderId = intent.extras!!.getString("orderId", "")
        bindView<View>(R.id.tv_tag, mType != 5)
        mPicData.add("Add")
        mAdapter = ImageLoaderAdapter(R.layout.item_add_pic, mPicData, true)
        recyclerView.adapter = mAdapter
        // The last position is the placeholder and opens the picker; any other position previews
        // the list starting at that index.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == mPicData.size - 1) {
                //上传图片
                ImageSelectDialog(
                    this,
                    false, true,
                    object : ImageSelectDialog.OnConfirmListener {
                        override fun onSelectPicSuccess(files: List<File>) {
                            // The placeholder counts toward mPicData.size, so 51 caps real images
                            // at 50: with 48 images (size 49), picking 3 gives 52 and is refused,
                            // while picking 2 gives 51 and passes.
                            if ((files.size + mPicData.size) > 51) {
                                ToastUtils.show("图片最多50张")
                                return
                            }
                            mPresenter.upLoadImg(files, 7)
                        }
                    })

            } else {
                //预览图片

                ImagePreview.getInstance().setIndex(position).setContext(mContext).setImageList(mPicData).setShowDownButton(false).start()

            }


        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_cancel) {
                mPicData.removeAt(position)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    fun uploadImageSuccess(url: String?) {
        val urls = url?.split(",")
        // A size of 1 means only the placeholder is present, so it is cleared before the new URLs
        // are appended.
        if (mPicData.size == 1) {
            mPicData.clear()
        }
        if (urls != null) {
            for (i in urls) {
                mPicData.add(i)
            }
        }
        // The placeholder is taken out and added again so that it stays last, after the new URLs.
        if (mPicData.contains("Add")) {
            mPicData.remove("Add")
        }
        mPicData.add("Add")
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Joins every entry except the placeholder with commas, e.g. ["a","b","Add"] gives "a,b"; with
     * no images the result is an empty string.
     */
    private fun uploadImages(): String {
        imgUrl = ""
        for (i in mPicData) {
            if (i.contains("Add")) continue
            imgUrl += "$i,"
        }
        // Drops the trailing comma that the loop leaves after the last URL.
        imgUrl = imgUrl.dropLast(1)
        return imgUrl
    }

    fun uploadSuccess() {
        EventBusUtil.sendEvent(Event<Any>(22))
        ToastUtils.show("提交成功")
        finish()
    }


    override fun getLayout(): Int {
        return R.layout.activity_design_upload_result
    }

    /**
     * Types other than 0, 1, 2, 3 and 5 get no toolbar title from this method.
     */
    override fun initTitle() {
        when (mType) {
            0, 2 -> setToolbarView("上传效果图", MODE_BACK)
            1, 3 -> setToolbarView("修改效果图", MODE_BACK)
            5 -> setToolbarView("补充效果图", MODE_BACK)
        }

    }


}
