/*
 * Fixes the three order-type labels and checks a row by its index, 0 to 2 in label order. The
 * check is set once when built and again on each setNewData call.
 */
package com.torrelin.benben.view;

import android.content.Context;

import com.torrelin.zhaishop.account.activity.BankAddressSelectFilter;

/**
 * The order type popup: all, ordinary and dealer orders, with the current type checked.
 */
public class OrderTopSelectFilter extends BankAddressSelectFilter {

    public OrderTopSelectFilter(Context context, onSelectedListner listener, int current) {
        super(context, listener, new String[]{"全部订单", "普通订单", "经销商订单"});
        setCheck(current);
    }

    public void setNewData(int current) {
        setCheck(current);
    }
}
