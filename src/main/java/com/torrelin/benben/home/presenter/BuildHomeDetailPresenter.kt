/*
 * Sends the goods-detail screen's requests through HttpUtils.onResultWithLoading and hands each
 * reply to the HomeBuildDetailActivity it was built with, one activity method per request. No
 * state is kept besides that activity, so calls can be made in any order and each reply is handled
 * on its own.
 */
package com.torrelin.benben.home.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.home.activity.HomeBuildDetailActivity
import com.torrelin.benben.http.utils.HttpUtils

class BuildHomeDetailPresenter(context: HomeBuildDetailActivity) {
    private var mContext: HomeBuildDetailActivity = context

    fun getBuildDetail(goodsId:Int) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getBuildDetail(goodsId)) { bean ->
            mContext.getBuildDetailSuccess(bean)
        }
    }

    fun getGoodsSpecsType(aid:Int){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getGoodsSpecsType(aid.toString(),null)) { info ->
            mContext.getGoodsType(info)
        }
    }

    fun getgoodsCart(skuId:String,num:Int,usermerchantId:String,goodsId:String,isInstall: Int){
        // The five keys are sent exactly as named, and the reply body is ignored because only
        // getgoodsCart on the activity is called.
        val map= HashMap<String,Any>()
        map["skuId"] = skuId
        map["num"] = num
        map["usermerchantId"] = usermerchantId
        map["goodsId"] = goodsId
        map["isInstall"] = isInstall
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getgoodsCart(map)) {
            mContext.getgoodsCart()
        }
    }

    fun goodsCartList(storyId: Int,isJump:Boolean,isShowDialog: Boolean) {
        // isJump and isShowDialog are not read here; they go to the activity unchanged along with
        // the list.
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().goodsCartList(storyId)
        ) { bean ->
            mContext.goodsCartList(bean!!,isJump,isShowDialog)
        }
    }

}
