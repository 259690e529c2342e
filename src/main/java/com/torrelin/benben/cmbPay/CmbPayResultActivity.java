package com.torrelin.benben.cmbPay;

// 招行支付结果页面
public class CmbPayResultActivity extends com.fuiou.pay.lib.bank.activity.payresult.CmbPayResultActivity {

}
