// Stand-in for Fuiou pay SDK (not served): the page a payment app returns to; without the payment service it has no result to read and closes.
package com.fuiou.pay.lib.bank.activity.payresult;

import android.app.Activity;
import android.os.Bundle;

public class CmbPayResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
