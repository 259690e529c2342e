package com.torrelin.benben.home.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.home.activity.HomeMasterActivity;
import com.torrelin.benben.http.utils.HttpUtils;

/**
 * The device location from SaveUserInfo is read when each request is made, not when this presenter
 * is created.
 */
public class HomeMasterPresenter {
    private HomeMasterActivity mContext;

    public HomeMasterPresenter(HomeMasterActivity file) {
        this.mContext = file;
    }

    /**
     * 获取设计师列表
     * @param name 名称，同时用作店铺名
     * @param cityId 城市
     * @param style 风格
     * @param type          设计师类型
     * @param orderType 排序类型 1智能推荐 样板房设计，销量，人气
     * @param page 页码
     * @param size 每页条目数
     * @param spu_name
     */
    public void getDesignerList(String name, String cityId, String style, String type,
                                String orderType, int page, int size, String spu_name){
        // name fills both the designer name and the shop name slots. The first argument is always
        // null.
        HttpUtils.onResultBindLifecycle(mContext
                , HttpManager.api().designerList(null, name, name,cityId,style,type,orderType,page,
                        size, spu_name, SaveUserInfo.getInstance().getLng(),
                        SaveUserInfo.getInstance().getLat()),
                bean -> mContext.getDesignerListSuccess(bean));
    }

    /**
     * 获取师傅预约报价
     * @param houseId 房屋id
     */
    public void getMasterPrice(int houseId){
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().
                        getMasterOrderPrice(houseId), bean -> {
                    mContext.getMasterPriceSuccess(bean);
                });
    }
}
