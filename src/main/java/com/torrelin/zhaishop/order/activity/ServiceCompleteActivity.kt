/*
 * Lets a user finish a service order by attaching pictures and sending them to an endpoint chosen
 * by the user's role. initData fills mPicData from the "imgs" extra and appends the "Add"
 * placeholder. Tapping the last cell opens ImageSelectDialog, and the URLs that uploadPresenter
 * returns are added to the list. onStart reads "type" and "orderId" and, for role 4 with type 0,
 * asks the server whether the installation items are confirmed, which sets isSureInstall. The
 * finish button checks the picture count and that flag, builds the request map, and on success
 * posts events, shows a toast and closes.
 */
package com.torrelin.zhaishop.order.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.upload.FileOssAPresenter
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.zhaishop.order.bean.DesignIsSureBean
import java.io.File

class ServiceCompleteActivity : MBaseActivity() {


    private lateinit var llImgTag: LinearLayout
    private lateinit var tvIsSure: TextView
    private lateinit var llToSureInstall: LinearLayout
    private lateinit var rvImg: RecyclerView
    private lateinit var btnFinish: Button
    lateinit var mAdapter: ImageLoaderAdapter
    /**
     * Read from the "type" extra. A value of 1 shows the image tag row and sends role 4 to
     * installerService. A value of 0 turns on the picture-count and confirmation checks.
     */
    private var mType = 0
    /**
     * Set only by the getDesignIsFull response in onStart. It blocks finishing for role 4 with
     * type 0 until the server reports the items as confirmed.
     */
    private var isSureInstall = false
    val uploadPresenter = FileOssAPresenter<ServiceCompleteActivity>(this)
    // The last entry is always the "Add" placeholder for the add-picture cell
    val mPicData = mutableListOf<String>()
    private var orderId = ""
    override fun getLayout() = R.layout.activity_service_complete
    override fun initTitle() {
        setToolbarView("服务完成", MODE_BACK)
    }

