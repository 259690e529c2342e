/*
 * Shows a store's product list in two tabs that load category 242 or 250. Each load goes through
 * the presenter with the store, package and activity ids from the fragment arguments. The lists
 * arrive in getGoodsListSuccess, which fills one shared list and a single adapter. Item clicks
 * either request a product's specifications or open the product details route. The specification
 * data opens a dialog whose confirmation adds the item to the cart, and getgoodsCart then reloads
 * whichever category categoryId last recorded.
 */
package com.torrelin.benben.store.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.R
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.store.adapter.ProductAdapter
import com.torrelin.benben.store.bean.GoodDetailsInfo
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowGoodsSelectDialog
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.discounts.EventFPresenter
import com.torrelin.zhaishop.management.bean.GoodsListBean

class DealerVipFragment : BaseLazyFragment() {
    /**
     * Passes this fragment to the presenter; getGoodsListSuccess, getGoodsType and getgoodsCart
     * are public and are not called anywhere in this file.
     */
    private val mPresenter = EventFPresenter<DealerVipFragment>(this)
    private lateinit var llSelect1: RelativeLayout
    private lateinit var llSelect2: RelativeLayout
    private lateinit var tvSelect1: TextView
    private lateinit var tvSelect2: TextView
    private lateinit var indicator1: View
    private lateinit var indicator2: View
    private lateinit var recyclerView: RecyclerView

    /**
     * Owned by the fragment and handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private var dataList: MutableList<GoodsListBean.RowsBean> = mutableListOf()

    private var mAdapter: ProductAdapter? = null

    private var packageId = 0

    private var storeId = 0

    private var mType = 0

    private var activityId = 0

    /**
     * Starts at 242 to match the tab that initView selects and initData loads, so a refresh before
     * any tab click reloads that first category.
     */
    private var categoryId = 242

    override fun getLayout(): Int = R.layout.fragment_dealer_vip

    companion object {
        /**
         * Each id is stored under the key that initView reads back; an id read from arguments that
         * lack its key comes back as 0.
         */
        fun newInstance(storeId: Int, packageId: Int, activityId: Int, type: Int): DealerVipFragment {
            val fragment = DealerVipFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("storeId", storeId)
            bundle.putInt("packageId", packageId)
            bundle.putInt("activityId", activityId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // With no arguments all four ids keep their default of 0.
        arguments?.let {
            mType = it.getInt("type")
            storeId = it.getInt("storeId")
            packageId = it.getInt("packageId")
            activityId = it.getInt("activityId")
        }
        // Throws if the base class passes a null view.
        llSelect1 = view!!.findViewById(R.id.ll_select1)
        llSelect2 = view.findViewById(R.id.ll_select2)
        tvSelect1 = view.findViewById(R.id.tv_select1)
        tvSelect2 = view.findViewById(R.id.tv_select2)
        indicator1 = view.findViewById(R.id.indicator1)
        indicator2 = view.findViewById(R.id.indicator2)
        recyclerView = view.findViewById(R.id.recycle_view)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager
        // Marks the first tab selected so the highlight matches the category that initData loads.
        llSelect1.isSelected = true
        indicator1.visibility = View.VISIBLE
        tvSelect1.isSelected = true
        llSelect1.setOnClickListener {
            llSelect1.isSelected = true
            indicator1.visibility = View.VISIBLE
            tvSelect1.isSelected = true
            llSelect2.isSelected = false
            indicator2.visibility = View.GONE
            tvSelect2.isSelected = false
            // Loads using the literal value, and only then records it; the field matters only for
            // later refreshes in getgoodsCart and receiveEvent.
            getData(242)
            categoryId = 242
        }
        llSelect2.setOnClickListener {
            llSelect1.isSelected = false
            indicator1.visibility = View.GONE
            tvSelect1.isSelected = false
            llSelect2.isSelected = true
            indicator2.visibility = View.VISIBLE
            tvSelect2.isSelected = true
            getData(250)
            categoryId = 250
        }
    }

    override fun initData() {
        getData(242)
    }

    private fun getData(categoryId: Int) {
        mPresenter.getProductList(categoryId, storeId, "", 0, packageId, activityId)
    }

    /**
     * A null response or null rows leaves the current list and adapter untouched. For example, the
     * first success with three rows builds the adapter over those three; a later success clears
     * dataList and passes it to setNewData.
     */
    fun getGoodsListSuccess(data: GoodsListBean?) {
        if (data != null) {
            if (data.rows != null) {
                dataList.clear()
                dataList.addAll(data.rows)
                if (mAdapter == null) {
                    mAdapter = ProductAdapter(R.layout.item_store_product_info, dataList, activity, 1)
                    recyclerView.adapter = mAdapter
                } else {
                    mAdapter?.setNewData(dataList)
                    mAdapter?.notifyDataSetChanged()
                }
                // The empty view and the click listener are set again on every successful load,
                // not just when the adapter is created.
                val emptyView: View = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
                mAdapter!!.emptyView = emptyView
                mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                    val bean = adapter.data[position] as GoodsListBean.RowsBean
                    // Clicks on any child view other than these two are ignored.
                    if (view.id == R.id.btn_select_specification) {
                        //选择规格
                        mPresenter.getGoodsSpecsType(bean.aid, packageId)

                    } else if (view.id == R.id.lin_view) {
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/details")
                                .withInt("packageId", packageId)
                                .withInt("GOODS_ID", bean.aid)
                                .withInt("STORY_ID", storeId)
                                .withInt("STORY_TYPE", 0)
                                .navigation()
                    }
                }
            }
        }
    }

    fun getGoodsType(goodDetailsInfo: GoodDetailsInfo?) {
        //显示选择规格dialog
        showSelectDialog(goodDetailsInfo)
    }

    /**
     * 产品规格弹框
     */
    private fun showSelectDialog(goodDetailsInfo: GoodDetailsInfo?) {
        // Throws if goodDetailsInfo is null.
        ShowGoodsSelectDialog(mContext, goodDetailsInfo!!, 0, object : ShowGoodsSelectDialog.OnConfirmListener {
            override fun onGoodsSelected(skuId: String, num: Int, goodsId: String, isInstall: Int) {
                // Appending an empty string does not change the store id's string form.
                mPresenter.getgoodsCart(skuId, num, storeId.toString() + "", goodsId, isInstall, packageId)
            }
        }, false)
    }

    /**
     * After a successful cart add, posts event code 18 and reloads the category currently shown.
     */
    fun getgoodsCart() {
        ToastUtils.show("加入购物车成功")
        EventBusUtil.sendEvent(Event<Any?>(18))
        getData(categoryId)
    }

    override fun receiveEvent(event: Event<*>) {
        // Every other event code is ignored; code 34 reloads the current category.
        if (event.code == 34) {
            getData(categoryId)
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

}
