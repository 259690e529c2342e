/*
 * Shows one product's detail, its store and that store's shopping cart, and lets the user pick a
 * specification, add it to the cart and go to order confirmation. initView reads goodsId and
 * requests the detail. getBuildDetailSuccess fills the views, stores the store id and product id,
 * and then requests the cart. Each cart request carries two booleans, and goodsCartList branches
 * on a matching pair, isJump and isShowDialog: confirm uses (true, false), the cart icon (false,
 * true), and refreshes (false, false). The cart refreshes after an add, after dialog edits and on
 * every onStart once the store id is known.
 */
package com.torrelin.benben.home.activity

import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson
import com.shehuan.niv.NiceImageView
import com.stx.xhb.androidx.XBanner
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.home.bean.HomeBannerBean
import com.torrelin.benben.home.bean.HomeBuildDetailBean
import com.torrelin.benben.home.presenter.BuildHomeDetailPresenter
import com.torrelin.benben.shoppingcart.adapter.GoodsListAdapter
import com.torrelin.benben.shoppingcart.bean.GoodsCartBean
import com.torrelin.benben.store.bean.GoodDetailsInfo
import com.torrelin.communal.DialogUtils
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowGoodsSelectDialog
import com.torrelin.dialog.ShowShopCarDialog
import com.torrelin.richtext.RichEditor
import com.torrelin.router.RouterUtils

class HomeBuildDetailActivity : MBaseActivity() {
    private lateinit var tvPName: TextView
    private lateinit var tvSellNum: TextView
    private lateinit var tvPMoney: TextView
    private lateinit var btnSelectSpecification: TextView
    private lateinit var tvShopName: TextView
    private lateinit var tvShopScore: TextView
    private lateinit var tvShopSellNum: TextView
    private lateinit var xbBanner: XBanner
    private lateinit var tvPDetail: RichEditor

    private lateinit var tvOrderMoney: TextView
    private lateinit var tvShopCount: TextView
    private lateinit var tvShopTip: TextView
    private lateinit var ivHeader: NiceImageView
    private lateinit var ivCar: ImageView
    private lateinit var btnConfirm: Button
    private lateinit var btnBack: View
    private lateinit var clShopInfo: ConstraintLayout
    private var goodsTypeSpecItemAdapter: GoodsListAdapter? = null
    private var selectDialog: DialogUtils? = null
    private val selectId = StringBuilder()
    private var isSelect: Boolean = true
    /**
     * Store id from the loaded detail; it stays -1 until then, and onStart uses that value to skip
     * cart refreshes.
     */
    private var storyId = -1
    private var isInstall = 1
    /**
     * Reset and recomputed on every calculationPrice call; no running sum carries over between
     * calls.
     */
    private var totalPrice: Double = 0.toDouble()
    private var totalCount: Int = 0
    /**
     * Overwritten by each cart row whose installPrice is non-empty, so it holds the last such
     * row's value.
     */
    private var installMoney = 0.0
    /**
     * Product id from the loaded detail, sent when asking for specification types; it is -1 until
     * the detail arrives.
     */
    private var pId = -1
    private val dataList = ArrayList<GoodsCartBean.RowsBean>()
    private lateinit var mPresenter: BuildHomeDetailPresenter
    override fun getLayout(): Int {
        return R.layout.activity_home_build_detail
    }

