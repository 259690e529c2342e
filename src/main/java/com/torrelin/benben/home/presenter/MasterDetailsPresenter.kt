/*
 * Serves a MasterDetailsActivity with designer homepage and details data plus several follow-style
 * toggles, forwarding each reply to the activity. Designer collection, master, shop and user
 * follows all share three activity methods: state checks report to designerCollectionSuccess, adds
 * to addDesignerCollectionSuccess and removals to delectDesignerCollectionSuccess. Because of
 * this, the activity cannot tell from a callback which kind of target was involved. The designer
 * collection calls go through onResultBindLifecycle, while the other follow changes use
 * onResultWithLoading.
 */
package com.torrelin.benben.home.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.home.activity.MasterDetailsActivity
import com.torrelin.benben.http.utils.HttpUtils

class MasterDetailsPresenter(private val mContext: MasterDetailsActivity) {

    fun getDesignerHomepage(aid: Int) {
        HttpUtils.onResultBindLifecycle(
            mContext, HttpManager.api().getDesignerHomepage(aid)
        ) { bean ->
            mContext.designerHomepageSuccess(bean)
        }
    }

    fun designerCollection(aid: Int) {
        HttpUtils.onResultBindLifecycle(
            mContext, HttpManager.api().designerCollection(aid)
        ) { b ->
            mContext.designerCollectionSuccess(b)
        }
    }

    fun addDesignerCollection(aid: Int) {
        // The designer id is sent under the key merId; this is the only request here whose body
        // the presenter builds itself.
        val map = HashMap<String, Any>()
        map["merId"] = aid
        HttpUtils.onResultBindLifecycle(
            mContext, HttpManager.api().addDesignerCollection(map)
        ) {
            mContext.addDesignerCollectionSuccess()
        }
    }

    /**
     * Removal passes the id straight to the call instead of a body map like addDesignerCollection.
     */
    fun delectDesignerCollection(aid: Int) {
        HttpUtils.onResultBindLifecycle(
            mContext, HttpManager.api().delectDesignerCollection(aid)
        ) {
            mContext.delectDesignerCollectionSuccess()
        }
    }

    /**
     * This is the one read here that uses onResultWithLoading rather than onResultBindLifecycle.
     */
    fun getDetails(storyId: Int) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getDetails(storyId)) { info ->
            mContext.getDetailsSuccess(info)
        }

    }
    /**
     * params is passed through unchanged, so callers supply all keys.
     */
    fun attentionMaster(params: Map<String,Any?>) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().attentionMaster(params)
        ) {
            mContext.addDesignerCollectionSuccess()
        }
    }

    fun delAttentionMaster(aid: String) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().delAttentionMaster(aid)
        ) {
            mContext.delectDesignerCollectionSuccess()
        }
    }

    /**
     * The id is a String here, while the designer calls take an Int.
     */
    fun getIsAttention(aid: String) {
        HttpUtils.onResultBindLifecycle(
            mContext, HttpManager.api().getIsAttention(aid)
        ) { b ->
            mContext.designerCollectionSuccess(b)
        }
    }

    fun attentionShop(params: Map<String,Any?>) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().attentionShop(params)
        ) {
            mContext.addDesignerCollectionSuccess()
        }
    }

    fun delAttentionShop(aid: String) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().delAttentionShop(aid)
        ) {
            mContext.delectDesignerCollectionSuccess()
        }
    }

    fun getIsAttentionShop(aid: String) {
        HttpUtils.onResultBindLifecycle(
            mContext, HttpManager.api().getIsAttentionShop(aid)
        ) { b ->
            mContext.designerCollectionSuccess(b)
        }
    }

    /**
     * User follows add a third target type to the same shared add, remove and state callbacks.
     */
    fun attentionUser(params: Map<String,Any?>) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().attentionUser(params)
        ) {
            mContext.addDesignerCollectionSuccess()
        }
    }

    fun delAttentionUser(aid: String) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().delAttentionUser(aid)
        ) {
            mContext.delectDesignerCollectionSuccess()
        }
    }

    fun getIsAttentionUser(aid: String) {
        HttpUtils.onResultBindLifecycle(
            mContext, HttpManager.api().getIsAttentionUser(aid)
        ) { b ->
            mContext.designerCollectionSuccess(b)
        }
    }
}
