/*
 * Sends the dealer store screen's requests and passes each response to a matching callback on
 * DealerStoryActivity. The details, cart count and cart list calls go through onResultWithLoading.
 * Order validation and package loading use onResultBindLifecycle instead.
 */
package com.torrelin.benben.store.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.store.activity.DealerStoryActivity;

import java.util.HashMap;

/**
 * Dealer store page requests; the same calls as StoryInformationPresenter plus the activity packages.
 */
public class DealerPresenter {

    /**
     * Set once in the constructor; every callback goes to this activity.
     */
    private DealerStoryActivity mContext;

    public DealerPresenter(DealerStoryActivity activity) {
        this.mContext = activity;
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

    /**
     * isJump is not sent with the request. It is only carried into the callback, so the activity
     * gets back the flag the caller passed.
     */
    public void goodsCartList(int merchantId, boolean isJump) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().goodsCartList(merchantId), response ->
                        mContext.goodsCartList(response, isJump));
    }

    public void orderValid(int merchantId) {
        // orderValidCart takes a map, so the merchant id goes under the usermerchantId key rather
        // than as a plain int argument.
        HashMap<String, Object> map = new HashMap<>();
        map.put("usermerchantId", merchantId);
        HttpUtils.onResultBindLifecycle(mContext,
                HttpManager.api().orderValidCart(map), response ->
                        mContext.orderValidSuccess(response));
    }

    /**
     * The dealer code goes as isDealer, so the list holds the packages offered to this dealer.
     */
    public void getPackageData(int merchantId, int dealerCode) {
        // Both ids go through unchanged; the response goes to initTabData.
        HttpUtils.onResultBindLifecycle(mContext,
                HttpManager.api().getPackageList(merchantId, dealerCode), response ->
                        mContext.initTabData(response));
    }
}
