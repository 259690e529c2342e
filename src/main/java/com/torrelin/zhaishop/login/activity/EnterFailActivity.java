/*
 * Shows a failed-review screen for a shop, designer, installer, dealer or transfer, chosen by the
 * nameType string. The title and reason line depend on that role: dealer and transfer show msg
 * directly, while the other roles fetch the reason from the audit-info request keyed by userId.
 * The submit button leads back to the matching registration or dealer-apply screen, or simply
 * closes the screen for a transfer.
 */
package com.torrelin.zhaishop.login.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.router.RouterUtils;

public class EnterFailActivity extends MBaseActivity {

    /**
     * Package-private so the injector in the same package can assign it; userId, msg, nameType and
     * storeId stay 0 or null when no value arrives.
     */
    int userId;
    String msg;
    String nameType;
    int storeId;


    private TextView tvMsg;
    @Override
    protected void initView() {
        tvMsg = bindView(R.id.tv_msg);

        // Folds the plural "installers" into "installer" so the title, the click branch and the
        // nameType passed to the master route all see one spelling.
        if("installers".equals(nameType)){
            nameType = "installer";
        }
        Log.e("TAG","当前角色="+nameType);
        if ("shop".equals(nameType)){
            bindText(R.id.tv_title,"您的门店入驻审核失败！");


        }else if("designer".equals(nameType)){
            bindText(R.id.tv_title,"您的设计师入驻审核失败！");
        }else if("installer".equals(nameType)){
            bindText(R.id.tv_title,"您的安装师入驻审核失败！");
        }else if("dealer".equals(nameType)){
            bindText(R.id.tv_title,"审核驳回，请重新提交");
            tvMsg.setText("驳回原因:"+msg);
        }else if ("transfer".equals(nameType)){
            bindText(R.id.tv_title,"转账失败，请重新发起");
            tvMsg.setText("失败原因:"+msg);
        }

        // A nameType matching none of the five roles leaves this button doing nothing and the
        // title at its layout text.
        bindView(R.id.tv_submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ("shop".equals(nameType)){//门店

                    enterShop(userId);

                }else if("designer".equals(nameType)){//设计师

                    enterMaster(userId,nameType);

                }else if("installer".equals(nameType)){//安装师

                    enterMaster(userId,nameType);

                }else if("dealer".equals(nameType)){//经销商

                    // Passes storeId and type 1 to the dealer-apply screen, then finishes this one
                    // so back does not return here.
                    Bundle bundle = new Bundle();
                    bundle.putInt("storeId", storeId);
                    bundle.putInt("type", 1);
                    TUICore.startActivity("ApplyDealerActivity", bundle);
                    finish();


                }else if ("transfer".equals(nameType)){
                    finish();

                }
            }
        });
    }

    @Override
    protected void initData() {
        // Dealer and transfer already got their reason from msg in initView, so only the other
        // roles trigger the audit-info request.
        if(!"dealer".equals(nameType)&&!"transfer".equals(nameType)){
            HttpUtils.onResultBindLifecycle(this, HttpManager.api().getAuditInfo(userId), (bean)->{

                // The first non-null section wins, checked as shop, designer, installers; if none
                // is set the reason line keeps its layout text.
                if (bean.shop!=null){
                    tvMsg.setText("驳回原因:"+bean.shop.reason);

                }else if (bean.designer!=null){
                    tvMsg.setText("驳回原因:"+bean.designer.bohui);

                }else if (bean.installers!=null){
                    tvMsg.setText("驳回原因:"+bean.installers.bohui);

                }

            });
        }


    }

    @Override
    public void initTitle() {
        if ("transfer".equals(nameType)){
            setToolbarView("",MODE_BACK);
        }else {
            setToolbarView("审核未通过",MODE_BACK);
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_enter_fail;
    }


    /**
     * 门店入驻
     */
    private void enterShop(int id) {
        RouterUtils.navigationWithFinish(this, RouterUtils.navigator("https://com.torrelin.benben/business/registerShop")
                .withInt("userId",id)
                .withInt("audit_type", 1));
    }


    /**
     * 设计师/安装师入驻
     */
    private void enterMaster(int id,String nameType) {
        RouterUtils.navigationWithFinish(this, RouterUtils.navigator("https://com.torrelin.benben/business/registerMaster")
                .withInt("userId",id)
                .withInt("audit_type", 1)
                .withString("nameType", nameType));
    }

}
