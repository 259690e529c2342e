/*
 * Shows one after-sales request from values passed in the intent extras: the amount, the
 * description and a three-column grid of attached images. It lets the user reject the request with
 * a typed reason or accept it. Both actions send a map with aid, handleType and updateTime through
 * AfterSalesPresenter.userDealSale. The click listeners are registered in initView but read aid
 * and updateTime only when clicked, so they send the values initData loaded. With type 1 the
 * action buttons and the amount are hidden, which leaves a read-only view.
 */
package com.torrelin.benben.mine.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.activity.result.ActivityResultCaller
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.view.ShowEditDialog
import com.torrelin.communal.ToastUtils
import com.torrelin.pay.PayCommonActivity
import com.torrelin.zhaishop.after_sales.AfterSalesPresenter
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import java.util.Arrays

class SaleInfoActivity : MBaseActivity() {
    private lateinit var llMoney:LinearLayout
    private lateinit var llBtn:LinearLayout
    private lateinit var tvMoney:TextView
    private lateinit var tvShopDes:TextView
    private lateinit var recyclerView:RecyclerView
    /**
     * Built with this activity while fields are initialised, before any view exists.
     */
    internal val mPresenter=  AfterSalesPresenter<SaleInfoActivity>(this)
    /**
     * Stays -1 until initData reads "aid" from the extras.
     */
    internal var aid =-1
    private var mType = 0
    /**
     * Taken from the "date" extra, or empty when it is missing, and sent back unchanged with both
     * accept and reject.
     */
    internal var updateTime = ""
    override fun getLayout(): Int {
        return  R.layout.activity_sale_info
    }

    override fun initView() {
        llMoney = findViewById(R.id.ll_money)
        llBtn = findViewById(R.id.ll_btn)
        tvMoney = findViewById(R.id.tv_money)
        tvShopDes = findViewById(R.id.tv_shop_des)
        recyclerView = findViewById(R.id.recycle_view)
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = staggeredGridLayoutManager
        //拒绝
        bindView<View>(R.id.tv_cancel).setOnClickListener {
            // The dialog supplies the rejection reason; msg!! throws if it hands back null.
            ShowEditDialog(mContext, "请输入驳回原因", 1, object : ShowEditDialog.OnConfirmListener {
                override fun onConfirm(msg: String?) {
                    val map = HashMap<String, Any>()
                    map["aid"] = aid
                    // Reject sends handleType 2 and accept sends 1. The second argument to
                    // userDealSale is 0 for reject and 1 for accept.
                    map["handleType"] = 2
                    map["boh"] = msg!!
                    map["updateTime"]=  updateTime
                    mPresenter.userDealSale(map,0)
                }
            })
        }
        //同意
        bindView<View>(R.id.tv_sure).setOnClickListener {
            val map = HashMap<String, Any>()
            map["aid"] = aid
            map["handleType"] = 1
            map["updateTime"]=  updateTime
            mPresenter.userDealSale(map,1)
        }
    }

    /**
     * Opens PayCommonActivity with type 0 and this record's id, then finishes at once. The result
     * callback also calls finish when the returned data is non-null.
     */
    fun passSuccess(){
            val bundle = Bundle()
            bundle.putInt("type", 0)
            bundle.putInt("id", aid)
            // mContext must be an ActivityResultCaller, or the cast throws.
            TUICore.startActivityForResult(mContext as ActivityResultCaller, PayCommonActivity::class.java,bundle){
                if(it.data!=null){
                    finish()
                }
            }
        finish()
    }
    override fun initData() {
        val bundle = intent.extras!!
        aid = bundle.getInt("aid")
        mType = bundle.getInt("type")
        val des = bundle.getString("des")
        val desImg = bundle.getString("desImg")
        val price = bundle.getString("money")
        // The default argument keeps updateTime non-null when "date" is missing.
        updateTime = bundle.getString("date","")

        // Type 1 hides both the action buttons and the amount row.
        if(mType==1){
            llBtn.visibility= View.GONE
            llMoney.visibility= View.GONE
        }
        tvMoney.text = price
        tvShopDes.text = des
        if(desImg!=null && desImg.isNotEmpty()){
            // Splits on commas and drops only trailing empty entries: "a.jpg,b.jpg," becomes
            // [a.jpg, b.jpg], while an empty entry in the middle stays.
            val orgLabels = desImg.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val images = ArrayList(Arrays.asList(*orgLabels))
            val mAdapter = ImageLoaderAdapter(R.layout.item_add_pic, images,false)
            recyclerView.adapter = mAdapter
            // Tapping an image opens a preview of the whole list, starting at the tapped position,
            // with the download button hidden.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                cc.shinichi.library.ImagePreview.getInstance().setIndex(position).setContext(mContext).setImageList(images)
                        .setShowDownButton(false).start()
            }
        }
    }

    /**
     * Confirms the rejection with a toast, then closes the screen.
     */
    fun uploadSuccess() {
        ToastUtils.show("已驳回")
        finish()
    }

    override fun initTitle() {
        setToolbarView("售后信息", MODE_BACK)
    }
}
