/*
 * Shows one order's detail screen. It reads an id from the launching intent, asks
 * ReplaceOrderPresenter for the record, and fills the screen in getDetailSuccess with an image
 * grid, a description, price rows and payment rows. initView must bind every lateinit view before
 * initData sends the request, because getDetailSuccess writes to all of them. Row and divider
 * visibility is first worked out from the amounts, then overridden when the user's roleType is 3
 * or 4, so those roles see only the designer or installer amount.
 */
package com.torrelin.zhaishop.order.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.shinichi.library.ImagePreview
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.zhaishop.order.bean.ReplaceOrderListBean
import com.torrelin.zhaishop.order.presenter.ReplaceOrderPresenter

class ReplaceDetailActivity : MBaseActivity() {
    private lateinit var llPriceDetail: LinearLayout
    private lateinit var llPayDetail: LinearLayout
    private lateinit var llPriceStore: LinearLayout
    private lateinit var llPriceDesign: LinearLayout
    private lateinit var llPriceInstall: LinearLayout
    private lateinit var llPayTime: LinearLayout
    private lateinit var llPayType: LinearLayout
    private lateinit var llRealMoney: LinearLayout
    private lateinit var tvStore: TextView
    private lateinit var tvDesign: TextView
    private lateinit var tvInstall: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvPayType: TextView
    private lateinit var tvDescribe: TextView
    private lateinit var rvDescribe: RecyclerView
    private lateinit var tvTotalMoney: TextView
    private lateinit var tvPayMoney: TextView
    private lateinit var tvHasPayMoney: TextView
    private lateinit var viewLine1: View
    private lateinit var viewLine2: View

    /**
     * Built with this activity when the activity is constructed; initData uses it to request the
     * detail.
     */
    private val mPresenter = ReplaceOrderPresenter<ReplaceDetailActivity>(this)

    override fun initView() {
        llPriceDetail = findViewById(R.id.ll_money_detail)
        llPriceStore = findViewById(R.id.ll_price_store)
        llPriceDesign = findViewById(R.id.ll_price_design)
        llPriceInstall = findViewById(R.id.ll_price_install)
        llPayDetail = findViewById(R.id.ll_pay_detail)
        llPayTime = findView(R.id.ll_pay_time)
        llPayType = findViewById(R.id.ll_pay_type)
        llRealMoney = findViewById(R.id.ll_pay_info)

        tvStore = findViewById(R.id.tv_price_store)
        tvDesign = findViewById(R.id.tv_price_design)
        tvInstall = findViewById(R.id.tv_price_install)
        tvTotalMoney = findViewById(R.id.tv_total_money)
        tvPayMoney = findViewById(R.id.tv_should_pay)
        tvHasPayMoney = findViewById(R.id.tv_real_pay)
        tvTime = findViewById(R.id.tv_pay_time)
        tvPayType = findViewById(R.id.tv_pay_type)

        tvDescribe = findViewById(R.id.tv_des)
        rvDescribe = findViewById(R.id.recycle_view)
        viewLine1 = findViewById(R.id.view_tag3)
        viewLine2 = findViewById(R.id.view_tag4)
        // Three columns stacked vertically; the layout manager is set here so the grid is ready
        // before getDetailSuccess attaches an adapter.
        val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvDescribe.layoutManager = manager
    }

    override fun initData() {
        // The !! throws if the activity was started without extras; getInt returns 0 when "aid" is
        // missing, so id 0 would be requested.
        val extras = intent.extras!!
        val oid = extras.getInt("aid")
        mPresenter.getReplaceDetail(oid)
    }

