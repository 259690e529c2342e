/*
 * A fixed-content screen that sets a back-mode toolbar title and inflates activity_order_notice,
 * with no view setup or data loading.
 */
package com.torrelin.benben.order.activity;

import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;

public class OrderNoticeActivity extends MBaseActivity {
    @Override
    public void initTitle() {
        setToolbarView("了解增项费用", MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_notice;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
