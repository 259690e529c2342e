// Stand-in for Fuiou pay SDK (not served): the order handed to the payment.
package com.fuiou.pay.sdk;

public class FUPayParamModel {
    public String order_token;
    public String mchntCd;
    public String orderDate;
    public long orderAmt;
    public String orderId;
    public String pageNotifyUrl;
    public String backNotifyUrl;
    public String goodsName;
    public String goodsDetail;
    public String orderTmStart;
    public String orderTmEnd;
    public String userId;
    public String appScheme;
}
