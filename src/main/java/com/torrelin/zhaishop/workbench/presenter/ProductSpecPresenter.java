/*
 * Sends the same brand list and delete requests from the spec screen. getBrandType combines the
 * caller's type with the stored shop id and dealer code, and results go to this activity's
 * callbacks.
 */
package com.torrelin.zhaishop.workbench.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.zhaishop.workbench.activity.ProductSpecActivity;

public class ProductSpecPresenter {

    private ProductSpecActivity activity;

    public ProductSpecPresenter(ProductSpecActivity activity) {
        this.activity = activity;
    }

    /**
     * 商品品牌管理列表
     * @param type 品牌类型
     */
    public void getBrandType(int type){
        HttpUtils.onResultWithLoading(activity, HttpManager.api().getBrandType(type,
            CommonPreferences.owner().getShopId(), SaveUserInfo.getInstance().getDealerCode()),
            list -> activity.getBrandTypeSuccess(list));
    }


    /**
     * 删除品牌
     * @param aid 品牌aid
     */
    public void delBrand(String aid, final int pos){
        // Only the aid goes to the server; pos is returned to delBrandSuccess, so the caller's
        // position survives the asynchronous request.
        HttpUtils.onResultWithLoading(activity, HttpManager.api().delBrand(aid),
                result -> activity.delBrandSuccess(pos));
    }
}
