/*
 * Subclasses IcbcPayResultActivity without overriding anything, so every behaviour is inherited.
 */
package com.torrelin.benben.icbcPay;

import com.fuiou.pay.lib.bank.activity.payresult.IcbcPayResultActivity;

public class PayResultHandler extends IcbcPayResultActivity {


}
