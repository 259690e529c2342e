/*
 * Loads goods types, brand types, brand-filtered goods lists, specifications and cart additions
 * for OptionalCustomizationFragment. Each request goes through HttpUtils.onResultWithLoading. Some
 * callbacks also receive a request argument back (categoryId or goodsType), so the fragment can
 * tell which query a response belongs to.
 */
package com.torrelin.benben.store.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.store.fragment.OptionalCustomizationFragment;

import java.util.HashMap;

public class OptionalCustomizationPresenter {

    private OptionalCustomizationFragment mContext;

    public OptionalCustomizationPresenter(OptionalCustomizationFragment mainActivity) {
        this.mContext = mainActivity;
    }

    public void getGoodsType(int storyId, int categoryId,int goodsSpuTypeId) {
        // Uses the same type endpoint as HomeOtherPresenter, with "1" fixed and goodsSpuTypeId
        // chosen by the caller instead of 0.
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getGoodsType(storyId, categoryId,"1",goodsSpuTypeId), response ->
                        mContext.getGoodsTypeSuccess(response));
    }

    public void getBrandType(int categoryId, int types) {
        // Adds the dealer code held by the SaveUserInfo singleton to the request. categoryId is
        // handed back to getBrandTypeSuccess along with the response.
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getBrandType(categoryId, types,SaveUserInfo.getInstance().getDealerCode()), response ->
                        mContext.getBrandTypeSuccess(response,categoryId));
    }

    public void getGoodsBrandList(int pageSize, int pageNum, int storyId,int goodsType, Integer id) {
        // Same request as the overload below, but with an empty search text. goodsType is handed
        // back to getGoodsListSuccess.
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getGoodsBrandList(pageSize, pageNum, storyId, goodsType, id,""), response ->
                        mContext.getGoodsListSuccess(response,goodsType));
    }

    public void getGoodsBrandList(int pageSize, int pageNum, int storyId,int goodsType, Integer id, String searchText) {
        // id is boxed and may be null. It is sent as given, in the fifth position.
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getGoodsBrandList(pageSize, pageNum, storyId, goodsType, id,searchText), response ->
                        mContext.getGoodsListSuccess(response,goodsType));
    }


    public void getGoodsSpecsType(int goodsId) {
        // Sends the goods id as a string with a null specification type id.
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getGoodsSpecsType(String.valueOf(goodsId), null), response ->
                        mContext.getGoodsType(response));
    }

    public void getgoodsCart(String skuId, Integer num, String usermerchantId, String goodsId, Integer isInstall) {
        // Builds the five-key cart body; the callback receives no response data.
        HashMap<String, Object> map = new HashMap<>();
        map.put("skuId", skuId);
        map.put("num", num);
        map.put("usermerchantId", usermerchantId);
        map.put("goodsId", goodsId);
        map.put("isInstall", isInstall);
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getgoodsCart(map),
                response -> mContext.getgoodsCart());
    }
}
