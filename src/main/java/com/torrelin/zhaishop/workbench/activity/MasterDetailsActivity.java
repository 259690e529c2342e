/*
 * Shows the signed-in master's profile: the avatar, the name, a star line, four prices and two
 * price-item lists, plus case counters and shortcuts to the case list, add-case, profile edit and
 * price editing. initView labels the views by role, wires the clicks and requests details for the
 * stored master id. masterDetailsSuccess keeps the returned bean and builds both lists from its
 * fee info. Counts are requested in onStart and written by caseCountSuccess. onActivityResult
 * reloads either counts or details depending on the result code.
 */
package com.torrelin.zhaishop.workbench.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.order.activity.adapter.MasterOrderAddAdapter;
import com.torrelin.benben.order.activity.adapter.MasterOrderBaseAdapter;
import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.communal.ImageLoader;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.workbench.bean.CaseCountBean;
import com.torrelin.zhaishop.workbench.bean.MasterDetailsBean;
import com.torrelin.zhaishop.workbench.presenter.MasterDetailsPresenter;

import java.util.List;

public class MasterDetailsActivity extends MBaseActivity {

    MasterDetailsPresenter mPresenter = new MasterDetailsPresenter(this);
    private ImageView iv_head;
    private TextView tv_star;
    /**
     * Filled from the route parameter "star" by the companion inject class; it is read only when
     * the star line is drawn.
     */
    String starLevel;
    private TextView tvDgm;
    private TextView tvGt;
    private TextView tvQw;
    private MasterOrderPriceBean masterOrderPriceBean;
    /**
     * Kept so the price-edit shortcut can pass the latest loaded details; it stays null until the
     * first details arrive.
     */
    private MasterDetailsBean masterDetailsBean;
    private TextView tvTitle1;
    private TextView tvTitle2;
    private TextView tvTitle3;

