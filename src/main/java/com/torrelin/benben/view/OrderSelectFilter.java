/*
 * Passes the context, selection listener and row labels straight to BankAddressSelectFilter and
 * adds no behaviour of its own.
 */
package com.torrelin.benben.view;

import android.content.Context;

import com.torrelin.zhaishop.account.activity.BankAddressSelectFilter;

/**
 * The single-choice list popup of BankAddressSelectFilter, reporting the chosen row's index.
 */
public class OrderSelectFilter extends BankAddressSelectFilter {

    public OrderSelectFilter(Context context, onSelectedListner listener, String[] items) {
        super(context, listener, items);
    }
}
