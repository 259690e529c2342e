/*
 * Fetches the shop's goods categories for ProductManagerFragment and shows the empty state when
 * there are none or the request fails.
 */
package com.torrelin.zhaishop.management.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.http.common.HttpResultCallback
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.store.bean.ProductCategory
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.zhaishop.management.ProductManagerFragment
import com.torrelin.zhaishop.workbench.bean.GoodsTypeBean

class ProductManagerPresenter(var fragment: ProductManagerFragment) {

    fun getGoodsCategory() {
        HttpUtils.onResultWithLoading(
            fragment, HttpManager.api().getGoodsType(CommonPreferences.owner().shopId, "0"),
            object : HttpResultCallback<List<GoodsTypeBean>>() {
                override fun onSuccess(data: List<GoodsTypeBean>) {
                    val list = data.map {
                        // Each category starts unselected; because of the !!, a null name throws
                        // inside the success handler.
                        ProductCategory(it.aid, false, it.name!!)
                    }

                    fragment.goodsCategory(list)
                    // The empty state follows the mapped list: any category hides it, and zero
                    // categories show it, as the failure branch also does.
                    if (list.isNotEmpty()) {
                        fragment.showEmpty(false)
                    } else {
                        fragment.showEmpty(true)
                    }
                }

                override fun onFailed(code: Int, throwable: Throwable?) {
                    fragment.showEmpty(true)
                }
            })
    }
}
