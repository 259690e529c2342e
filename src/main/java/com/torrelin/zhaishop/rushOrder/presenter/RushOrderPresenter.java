/*
 * Presenter for a RushOrderFragment that loads grabbable orders and after-sale orders, submits
 * grabs, and loads list counts. Each method sends one request through HttpManager.api() and passes
 * the parsed result to the fragment callback that matches it. The two list loads are tied to the
 * fragment's lifecycle. The grab and count calls use the loading variant of HttpUtils.
 */
package com.torrelin.zhaishop.rushOrder.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.zhaishop.rushOrder.fragment.RushOrderFragment;

import java.util.HashMap;
import java.util.Map;

public class RushOrderPresenter {

    private RushOrderFragment mContext;

    public RushOrderPresenter(RushOrderFragment context) {
        this.mContext = context;
    }

    public void getRobOrderList(int pageNum, int pageSize, int orderType) {
        HttpUtils.onResultBindLifecycle(
                mContext,
                HttpManager.api()
                        .robOrderList(
                                pageNum,
                                pageSize,
                                orderType,
                                SaveUserInfo.getInstance().isManager() ? Integer.valueOf(SaveUserInfo.getInstance().getAid()) : null
                        ),
                bean -> mContext.getRobOrderListSuccess(bean)
        );
    }

    public void getShRobOrderList(int pageNum, int pageSize) {
        HttpUtils.onResultBindLifecycle(mContext,
                HttpManager.api().robShOrderList(
                        pageNum,
                        pageSize,
                        SaveUserInfo.getInstance().isManager() ? Integer.valueOf(SaveUserInfo.getInstance().getAid()) : null
                ),
                bean -> mContext.getShOrderListSuccess(bean)
        );
    }
    /**
     * The position is not sent to the server. It is only handed back to robOrderSuccess so the
     * fragment knows which row was grabbed.
     */
    public void robOrder(String orderSn, int position, int serviceType) {



        Map<String, Object> parmsMap = new HashMap<>();
        parmsMap.put("orderSn", orderSn);

        // Role type 3 sends styles 1 and role type 4 sends styles 2. Any other role sends no
        // styles key at all.
        if (CommonPreferences.getInstance().currentRole().getRoleType() == 3) {
            parmsMap.put("styles",1);
        } else if (CommonPreferences.getInstance().currentRole().getRoleType() == 4) {
            parmsMap.put("styles",2);
        }
        parmsMap.put("serviceType", serviceType);

        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().robOrder(parmsMap),
                response -> mContext.robOrderSuccess(position)
        );
    }

    /**
     * Uses the same robOrderSuccess callback as robOrder, so the fragment handles both kinds of
     * grab the same way.
     */
    public void robShOrder(String shouhoSn, int position) {
        Map<String, Object> parmsMap = new HashMap<>();
        parmsMap.put("shouhoSn", shouhoSn);
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().robShOrder(parmsMap),
                response -> mContext.robOrderSuccess(position)
        );
    }

    public void getListCount() {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().robOrderCountMap(),
                bean -> mContext.getListCountSuccess(bean)
        );
    }
}
