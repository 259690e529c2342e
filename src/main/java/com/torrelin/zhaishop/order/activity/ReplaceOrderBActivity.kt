/*
 * Screen for creating or editing a supplementary charge on an order, with a description, attached
 * images and up to three amounts. initData reads the intent extras, hides the amount rows and
 * dividers that do not apply, and in edit mode fills the fields from the passed
 * ReplaceOrderListBean. Images go through mPresenter.upLoadImg, and uploadImgSuccess appends
 * returned paths to mPicData, the same list the grid adapter displays. The second button validates
 * the input and sends either an add or an update through the presenter, depending on mType.
 * addSuccess, updateSuccess and deleteSuccess each show a toast and close the screen.
 */
package com.torrelin.zhaishop.order.activity

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.shinichi.library.ImagePreview
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.message.utils.TUIManagerUtils
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.benben.view.NumEditText
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.zhaishop.order.bean.ReplaceOrderListBean
import com.torrelin.zhaishop.order.presenter.ReplaceOrderPresenter
import java.io.File

class ReplaceOrderBActivity : MBaseActivity() {

    /**
     * The presenter receives this activity, and all add, update, delete and upload requests go
     * through it.
     */
    val mPresenter = ReplaceOrderPresenter<ReplaceOrderBActivity>(this)
    private lateinit var etDesign: NumEditText
    private lateinit var etStore: NumEditText
    private lateinit var etInstall: NumEditText
    private lateinit var tvDescribe: EditText
    private lateinit var tvAddImage: View
    private lateinit var rvImage: RecyclerView
    private lateinit var rlDesignMoney: View
    private lateinit var rlInstallMoney: View
    private lateinit var viewLine1: View
    private lateinit var viewLine2: View
    private lateinit var btnOne: Button
    private var mAdapter: ImageLoaderAdapter? = null
    /**
     * The same list instance is handed to the adapter, so adding or removing entries here and
     * calling notifyDataSetChanged updates the grid without rebuilding the adapter.
     */
    private val mPicData = arrayListOf<String>()
    /**
     * 0 means a new record: the first button opens a chat. 1 means editing an existing record: the
     * first button deletes it.
     */
    private var mType = 0
    // 自己是否拥有设计费 或安装费
    private var masterNum = 1
    private var orderId = 0
    private var userImId = ""
    var replaceData: ReplaceOrderListBean? = null

    override fun getLayout() = R.layout.activity_replace_order_bactivity

    override fun initTitle() {
        setToolbarView("补单费用", MODE_BACK)
    }

    override fun initView() {
        etDesign = findViewById(R.id.et_design)
        etStore = findViewById(R.id.et_store)
        etInstall = findViewById(R.id.et_install)
        tvDescribe = findViewById(R.id.tv_describe)
        tvAddImage = findView(R.id.ll_add_pic)
        rvImage = findView(R.id.recycle_view)
        rlDesignMoney = findViewById(R.id.tv_design_money)
        rlInstallMoney = findViewById(R.id.tv_install_money)
        viewLine1 = findViewById(R.id.view_tag3)
        viewLine2 = findViewById(R.id.view_tag4)
        btnOne = findViewById(R.id.btn_one)
        // Picked files are passed straight to the presenter for upload, and nothing is added to
        // mPicData here.
        tvAddImage.setOnClickListener {
            ImageSelectDialog(
                mContext,
                false,
                true,
                object : ImageSelectDialog.OnConfirmListener {
                    override fun onSelectPicSuccess(files: List<File>) {
                        mPresenter.upLoadImg(files, 0)
                    }
                },
                0
            )
        }
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvImage.layoutManager = layoutManager
        // In create mode a chat can open only when an IM id was passed in. In edit mode the
        // confirm handler uses replaceData!!, which is non-null only when initData loaded it.
        bindView<View>(R.id.btn_one) {
            if (mType == 0) {
                if (userImId.isEmpty()) {
                    ToastUtils.show("无法联系用户")
                    return@bindView
                }
                TUIManagerUtils.startTUIChat(userImId, false)
            } else {
                ShowTipNewDialog(mContext, "是否删除补单?", "确认删除", "再想想", object : ShowTipNewDialog.OnConfirmListener {
                    override fun onConfirm() {
                        mPresenter.deleteReplace(replaceData!!.id.toString())
                    }

                    override fun onCancel() {
                    }
                })

            }


        }
        // Checks run in order (description, at least one image, at least one amount) and stop at
        // the first failure. Any single non-empty amount passes, and the other amounts are sent as
        // "0".
        bindView<View>(R.id.btn_two) {
            if (tvDescribe.text.isEmpty()) {
                ToastUtils.show("请输入补单描述")
                return@bindView
            }
            if (mPicData.isEmpty()) {
                ToastUtils.show("请上传描述图片")
                return@bindView
            }
            if (etStore.text.toString().isEmpty() && etInstall.text.toString().isEmpty() &&
                etDesign.text.toString().isEmpty()
            ) {
                ToastUtils.show("请输入补单价格")
                return@bindView
            }
            val orderDesc = tvDescribe.text.toString()
            val sb = StringBuffer()
            for (index in mPicData) {
                sb.append("$index,")
            }
            // This drops the trailing comma from the loop, so ["a","b"] becomes "a,b,", which
            // becomes "a,b". mPicData is known to be non-empty here.
            val picIds = sb.toString().dropLast(1)
            val storeNum = etStore.text.toString().ifEmpty { "0" }
            val designNum = etDesign.text.toString().ifEmpty { "0" }
            val installNum = etInstall.text.toString().ifEmpty { "0" }
            if (mType == 0) {
                mPresenter.addReplaceOrder(orderId, orderDesc, picIds, storeNum, designNum, installNum)
            } else {
                if (replaceData != null)
                    mPresenter.updateReplaceOrder(
                        replaceData!!.id, orderId, orderDesc, picIds, storeNum, designNum, installNum
                    )
                else
                    ToastUtils.show("获取补单信息失败")
            }

        }

    }