    override fun initView() {
        val bundle = intent.extras
        val goodsId = bundle!!.getInt("goodsId")
        mPresenter = BuildHomeDetailPresenter(this)
        mPresenter.getBuildDetail(goodsId)

        xbBanner = findViewById(R.id.xb_banner)
        tvPName = findViewById(R.id.product_name)
        tvSellNum = findViewById(R.id.product_count)
        tvPMoney = findViewById(R.id.product_price)
        btnSelectSpecification = findViewById(R.id.btn_select_specification)
        tvShopName = findViewById(R.id.tv_shop_name)
        tvShopScore = findViewById(R.id.tv_score)
        tvShopSellNum = findViewById(R.id.tv_shop_sell_num)
        tvPDetail = findViewById(R.id.product_dec)

        tvOrderMoney = findViewById(R.id.tv_order_money)
        tvShopCount = findViewById(R.id.tv_shopping_quantity)
        tvShopTip = findViewById(R.id.tv_shop_tip)
        ivHeader = findViewById(R.id.iv_shop)
        ivCar = findViewById(R.id.img_car)
        btnConfirm = findViewById(R.id.btn_commit)
        btnBack = findViewById(R.id.btn_back)
        clShopInfo = findViewById(R.id.cl_shop_info)

        btnBack.setOnClickListener {
            finish()
        }
        btnSelectSpecification.setOnClickListener {
            mPresenter.getGoodsSpecsType(pId)
        }
        btnConfirm.setOnClickListener {
            // The badge text is the on-screen record of cart size, so the cart is only requested
            // when it parses to a positive count, e.g. "3"; "0" or an empty badge shows the
            // empty-cart toast instead.
            if (!tvShopCount.text.toString()
                    .isEmpty() && tvShopCount.text.toString().toInt() > 0
            ) {
                mPresenter.goodsCartList(storyId, true, false)
            } else {
                ToastUtils.show("购物车没有商品")
            }
        }
        ivCar.setOnClickListener {
            if (!tvShopCount.text.toString()
                    .isEmpty() && tvShopCount.text.toString().toInt() > 0
            ) {
                mPresenter.goodsCartList(storyId, false, true)
            } else {
                ToastUtils.show("购物车没有商品")
            }
        }
        clShopInfo.setOnClickListener {
            // Opens the store page for the current store, passing the store id and a fixed
            // POSITION_ID.
            RouterUtils.navigator("https://com.torrelin.benben/consumer/story").withInt("STORY_ID", storyId)
                .withInt("POSITION_ID",2)
                .navigation()
        }

    }

    override fun initData() {

    }

    fun getBuildDetailSuccess(data: HomeBuildDetailBean?) {
        // A null detail is ignored, leaving the views, storyId and pId unchanged.
        if (null != data) {
            storyId = data.usermerchantId
            pId = data.aid
            // storyId is assigned first so that this cart request, and later ones from onStart,
            // target the loaded store.
            mPresenter.goodsCartList(storyId, false, false)
            tvPName.text = data.name
            tvSellNum.text = "月售 " + data.salesSum
            tvPMoney.text = data.shopPrice.toString()
            tvShopName.text = data.userMerchant?.storeName
            tvShopScore.text = "${data.userMerchant?.storeStar}分"
            tvShopSellNum.text = "销量 " + data.userMerchant?.goodsSum
            ImageLoader.load(data.userMerchant?.storeLogo, ivHeader)
            tvPDetail.setHtml(data.body)
            tvShopTip.text = data.warmPrompt
            // The images field is comma-separated; dropLastWhile removes only trailing empty
            // pieces, so "a.jpg,b.jpg," gives two URLs, while an empty piece in the middle would
            // remain.
            val imageList = data.images.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            val bannerList = imageList.toMutableList()
            val mBean: MutableList<HomeBannerBean.RowsBean> = java.util.ArrayList()
            // Each URL is wrapped in a banner bean with a fixed name, because the banner binds
            // beans and reads thumb in loadImage.
            for (i in bannerList.indices) {
                val bean = HomeBannerBean.RowsBean()
                bean.name = "商品图片"
                bean.thumb = bannerList[i]
                mBean.add(bean)
            }
            initBanner(mBean)
        }
    }

