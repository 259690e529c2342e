/*
 * Sends goods-detail, specification, cart, cart-count and order-check requests for
 * GoodsDetailsActivity and hands each response to the matching activity method. orderValid goes
 * through HttpUtils.onResultBindLifecycle, while the others use onResultWithLoading.
 */
package com.torrelin.benben.store.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.store.activity.GoodsDetailsActivity;

import java.util.HashMap;

public class GoodsDetailsPresenter {

    private GoodsDetailsActivity mContext;

    public GoodsDetailsPresenter(GoodsDetailsActivity mainActivity) {
        this.mContext = mainActivity;
    }

    public void getDetails(int goodsId) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getDetails(goodsId), response ->
                        mContext.getDetailsSuccess(response));
    }

    /**
     * goodsId is sent as a string. specsTypeId is boxed, so callers may pass null.
     */
    public void getGoodsSpecsType(int goodsId,Integer specsTypeId){
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getGoodsSpecsType(String.valueOf(goodsId),specsTypeId), response ->
                        mContext.getGoodsType(response));
    }

    /**
     * Unlike the other presenters' cart calls, this body also carries packageId, six keys in all.
     * The success callback receives no response data.
     */
    public void getgoodsCart(String skuId,Integer num,String usermerchantId,String goodsId,Integer isInstall,Integer packageId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("skuId", skuId);
        map.put("num", num);
        map.put("usermerchantId", usermerchantId);
        map.put("goodsId", goodsId);
        map.put("isInstall", isInstall);
        map.put("packageId", packageId);
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getgoodsCart(map),
                response -> mContext.getgoodsCart());
    }

    public void getCartCount(int id) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getCartCount(id), response ->
                        mContext.getCartCount(response));
    }

    /**
     * isFirst is not sent to the server; it is handed unchanged to goodsCartList along with the
     * response.
     */
    public void goodsCartList(int merchantId,boolean isFirst) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().goodsCartList(merchantId), response ->
                        mContext.goodsCartList(response,isFirst));
    }

    /**
     * The merchant id is sent under usermerchantId, the same key the cart request uses.
     */
    public void orderValid(int merchantId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("usermerchantId", merchantId);

        HttpUtils.onResultBindLifecycle(mContext,
                HttpManager.api().orderValidCart(map), response ->
                        mContext.orderValidSuccess(response));
    }
}
