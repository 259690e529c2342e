/*
 * Shows a supplementary order passed in through the intent and lets the user approve or reject it.
 * initView binds the views and sets a three-column grid for the images. initData runs after the
 * views are bound: it reads the serializable "info" extra, fills the description, image grid and
 * three money rows, then wires both buttons. Either button sends confirmAdditionalOrder with the
 * order's id, orderId and a status code. On success it posts event 19, shows a toast and finishes.
 */
package com.torrelin.benben.order.activity

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.shinichi.library.ImagePreview
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.view.ShowEditDialog
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.zhaishop.order.bean.ReplaceOrderListBean
import java.util.HashMap

class ReplaceOrderActivity : MBaseActivity() {

    private lateinit var richEditor: TextView

    private lateinit var llEditInfo: LinearLayout
    private lateinit var llStore: View
    private lateinit var llDesign: View
    private lateinit var llInstall: View

    private lateinit var view1: View
    private lateinit var view2: View

    private lateinit var llBtn: LinearLayout

    private lateinit var tvStore: TextView
    private lateinit var tvDesign: TextView
    private lateinit var tvInstall: TextView

    private lateinit var tvTitle: TextView
    /**
     * Set once in initData; the button callbacks read it later with !!, so they rely on it staying
     * non-null.
     */
    private var replaceInfo: ReplaceOrderListBean? = null

    private lateinit var rvDescribe: RecyclerView

    override fun initView() {
        richEditor = findViewById(R.id.tv_des)

        llEditInfo = findViewById(R.id.ll_edit_tag)

        llStore = findViewById(R.id.rl_store_money)
        llDesign = findViewById(R.id.rl_design_money)
        llInstall = findViewById(R.id.rl_install_money)

        view1 = findViewById(R.id.view_tag4)
        view2 = findViewById(R.id.view_tag3)

        llBtn = findViewById(R.id.ll_btn)

        tvStore = findViewById(R.id.tv_store)
        tvDesign = findViewById(R.id.tv_design)
        tvInstall = findViewById(R.id.tv_install)

        tvTitle = findViewById(R.id.toolbar_title)
        richEditor = findViewById(R.id.tv_des)
        rvDescribe = findViewById(R.id.recycle_view)
        // Three columns, scrolling vertically, so thumbnails fill rows of three with varying
        // heights.
        val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvDescribe.layoutManager = manager
    }

    override fun initData() {
        replaceInfo = intent.extras!!.getSerializable("info") as ReplaceOrderListBean
        if (replaceInfo != null) {
            richEditor.text = replaceInfo!!.description


            // imgs is a comma-separated string; for "a.jpg,b.jpg," split gives
            // ["a.jpg","b.jpg",""], indexOfLast finds 1 and subList(0, 2) keeps two entries; for
            // "" indexOfLast returns -1 and the list becomes empty, while empty entries in the
            // middle are kept.
            var list =  replaceInfo!!.imgs.split(",")
            //去除数组末尾空字符串
            list = list.subList(0, list.indexOfLast {
                it.isNotEmpty()
            } + 1)
            // The same list backs both the adapter and the preview, so a clicked position indexes
            // the right image in the preview.
            val imgList = ArrayList(list)
            val imageLoaderAdapter = ImageLoaderAdapter(R.layout.item_add_pic, imgList, false)
            rvDescribe.adapter = imageLoaderAdapter
            // Tapping a thumbnail opens a full-screen preview at that position with downloading
            // hidden.
            imageLoaderAdapter.setOnItemClickListener { adapter, view, position ->
                ImagePreview.getInstance()
                    .setIndex(position)
                    .setContext(mContext)
                    .setImageList(imgList)
                    .setShowDownButton(false)
                    .start()
            }

            // A null or non-positive amount hides the row and its divider, e.g. 0.0 hides the
            // goods row and view1.
            if (replaceInfo!!.goodsMoney == null || replaceInfo!!.goodsMoney!! <= 0.0) {
                llStore.visibility = View.GONE
                view1.visibility = View.GONE
            } else {
                llStore.visibility = View.VISIBLE
                // Double.toString is shown as is, so 120 appears as "120.0".
                tvStore.text = replaceInfo!!.goodsMoney.toString()

            }

            if (replaceInfo!!.designerMoney == null || replaceInfo!!.designerMoney!! <= 0.0) {
                llDesign.visibility = View.GONE
                view2.visibility = View.GONE
            } else {
                llDesign.visibility = View.VISIBLE
                tvDesign.text = replaceInfo!!.designerMoney.toString()
            }

            // Hiding the installer row also hides view2, the same divider the designer check
            // hides.
            if (replaceInfo!!.installerMoney == null || replaceInfo!!.installerMoney!! <= 0.0) {
                llInstall.visibility = View.GONE
                view2.visibility = View.GONE
            } else {
                llInstall.visibility = View.VISIBLE
                tvInstall.text = replaceInfo!!.installerMoney.toString()
            }

            // When both designer and installer amounts are absent or non-positive, both dividers
            // are hidden, even if the goods row is visible.
            if ((replaceInfo!!.designerMoney == null || replaceInfo!!.designerMoney!! <= 0.0) && (replaceInfo!!.installerMoney == null || replaceInfo!!.installerMoney!! <= 0.0)) {
                view1.visibility = View.GONE
                view2.visibility = View.GONE
            }

            // Rejecting first asks for a reason in an edit dialog; its text is force-unwrapped and
            // sent with status 3.
            bindView<Button>(R.id.btn_cancel) {
                 customDialog =
                    ShowEditDialog(mContext, "请输入驳回理由", 1) { text ->
                        val map = HashMap<String, Any?>()
                        map["id"] = replaceInfo!!.id
                        map["orderId"] = replaceInfo!!.orderId
                        map["status"] = 3
                        map["reason"] = text!!
                        // The success lambda posts event 19 for other subscribers, shows a toast
                        // and closes this screen.
                        HttpUtils.onResultWithLoading(
                            this@ReplaceOrderActivity,
                            HttpManager.api().confirmAdditionalOrder(map)
                        ) { any ->
                            EventBusUtil.sendEvent(Event<Any>(19))
                            ToastUtils.show("驳回成功!")
                            finish()
                        }
                    }
            }

            bindView<Button>(R.id.btn_commit) {
                // Approving asks for confirmation first and then sends status 1 with no reason.
                ShowTipNewDialog(mContext,  "是否确认商家补单?", "确认", "再想想",object :ShowTipNewDialog.OnConfirmListener{
                    override fun onConfirm() {
                        val map = HashMap<String, Any?>()
                        map["id"] = replaceInfo!!.id
                        map["orderId"] = replaceInfo!!.orderId
                        map["status"] = 1
                        val observable = HttpManager.api().confirmAdditionalOrder(map)
                        HttpUtils.onResultWithLoading(
                            this@ReplaceOrderActivity,
                            observable
                        ) { any ->
                            EventBusUtil.sendEvent(Event<Any>(19))
                            ToastUtils.show("确认成功!")
                            finish()
                        }
                    }

                    // Choosing the second button sends no request.
                    override fun onCancel() {

                    }
                })
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_replace_order
    }

    override fun initTitle() {
        // Sets the toolbar title and back-button mode.
        setToolbarView("补单费用", MODE_BACK)
    }
}
