/*
 * Shows the case-management screen: four tappable tiles that each open the case list at a fixed
 * tab, a button that starts the add-case screen, and four counters. A presenter built with this
 * activity is asked for case counts in onStart, so the counters are requested again each time the
 * screen becomes visible, including on return from the list or add screens. caseCountSuccess is
 * the public entry that writes a count list into the four counter views.
 */
package com.torrelin.zhaishop.workbench.activity;

import android.view.View;

import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.workbench.bean.CaseCountBean;
import com.torrelin.zhaishop.workbench.presenter.CaseCountPresenter;

import java.util.List;

public class CaseManageActivity extends MBaseActivity {

    CaseCountPresenter mPresenter = new CaseCountPresenter(this);

    @Override
    protected void initView() {
        bindView(R.id.tv_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TUICore.startActivity("AddCaseActivity", null);
            }
        });
        // Tiles ll1 to ll4 open the same case-list route and differ only in the "position" extra,
        // 0 to 3.
        bindView(R.id.ll1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.navigator("https://com.torrelin.benben/business/caseList").withInt("position", 0).navigation();
            }
        });
        bindView(R.id.ll2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.navigator("https://com.torrelin.benben/business/caseList").withInt("position", 1).navigation();
            }
        });
        bindView(R.id.ll3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.navigator("https://com.torrelin.benben/business/caseList").withInt("position", 2).navigation();
            }
        });
        bindView(R.id.ll4, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.navigator("https://com.torrelin.benben/business/caseList").withInt("position", 3).navigation();
            }
        });
    }

    @Override
    public void initTitle() {
        setToolbarView("案例管理",MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_case_manage;
    }

    @Override
    protected void initData() {
    }

    /**
     * Does nothing for a null or empty list. Each entry's zt picks one counter: "1" goes to tv2
     * and "2" to tv1, while "3" and "4" go to tv3 and tv4. For example, an entry with zt "2" and
     * count "5" sets tv1 to 5. Unknown zt values are skipped, and if zt repeats, the later entry
     * overwrites the earlier one. zt must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    public void caseCountSuccess(List<CaseCountBean> bean) {
        if (bean == null || bean.isEmpty()) return;
        for (int i = 0; i < bean.size(); i++) {
            switch (bean.get(i).zt) {
                case "1":
                    bindText(R.id.tv2, bean.get(i).count);
                    break;
                case "2":
                    bindText(R.id.tv1, bean.get(i).count);
                    break;
                case "3":
                    bindText(R.id.tv3, bean.get(i).count);
                    break;
                case "4":
                    bindText(R.id.tv4, bean.get(i).count);
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.caseCount();
    }
}
