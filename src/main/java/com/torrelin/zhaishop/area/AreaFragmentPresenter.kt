/*
 * Issues the paged list requests for two review screens and hands each response back to the
 * fragment that asked for it.
 */
package com.torrelin.zhaishop.area

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.zhaishop.area.fragment.MasterCheckItemFragment
import com.torrelin.zhaishop.area.fragment.StoreCheckItemFragment

class AreaFragmentPresenter<T : BaseLazyFragment>(val mContext: T) {


    fun getMasterList(
        name: String,
        keyword: String,
        shenhe: String,
        pageSize: Int,
        pageNum: Int
    ) {
        // The role sent is the stored roleType minus 2 as text; for example, roleType 3 gives "1".
        // The area id also comes from SaveUserInfo. The result is cast to MasterCheckItemFragment
        // in the callback, so mContext must be one.
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().getDesignerList(
                keyword,
                name,
                shenhe,
                (SaveUserInfo.getInstance().roleType - 2).toString(),
                SaveUserInfo.getInstance().aid,
                pageSize,
                pageNum
            )
        ) {
            (mContext as MasterCheckItemFragment).getDataSuccess(it)
        }
    }


    fun getStoreCheckList(
        keyword: String,
        shenhe: String,
        pageSize: Int,
        pageNum: Int
    ) {
        // Uses the same stored area id as getMasterList. The response is cast to
        // StoreCheckItemFragment, so mContext must be that type for this call.
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().getStoreCheckList(
                keyword,
                shenhe,
                SaveUserInfo.getInstance().aid,
                pageSize,
                pageNum
            )
        ) {
            (mContext as StoreCheckItemFragment).getDataSuccess(it)
        }
    }

}
