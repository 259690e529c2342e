/*
 * Connects the area-manager screens to the backend. Each method builds its request parameters,
 * often adding the logged-in user's aid from SaveUserInfo as the acting manager or payer. It sends
 * the request through HttpUtils.onResultWithLoading, and on success casts the held activity to a
 * concrete screen and calls that screen's callback. When one method serves several screens, an
 * integer type or position argument picks the callback, so the caller must pass the value that
 * matches the activity the presenter was built with. A mismatch throws ClassCastException when the
 * result arrives.
 */
package com.torrelin.zhaishop.area


import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.upload.FileOssAPresenter
import com.torrelin.zhaishop.area.activity.EditMasterActivity
import com.torrelin.zhaishop.area.activity.EditStoreActivity
import com.torrelin.zhaishop.area.activity.InviteMasterActivity
import com.torrelin.zhaishop.area.activity.MasterCheckDetailActivity
import com.torrelin.zhaishop.area.activity.MasterManagerActivity
import com.torrelin.zhaishop.area.activity.PayDepositActivity
import com.torrelin.zhaishop.area.activity.StoreCheckActivity
import com.torrelin.zhaishop.area.activity.StoreManagerActivity
import com.torrelin.zhaishop.area.activity.ViewMasterActivity
import com.torrelin.zhaishop.area.activity.ViewStoreActivity
import com.torrelin.zhaishop.customer.PayVipActivity

import java.io.File
import java.util.HashMap

/**
 * The activity passed in is both the context for the loading request and the only target of every
 * success callback; nothing else is kept between calls except the uploader below.
 */
class AreaManagerPresenter<T : MBaseActivity>(val mContext: T) {
    /**
     * Built once at construction with the same activity, so every uploadImg call reuses this
     * uploader.
     */
    private val mPresenter = FileOssAPresenter(mContext)

    /**
     * Only type 0 has a handler, and it hands EditStoreActivity just the first returned URL; any
     * other type still uploads the file, but nothing is told about the result.
     */
    fun uploadImg(file: File, type: Int) {
        mPresenter.uploadFile(file, object : FileOssAPresenter.OnRequestCallback {
            override fun onSuccess(urls: List<String>) {
                when (type) {
                    0 -> {
                        (this@AreaManagerPresenter.mContext as EditStoreActivity).uploadImageSuccess(urls[0])
                    }
                }
            }

            override fun onError(errorMsg: String) {
            }
        })
    }

