/*
 * Screen that lists the user's delivery addresses and lets the user add one, edit one, or pick one
 * and hand it back to the caller. initView sets up a vertical list and asks AddressPresenter for
 * the data. addressListSuccess then either shows the empty text or builds a new adapter and wires
 * row clicks. The add and edit pages are opened with request code 1, and a result code of 1
 * reloads the list. addressType, filled by the router, decides whether tapping a row edits it or
 * returns it.
 */
package com.torrelin.benben.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.therouter.router.Autowired;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.mine.adapter.RvAddressListAdapter;
import com.torrelin.benben.mine.bean.AddressBean;
import com.torrelin.benben.mine.presenter.AddressPresenter;
import com.torrelin.router.RouterUtils;

/**
 * 地址管理
 */
public class AddressActivity extends MBaseActivity {

    AddressPresenter mPresenter;
    public static final String ADDRESS_TYPE = "ADDRESS_TYPE";
    /**
     * 进入类型 0:进入我的页面查看调起 1:返回结果添加收货地址类型
     */
    @Autowired(name = ADDRESS_TYPE)
    int addressType;
    private RecyclerView rv_content;
    private TextView tv_empty;

    /**
     * The presenter is built with this activity in the constructor, so it already exists when
     * initView calls addressList.
     */
    public AddressActivity() {
        mPresenter = new AddressPresenter(this);
    }

    @Override
    protected void initView() {
        rv_content = bindView(R.id.rv_content);
        tv_empty = bindView(R.id.tv_empty);



        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(layoutManager);
        mPresenter.addressList();
        bindView(R.id.tv_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // into_type 0 opens the form for a new address with no address_id; the edit paths
                // pass 1 plus the row's aid.
                RouterUtils.navigator("https://com.torrelin.benben/consumer/addAddress")
                        .withInt("into_type", 0)
                        .navigation(AddressActivity.this, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any page that returns 1 to this screen triggers a fresh
        // load.
        if (resultCode == 1) {//刷新列表
            mPresenter.addressList();
        }
    }

    public void addressListSuccess(AddressBean bean) {
        // A null or empty rows list hides the list and shows tv_empty instead.
        if (bean.rows == null || bean.rows.isEmpty()) {
            tv_empty.setVisibility(View.VISIBLE);
            rv_content.setVisibility(View.GONE);
        } else {
            // Each successful load installs a new adapter, so the click listener below is attached
            // again on every reload.
            RvAddressListAdapter adapter = new RvAddressListAdapter(R.layout.item_address, bean.rows, this);
            rv_content.setAdapter(adapter);
            adapter.setNewData(bean.rows);
            tv_empty.setVisibility(View.GONE);
            rv_content.setVisibility(View.VISIBLE);

            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // ll_redact opens the edit form whatever addressType is.
                    if (view.getId() == R.id.ll_redact) {
                        AddressBean.RowsBean bean = (AddressBean.RowsBean) adapter.getData().get(position);

                        RouterUtils.navigator("https://com.torrelin.benben/consumer/addAddress")
                                .withInt("address_id", bean.aid)
                                .withInt("into_type", 1)
                                .navigation(AddressActivity.this, 1);

                    } else if (view.getId() == R.id.ll_content) {
                        // addressType 0 means the screen was opened just to view, so tapping the
                        // row content also edits; any other value returns the row.
                        if (addressType == 0) {
                            AddressBean.RowsBean bean = (AddressBean.RowsBean) adapter.getData().get(position);
                            RouterUtils.navigator("https://com.torrelin.benben/consumer/addAddress")
                                    .withInt("address_id", bean.aid)
                                    .withInt("into_type", 1)
                                    .navigation(AddressActivity.this, 1);
                        } else {
                            AddressBean.RowsBean bean = (AddressBean.RowsBean) adapter.getData().get(position);
                            // The chosen row is put on this activity's own launching Intent under
                            // address_data and returned with result code 1 before the screen
                            // closes.
                            Intent intent = getIntent();
                            intent.putExtra("address_data", bean);
                            setResult(1, intent);
                            finish();
                        }
                    }
                }
            });
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    public void initTitle() {
        setToolbarView("配送地址", MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address;
    }
}
