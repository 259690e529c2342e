/*
 * Sends the shopping-cart network requests for one fragment and passes each decoded response back
 * to a matching callback on that same fragment. Each method builds a call through
 * HttpManager.api() and hands it to HttpUtils, which runs the lambda with the result. Four methods
 * use onResultWithLoading, while order validation uses onResultBindLifecycle.
 */
package com.torrelin.benben.shoppingcart.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.shoppingcart.fragment.ShoppingCartFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartPresenter {
    /**
     * Serves both as the owner passed to HttpUtils and as the receiver of every result callback,
     * so all five requests report to this one fragment.
     */
    private ShoppingCartFragment mContext;

    public ShoppingCartPresenter(ShoppingCartFragment mContext) {
        this.mContext = mContext;
    }


    /**
     * 购物车列表
     */
    public void goodsCartList() {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().goodsCartList(), shoppingGoodsBean -> mContext.goodsCartList(shoppingGoodsBean));
    }

    /**
     * 商品详情
     */
    public void getDetails(int goodsId) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getDetails(goodsId), goodDetailsInfo -> mContext.getDetailsSuccess(goodDetailsInfo));
    }

    /**
     * 更新购物车数量 updateGoodsCartNum
     */
    public void updateGoodsCartNum(Map<String, Object> map) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().updateGoodsCartNum(map), s -> mContext.updateShopNumSuccess());
    }

    /**
     * 删除 delectGoodsCartList
     */
    public void deleteGoodsCartList(String id, int position) {
        // The position is never sent to the server. The lambda captures it so that the fragment's
        // success callback gets back the row index the caller passed in.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().delectGoodsCartList(id), s -> mContext.delectGoodsSuccess(position));
    }

    /**
     * 订单检验
     */
    public void orderValid(int merchantUserId, List<String> cartIdStrList) {
        // The request body uses the key spellings usermerchantId and cartIds. merchantUserId is
        // also passed to the success callback along with the server's result.
        Map<String, Object> map = new HashMap<>();
        map.put("usermerchantId", merchantUserId);
        map.put("cartIds", cartIdStrList);
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().orderValidCart(map), orderValidBean -> mContext.orderValidSuccess(orderValidBean, merchantUserId));
    }
}
