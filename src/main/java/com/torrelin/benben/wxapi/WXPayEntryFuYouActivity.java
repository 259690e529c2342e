/*
 * Reuses the Fuiou pay library's WeChat pay-result activity unchanged.
 */
package com.torrelin.benben.wxapi;

public class WXPayEntryFuYouActivity extends com.fuiou.pay.lib.bank.activity.payresult.WXPayEntryActivity {

}
