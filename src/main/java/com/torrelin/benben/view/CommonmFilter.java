/*
 * Adds nothing to BankAddressSelectFilter: it passes the context, listener and item labels
 * straight to the parent constructor.
 */
package com.torrelin.benben.view;

import android.content.Context;

import com.torrelin.zhaishop.account.activity.BankAddressSelectFilter;

/**
 * The single-choice list popup of BankAddressSelectFilter, reporting the chosen row's index.
 */
public class CommonmFilter extends BankAddressSelectFilter {

    public CommonmFilter(Context context, onSelectedListner listener, String[] items) {
        super(context, listener, items);
    }
}
