/*
 * Confirmation screen shown after a join application, with its text chosen by the nameType string
 * from the router. The values "shop", "designer", "installer" or "installers", and "dealer" each
 * set a headline and a toolbar title, and dealer also changes the tip text. Any other value, or
 * null, keeps the layout's own texts and the "入驻商家端" toolbar title. initTitle and initView both
 * set the toolbar title, so whichever runs later wins; for dealer the two values differ.
 */
package com.torrelin.zhaishop.login.activity;

import android.widget.TextView;

import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;

public class EnterAuditActivity extends MBaseActivity {
    String nameType;

    @Override
    protected void initView() {
        TextView  toolbarTitle = findViewById(R.id.toolbar_title);
        TextView tv_tip = findViewById(R.id.tv_tip);
        // The literal goes first in equals so that a null nameType just skips every branch.
        if ("shop".equals(nameType)) {
            bindText(R.id.tv_title, "您的门店入驻申请已提交成功");
            toolbarTitle.setText("入驻店铺");
        } else if ("designer".equals(nameType)) {
            bindText(R.id.tv_title, "您的设计师入驻申请已提交成功");
            toolbarTitle.setText("入驻设计师");
        }else if ("installer".equals(nameType)||"installers".equals(nameType)) {
            bindText(R.id.tv_title, "您的安装师入驻申请已提交成功");
            toolbarTitle.setText("入驻安装师");
        }else if ("dealer".equals(nameType)) {
            bindText(R.id.tv_title, "您的经销商权益申请正在审核中");
            toolbarTitle.setText("申请经销商");
            tv_tip.setText("审核时间预计1-3天");
        }

    }
    @Override
    public void initTitle() {
        TextView  toolbarTitle = findViewById(R.id.toolbar_title);
        setToolbarView("入驻商家端", MODE_BACK);
        if ("shop".equals(nameType)) {
            toolbarTitle.setText("入驻店铺");
        } else if ("designer".equals(nameType)) {
            toolbarTitle.setText("入驻设计师");
        }else if ("installer".equals(nameType)||"installers".equals(nameType)) {
                toolbarTitle.setText("入驻安装师");
        }else if ("dealer".equals(nameType)) {
            // This differs from the dealer title in initView. The title shown depends on the order
            // in which the base class calls the two methods.
            toolbarTitle.setText("审核中");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_enter_audit;
    }

    @Override
    protected void initData() {

    }
}
