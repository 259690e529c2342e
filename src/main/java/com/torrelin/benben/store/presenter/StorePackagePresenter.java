/*
 * Backs StorePackageFragment with three requests: a paged package goods list, a product's
 * specifications and an add-to-cart call. Each response goes to the fragment method that continues
 * the flow, and the cart success triggers a page-1 reload there.
 */
package com.torrelin.benben.store.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.store.fragment.StorePackageFragment;

import java.util.HashMap;

public class StorePackagePresenter {

    private StorePackageFragment mContext;

    public StorePackagePresenter(StorePackageFragment storyActivity) {
        this.mContext = storyActivity;
    }

    //获取套餐商品列表
    public void getGoodsPackageList(int pageSize, int pageNum, int storyId, int  spuTypeId, String searchValue){
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getGoodsPackageList(pageSize, pageNum, storyId,  spuTypeId, searchValue,null,null), response ->
                        mContext.getGoodsListSuccess(response,spuTypeId));
    }

    //获取商品规格
    public void getGoodsSpecsType(int goodsId){
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getGoodsSpecsType(String.valueOf(goodsId),null), response ->
                        mContext.getGoodsType(response));
    }

    //加入购物车
    public void getgoodsCart(String skuId,Integer num,String usermerchantId,String goodsId,Integer isInstall) {
        // storyId arrives already converted to a string as usermerchantId. The body has five keys.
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