    /**
     * getInt returns 0 for a missing key, so a missing "type" means create mode and a missing
     * "masterNum" matches no branch below. The views from initView must already be bound.
     */
    override fun initData() {
        mType = intent.extras!!.getInt("type")
        orderId = intent.extras!!.getInt("orderId")
        masterNum = intent.extras!!.getInt("masterNum")
        userImId = intent.extras!!.getString("userImId", "")
        // With 1, the design and install rows and both dividers are hidden. With 12, the install
        // row and the second divider are hidden. With 13, the design row and the second divider
        // are hidden. Any other value leaves everything visible.
        when (masterNum) {
            1 -> {
                rlDesignMoney.visibility = View.GONE
                rlInstallMoney.visibility = View.GONE
                viewLine1.visibility = View.GONE
                viewLine2.visibility = View.GONE
            }
            12 -> {
                rlInstallMoney.visibility = View.GONE
                viewLine2.visibility = View.GONE
            }
            13 -> {
                rlDesignMoney.visibility = View.GONE
                viewLine2.visibility = View.GONE
            }
        }
        if (mType == 1) {
            btnOne.text = "删除补单"
            replaceData = intent.extras!!.getSerializable("info") as ReplaceOrderListBean
            if (replaceData == null)
                return
            tvDescribe.setText(replaceData?.description)
            uploadImgSuccess(replaceData!!.imgs)

            // Set when the installer or designer amount is present. If neither is present, both
            // dividers are hidden at the end.
            var line1Tag2 = false

            // A null or negative amount counts as absent. Its field stays empty and the matching
            // divider is hidden.
            if (replaceData!!.goodsMoney == null || replaceData!!.goodsMoney!! < 0) {
                viewLine1.visibility = View.GONE
            } else {
                etStore.setText(replaceData!!.goodsMoney.toString())

            }

            if (replaceData!!.installerMoney == null || replaceData!!.installerMoney!! < 0) {
                viewLine2.visibility = View.GONE
            } else {
                line1Tag2 = true
                etInstall.setText(replaceData!!.installerMoney.toString())
            }

            // The install check above can already have hidden viewLine2. For example, with
            // installer null and designer 50, the design field shows "50" but viewLine2 stays
            // gone.
            if (replaceData!!.designerMoney == null || replaceData!!.designerMoney!! < 0) {
                viewLine2.visibility = View.GONE
            } else {
                line1Tag2 = true
                etDesign.setText(replaceData!!.designerMoney.toString())
            }

            if (!line1Tag2) {
                viewLine1.visibility = View.GONE
                viewLine2.visibility = View.GONE
            }

        }
    }

    /**
     * Null or empty input is ignored. Otherwise the paths are appended, not replacing the current
     * ones, so repeated calls add up.
     */
    fun uploadImgSuccess(filePaths: String?) {
        if (filePaths.isNullOrEmpty())
            return
        // Only trailing empty pieces are removed. "a,b," splits into ["a","b",""] and becomes
        // ["a","b"], but an empty piece in the middle, as in "a,,b", is kept.
        mPicData.addAll(filePaths.split(",").dropLastWhile { it.isEmpty() })
        // The adapter is created on the first non-empty batch and only refreshed after that.
        if (mAdapter == null) {
            mAdapter = ImageLoaderAdapter(R.layout.item_add_pic, mPicData, true)
            rvImage.adapter = mAdapter
        } else {
            mAdapter!!.notifyDataSetChanged()
        }
        // Both listeners are set again on each call, which replaces the previous ones. Tapping the
        // cancel icon removes the path at that position from the shared list.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_cancel) {
                mPicData.removeAt(position)
                mAdapter?.notifyDataSetChanged()
            }
        }
        // The preview opens at the tapped image over the whole current list, with the download
        // button hidden.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            ImagePreview
                .getInstance()
                .setIndex(position)
                .setContext(mContext)
                .setImageList(mPicData)
                .setShowDownButton(false)
                .start()
        }

    }

    fun addSuccess() {
        ToastUtils.show("发起补单成功")
        finish()
    }

    fun updateSuccess() {
        ToastUtils.show("修改成功")
        finish()
    }

    fun deleteSuccess() {
        ToastUtils.show("删除补单成功")
        finish()
    }

}
