/*
 * Loads the brand list of a given type for the brand management screen and deletes brands. The
 * list query combines the caller's type with the stored shop id and the user's dealer code. A
 * delete reports success together with the list position the caller supplied.
 */
package com.torrelin.zhaishop.workbench.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.zhaishop.workbench.activity.ProductBrandActivity;

public class ProductBrandPresenter {

    private ProductBrandActivity activity;

    public ProductBrandPresenter(ProductBrandActivity activity) {
        this.activity = activity;
    }

    /**
     * 商品品牌管理列表
     * @param type 品牌类型
     */
    public void getBrandType( int type){
        HttpUtils.onResultWithLoading(activity,
            HttpManager.api().getBrandType(
                type,
                CommonPreferences.owner().getShopId(),
                SaveUserInfo.getInstance().getDealerCode()),
            list -> activity.getBrandTypeSuccess(list));
    }


    /**
     * 删除品牌
     * @param aid 品牌aid
     */
    public void delBrand(String aid, final int pos){
        // pos is not sent to the server; it is captured and handed back to delBrandSuccess once
        // the request succeeds.
        HttpUtils.onResultWithLoading(activity, HttpManager.api().delBrand(aid),
            result -> activity.delBrandSuccess(pos)
        );
    }

}
