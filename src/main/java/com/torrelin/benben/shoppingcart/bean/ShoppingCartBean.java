/*
 * Holds one shop's group in the cart: the shop id and name, the list of its goods rows, and a
 * shop-level check flag that starts false.
 */
package com.torrelin.benben.shoppingcart.bean;

import java.util.ArrayList;

public class ShoppingCartBean {


    /**
     * 商品
     */
    private ArrayList<GoodsCartBean.RowsBean> goodsCartBeans;

    /**
     * Returns the stored list itself, so the adapter's changes to rows and flags act on this bean.
     */
    public ArrayList<GoodsCartBean.RowsBean> getGoodsCartBeans() {
        return goodsCartBeans;
    }

    public void setGoodsCartBeans(ArrayList<GoodsCartBean.RowsBean> goodsCartBeans) {
        this.goodsCartBeans = goodsCartBeans;
    }

    /**
     * 店铺Id
     */
    public Integer usermerchantId;
    /**
     * 店铺名称
     */
    public String usermerchantName;
    /**
     * A boxed Boolean that the adapter unboxes in if tests, so setCheck(null) would make those
     * tests throw.
     */
    private Boolean check = false;

    public Integer getUsermerchantId() {
        return usermerchantId;
    }

    public void setUsermerchantId(Integer usermerchantId) {
        this.usermerchantId = usermerchantId;
    }

    public String getUsermerchantName() {
        return usermerchantName;
    }

    public void setUsermerchantName(String usermerchantName) {
        this.usermerchantName = usermerchantName;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }
}
