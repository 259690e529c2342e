/*
 * Confirmation screen after a submission. Its back button posts event 5 and closes the screen.
 */
package com.torrelin.zhaishop.mine.activity;

import android.view.View;

import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.bean.Event;

public class SubmitSuccessActivity extends MBaseActivity {

    @Override
    protected void initView() {
        bindView(R.id.tv_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before finish so subscribers get it as this screen closes.
                EventBusUtil.sendEvent(new Event<>(5));
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initTitle() {
        setToolbarView("提交成功", MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_submit_success;
    }
}