    @Override
    protected void initView() {
        iv_head = bindView(R.id.iv_head);
        tv_star = bindView(R.id.tv_star);
        tvQw = findView(R.id.tv_qw);
        tvGt = findView(R.id.tv_gt);
        tvDgm = findView(R.id.tv_dg);
        tvTitle1 = findView(R.id.tv_title_1);
        tvTitle2 = findView(R.id.tv_title_2);
        tvTitle3 = findView(R.id.tv_title_3);
        // Role 4 replaces the three price titles. Role 3 selects the design heading for the base
        // list, and every other role gets the install heading.
        if (SaveUserInfo.getInstance().getRoleType() == 4) {
            tvTitle1.setText("全屋测量安装");
            tvTitle2.setText("柜体测量安装");
            tvTitle3.setText("单柜门测量安装");
        }
        TextView tvBaseTitle = findViewById(R.id.tv_base_title);
        if (SaveUserInfo.getInstance().getRoleType() == 3) {
            tvBaseTitle.setText("基础设计项");
        } else {
            tvBaseTitle.setText("基础安装项");
        }
        if (SaveUserInfo.getInstance().isManager()) {
            // Passes true for managers and false otherwise for the edit-price entry.
            bindView(R.id.ll_redact, true);
        } else {
            bindView(R.id.ll_redact, false);
        }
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
        bindView(R.id.ll_redact, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the price editor with request code 2 and the current details bean. If
                // details have not loaded yet, the bean is null.
                RouterUtils.navigator("https://com.torrelin.benben/business/servicePrice").withSerializable("bean", masterDetailsBean).navigation(MasterDetailsActivity.this, 2);
            }
        });
        bindView(R.id.ll_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TUICore.startActivity("AddCaseActivity", null);
            }
        });
        bindView(R.id.tv_edit_info, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.navigation("https://com.torrelin.benben/business/masterInfo");
            }
        });
        // The master id is turned into a String by concatenating it with "".
        mPresenter.masterDetails(CommonPreferences.owner().getMasterId() + "");
    }

    @Override
    public void initTitle() {
        setToolbarView("", MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_case_master;
    }

    @Override
    protected void initData() {

    }

    /**
     * Ignores null. Otherwise it stores the bean, and the fee info must be set before the two init
     * methods run because both read it. Each call creates new layout managers and adapters, which
     * replace the earlier ones.
     */
    public void masterDetailsSuccess(MasterDetailsBean bean) {
        if (bean == null) return;
        this.masterDetailsBean = bean;
        masterOrderPriceBean = bean.designInstallFeeInfo;
        initBaseAdapter();
        initAdapter();
        ImageLoader.load(bean.hdImg, iv_head);
        bindText(R.id.tv_name, bean.name);
        // If starLevel was never injected, String concatenation renders it as the text "null".
        tv_star.setText("评价星级：" + starLevel + "星");
        // An empty or null price string shows "0". Any other value is parsed as a double and
        // formatted with the shared mDecimalFormat, so a non-numeric value throws
        // NumberFormatException. For example, "12.5" is parsed to 12.5 before it is formatted.
        bindText(R.id.tv_qw, TextUtils.isEmpty(bean.wholeHouseDesignPrice) ? "0" : mDecimalFormat.format(Double.parseDouble(bean.wholeHouseDesignPrice)));
        bindText(R.id.tv_gt, TextUtils.isEmpty(bean.cabinetMeasurementPrice) ? "0" : mDecimalFormat.format(Double.parseDouble(bean.cabinetMeasurementPrice)));
        bindText(R.id.tv_dg, TextUtils.isEmpty(bean.singleCabinetDoorPrice) ? "0" : mDecimalFormat.format(Double.parseDouble(bean.singleCabinetDoorPrice)));
        bindText(R.id.tv_one_price, TextUtils.isEmpty(bean.pf) ? "0" : mDecimalFormat.format(Double.parseDouble(bean.pf)));
    }

    /**
     * Uses the same mapping as the case screen: zt "1"→tv2, "2"→tv1, "3"→tv3 and "4"→tv4. Unknown
     * codes are skipped and a null zt throws.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode: 1 reloads counts and 2 reloads the master
        // details.
        if (resultCode == 1) {
            mPresenter.caseCount();
        } else if (resultCode == 2) {
            mPresenter.masterDetails(CommonPreferences.owner().getMasterId() + "");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.caseCount();
    }

    /**
     * Vertical list of base price items from the fee info.
     */
    private void initBaseAdapter() {
        RecyclerView bReportRecyclerView = findViewById(R.id.recycle_view_base);
        LinearLayoutManager bLayoutManager = new LinearLayoutManager(this);
        bLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The layout manager is attached before the empty check, so the RecyclerView has one even
        // when no adapter is set.
        bReportRecyclerView.setLayoutManager(bLayoutManager);

        // If there is no fee info or the base list is null or empty, no adapter is attached and
        // the empty view below is never installed.
        if (masterOrderPriceBean == null || masterOrderPriceBean.getBaseItems() == null || masterOrderPriceBean.getBaseItems().isEmpty())
            return;

        MasterOrderBaseAdapter bReportAdapter = new MasterOrderBaseAdapter(R.layout.item_master_base_price, masterOrderPriceBean.getBaseItems());
        bReportAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_text, null));
        bReportRecyclerView.setAdapter(bReportAdapter);
        bReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only redraws every row; no selection state is changed here.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Two-column staggered grid for additional price items, following the same rule: when the list
     * is missing or empty, no adapter is attached.
     */
    private void initAdapter() {

        RecyclerView reportRecyclerView = findViewById(R.id.recycle_view);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        reportRecyclerView.setLayoutManager(layoutManager);

        if (masterOrderPriceBean == null || masterOrderPriceBean.getAdditionalItems() == null || masterOrderPriceBean.getAdditionalItems().isEmpty())
            return;

        MasterOrderAddAdapter reportAdapter = new MasterOrderAddAdapter(R.layout.item_report_store, masterOrderPriceBean.getAdditionalItems());
        reportAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_text, null));
        reportRecyclerView.setAdapter(reportAdapter);
    }
}
