/*
 * Sends a store search with filters, paging and the saved user location to the merchant list API.
 * The parsed result is passed back to the owning RenovationItemFragment. The request runs through
 * HttpUtils.onResultWithLoading, whose callback hands the result to getUserMerchantListSuccess.
 */
package com.torrelin.benben.renovation.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.renovation.RenovationItemFragment;

public class RenovationItemPresenter {
    private RenovationItemFragment mContext;

    public RenovationItemPresenter(RenovationItemFragment context) {
        mContext = context;
    }

    /**
     * Longitude and latitude are read from SaveUserInfo at call time and follow the paging values
     * in the API call.
     */
    public void getUserMerchantList(String keyword, String isSetType, String
            sortField, String areaId, String specId, String styleId, int pageNum, int pageSize) {

        // the keyword is sent both as keyword and as search key
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().userMerchantList(keyword,
                keyword, isSetType, sortField, areaId, specId, styleId, pageNum, pageSize,
                SaveUserInfo.getInstance().getLng(), SaveUserInfo.getInstance().getLat()), bean -> {
            mContext.getUserMerchantListSuccess(bean);
        });
    }

}
