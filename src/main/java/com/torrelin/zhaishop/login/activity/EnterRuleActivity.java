/*
 * Shows the merchant agreement as HTML. On the enter button, it routes to a registration screen
 * chosen by the current role in CommonPreferences, passing mobile and userId along.
 */
package com.torrelin.zhaishop.login.activity;

import android.view.View;

import com.therouter.router.Navigator;
import com.torrelin.benben.R;
import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.richtext.RichEditor;
import com.torrelin.router.RouterUtils;

public class EnterRuleActivity extends MBaseActivity {

    private RichEditor tvRule;
    String mobile;
    String password;
    int userId;

    @Override
    protected void initView() {
        tvRule = findView(R.id.tv_enter_rule);
        // Role 2 goes to the shop registration route with mobile and userId. Roles 3 and 4 share
        // the master route and differ only in the nameType extra, "designer" or "installer". For
        // any other role the button does nothing. The role is read from preferences up to three
        // times per click.
        bindView(R.id.tv_enter, (View.OnClickListener) view -> {
            if (CommonPreferences.getInstance().currentRole().getRoleType() == 2) {
                Navigator navigator = RouterUtils.navigator("https://com.torrelin.benben/business/registerShop")
                        .withString("mobile", mobile).withInt("userId",userId);

                RouterUtils.navigationWithFinish(EnterRuleActivity.this, navigator);
            }
            else if (CommonPreferences.getInstance().currentRole().getRoleType() == 3) {
                Navigator navigator = RouterUtils.navigator("https://com.torrelin.benben/business/registerMaster")
                        .withString("mobile", mobile).withString("nameType","designer").withInt("userId",userId);

                RouterUtils.navigationWithFinish(EnterRuleActivity.this, navigator);
            }
            else if (CommonPreferences.getInstance().currentRole().getRoleType() == 4) {
                Navigator navigator = RouterUtils.navigator("https://com.torrelin.benben/business/registerMaster")
                        .withString("mobile", mobile).withString("nameType","installer").withInt("userId",userId);

                RouterUtils.navigationWithFinish(EnterRuleActivity.this, navigator);
            }

        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_enter_rule;
    }

    @Override
    protected void initData() {
        // Fetches the agreement with a loading indicator. A null result leaves the editor empty.
        HttpUtils.onResultWithLoading(this, HttpManager.api().getMerchantAgreement(), result -> {
            if (result != null) {
                // The agreement text is set as HTML into the RichEditor, not as plain text.
                tvRule.setHtml(result.getMerchantSettlementAgreement());
            }

        });
    }

    @Override
    public void initTitle() {
        setToolbarView("入驻示例商城", MODE_BACK);
    }
}
