/*
 * Loads and pages the product list for one manager type, and takes selected products off sale or
 * deletes them. getBrand stores the category and maps the returned brands into unselected
 * ProductBrand items for the fragment. It then loads page one with no brand filter. getProductList
 * keeps pageNum across calls, so a refresh restarts at page 1 and each load-more asks for the next
 * page. Results go to fragment.initProductList with a flag saying whether more pages exist.
 */
package com.torrelin.zhaishop.management.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.api.entity.PageData
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.common.HttpResultCallback
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.store.bean.ProductBrand
import com.torrelin.benben.store.bean.ProductInfo
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.refresh.RefreshStatus
import com.torrelin.zhaishop.management.ProductListFragment
import com.torrelin.zhaishop.management.ProductManagerActivity
import com.torrelin.zhaishop.management.ProductManagerTypeEnum
import com.torrelin.zhaishop.management.adapter.ManageProductAdapter
import com.torrelin.zhaishop.workbench.bean.BrandTypeBean

class ProductListPresenter(val fragment: ProductListFragment, private var managerType: ProductManagerTypeEnum) {

    // 每页的数量
    private val pageSize = 20

    // 当前页数
    private var pageNum = 1

    /**
     * Stays -1 until getBrand runs; getProductList sends whatever value is stored, so getBrand is
     * expected to be called first.
     */
    private var categoryId: Int = -1

    fun getBrand(categoryId: Int) {
        this.categoryId = categoryId

        HttpUtils.onResultWithLoading(
            fragment, HttpManager.api().getBrandType(
                categoryId,
                CommonPreferences.owner().shopId,
                SaveUserInfo.getInstance().getDealerCode()
            ),
            object : HttpResultCallback<List<BrandTypeBean>>() {
                override fun onSuccess(data: List<BrandTypeBean>) {
                    val list = data.map {
                        ProductBrand(it.aid, false, it.name!!)
                    }

                    fragment.initBrand(list)
                    getProductList(null, RefreshStatus.REFRESH_DATA)
                }

                // On failure the fragment gets an empty brand list and no product request is made.
                override fun onFailed(code: Int, throwable: Throwable?) {
                    fragment.initBrand(listOf())
                }
            })
    }

    fun getProductList(brandId: Int?, status: RefreshStatus) {
        // pageNum changes before the request is sent, so a load-more after page 1 asks for page 2.
        if (status == RefreshStatus.REFRESH_DATA) {
            pageNum = 1
        } else {
            pageNum++
        }

        HttpUtils.executeBindLifecycle(
            fragment,
            HttpManager.api().getGoodsList(
                pageSize, pageNum, CommonPreferences.owner().shopId,
                categoryId, brandId, managerType.isCheck, managerType.isSale
            ),
            object : HttpResultCallback<PageData<ProductInfo>>() {
                override fun onSuccess(data: PageData<ProductInfo>?) {
                    fragment.initProductList(
                        managerType,
                        data?.rows ?: arrayListOf(), status, hasMore(data?.rows)
                    )
                }

                override fun onFailed(code: Int, throwable: Throwable?) {
                    // A failed refresh reports no further pages, while a failed load-more still
                    // reports more pages.
                    fragment.initProductList(managerType, arrayListOf(), status, status != RefreshStatus.REFRESH_DATA)
                }
            })
    }

    /**
     * 判断是否还有更多的数据
     */
    private fun hasMore(list: List<*>?): Boolean {
        if (list == null) {
            return false
        }

        // More pages exist only after a full page: with pageSize 20, 20 rows give true, while 13
        // rows or an empty list give false.
        return !(list.isEmpty() || list.size < pageSize)
    }

    fun removeProduct(productAdapter: ManageProductAdapter, position: List<Int>, delete: Boolean = false) {
        // Positions index into the adapter data; positions [0, 2] holding products with aid 7 and
        // 9 give ids "7,9".
        val ids = position.map {
            (productAdapter.data[it] as ProductInfo).aid
        }.joinToString(",")

        // The SELLING list takes products off sale unless delete is asked; every other type
        // deletes them.
        if (managerType == ProductManagerTypeEnum.SELLING && !delete) {
            HttpUtils.onResultWithLoading(
                fragment, HttpManager.api().removeGoods(ids), {
                    // After success, both the activity-level data and this list are refreshed.
                    ProductManagerActivity.refreshData()
                    ToastUtils.show("下架成功")
                    fragment.refreshList()
                })
        } else {
            HttpUtils.onResultWithLoading(
                fragment, HttpManager.api().deleteGoods(ids), {
                    ProductManagerActivity.refreshData()
                    ToastUtils.show("删除成功")
                    fragment.refreshList()
                })
        }
    }
}
