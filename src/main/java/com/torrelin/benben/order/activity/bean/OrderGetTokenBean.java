/*
 * Carries the fields used to get an order token: merchant code and id, order id, token, user,
 * order date, notify URLs, app scheme, amount, time window and goods text. Every field is a
 * package-private String with a get/set pair and no other logic, so nothing here checks the format
 * or range of any value. The class implements Serializable, and because all fields are Strings an
 * instance can be written whole. It declares no serialVersionUID, so the JVM derives one from the
 * class shape, and adding or removing a field changes that id for previously serialized data.
 */
package com.torrelin.benben.order.activity.bean;

import java.io.Serializable;

/**
 * 获取订单token
 */
public class OrderGetTokenBean implements Serializable {

    /**
     * With package-private access, classes in this package can read and write the fields directly;
     * classes elsewhere must use the accessors.
     */
    String mchntCd;
    String orderId;
    String orderToken;


    String userId;
    String orderDate; //订单日期
    String merchanId; //商户id
    String backNotifyUrl; //回调地址
    String appScheme;
    String pageNotifyUrl;
    /**
     * The amount is kept as text, and its format is whatever the caller puts in; no numeric
     * parsing happens here.
     */
    String orderAmt;
    /**
     * orderTmStart and orderTmEnd are plain strings that this class never parses or compares.
     */
    String orderTmStart;
    String orderTmEnd;
    String goodsDetail;
    String goodsName;

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public String getOrderTmStart() {
        return orderTmStart;
    }

    public void setOrderTmStart(String orderTmStart) {
        this.orderTmStart = orderTmStart;
    }

    public String getOrderTmEnd() {
        return orderTmEnd;
    }

    public void setOrderTmEnd(String orderTmEnd) {
        this.orderTmEnd = orderTmEnd;
    }

    public String getPageNotifyUrl() {
        return pageNotifyUrl;
    }

    public void setPageNotifyUrl(String pageNotifyUrl) {
        this.pageNotifyUrl = pageNotifyUrl;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getAppScheme() {
        return appScheme;
    }

    public void setAppScheme(String appScheme) {
        this.appScheme = appScheme;
    }

    public String getBackNotifyUrl() {
        return backNotifyUrl;
    }

    public void setBackNotifyUrl(String backNotifyUrl) {
        this.backNotifyUrl = backNotifyUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getMchntCd() {
        return mchntCd;
    }

    public void setMchntCd(String mchntCd) {
        this.mchntCd = mchntCd;
    }

    public String getMerchanId() {
        return merchanId;
    }

    public void setMerchanId(String merchanId) {
        this.merchanId = merchanId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }
}
