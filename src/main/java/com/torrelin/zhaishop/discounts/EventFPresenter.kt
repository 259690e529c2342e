/*
 * Wraps the API calls made by several fragments. Each method builds one request from
 * HttpManager.api() and passes it, with a callback, to HttpUtils.onResultWithLoading. When the
 * callback runs, it casts mContext to the fragment that owns that screen and calls that fragment's
 * handler. T only has to be a BaseLazyFragment, so if a method is called from a different
 * fragment, the cast fails inside the callback with a ClassCastException. The presenter keeps no
 * state beyond mContext, so the calls can be made in any order.
 */
package com.torrelin.zhaishop.discounts

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.mine.gold.GoldDetailFragment
import com.torrelin.benben.store.fragment.DealerVipFragment
import com.torrelin.zhaishop.discounts.fragment.EventManagerFragment
import com.torrelin.zhaishop.discounts.fragment.EventPersonFragment

class EventFPresenter<T : BaseLazyFragment>(val mContext: T) {

    /**
     * Sends the signed-in account's aid from SaveUserInfo along with the filters; the API takes
     * status before name, which is the reverse of this method's signature.
     */
    fun getEventManagerList(status: Int, name: String, pageSize: Int, pageNum: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getEventList(SaveUserInfo.getInstance().aid, name, status, pageSize, pageNum)
        ) {
            (mContext as EventManagerFragment).getEventSuccess(it)
        }
    }

    fun updateEvent(params: Map<String, Any>, position: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().updateEvent(params)
        ) {
            (mContext as EventManagerFragment).updateSuccess(position)
        }
    }

    fun getGoldDetailList(moneyType: Int?, pageSize: Int, pageNum: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getGolDetailList(moneyType, pageSize, pageNum)
        ) {
            (mContext as GoldDetailFragment).getDataSuccess(it)
        }
    }

    /**
     * Puts null in the first slot and the stored aid in the second, followed by a fixed 1 before
     * the paging values; EventPresenter.getEventPersonList uses the opposite placement.
     */
    fun getEventPersonList(packageId: Int, pageSize: Int, pageNum: Int, searchValue: String) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getEventPersonList(null, SaveUserInfo.getInstance().aid, packageId, 1,
                    pageSize, pageNum, searchValue)
        ) {
            (mContext as EventPersonFragment).getDataSuccess(it)
        }
    }

    /**
     * The first two request arguments are always 500 and 1, whatever the caller passes; type is
     * never sent and only decides which screen receives the result.
     */
    fun getProductList(goodsCategoryId: Int, storeId: Int, name: String, type: Int, packageId: Int, activityId: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getGoodsPackageList(500, 1, storeId, goodsCategoryId, name, packageId, activityId)
        ) {
            // Only the dealer VIP screen (type 0) consumes the result here
            when (type) {
                0 -> (mContext as DealerVipFragment).getGoodsListSuccess(it)
            }
        }
    }

    /*
        获取物品类型
     */
    fun getGoodsSpecsType(aid: Int, packageId: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getGoodsSpecsType(aid.toString(), packageId)
        ) {
            (mContext as DealerVipFragment).getGoodsType(it)
        }
    }

    /**
     * Packs the arguments into a map whose keys match the parameter names. The callback ignores
     * the response body and only notifies DealerVipFragment.
     */
    fun getgoodsCart(skuId: String, num: Int, usermerchantId: String, goodsId: String, isInstall: Int, packageId: Int) {
        var map = HashMap<String, Any>()
        map["skuId"] = skuId
        map["num"] = num
        map["usermerchantId"] = usermerchantId
        map["goodsId"] = goodsId
        map["isInstall"] = isInstall
        map["packageId"] = packageId
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getgoodsCart(map)
        ) {
            (mContext as DealerVipFragment).getgoodsCart()
        }
    }
}
