/*
 * Loads paged case lists filtered by style for the home item fragment and passes each page to
 * getAnliListSuccess.
 */
package com.torrelin.benben.home.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.home.fragment.HomeItemFragment;
import com.torrelin.benben.http.utils.HttpUtils;

public class HomeItemPresenter {
    private HomeItemFragment mContext;

    public HomeItemPresenter(HomeItemFragment file) {
        this.mContext = file;
    }

    /**
     * 获取案例列表
     * @param styleType 风格id 0为全部
     * @param page 页码
     * @param pageSize 每页条目数
     */
    public void getCaseList(int styleType, int page, int pageSize){
        // A styleType of 0 means all styles and is sent as null. For example, 0 becomes null while
        // 3 stays 3. The first argument is always an empty string and the last is always null.
        HttpUtils.onResultBindLifecycle(mContext
                , HttpManager.api().caseList("",styleType == 0 ? null : styleType,page,pageSize,null),
                list->{
                    mContext.getAnliListSuccess(list);
        });
    }
}
