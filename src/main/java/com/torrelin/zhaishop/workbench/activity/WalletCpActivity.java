/*
 * Shows the wallet screen: a vertical list on a white rounded background, filled by
 * RvWalletItemAdapter from seven InfoBean entries built in code, and a save button relabelled
 * 绑定账户. All of the work happens in initView, and initData is empty, so nothing is loaded after the
 * views are set up.
 */
package com.torrelin.zhaishop.workbench.activity;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.bean.InfoBean;
import com.torrelin.benben.mine.adapter.RvWalletItemAdapter;
import com.torrelin.benben.view.RoundedRectangleDrawable;

import java.util.ArrayList;
import java.util.List;

public class WalletCpActivity extends MBaseActivity {


    @Override
    protected void initView() {
        RecyclerView rv_content = bindView(R.id.rv_content);
        rv_content.setBackground(new RoundedRectangleDrawable(Color.WHITE, 10));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_content.setLayoutManager(layoutManager);
        // The entries differ in title, amount and the final int argument, which is 0 for the first
        // six entries and 1 for the last.
        List<InfoBean> list = new ArrayList<>();
        list.add(new InfoBean("佣金入账:GD2228877221", "2024.04.10 10:00", "1200.00", 0));
        list.add(new InfoBean("余额支付退款", "2024.04.10 10:00", "300.00", 0));
        list.add(new InfoBean("佣金入账:GD2228877221", "2024.04.10 10:00", "100.00", 0));
        list.add(new InfoBean("账号充值", "2024.04.10 10:00", "9000.00", 0));
        list.add(new InfoBean("余额支付退款", "2024.04.10 10:00", "80000.00", 0));
        list.add(new InfoBean("余额支付退款", "2024.04.10 10:00", "1000.00", 0));
        list.add(new InfoBean("下单支付", "2024.04.10 10:00", "2000.00", 1));
        RvWalletItemAdapter walletItemAdapter = new RvWalletItemAdapter(R.layout.item_wallet, list, this);
        rv_content.setAdapter(walletItemAdapter);
        // The same list goes to the constructor and again to setNewData, so the rows shown are
        // exactly these seven entries.
        walletItemAdapter.setNewData(list);
        bindText(R.id.tv_save, "绑定账户");
        bindView(R.id.tv_save, true);

    }

    @Override
    public void initTitle() {
        setToolbarView("我的钱包", MODE_BACK);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_wallet_cp;
    }
}
