/*
 * Edits a service's price settings: five text fields are prefilled from a serialized bean in the
 * intent extras, checked for blank input when the save button is tapped, and then handed as
 * trimmed strings to ServicePricePresenter. On success the activity sets result code 2 and closes.
 * initData writes into the fields that initView binds, so the views must be bound before the data
 * is loaded.
 */
package com.torrelin.zhaishop.workbench.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.communal.ToastUtils;
import com.torrelin.zhaishop.workbench.bean.MasterDetailsBean;
import com.torrelin.zhaishop.workbench.presenter.ServicePricePresenter;

import java.util.Objects;

public class ServicePriceActivity extends MBaseActivity {

    private EditText et_qw;
    private EditText et_gt;
    private EditText et_gm;
    private EditText et_scale;
    private EditText et_dj;
    private TextView tv_save;
    /**
     * Receives this activity at construction and is the only place the entered prices are sent
     * from this screen.
     */
    ServicePricePresenter mPresenter = new ServicePricePresenter(this);

    @Override
    protected void initView() {
        tv_save = bindView(R.id.tv_save);
        et_qw = bindView(R.id.et_qw);
        et_gt = bindView(R.id.et_gt);
        et_gm = bindView(R.id.et_gm);
        et_scale = bindView(R.id.et_scale);
        et_dj = bindView(R.id.et_dj);
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in screen order, and the first one that is blank after
                // trimming shows its own prompt and stops the save, so one tap shows at most one
                // message. Only emptiness is checked, not whether the text is a number.
                if (TextUtils.isEmpty(et_qw.getText().toString().trim())) {
                    ToastUtils.show("请输入全屋定制设计价格");
                    return;
                }
                if (TextUtils.isEmpty(et_gt.getText().toString().trim())) {
                    ToastUtils.show("请输入柜台测量设计价格");
                    return;
                }
                if (TextUtils.isEmpty(et_gm.getText().toString().trim())) {
                    ToastUtils.show("请输入单柜门测量价格");
                    return;
                }
                if (TextUtils.isEmpty(et_scale.getText().toString().trim())) {
                    ToastUtils.show("请输入订金比例");
                    return;
                }
                if (TextUtils.isEmpty(et_dj.getText().toString().trim())) {
                    ToastUtils.show("请输入最低定金");
                    return;
                }
                // Each value is read and trimmed again here, so surrounding spaces never reach the
                // presenter.
                mPresenter.setServicePrice(et_qw.getText().toString().trim(), et_gt.getText().toString().trim(),
                        et_gm.getText().toString().trim(), et_scale.getText().toString().trim(), et_dj.getText().toString().trim());
            }
        });
    }

    public void setServicePriceSuccess() {
        // The launching screen receives result code 2 once the prices are saved, then this screen
        // closes.
        setResult(2);
        finish();
    }

    @Override
    protected void initData() {
        // requireNonNull makes a launch with no extras fail at once, while a missing "bean" entry
        // only skips the prefill and leaves the fields empty.
        MasterDetailsBean masterDetailsBean = (MasterDetailsBean) Objects.requireNonNull(getIntent().getExtras()).getSerializable("bean");
        if (masterDetailsBean != null) {
            et_qw.setText(masterDetailsBean.wholeHouseDesignPrice);
            et_gt.setText(masterDetailsBean.cabinetMeasurementPrice);
            et_gm.setText(masterDetailsBean.singleCabinetDoorPrice);
            et_dj.setText(masterDetailsBean.advanceMin);
            et_scale.setText(masterDetailsBean.advanceRate);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_service_price;
    }

    @Override
    public void initTitle() {
        setToolbarView("服务价格设置", MODE_BACK);
    }
}