    /**
     * A null data leaves every view as initView found it.
     */
    fun getDetailSuccess(data:ReplaceOrderListBean?) {
        data?.let {
            // dropLastWhile removes only trailing empty pieces: "a.jpg,b.jpg," gives [a.jpg,
            // b.jpg], an empty imgs gives an empty list, and "a,,b" keeps its middle empty entry.
            val imagesList = it.imgs.split(",").dropLastWhile { it.isEmpty() }
            // The same list backs the adapter and the preview, so a clicked position indexes the
            // image that was shown.
            val imgList= ArrayList(imagesList)
            val adapterImage = ImageLoaderAdapter(R.layout.item_add_pic, imgList, false)
            rvDescribe.adapter = adapterImage
            adapterImage.setOnItemClickListener { _, _, position ->
                ImagePreview.getInstance()
                    .setIndex(position)
                    .setContext(mContext)
                    .setImageList(imgList)
                    .setShowDownButton(false)
                    .start()
            }
            tvDescribe.text = it.description
            // A null or non-positive goodsMoney hides the store row and the first divider.
            val contractMoney = it.goodsMoney
            if (contractMoney != null) {
                if (contractMoney > 0) {
                    llPriceStore.visibility = View.VISIBLE
                    tvStore.text = mDecimalFormatZero.format(it.goodsMoney)
                } else {
                    llPriceStore.visibility = View.GONE
                    viewLine1.visibility = View.GONE
                }
            } else {
                llPriceStore.visibility = View.GONE
                viewLine1.visibility = View.GONE
            }
            // Counts how many of the designer / installer prices are hidden
            var designService = 0

            // The designer amount follows the same rule, and hiding it also hides the second
            // divider.
            if (it.designerMoney != null) {

                if (it.designerMoney!! > 0) {
                    llPriceDesign.visibility = View.VISIBLE
                    tvDesign.text = mDecimalFormatZero.format(it.designerMoney)
                } else {
                    designService++
                    viewLine2.visibility = View.GONE
                    llPriceDesign.visibility = View.GONE
                }
            } else {
                designService++
                viewLine2.visibility = View.GONE
                llPriceDesign.visibility = View.GONE
            }
            // Hiding either amount hides viewLine2 even when the other row shows. For example,
            // designer 50 and installer 0 show the design row without the second divider.
            if (it.installerMoney != null) {

                if (it.installerMoney!! > 0) {
                    llPriceInstall.visibility = View.VISIBLE
                    tvInstall.text = mDecimalFormatZero.format(it.installerMoney)
                } else {
                    designService++
                    llPriceInstall.visibility = View.GONE
                    viewLine2.visibility = View.GONE
                }
            } else {
                designService++

                llPriceInstall.visibility = View.GONE
                viewLine2.visibility = View.GONE
            }
            // When both amounts are hidden, the first divider goes too, even if the store row is
            // visible.
            if (designService == 2) {
                viewLine1.visibility = View.GONE
                viewLine2.visibility = View.GONE
            }
            // For other roles, the total and the payable amount both show additionalMoney.
            tvTotalMoney.text = mDecimalFormatZero.format(it.additionalMoney)
            tvPayMoney.text = mDecimalFormatZero.format(it.additionalMoney)
            // Only status 1 shows the paid block with amount, time and type; any other value hides
            // it.
            if (it.additionalPayStatus == 1){
                llRealMoney.visibility = View.VISIBLE
                tvHasPayMoney.text = mDecimalFormatZero.format(it.additionalMoney)
                tvTime.text = it.additionalTimeFormat
                tvPayType.text = it.additionalPayType
            }else{
                llRealMoney.visibility = View.GONE
            }
            // roleType 3 overrides the rows set above. The store and installer rows are hidden,
            // and every amount shows designerMoney. The design row keeps the visibility chosen
            // earlier.
            if (SaveUserInfo.getInstance().roleType == 3) {
                llPriceStore.visibility = View.GONE
                llPriceInstall.visibility = View.GONE
                viewLine1.visibility = View.GONE
                viewLine2.visibility = View.GONE
                tvPayMoney.text = mDecimalFormatZero.format(it.designerMoney)
                tvTotalMoney.text = mDecimalFormatZero.format(it.designerMoney)
                if (it.additionalPayStatus == 1){
                    llRealMoney.visibility = View.VISIBLE
                    tvHasPayMoney.text = mDecimalFormatZero.format(it.designerMoney)
                    tvTime.text = it.additionalTimeFormat
                    tvPayType.text = it.additionalPayType
                }else{
                    llRealMoney.visibility = View.GONE
                }
            } else if (SaveUserInfo.getInstance().roleType == 4) {
                llPriceStore.visibility = View.GONE
                llPriceDesign.visibility = View.GONE
                viewLine1.visibility = View.GONE
                viewLine2.visibility = View.GONE
                tvPayMoney.text = mDecimalFormatZero.format(it.installerMoney)
                tvTotalMoney.text = mDecimalFormatZero.format(it.installerMoney)
                if (it.additionalPayStatus == 1){
                    llRealMoney.visibility = View.VISIBLE
                    tvHasPayMoney.text = mDecimalFormatZero.format(it.installerMoney)
                    tvTime.text = it.additionalTimeFormat
                    tvPayType.text = it.additionalPayType
                }else{
                    llRealMoney.visibility = View.GONE
                }
            }

        }
    }

    /**
     * The base activity inflates this layout before initView looks up its views.
     */
    override fun getLayout(): Int {
        return R.layout.activity_replace_detail
    }

    /**
     * The toolbar shows a fixed title with a back button.
     */
    override fun initTitle() {
        setToolbarView("补单详细信息",MODE_BACK)
    }
}
