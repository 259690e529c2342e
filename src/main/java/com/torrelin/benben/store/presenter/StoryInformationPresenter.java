/*
 * Drives StoryActivity's store page: details, cart count, cart list, order check, and adding or
 * removing the store from favourites. Details and cart calls use HttpUtils.onResultWithLoading,
 * while the order check and favourite calls use onResultBindLifecycle.
 */
package com.torrelin.benben.store.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.store.activity.StoryActivity;

import java.util.HashMap;

public class StoryInformationPresenter {

    private StoryActivity mContext;

    public StoryInformationPresenter(StoryActivity storyActivity) {
        this.mContext = storyActivity;
    }

    public void getDetails(int merId) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getDetails(merId), response ->
                        mContext.getDetailsSuccess(response));
    }

    public void getCartCount(int merchantId) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getCartCount(merchantId), response ->
                        mContext.getCartCount(response));
    }

    public void goodsCartList(int merchantId, boolean isFirst) {
        // isFirst is not sent; it reaches goodsCartList unchanged with the response.
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().goodsCartList(merchantId), response ->
                        mContext.goodsCartList(response, isFirst));
    }

    public void merCollection(int merId) {
        // Adding a favourite sends merId in a map body, while removing it passes merId directly.
        // Neither success callback receives response data.
        HashMap<String, Object> map = new HashMap<>();
        map.put("merId", merId);
        HttpUtils.onResultBindLifecycle(mContext,
                HttpManager.api().merCollection(map), response ->
                        mContext.addCollectionSuccess());
    }

    public void orderValid(int merchantId) {
        HashMap<String, Object> map = new HashMap<>();
        // The merchant id is sent under usermerchantId, as in the cart requests.
        map.put("usermerchantId", merchantId);

        HttpUtils.onResultBindLifecycle(mContext,
                HttpManager.api().orderValidCart(map), response ->
                        mContext.orderValidSuccess(response));
    }

    public void delectmerCollection(int merId) {
        HttpUtils.onResultBindLifecycle(mContext,
                HttpManager.api().delectmerCollection(merId), response ->
                        mContext.delectmerCollectionSuccess());
    }
}
