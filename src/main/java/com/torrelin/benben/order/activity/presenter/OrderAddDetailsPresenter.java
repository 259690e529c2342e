/*
 * Sends an additional-record audit and loads design image info by orderSn, forwarding each result
 * through HttpUtils to OrderAddDetailsActivity.
 */
package com.torrelin.benben.order.activity.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.order.activity.OrderAddDetailsActivity;

import java.util.Map;

public class OrderAddDetailsPresenter {

    private OrderAddDetailsActivity mContext;

    public OrderAddDetailsPresenter(OrderAddDetailsActivity context) {
        mContext = context;
    }


    /**
     * The caller builds the full audit map. The response body is ignored and only the success
     * callback fires.
     */
    public void freeNewAddRecordAudit(Map<String, Object> map) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().freeNewAddRecordAudit(map),
                bean -> mContext.freeNewAddRecordAuditSuccess());
    }

    public void getDesignImageInfo(String orderSn){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getDesignerImageInfo(orderSn),
                bean -> mContext.getDesignImageInfoSuccess(bean));
    }
}
