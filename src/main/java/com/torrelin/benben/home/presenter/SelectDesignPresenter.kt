/*
 * Loads designer lists for the master-selection screen and hands each result back to the activity
 * that owns this presenter. Both methods read the saved user's role and send the stored aid only
 * for role types 3 or 4, and null for any other role. Each request is bound to the activity's
 * lifecycle through HttpUtils. Both methods deliver their result to the same
 * getDesignerListSuccess callback on that activity.
 */
package com.torrelin.benben.home.presenter


import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.home.activity.SelectMasterActivity
import com.torrelin.benben.http.utils.HttpUtils

class SelectDesignPresenter(val mContext: SelectMasterActivity) {
    fun getDesignerList(
            keyWord: String?,
            priceOrderBy: String?,
            hnagyeOrderBy: String?,
            goodsSumOrderBy: String?,
            type: String?,
            pageSize: Int,
            pageNum: Int
    ) {
        val roleType = SaveUserInfo.getInstance().roleType
        var aid: Int? = null
        // For example, roleType 1 leaves aid null, so the request goes out with no aid.
        if (roleType == 3 || roleType == 4) {
            aid = SaveUserInfo.getInstance().aid
        }
        // The third argument is always sent as an empty string, and the last three are always sent
        // as null.
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().designerList(
                aid, keyWord, "", priceOrderBy, hnagyeOrderBy, goodsSumOrderBy, type,
                pageSize, pageNum, null, null, null),
                { bean ->
                    mContext.getDesignerListSuccess(bean)
                })

    }



    fun getShopDesignerList(
            keyWord: String?,
            serviceType: String?,
            masterPrice: String,
            type: String?,
            address: String,
            pageSize: Int,
            pageNum: Int, orderId: String
    ) {
        val roleType = SaveUserInfo.getInstance().roleType
        var aid: Int? = null
        if (roleType == 3 || roleType == 4) {
            aid = SaveUserInfo.getInstance().aid
        }
        // Unlike getDesignerList, this call fills masterPrice, address and orderId from the
        // caller. Its response reuses the same success callback as the other list.
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().designerShopList(
                aid, keyWord, masterPrice,  serviceType, type, pageSize, pageNum, address, null, null, orderId),
                { bean ->
                    mContext.getDesignerListSuccess(bean)
                })

    }



}
