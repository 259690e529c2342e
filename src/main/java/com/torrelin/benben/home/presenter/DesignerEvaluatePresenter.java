package com.torrelin.benben.home.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.home.fragment.DesignerEvaluateFragment;
import com.torrelin.benben.http.utils.HttpUtils;

/**
 * Serves both designer reviews and goods reviews for one fragment. Both count requests report to
 * commentCountSuccess, and both post requests report to goodsCommentSuccess.
 */
public class DesignerEvaluatePresenter {
    private DesignerEvaluateFragment mContext;

    public DesignerEvaluatePresenter(DesignerEvaluateFragment file) {
        this.mContext = file;
    }

    /**
     * 设计师点评列表
     * @param designerId
     */
    public void getDesignerCommentCountList(int designerId){
        HttpUtils.onResultWithLoading(mContext
                ,HttpManager.api().getDesignerCommentCountList(designerId)
                ,countBean->{
                    mContext.commentCountSuccess(countBean);
                });
    }

    /**
     * 发布设计师点评
     * @param designerId 设计师id
     * @param orderId 房屋id
     * @param commentContent 点评内容
     * @param star 评分
     * @param isAnonymous 是否匿名 0不匿名 1匿名
     */
    public void desiComment(int  designerId, int orderId, String commentContent, int  star, int isAnonymous){
        HttpUtils.onResultWithLoading(mContext
                ,HttpManager.api().desiComment(designerId,orderId,commentContent,star,isAnonymous),
                value -> mContext.goodsCommentSuccess(value));
    }




    /**
     * 获取点评评价
     * @param goods_id
     */
    public void getCommentCountList(int goods_id){
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getCommentCountList(goods_id),
                countBean->{
                        mContext.commentCountSuccess(countBean);
                });
    }

    /**
     * 发布统一点评
     * @param goodsId 点评
     * @param commentContent 点评内容
     * @param star 评分
     * @param isAnonymous 是否匿名 0不匿名 1匿名
     */
    public void goodsComment(int  goodsId, String commentContent, int  star, int isAnonymous){
        HttpUtils.onResultWithLoading(mContext
                ,HttpManager.api().shopComment(goodsId,commentContent,star,isAnonymous),
                value -> mContext.goodsCommentSuccess(value));
    }
}