    /**
     * 初始化banner数据
     */
    private fun initBanner(bannerList: List<HomeBannerBean.RowsBean>) {
        //数据小于2 关闭轮播
        xbBanner.setAutoPlayAble(bannerList.size > 1)
        xbBanner.setIsClipChildrenMode(false)
        xbBanner.setBannerData(R.layout.item_banner_pic, bannerList)
        xbBanner.loadImage { _, model, view, _ ->
            val bean = model as HomeBannerBean.RowsBean
            ImageLoader.load(bean.thumb, view as View)
        }
        // Rounds the banner corners with a 20 px radius; the outline only clips content because
        // clipToOutline is enabled below.
        xbBanner.setOutlineProvider(object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, 20f)
            }
        })
        xbBanner.setClipToOutline(true)
    }


    fun getGoodsType(
        goodDetailsInfo: GoodDetailsInfo?
    ) {
        // Opens the specification dialog with the received info; the dialog's confirm callback
        // does the add-to-cart request.
        showSelectDialog(goodDetailsInfo!!)
    }

    /**
     * 选择商品规格对话框
     * @param goodDetailsInfo
     */
    private fun showSelectDialog(goodDetailsInfo: GoodDetailsInfo) {
        ShowGoodsSelectDialog(
            mContext,
            goodDetailsInfo,
            1,
            object : ShowGoodsSelectDialog.OnConfirmListener {
                override fun onGoodsSelected(
                    skuId: String,
                    num: Int,
                    goodsId: String,
                    isInstall: Int
                ) {
                    // The store id is sent as a string alongside the chosen SKU, quantity, goods
                    // id and install flag.
                    mPresenter.getgoodsCart(skuId, num, "" + storyId, goodsId, isInstall)

                }

            })
    }


    fun goodsCartList(goodsCartBeans: GoodsCartBean, isJump: Boolean, isShowDialog: Boolean) {
        val rows = goodsCartBeans.rows
        // Null rows always reach the else branch (empty-cart toast, confirm disabled), and so do
        // empty rows when isJump is true; empty rows with isJump false continue so the badge can
        // be cleared.
        if (rows != null && (rows.isNotEmpty() || !isJump)) {
            // Confirm stays usable only while the cart has at least one row.
            if (rows.isNotEmpty()) {
                btnConfirm.isEnabled = true
                btnConfirm.isClickable = true
            } else {
                btnConfirm.isEnabled = false
                btnConfirm.isClickable = false
            }
            val mGoodsCartBean = GoodsCartBean()
            val list = ArrayList<GoodsCartBean.RowsBean>()
            // Copies the rows into a new list, updating installMoney from any row that has an
            // install price.
            for (i in rows.indices) {
                val installPrice = rows[i].installPrice
                if (installPrice.isNotEmpty()) {
                    installMoney = java.lang.Double.valueOf(installPrice)
                }
                list.add(rows[i])
            }
            mGoodsCartBean.rows = list
            // Before navigating, the badge and total are reset to zero; the rows go as JSON under
            // order_info, along with three doubles all set to 0.0.
            if (isJump) {
                tvOrderMoney.text = "0.00元"
                tvShopCount.text = "0"
                RouterUtils.navigator("https://com.torrelin.benben/consumer/confirmOrder")
                    .withString("order_info", Gson().toJson(mGoodsCartBean.rows))
                    .withDouble("lift", 0.0)
                    .withDouble(
                        "butiyi",
                        0.0
                    )
                    .withDouble(
                        "butiadd",
                        0.0
                    )
                    .navigation()
            } else {
                if (isShowDialog) {
                    val bean = mGoodsCartBean.rows
                    // The dialog opens only for a non-empty cart; an empty one leaves the screen
                    // unchanged.
                    if (bean.isNotEmpty()) {
                        showCartDialog(mGoodsCartBean)
                    }
                } else if (list.isNotEmpty()) {
                    // isCheck is true, so every row counts toward the total whatever its check
                    // flag. The badge shows the sum of quantities, not the row count: rows with
                    // num 2 and 3 give "5".
                    ivCar.isSelected = true
                    calculationPrice(tvOrderMoney, null, list, true)
                    var number = 0
                    for (bean in mGoodsCartBean.rows) {
                        number += bean.num
                    }
                    tvShopCount.visibility = View.VISIBLE
                    tvShopCount.text = number.toString()
                } else {
                    // With an empty cart the badge is hidden and the total shows 0.0.
                    tvShopCount.visibility = View.GONE
                    ivCar.isSelected = false
                    tvOrderMoney.text = "0.0元"
                }
            }
        } else {
            ToastUtils.show("购物车没有商品")
            btnConfirm.isEnabled = false
            btnConfirm.isClickable = false
        }
    }

    /**
     * 购物车对话框
     */
    fun showCartDialog(goodsCartBeans: GoodsCartBean) {
        if (goodsCartBeans.rows != null && goodsCartBeans.rows.isNotEmpty()) {
            // The dialog gets the cart rows. Its callbacks either re-request the cart to refresh
            // this screen, or act locally.
            customDialog = ShowShopCarDialog(
                mContext,
                goodsCartBeans.rows,
                object : ShowShopCarDialog.OnShopCarListener {
                    // After a quantity change, reloads the cart with both flags false, so only the
                    // badge and total update.
                    override fun updateShopNum() {
                        mPresenter.goodsCartList(storyId, false, false)
                    }

                    // Only the rows chosen in the dialog are sent to order confirmation, not the
                    // whole cart.
                    override fun onSelected(dataList: List<GoodsCartBean.RowsBean>) {
                        //选件的处理
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/confirmOrder")
                            .withString("order_info", Gson().toJson(dataList))
                            .withDouble("lift", 0.0).withDouble(
                                "butiyi",
                                0.0
                            )
                            .withDouble(
                                "butiadd",
                                0.0
                            )
                            .navigation()

                    }

                    // Resets the badge, icon state and confirm button locally; this listener makes
                    // no presenter request.
                    override fun clearShopCar() {
                        ToastUtils.show("已清空购物车")
                        tvOrderMoney.text = "0.00元"
                        tvShopCount.text = "0"
                        ivCar.isSelected = false
                        btnConfirm.isClickable = false
                        btnConfirm.isEnabled = false
                    }

                    // After deleting an item, reloads the cart to refresh the badge and total.
                    override fun deleteShop(goodsCategoryName: String) {
                        mPresenter.goodsCartList(storyId, false, false)
                    }
                })

        } else {
            ToastUtils.show("购物车没有商品")
        }

    }


    fun calculationPrice(
        tv_price: TextView, iv_select: ImageView?,
        rows: List<GoodsCartBean.RowsBean>,
        isCheck: Boolean
    ) {
        totalPrice = 0.0
        totalCount = 0
        // A row counts when its check flag is set, or for every row when isCheck is true. Example:
        // a checked row at 12.5 × 2 and an unchecked row at 10 × 1 give 35.0 (count 2) with
        // isCheck true, and 25.0 (count 1) with isCheck false.
        for (i in rows.indices) {
            val bean = rows[i]
            //已选择的商品
            if (bean.check) {
                totalCount++
                totalPrice += bean.memberPrice * bean.num
            } else if (isCheck) {
                totalCount++
                totalPrice += bean.memberPrice * bean.num
            }
        }
        // The Double is printed as is, so 35.0 shows as "35.0元" rather than with two decimals.
        tv_price.text = "${totalPrice}元"
    }

    fun getgoodsCart() {
        // After a successful add, reloads the cart so the badge and total include the new item.
        ToastUtils.show("加入购物车成功")
        mPresenter.goodsCartList(storyId, false, false)
    }

    override fun onStart() {
        super.onStart()
        // Each return to this screen, for example from order confirmation, refreshes the cart, but
        // only once storyId is no longer -1, that is, after the detail has loaded.
        if (storyId != -1)
            mPresenter.goodsCartList(storyId, false, false)
    }

}
