/*
 * Turns the activity's requests into API calls run through HttpUtils.onResultWithLoading, and
 * hands each response back to the owning ProductSearchActivity.
 */
package com.torrelin.zhaishop.management.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.zhaishop.management.ProductSearchActivity;

public class ProductSearchPresenter {

    private ProductSearchActivity mContext;

    public ProductSearchPresenter(ProductSearchActivity context) {
        this.mContext = context;
    }

    /**
     * Adds the shop id from CommonPreferences to the caller's keyword, paging and filter values.
     * isCheck and isSale may be null.
     */
    public void getGoodsList(String keyWord, int pageSize, int pageNum, Integer isCheck,
                             Integer isSale) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getGoodsList(keyWord, pageSize, pageNum, CommonPreferences.owner().getShopId(), isCheck, isSale), resp -> mContext.getGoodsListSuccess(resp));
    }

    public void delGoods(String aid) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().deleteGoods(aid), resp -> mContext.delGoodsSuccess());
    }
}
