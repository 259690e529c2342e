/*
 * Holds one order number string, readable through the public field or the get/set pair.
 */
package com.torrelin.benben.order.activity.bean;

public class ConfirmationBean {

    public String orderSn;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
