/*
 * Shows an order's supplementary design images so a reviewer can approve or reject them. initData
 * reads orderId from the intent extras and asks DesignPresenter for the image record.
 * getDesignImageInfoSuccess receives that record, fills three image grids through
 * uploadImageSuccess and connects the approve and reject buttons to checkDesignImageAdd. Each
 * grid's URL list is shared by its adapter, its tap-to-preview listener and the matching preview
 * button bound in initView. uploadSuccess shows a toast and closes the screen.
 */
package com.torrelin.benben.order.activity

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.shinichi.library.ImagePreview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.ShowEditDialog
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.zhaishop.order.bean.DesignImageAddBean
import com.torrelin.zhaishop.order.presenter.DesignPresenter

class AuditAddImageActivity : MBaseActivity() {
    /**
     * The three grids match the type codes 1, 2 and 3 handled by uploadImageSuccess.
     */
    private lateinit var rvCustomerImg: RecyclerView
    private lateinit var rvPlaceImg: RecyclerView
    private lateinit var rvOtherImg: RecyclerView

    val mPresenter = DesignPresenter<AuditAddImageActivity>(this)
    private lateinit var mAdapterCustomer: ImageLoaderAdapter
    private lateinit var mAdapterPlace: ImageLoaderAdapter
    private lateinit var mAdapterOther: ImageLoaderAdapter
    /**
     * These list instances are handed to the adapters and to ImagePreview, so the previews always
     * read the URLs the grid currently holds.
     */
    private val mPicDataCustomer = mutableListOf<String>()
    private val mPicDataPlace = mutableListOf<String>()
    private val mPicDataOther = mutableListOf<String>()

    /**
     * This stays empty until initData runs; the ll_look_first click reads it when tapped, so it
     * sends whatever id has been loaded by then.
     */
    private var orderId:String = ""
    private lateinit var tvLink:TextView
    override fun getLayout(): Int {
        return R.layout.activity_audit_add_image
    }

    override fun initTitle() {
        setToolbarView("流程补充",MODE_BACK)
    }

