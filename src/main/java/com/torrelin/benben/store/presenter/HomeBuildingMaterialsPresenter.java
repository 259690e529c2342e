/*
 * Loads brand types, goods lists, specifications and cart additions for
 * HomebuildingMaterialsFragment, routing each response to a fragment method through
 * HttpUtils.onResultWithLoading. getGoodsList and getGuanLianList both report to
 * getGoodsListSuccess, so the fragment handles both result sources the same way.
 */
package com.torrelin.benben.store.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.store.fragment.HomebuildingMaterialsFragment;

import java.util.HashMap;

public class HomeBuildingMaterialsPresenter {

    private HomebuildingMaterialsFragment mContext;

    public HomeBuildingMaterialsPresenter(HomebuildingMaterialsFragment mainActivity) {
        this.mContext = mainActivity;
    }

    public void getGoodsType(int categoryId, int types) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getBuildBrandType(categoryId), response ->
                        mContext.getGoodsTypeSuccess(response));
    }

    /**
     * Filters by brandId, sends null as the fifth argument and passes searchValue through.
     */
    public void getGoodsList(int pageSize, int pageNum, int storyId,int brandId, String searchValue) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getGoodsBrandList(pageSize, pageNum, storyId, brandId,null, searchValue), response ->
                        mContext.getGoodsListSuccess(response));
    }

    /**
     * Calls the plain goods list endpoint filtered by categoryId rather than brand, with the same
     * callback as getGoodsList.
     */
    public void getGuanLianList(int pageSize, int pageNum, int storyId,int categoryId, String searchValue){
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getGoodsList(pageSize, pageNum, storyId, categoryId, searchValue), response ->
                        mContext.getGoodsListSuccess(response));
    }

    /**
     * Sends the goods id as a string with a null specification type id.
     */
    public void getGoodsSpecsType(int goodsId){
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getGoodsSpecsType(String.valueOf(goodsId),null), response ->
                        mContext.getGoodsType(response));
    }

    /**
     * Builds the five-key cart body; usermerchantId is already a string.
     */
    public void getgoodsCart(String skuId,Integer num,String usermerchantId,String goodsId,Integer isInstall) {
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
