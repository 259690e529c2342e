/*
 * Requests design case lists for a designer example fragment and hands each result back to it.
 * Both methods deliver through the same exampleSuccess callback, so the fragment gets no sign of
 * which request produced a list.
 */
package com.torrelin.benben.home.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.home.fragment.DesignerExampleFragment;
import com.torrelin.benben.http.utils.HttpUtils;

public class DesignerExamplePresenter {
    private DesignerExampleFragment mContext;

    public DesignerExamplePresenter(DesignerExampleFragment file) {
        this.mContext = file;
    }

    /**
     * 设计师案例
     * @param designerId
     */
    public void getExample(int designerId){
        HttpUtils.onResultBindLifecycle(mContext
                , HttpManager.api().getExample(designerId, 5,1),
                list->{
                    mContext.exampleSuccess(list);
                });
    }

    /**
     * 获取装修公司和工长的案例列表
     * @param sellerId 商家id
     * @param page 页码
     * @param pageSize 每页条目数
     * @param caseType 案例类型 0全部 1普通案例 2效果图
     */
    public void getCaseList(Integer sellerId, int page, int pageSize, int caseType){
        // sellerId is boxed and goes to shopCaseList unchanged, so a null seller id is allowed
        // here. caseType 0 asks for all cases, 1 for ordinary cases and 2 for renderings.
        HttpUtils.onResultBindLifecycle(mContext
                , HttpManager.api().shopCaseList(sellerId, page, pageSize, caseType),
                list->{
                    mContext.exampleSuccess(list);
                });
    }

}
