/*
 * Saves a case master's service prices: the five caller values are sent as strings without
 * parsing, the stored master id goes in as aid, and success goes to setServicePriceSuccess.
 */
package com.torrelin.zhaishop.workbench.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.zhaishop.workbench.activity.ServicePriceActivity;

import java.util.HashMap;

public class ServicePricePresenter {

    private ServicePriceActivity mContext;

    public ServicePricePresenter(ServicePriceActivity context) {
        this.mContext = context;
    }

    /**
     * 服务价格设置接口
     * @param designPrice 整屋设计价格(元)
     * @param measurePrice 测量服务费(元 橱柜)
     * @param doorPrice 单橱柜门价格
     * @param advanceRate 预收比例(%)
     * @param advanceMin 预收最低(元)
     */
    public void setServicePrice(String designPrice, String measurePrice, String doorPrice, String advanceRate, String advanceMin) {
        HashMap<String, Object> map = new HashMap<>();
        // The aid is the stored master id, not the shop id that the other presenters read through
        // getShopId.
        map.put("aid", CommonPreferences.owner().getMasterId());
        map.put("wholeHouseDesignPrice", designPrice);
        map.put("cabinetMeasurementPrice", measurePrice);
        map.put("singleCabinetDoorPrice", doorPrice);
        // Rate and minimum pass through as given, with no validation or range check here; for
        // example a rate typed as "30" is sent as "30".
        map.put("advanceRate", advanceRate);
        map.put("advanceMin", advanceMin);
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().setServicePrice(map),
            result -> mContext.setServicePriceSuccess());
    }
}
