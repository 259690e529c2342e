/*
 * Loads the user's address list and submits a new designer order for the order activity. Each
 * response is forwarded unchanged to a matching success method on the activity.
 */
package com.torrelin.benben.home.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.home.activity.DesignerOrderActivity;
import com.torrelin.benben.http.utils.HttpUtils;

import java.util.Map;

public class DesignerOrderPresenter {
    private DesignerOrderActivity mContext;

    public DesignerOrderPresenter(DesignerOrderActivity file) {
        this.mContext = file;
    }

    /**
     * 地址列表
     */
    public void addressList(){
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().
                        addressList(), bean -> {

                    mContext.addressListSuccess(bean);
                });
    }

    /**
     * 新增设计师下单订单
     */
    public void addDesignerOrder(Map<String,Object> params){
        // The params map is sent as built by the caller. This presenter adds no keys and checks no
        // values.
        HttpUtils.onResultWithLoading(mContext
                ,HttpManager.api().addDesignOrder(params), bean -> mContext.addDesignOrdeSuccess(bean));
    }
}