    override fun initView() {
        llImgTag = findViewById(R.id.ll_img_tag)
        tvIsSure = findViewById(R.id.tv_is_sure)
        llToSureInstall = findViewById(R.id.ll_to_sure_install)
        rvImg = findViewById(R.id.recycle_view)
        btnFinish = findViewById(R.id.btn_finish)
        if (SaveUserInfo.getInstance().roleType == 3) {
            bindView<View>(R.id.tv_design_tip, true)
        }
        val mLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvImg.setLayoutManager(mLayoutManager)
        // Requires intent extras, because the !! throws when they are absent. onStart reads the
        // value again.
        orderId = intent.extras!!.getString("orderId", "")
        llToSureInstall.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 3)
            bundle.putString("orderId", orderId)
            // Opens the confirmation screen through TUICore with type 3 and this orderId. onStart
            // refreshes the confirmation status when this activity becomes visible again.
            TUICore.startActivity("FirstImageNoticeActivity", bundle)
        }
        btnFinish.setOnClickListener {
            // Joins every non-placeholder entry with a trailing comma, which dropLast then strips:
            // ["a","b","Add"] gives "a,b," and then "a,b". If only "Add" is left, the result is an
            // empty string.
            var picStr = ""
            mPicData.map {
                if (!it.contains("Add")) {
                    picStr += it + ","
                }
            }
            picStr = picStr.dropLast(1)
            if (mPicData.isEmpty()) {
                ToastUtils.show("请选择图片")
                return@setOnClickListener
            }
            // Sizes include the placeholder, so for roles other than 2 with type 0, a size below 7
            // means fewer than six real pictures.
            if (SaveUserInfo.getInstance().roleType != 2 && mPicData.size < 7 && mType == 0) {
                ToastUtils.show("请至少上传6张图片")
                return@setOnClickListener
            }
            // A size of 1 means only the placeholder remains.
            if (mPicData.size <= 1) {
                ToastUtils.show("请上传图片")
                return@setOnClickListener
            }
            if (SaveUserInfo.getInstance().roleType == 4 && !isSureInstall && mType == 0) {
                ToastUtils.show("请先确认安装事项")
                return@setOnClickListener
            }
            val map = HashMap<String, Any>()
            map.put("orderId", orderId)
            // Role 4 sends the pictures as installerImg, and every other role sends them as
            // merImg.
            if (SaveUserInfo.getInstance().roleType == 4) {
                map.put("installerImg", picStr)
            } else {
                map.put("merImg", picStr)
            }
            // Roles other than 2, 3 and 4 send no request, and the screen stays open.
            when (SaveUserInfo.getInstance().roleType) {
                2 -> {
                    HttpUtils.onResultWithLoading(
                        this,
                        HttpManager.api().completeShopService(map)
                    ) {
                        // Posts events 20 and 22 before closing. The matching code for the other
                        // roles does the same.
                        EventBusUtil.sendEvent(Event<Any>(20))
                        EventBusUtil.sendEvent(Event<Any>(22))
                        ToastUtils.show("完成服务")
                        finish()
                    }
                }

                3 -> {
                    HttpUtils.onResultWithLoading(
                        this,
                        HttpManager.api().completeServiceDesigner(map)
                    ) {
                        EventBusUtil.sendEvent(Event<Any>(20))
                        EventBusUtil.sendEvent(Event<Any>(22))
                        ToastUtils.show("完成服务")
                        finish()
                    }
                }


                4 -> {
                    if (mType == 0) {
                        HttpUtils.onResultWithLoading(
                            this,
                            HttpManager.api().completeServiceInstaller(map)
                        ) {
                            EventBusUtil.sendEvent(Event<Any>(20))
                            EventBusUtil.sendEvent(Event<Any>(22))
                            ToastUtils.show("完成服务")
                            finish()
                        }
                    } else {
                        // The type-1 installer path reuses orderId as shouhoSn, sets
                        // installerStatus to 2, and repeats the same picture string as
                        // sitePicture. The installerImg entry stays in the map.
                        map.put("shouhoSn", orderId)
                        map.put("installerStatus", 2)
                        map.put("sitePicture", picStr)
                        HttpUtils.onResultWithLoading(
                            this,
                            HttpManager.api().installerService(map)
                        ) {
                            // This path posts event 39 instead of events 20 and 22.
                            EventBusUtil.sendEvent(Event<Any>(39))
                            ToastUtils.show("完成服务")
                            finish()
                        }
                    }

                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible, so the confirmation status is
        // reloaded after returning from FirstImageNoticeActivity.
        mType = intent.extras?.getInt("type", 0)!!
        orderId = intent.extras!!.getString("orderId", "")
        if (SaveUserInfo.getInstance().roleType == 4 && mType == 0) {
            llToSureInstall.visibility = View.VISIBLE
            HttpUtils.onResultWithLoading(
                this,
                HttpManager.api().getDesignIsFull(3, SaveUserInfo.getInstance().aid, orderId)
            ) { bean: DesignIsSureBean? ->
                if (bean != null) {
                    // A null bean leaves both the label and isSureInstall unchanged.
                    if (bean.isFull) {
                        tvIsSure.text = "已确认"
                        isSureInstall = true
                    } else {
                        tvIsSure.text = "去确认"
                        isSureInstall = false
                    }
                }
            }
        }
    }


    override fun initData() {
        // Splits a comma-separated list of existing images. An empty string adds nothing, so the
        // list then holds only the placeholder.
        val imgs = intent.extras!!.getString("imgs", "")
        mType = intent.extras?.getInt("type", 0)!!
        if (mType == 1) {
            llImgTag.visibility = View.VISIBLE
        }
        if (imgs.isNotEmpty()) {
            for (img in imgs.split(",")) {
                mPicData.add(img)
            }
        }
        // The placeholder is added after any preloaded images, so it sits in the last cell.
        mPicData.add("Add")
        mAdapter = ImageLoaderAdapter(R.layout.item_add_pic, mPicData, true)
        rvImg.setAdapter(mAdapter)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.getId()) {
                R.id.iv_cancel -> {
                    // Removes the entry at the tapped adapter position and then redraws the whole
                    // list.
                    mPicData.removeAt(position)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, pos ->
            if (pos == mPicData.size - 1) {
                ImageSelectDialog(
                    this,
                    false,
                    true,
                    object : ImageSelectDialog.OnConfirmListener {
                        override fun onSelectPicSuccess(files: List<File>) {

                            uploadPresenter.uploadMultiFile(
                                files,
                                object : FileOssAPresenter.OnRequestSuccess {
                                    override fun onSuccess(urls: String) {
                                        // When only the placeholder is left, the list is cleared
                                        // so the new URLs start at index 0. The placeholder is
                                        // added back below.
                                        if (mPicData.size == 1) {
                                            mPicData.clear()
                                        }
                                        urls.split(",").map {
                                            // The size is checked before each add, so the list
                                            // stops growing at 51 entries. With 50 entries, one
                                            // URL is added to reach 51, and every later URL is
                                            // skipped.
                                            if (mPicData.size > 50) {
                                                return@map
                                            }
                                            mPicData.add(it)
                                        }
                                        // Removes the first "Add" entry and then appends a new
                                        // one, so the placeholder ends up last again after the new
                                        // URLs.
                                        if (mPicData.contains("Add")) {
                                            mPicData.remove("Add")
                                        }
                                        mPicData.add("Add")
                                        mAdapter.notifyDataSetChanged()
                                    }
                                }
                            )
                        }
                    })
            }
        }
    }
}
