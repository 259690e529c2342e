/*
 * Presenter for SizeSelectActivity that loads the sizes for a shop and goods item and deletes
 * sizes, reporting results through the activity's callbacks.
 */
package com.torrelin.zhaishop.management.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.http.common.HttpResultCallback
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.management.activity.SizeSelectActivity
import com.torrelin.zhaishop.management.bean.ShopSizeBean

class SizeSelectPresenter(context: SizeSelectActivity) {

    val mContext: SizeSelectActivity = context

    fun getSizeList(shopId: Int, goodsId: Int) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().selectSizeList(shopId, goodsId),
            object : HttpResultCallback<List<ShopSizeBean>>() {
                override fun onSuccess(data: List<ShopSizeBean>?) {
                    // The list is passed on as received, so the activity must accept null.
                    mContext.getSizeListSuccess(data)
                }

                // A failed list request leaves the activity unchanged.
                override fun onFailed(code: Int, throwable: Throwable?) {
                }
            })
    }

    /**
     * ids goes to removeSize as given; position is used only to tell the activity which row was
     * removed.
     */
    fun deleteSize(ids: String, position: Int) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().removeSize(ids), {
                mContext.deleteSuccess(position)
                ToastUtils.show("删除成功!")
            })
    }
}