    /**
     * Both screens fetch the same pay-type list; type 0 delivers it to PayDepositActivity, type 1
     * to PayVipActivity, and any other value drops the response.
     */
    fun getPayList(type: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().payTypeList()
        ) {
            when (type) {
                0 -> {
                    (mContext as PayDepositActivity).payTypeListSuccess(it)
                }
                1 -> {
                    (mContext as PayVipActivity).payTypeListSuccess(it)
                }
            }
        }
    }

    fun payDeposit() {
        val map = HashMap<String, Any>()
        // roleType 2 sends the user's aid as merchantId to the store-deposit endpoint; every other
        // roleType sends it as shejishiId to payDeposit. Both branches report to
        // PayDepositActivity.orderGetTokenSuccess.
        if (SaveUserInfo.getInstance().roleType == 2) {
            map["merchantId"] = SaveUserInfo.getInstance().aid
            HttpUtils.onResultWithLoading(
                mContext,
                HttpManager.api().payStoreDeposit(map)
            ) {
                (mContext as PayDepositActivity).orderGetTokenSuccess(it)
            }
        } else {
            map["shejishiId"] = SaveUserInfo.getInstance().aid
            HttpUtils.onResultWithLoading(
                mContext,
                HttpManager.api().payDeposit(map)
            ) {
                (mContext as PayDepositActivity).orderGetTokenSuccess(it)
            }
        }
    }

    /**
     * The call passes keyword before name, the reverse of this method's own parameter order. The
     * role argument is roleType minus 2 as text, so roleType 2 gives "0" and roleType 3 gives "1".
     * The list is scoped to the current user's aid.
     */
    fun getMasterList(name: String, keyword: String, shenhe: String, pageSize: Int, pageNum: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getDesignerList(
                keyword,
                name,
                shenhe,
                (SaveUserInfo.getInstance().roleType - 2).toString(),
                SaveUserInfo.getInstance().aid,
                pageSize,
                pageNum
            )
        ) {
            (mContext as MasterManagerActivity).getMasterListSuccess(it)
        }
    }

    /**
     * The caller's params go to the server unchanged; type 0 reports to EditMasterActivity and
     * type 1 to MasterCheckDetailActivity.
     */
    fun setServicePrice(params: Map<String, Any>, type: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().setMasterServicePrice(params)
        ) {
            when (type) {
                0 -> {
                    (mContext as EditMasterActivity).setPriceSuccess()
                }
                1 -> {
                    (mContext as MasterCheckDetailActivity).setPriceSuccess()
                }
            }
        }
    }

    /**
     * Sends the master's aid, the current user as managerId, and the reason under the key bohui;
     * only type 0 (MasterCheckDetailActivity) gets a callback.
     */
    fun managerRejectedMaster(aid: Int, msg: String, type: Int) {
        val map = HashMap<String, Any>()
        map["aid"] = aid
        map["managerId"] = SaveUserInfo.getInstance().aid
        map["bohui"] = msg
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().managerRejectedMaster(map)
        ) {
            when (type) {
                0 -> {
                    (mContext as MasterCheckDetailActivity).rejectedSuccess()
                }
            }
        }
    }

    /**
     * Same request shape as the rejection but without a reason; only type 0 is handled on success.
     */
    fun managerAuditMaster(aid: Int, type: Int) {
        val map = HashMap<String, Any>()
        map["aid"] = aid
        map["managerId"] = SaveUserInfo.getInstance().aid
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().managerAuditMaster(map)
        ) {
            when (type) {
                0 -> {
                    (mContext as MasterCheckDetailActivity).auditSuccess()
                }
            }
        }
    }

    /**
     * isFrozen is sent to the server and then echoed back to the screen, so the screen can update
     * its display without fetching again.
     */
    fun managerFrozenMaster(aid: Int, isFrozen: Int, position: Int) {
        val map = HashMap<String, Any>()
        map["aid"] = aid
        map["managerId"] = SaveUserInfo.getInstance().aid
        map["isFrozen"] = isFrozen
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().managerFrozenMaster(map)
        ) {
            // position -1: called from the single master view, otherwise from the list
            if (position == -1) {
                (mContext as ViewMasterActivity).managerFrozenSuccess(isFrozen)
            } else {
                (mContext as MasterManagerActivity).managerFrozenSuccess(isFrozen, position)
            }
        }
    }

    /**
     * aid is passed as text here; type 0 delivers the details to the check-detail screen, type 1
     * to the read-only view.
     */
    fun masterDetails(aid: String, type: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().masterDetails(aid)
        ) {
            when (type) {
                0 -> {
                    (mContext as MasterCheckDetailActivity).masterDetailsSuccess(it)
                }
                1 -> {
                    (mContext as ViewMasterActivity).masterDetailsSuccess(it)
                }
            }
        }
    }

    /**
     * Both link generators deliver to InviteMasterActivity.getCodeSuccess, so that callback alone
     * does not show which kind of link came back.
     */
    fun generateDesignerLink(type: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().generateDesignerLink()
        ) {
            when (type) {
                0 -> {
                    (mContext as InviteMasterActivity).getCodeSuccess(it)
                }
            }
        }
    }

    fun generateStoreLink(type: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().generateStoreLink()
        ) {
            when (type) {
                0 -> {
                    (mContext as InviteMasterActivity).getCodeSuccess(it)
                }
            }
        }
    }

    /**
     * This call only saves the data; the logo image itself is uploaded through uploadImg, whose
     * type 0 result reaches EditStoreActivity.uploadImageSuccess. storeId goes out as merchantId
     * and the current user as merchantManageId.
     */
    fun editStoreInfo(storeId: Int, logo: String, name: String) {
        val map = HashMap<String, Any>()
        map["merchantId"] = storeId
        map["merchantManageId"] = SaveUserInfo.getInstance().aid
        map["storeLogo"] = logo
        map["storeName"] = name
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().updateStoreInfo(map)
        ) {
            (mContext as EditStoreActivity).uploadInfoSuccess()
        }
    }

    /**
     * Unlike getMasterList, there is no name filter and no role value; results are scoped only by
     * the current user's aid.
     */
    fun getStoreList(keyword: String, shenhe: String, pageSize: Int, pageNum: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getStoreList(
                keyword,
                shenhe,
                SaveUserInfo.getInstance().aid,
                pageSize,
                pageNum
            )
        ) {
            (mContext as StoreManagerActivity).getStoreListSuccess(it)
        }
    }

    /**
     * Mirrors managerFrozenMaster but uses merchantId and merchantManageId keys. position -1
     * routes to ViewStoreActivity, and any other value is a row index in StoreManagerActivity.
     */
    fun managerFrozenStore(aid: Int, isFrozen: Int, position: Int) {
        val map = HashMap<String, Any>()
        map["merchantId"] = aid
        map["merchantManageId"] = SaveUserInfo.getInstance().aid
        map["isFrozen"] = isFrozen
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().managerFrozenStore(map)
        ) {
            if (position == -1) {
                (mContext as ViewStoreActivity).managerFrozenSuccess(isFrozen)
            } else {
                (mContext as StoreManagerActivity).managerFrozenSuccess(isFrozen, position)
            }
        }
    }

    /**
     * Takes aid as text for the review endpoint, while storeDetails takes an Int for the view
     * endpoint; only StoreCheckActivity, as type 0, is served.
     */
    fun storeCheckDetails(aid: String, type: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().storeCheckDetails(aid)
        ) {
            when (type) {
                0 -> {
                    (mContext as StoreCheckActivity).storeDetailsSuccess(it)
                }
            }
        }
    }

    /**
     * Only type 0 (ViewStoreActivity) receives the result; any other type drops it.
     */
    fun storeDetails(aid: Int, type: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getStoreDetails(aid)
        ) {
            when (type) {
                0 -> {
                    (mContext as ViewStoreActivity).storeDetailsSuccess(it)
                }
            }
        }
    }

    /**
     * Keeps the key aid for the store, as the master rejection does, but sends the reason under
     * reason and the manager under merchantManageId.
     */
    fun managerRejectedStore(aid: Int, msg: String, type: Int) {
        val map = HashMap<String, Any>()
        map["aid"] = aid
        map["merchantManageId"] = SaveUserInfo.getInstance().aid
        map["reason"] = msg
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().managerRejectedStore(map)
        ) {
            when (type) {
                0 -> {
                    (mContext as StoreCheckActivity).rejectedSuccess()
                }
            }
        }
    }

    /**
     * Approves the store identified by aid; only type 0 calls back, to
     * StoreCheckActivity.auditSuccess.
     */
    fun managerAuditStore(aid: Int, type: Int) {
        val map = HashMap<String, Any>()
        map["aid"] = aid
        map["merchantManageId"] = SaveUserInfo.getInstance().aid
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().managerAuditStore(map)
        ) {
            when (type) {
                0 -> {
                    (mContext as StoreCheckActivity).auditSuccess()
                }
            }
        }
    }

    /**
     * The caller builds params itself; position is only handed back so MasterManagerActivity can
     * remove that row after the server confirms.
     */
    fun deleteMaster(params: Map<String, Any>, position: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().deleteMaster(params)
        ) {
            (mContext as MasterManagerActivity).deleteSuccess(position)
        }
    }

    /**
     * Same pattern for stores: the list index comes back through
     * StoreManagerActivity.deleteSuccess.
     */
    fun deleteStore(params: Map<String, Any>, position: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().deleteStore(params)
        ) {
            (mContext as StoreManagerActivity).deleteSuccess(position)
        }
    }

    /**
     * Unlike payDeposit, the response goes to paySuccess rather than orderGetTokenSuccess on the
     * same PayDepositActivity.
     */
    fun payRecharge(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().payRecharge(params)
        ) {
            (mContext as PayDepositActivity).paySuccess(it)
        }
    }

    /**
     * Loads the price data for the given designId into EditMasterActivity.getMasterSuccess.
     */
    fun getMasterManagerPrice(designId: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getMasterManagerPrice(designId)
        ) {
            (mContext as EditMasterActivity).getMasterSuccess(it)
        }
    }

    /**
     * The city list is keyed by the current user's aid and feeds MasterManagerActivity.
     */
    fun getMasterCity() {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getMasterCityList(SaveUserInfo.getInstance().aid)
        ) {
            (mContext as MasterManagerActivity).getCitySuccess(it)
        }
    }

    /**
     * This variant is keyed by the caller's pid instead of the user's aid and feeds
     * EditMasterActivity instead.
     */
    fun getMasterYxCity(pid: String) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getYxMasterCityList(pid)
        ) {
            (mContext as EditMasterActivity).getCitySuccess(it)
        }
    }
}
