/*
 * Sends the order-confirmation screen's requests and returns each result to ConfirmOrderActivity.
 * Every method builds one call from HttpManager.api() and passes it to HttpUtils with a success
 * handler. That handler then calls the matching activity method. The activity set in the
 * constructor is the only state.
 */
package com.torrelin.benben.order.activity.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.common.HttpResultCallback;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.order.activity.ConfirmOrderActivity;
import com.torrelin.benben.order.activity.bean.SellManBean;

import java.util.HashMap;
import java.util.Map;

public class ConfirmOrderPresenter {

    private ConfirmOrderActivity mContext;

    public ConfirmOrderPresenter(ConfirmOrderActivity context) {
        mContext = context;
    }

    /**
     * The success handler pairs the fetched price bean with the same orderId it was requested for
     * before calling showPriceDialog.
     */
    public void goodsGesignerPriceList(int orderId) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getMasterOrderPrice(orderId),
                priceBean -> mContext.showPriceDialog(orderId, priceBean));
    }

    public void addressList() {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().addressList(),
                beanList -> mContext.addressListSuccess(beanList));
    }

    public void getDetails(int id) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getDetails(id),
                addressDetailsBean -> mContext.getDetailsSuccess(addressDetailsBean));
    }

    /**
     * Server keys differ from parameter names: mchType goes under usermerchantId and msg under
     * notes. salesId is boxed, so a null still puts the key, with a null value, into the HashMap.
     */
    public void addShopOrder(int isSetType, int mchType, String addressId, String msg, int[] cartIds, Integer salesId) {
        Map<String, Object> params = new HashMap<>();
        params.put("isSetType", isSetType);
        params.put("usermerchantId", mchType);
        params.put("addressId", addressId);
        params.put("notes", msg);
        params.put("cartIds", cartIds);
        params.put("salesId", salesId);

        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().addShopOrder(params),
                beanList -> mContext.addShopOrderSuccess(beanList));
    }

    //下单
    public void addShopOrder(Map<String,Object> map) {
        // Same endpoint and success handler as the six-argument overload, for callers that have
        // already built the map.
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().addShopOrder(map),
                beanList -> mContext.addShopOrderSuccess(beanList));
    }

    //提交换新支付订单
    public void replaceAddOrder(Map<String,Object> map) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().replaceAddShopOrder(map),
                beanList -> mContext.replaceAddOrderSuccess(beanList));
    }

    /**
     * Only cartId and isInstall are sent. On success the response is ignored, and the original
     * orderId, cartId and isInstall are handed back to the activity's editInstall.
     */
    public void editInstall(int orderId, int cartId, int isInstall) {
        Map<String, Object> params = new HashMap<>();
        params.put("cartId", cartId);
        params.put("isInstall", isInstall);
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().editInstall(params),
                beanList -> mContext.editInstall(orderId, cartId, isInstall));
    }

    public void getSellMan(int storeid) {
        // Uses an explicit HttpResultCallback rather than a lambda so that onFailed can be
        // overridden along with onSuccess.
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getSellManList(storeid), new HttpResultCallback<SellManBean>() {
                    @Override
                    public void onSuccess(SellManBean sellManBean) {
                        mContext.getSellManSuccess(sellManBean);
                    }

                    @Override
                    public void onFailed(int code, Throwable throwable) {

                    }
                });
    }

}
