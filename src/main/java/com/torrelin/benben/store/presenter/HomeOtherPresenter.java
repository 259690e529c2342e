/*
 * Loads goods types, brand-filtered goods lists, specifications and cart additions for
 * HomeOtherFragment. Each request goes through HttpUtils.onResultWithLoading and its response goes
 * to the matching fragment method.
 */
package com.torrelin.benben.store.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.store.fragment.HomeOtherFragment;

import java.util.HashMap;

public class HomeOtherPresenter {

    private HomeOtherFragment mContext;

    public HomeOtherPresenter(HomeOtherFragment mainActivity) {
        this.mContext = mainActivity;
    }

    public void getGoodsType(int storyId, int categoryId) {
        // Sends the fixed values "1" and 0 after storyId and categoryId.
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getGoodsType(storyId, categoryId,"1",0), response ->
                        mContext.getGoodsTypeSuccess(response));
    }

    public void getGoodsList(int pageSize, int pageNum, int storyId,int brandId, String searchValue) {
        // Filters by brandId with null as the fifth argument.
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getGoodsBrandList(pageSize, pageNum, storyId, brandId,null, searchValue), response ->
                        mContext.getGoodsListSuccess(response));
    }

    public void getGoodsSpecsType(int goodsId){
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getGoodsSpecsType(String.valueOf(goodsId),null), response ->
                        mContext.getGoodsType(response));
    }


    public void getgoodsCart(String skuId,Integer num,String usermerchantId,String goodsId,Integer isInstall) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("skuId", skuId);
        map.put("num", num);
        map.put("usermerchantId", usermerchantId);
        map.put("goodsId", goodsId);
        map.put("isInstall", isInstall);
        // The callback receives no response data; only success reaches the fragment.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getgoodsCart(map),
                response -> mContext.getgoodsCart());
    }
}
