/*
 * Holds one payment amount as a primitive double, so an unset amount reads 0.0, not null.
 */
package com.torrelin.benben.order.activity.bean;

/**
 * 订单支付获取支付金额
 */

public class OrderPayMoneyBean {

    double payMoney;

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }
}
