/*
 * Fills the new home fragment with case style categories, banner ads and exclusive shop details.
 * Each response goes to its own method on the fragment.
 */
package com.torrelin.benben.home.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.home.fragment.NewHomeFragment;
import com.torrelin.benben.http.utils.HttpUtils;

public class NewHomePresenter {
    private NewHomeFragment mContext;

    public NewHomePresenter(NewHomeFragment file) {
        this.mContext = file;
    }

    /**
     * 获取案例风格类型
     */
    public void getCategoryList(){
        HttpUtils.onResultBindLifecycle(mContext
                , HttpManager.api().caseCategoryList(),
                list->{
                    mContext.getCategoryList(list);
                });
    }

    /**
     * 广告列表
     */
    public void adsList(){
        HttpUtils.onResultBindLifecycle(mContext
                , HttpManager.api().adsList(1,1),
                bean->{
                    mContext.getBannerList(bean);
                });
    }

    /**
     * 获取独家店铺信息
     */
    public void getExclusiveShop(){
        // This is the only request in this class that goes through onResultWithLoading. The other
        // two bind to the lifecycle.
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().
                        getExclusiveShop(), bean -> {
                    mContext.getExclusiveShopSuccess(bean);
                });
    }

}