    override fun initView() {
        rvCustomerImg = findViewById(R.id.recycle_view_1)
        rvPlaceImg = findViewById(R.id.recycle_view_2)
        rvOtherImg = findViewById(R.id.recycle_view_3)
        tvLink = findViewById(R.id.tv_link)
        rvCustomerImg.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvPlaceImg.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvOtherImg.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

        // One Bundle is reused for every click; each click overwrites the same three keys before
        // starting the screen.
        val bundle = Bundle()
        bindView<View>(R.id.ll_look_first) {
            bundle.putInt("type",6)
            bundle.putString("orderId",orderId)
            bundle.putString("projection","")
            TUICore.startActivity("DesignFirstImageActivity",bundle)
        }

        bindView<View>(R.id.ll_look_second) {
            // This previews the type 2 list (effect pictures), starting at its first image.
            if (mPicDataPlace.isNotEmpty()) {
                ImagePreview.getInstance().setIndex(0).setContext(mContext)
                    .setImageList(mPicDataPlace).setShowDownButton(false).start()
            } else {
                ToastUtils.show("没有图片")
            }
        }
        bindView<View>(R.id.ll_look_third) {
            if (mPicDataOther.isNotEmpty()) {
                ImagePreview.getInstance().setIndex(0).setContext(mContext)
                    .setImageList(mPicDataOther).setShowDownButton(false).start()
            } else {
                ToastUtils.show("没有图片")
            }
        }


    }
    fun uploadSuccess(){
        ToastUtils.show("提交成功")
        finish()
    }
    override fun initData() {
        // The !! throws if the intent carries no extras at all; an extras bundle without the key
        // yields "".
        orderId = intent.extras!!.getString("orderId","")
        mPresenter.getDesignImageAdd(orderId,0)
    }
    fun getDesignImageInfoSuccess(data: DesignImageAddBean?){
        // When data is null, nothing is shown and neither action button is wired.
        if(data != null){
            // The link is rendered underlined through Html.fromHtml, and tapping it opens the raw
            // URL in WebViewLookActivity.
            if(null != data.effectPictureLinkEx && data.effectPictureLinkEx!!.isNotEmpty()){
                bindView<View>(R.id.ll_second, true)
                val str = "VR链接:" + "<u>" + data.effectPictureLinkEx + "</u>"
                tvLink.text = Html.fromHtml(str)
                tvLink.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("url",data.effectPictureLinkEx)
                    TUICore.startActivity("WebViewLookActivity",bundle)
                }
            }else{
                tvLink.visibility = View.GONE
            }
            // Joins up to three comma-separated sources into one list for grid 1, adding a comma
            // only when text already precedes it. Example: drawn "a.jpg", site empty, other
            // "b.jpg,c.jpg" gives "a.jpg,b.jpg,c.jpg".
            var pictures : String? = ""
            if(null != data.drawnPictureEx && data.drawnPictureEx!!.isNotEmpty()){
                pictures = pictures + data.drawnPictureEx
            }
            if(null != data.sitePictureEx && data.sitePictureEx!!.isNotEmpty()){
                pictures = pictures + (if (pictures.isNullOrEmpty()) "" else ",") + data.sitePictureEx
            }
            if(null != data.otherPictureEx && data.otherPictureEx!!.isNotEmpty()){
                pictures = pictures + (if (pictures.isNullOrEmpty()) "" else ",") + data.otherPictureEx
            }
            // pictures cannot be null here because it starts as "" and is only ever appended to.
            if(pictures!!.isNotEmpty()){
                bindView<View>(R.id.ll_first, true)
                uploadImageSuccess(pictures, 1)
            }
            if(null != data.effectPictureEx && data.effectPictureEx!!.isNotEmpty()){
                bindView<View>(R.id.ll_second, true)
                uploadImageSuccess(data.effectPictureEx, 2)
            }
            if(null != data.replicaPictureEx && data.replicaPictureEx!!.isNotEmpty()){
                bindView<View>(R.id.ll_third, true)
                uploadImageSuccess(data.replicaPictureEx, 3)
            }

            // Both buttons are bound only after data arrives, because their requests need
            // data.aid.
            bindView<View>(R.id.btn_cancel) {
                // Rejecting sends isPass 0 together with the typed reason under "boh".
                ShowEditDialog(mContext,"请输入驳回原因",1, object : ShowEditDialog.OnConfirmListener{
                    override fun onConfirm(msg: String) {
                        val map = HashMap<String, Any?>()
                        map["imageExId"] = data.aid
                        map["isPass"] = 0
                        map["boh"] = msg
                        map["userId"] = SaveUserInfo.getInstance().userId
                        mPresenter.checkDesignImageAdd(map)
                    }
                })
            }
            // Approving first asks for confirmation and then sends isPass 1 with no reason;
            // cancelling does nothing.
            bindView<View>(R.id.btn_commit) {
                val listener: ShowTipNewDialog.OnConfirmListener = object : ShowTipNewDialog.OnConfirmListener {
                    override fun onConfirm() {
                        val map = HashMap<String, Any?>()
                        map["imageExId"] = data.aid
                        map["isPass"] = 1
                        map["userId"] = SaveUserInfo.getInstance().userId
                        mPresenter.checkDesignImageAdd(map)
                    }

                    override fun onCancel() {

                    }
                }
                ShowTipNewDialog(mContext,"是否确认审核通过","确认","取消",listener)
            }

        }
    }
    /**
     * Splits a comma-separated URL string into the list for the given type, then builds a new
     * adapter on that list. Type values other than 1, 2 or 3 change nothing.
     */
    fun uploadImageSuccess(url: String?, type: Int){
        if (type == 1) {
            // A null url leaves urls null, so nothing is appended, but the adapter is still
            // rebuilt over the current list.
            val urls = url?.split(",")
            // Only a list holding exactly one entry is cleared before appending. Example: ["x"]
            // with "a,b" becomes ["a","b"], but ["x","y"] becomes ["x","y","a","b"].
            if(mPicDataCustomer.size == 1){
                mPicDataCustomer.clear()
            }
            urls?.forEach {
                mPicDataCustomer.add(it)
            }
            // Each call replaces the previous adapter and its click listener with a new one.
            mAdapterCustomer = ImageLoaderAdapter(R.layout.item_add_pic,mPicDataCustomer,false)
            rvCustomerImg.adapter = mAdapterCustomer
            // The tapped position indexes into the same list the grid displays, so the preview
            // opens on the tapped image.
            mAdapterCustomer.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                ImagePreview.getInstance().setIndex(position).setContext(mContext).setImageList(mPicDataCustomer)
                    .setShowDownButton(false).start()
            }
        } else if (type == 2) {
            // Follows the same steps as type 1, using the place list that the ll_look_second
            // button previews.
            val urls = url?.split(",")
            if(mPicDataPlace.size == 1){
                mPicDataPlace.clear()
            }
            urls?.forEach {
                mPicDataPlace.add(it)
            }
            mAdapterPlace = ImageLoaderAdapter(R.layout.item_add_pic, mPicDataPlace,false)
            rvPlaceImg.adapter = mAdapterPlace
            mAdapterPlace.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                ImagePreview.getInstance().setIndex(position).setContext(mContext)
                    .setImageList(mPicDataPlace).setShowDownButton(false).start()
            }
        } else if (type == 3) {
            // Follows the same steps as type 1, using the other list that the ll_look_third button
            // previews.
            val urls = url?.split(",")
            if(mPicDataOther.size == 1){
                mPicDataOther.clear()
            }
            urls?.forEach {
                mPicDataOther.add(it)
            }
            mAdapterOther = ImageLoaderAdapter(R.layout.item_add_pic, mPicDataOther,false)
            rvOtherImg.adapter = mAdapterOther
            mAdapterOther.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                ImagePreview.getInstance().setIndex(position).setContext(mContext)
                    .setImageList(mPicDataOther).setShowDownButton(false).start()
            }
        }
    }
}
