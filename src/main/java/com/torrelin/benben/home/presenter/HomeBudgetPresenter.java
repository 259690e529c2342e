/*
 * Backs the home budget screen. It submits a renovation budget request, loads a plain list, loads
 * a typed company list and loads the province and city tree. Every reply is forwarded to the
 * activity's matching success method.
 */
package com.torrelin.benben.home.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.home.activity.HomeBudgetActivity;
import com.torrelin.benben.http.utils.HttpUtils;

import java.util.HashMap;

public class HomeBudgetPresenter {
    private HomeBudgetActivity mContext;

    public HomeBudgetPresenter(HomeBudgetActivity file) {
        this.mContext = file;
    }

    /**
     * 装修预算
     */
    public void renovationBudget(String houseLayout, String houseArea, String addr, String houseType, String name, String phone){
        // Assembles the request body under the key names the budget API takes. Values go in
        // unchecked, so empty or null strings are sent as given.
        HashMap<String,Object> map = new HashMap<>();
        map.put("houseLayout",houseLayout);
        map.put("houseArea",houseArea);
        map.put("addr",addr);
        map.put("houseType",houseType);
        map.put("name",name);
        map.put("phone",phone);
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().renovationBudget(map), result -> mContext.renovationSuccess());
    }

    /**
     * The response body is ignored. The activity's getListSuccess takes no argument and is only
     * told that the call succeeded.
     */
    public void getList(){
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().list(), bean -> {

                    mContext.getListSuccess();
                });
    }

    /**
     * 获取装修公司列表
     */
    public void getListType(String type){
        HttpUtils.onResultBindLifecycle(mContext
                , HttpManager.api().listType(type),
                list->{
                    // type is passed back with the list so the activity can tell which type the
                    // result belongs to when several of these requests are made.
                    mContext.getListTypeSuccess(list,type);
                });
    }

    /**
     * 获取省市列表
     */
    public void loadProvinces(){
        HttpUtils.onResultBindLifecycle(mContext,
                HttpManager.api().getTreeList(),
                list -> mContext.loadProvinceSuccess(list));
    }
}
