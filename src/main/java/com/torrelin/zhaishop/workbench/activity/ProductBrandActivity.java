/*
 * Lets the user pick one brand for a goods category and hand it back to the caller, and doubles as
 * a brand manager. initView builds the list and asks ProductBrandPresenter for the category's
 * brands. getBrandTypeSuccess rebuilds brandTypeList, restores any preselected brandId and wires
 * the per-row select, edit and delete clicks, and delBrandSuccess drops a deleted row. The
 * is_redact flag switches between two modes: in choose mode tv_add returns brand_id and brand_name
 * with result code 1, and in manage mode it opens the brand add page. The add and edit pages are
 * started with request code 1, and a result code of 1 from them reloads the list.
 */
package com.torrelin.zhaishop.workbench.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.communal.ToastUtils;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.workbench.adapter.RvBrandListAdapter;
import com.torrelin.zhaishop.workbench.bean.BrandTypeBean;
import com.torrelin.zhaishop.workbench.presenter.ProductBrandPresenter;

import java.util.ArrayList;
import java.util.List;

public class ProductBrandActivity extends MBaseActivity{

    private TextView btnAdd;
    private LinearLayout ll_bottom;
    private RecyclerView rv_content;
    private TextView tv_empty, tvBrandManager, tv_add_empty;
    private RvBrandListAdapter adapter;
    /**
     * The presenter is given this activity, which exposes getBrandTypeSuccess and delBrandSuccess
     * to receive its results.
     */
    ProductBrandPresenter mPresenter = new ProductBrandPresenter(this);
    /**
     * The same list object is handed to the adapter at construction and again in setNewData, so
     * changing it and calling notifyDataSetChanged keeps the rows in step.
     */
    List<BrandTypeBean> brandTypeList = new ArrayList<>();
    private boolean is_redact = false;//是否是编辑
    /**
     * Package-visible so the router injector can set it. A value above 0 marks the brand to
     * preselect on every load, and tv_add overwrites it with the confirmed choice.
     */
    int brandId = 0;
    /**
     * Set only by the router injector and stays 0 when not passed; at 0 both add buttons refuse
     * with a toast.
     */
    int category_id;
    private String brandName = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_product_brand;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        btnAdd = bindView(R.id.tv_add);
        ll_bottom = bindView(R.id.ll_bottom);
        rv_content = bindView(R.id.rv_content);
        tv_empty = bindView(R.id.tv_empty);
        tvBrandManager = bindView(R.id.ll_redact);
        tv_add_empty = bindView(R.id.tv_add_empty);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(linearLayoutManager);
        adapter = new RvBrandListAdapter(R.layout.item_brand,brandTypeList,this);
        rv_content.setAdapter(adapter);
        // Loads with whatever category_id holds at this point; the result arrives in
        // getBrandTypeSuccess.
        mPresenter.getBrandType(category_id);
        bindView(R.id.tv_add_empty, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (category_id <= 0){
                    ToastUtils.show("请选择商品分类");
                } else {
                    RouterUtils.navigator("https://com.torrelin.benben/business/brandAdd")
                            .withInt("category_id",category_id)
                            .navigation(ProductBrandActivity.this,1);
                }
            }
        });
        bindView(R.id.tv_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In choose mode the first selected row wins. With rows [a, b, c] and c selected,
                // a and b clear the fields and c sets them and stops. With none selected the
                // fields end empty and the toast shows. With an empty list the loop never runs and
                // brandName keeps its earlier value, which starts as "".
                if (!is_redact){
                    for (int i = 0;i < brandTypeList.size();i ++){
                        if (brandTypeList.get(i).is_select){
                            brandName = brandTypeList.get(i).name;
                            brandId = brandTypeList.get(i).aid;
                            break;
                        }else {
                            brandName = "";
                            brandId = 0;
                        }
                    }
                    if (TextUtils.isEmpty(brandName)){
                        ToastUtils.show("请选择商品品牌");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("brand_id",brandId);
                        intent.putExtra("brand_name",brandName);
                        setResult(1,intent);
                        finish();
                    }
                } else {
                    // In manage mode the same bottom button opens the add page instead of
                    // confirming.
                    if (category_id <= 0){
                        ToastUtils.show("请选择商品分类");
                    } else {
                        RouterUtils.navigator("https://com.torrelin.benben/business/brandAdd")
                                .withInt("category_id",category_id)
                                .navigation(ProductBrandActivity.this,1);
                    }
                }
            }
        });
        //品牌管理编辑非编辑状态
        bindView(R.id.ll_redact, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is ignored while the list is empty, since getBrandTypeSuccess has
                // already forced manage mode in that case.
                if (!brandTypeList.isEmpty()){
                    // Labels are set for the mode being entered: going into manage mode shows 选择品牌
                    // on the header and 新增品牌 on the bottom button, and leaving it restores 品牌管理
                    // and 确认提交.
                    if (!is_redact){
                        tvBrandManager.setText("选择品牌");
                        btnAdd.setText("新增品牌");
                    } else {
                        tvBrandManager.setText("品牌管理");
                        btnAdd.setText("确认提交");
                    }
                    is_redact = !is_redact;
                    adapter.showRedact(is_redact);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child page that returns result code 1 triggers a
        // reload.
        if (resultCode == 1){
            mPresenter.getBrandType(category_id);
        }
    }

    /**
     * 品牌列表
     * @param list
     */
    public void getBrandTypeSuccess(List<BrandTypeBean> list){
        // An empty response forces manage mode and hides the header toggle, leaving adding a brand
        // as the only action.
        if (list == null || list.isEmpty()){
            tv_empty.setVisibility(View.VISIBLE);
            tvBrandManager.setVisibility(View.GONE);
            btnAdd.setText("新增品牌");
            tvBrandManager.setText("选择品牌");
            is_redact = true;
            rv_content.setVisibility(View.GONE);
        } else {
            // Rows are copied into new beans with is_select false, so a selection from the
            // previous load does not survive a reload.
            brandTypeList.clear();
            for (int i = 0;i < list.size();i ++){
                BrandTypeBean bean = new BrandTypeBean(list.get(i).name, list.get(i).aid,list.get(i).logo,false);
                brandTypeList.add(bean);
            }
            // Restores the preselection. With brandId 7 and loaded aids [3, 7], only the second
            // row comes back selected.
            if (brandId > 0){
                for (int i = 0;i < brandTypeList.size();i ++){
                    if (brandTypeList.get(i).getAid() == brandId){
                        brandTypeList.get(i).setIs_select(true);
                    } else {
                        brandTypeList.get(i).setIs_select(false);
                    }
                }
            }
            // Every non-empty load returns the screen to choose mode, whatever mode was active
            // before.
            tvBrandManager.setText("品牌管理");
            btnAdd.setText("确认提交");
            is_redact = false;
            adapter.setNewData(brandTypeList);
            tvBrandManager.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
            rv_content.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
            // The listener is set again on each load and replaces the previous one.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    BrandTypeBean bean = (BrandTypeBean) adapter.getData().get(position);
                    // Single selection: only the tapped position is marked and every other row is
                    // cleared.
                    if (view.getId() == R.id.ll_select){//选择品牌
                        for (int i = 0;i < brandTypeList.size();i ++){
                            if (i == position){
                                brandTypeList.get(position).is_select = true;
                            } else {
                                brandTypeList.get(i).is_select = false;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }else if (view.getId() == R.id.ll_bj){//编辑
                        // Passing brand_id opens the add page on an existing brand, so it edits
                        // rather than creates.
                        RouterUtils.navigator("https://com.torrelin.benben/business/brandAdd")
                                .withInt("category_id",category_id)
                                .withInt("brand_id",bean.getAid())
                                .navigation(ProductBrandActivity.this,1);
                    } else if (view.getId() == R.id.ll_del){
                        // The aid is sent as a string, and the position travels along so
                        // delBrandSuccess can remove that same row.
                        mPresenter.delBrand(bean.getAid()+"",position);
                    }
                }
            });
        }
    }

    /**
     * 删除品牌
     * @param position
     */
    public void delBrandSuccess(int position){
        // position must still index the same row; removing it shifts every later row down by one.
        brandTypeList.remove(position);
        adapter.notifyDataSetChanged();
        if (!brandTypeList.isEmpty()){
            tv_empty.setVisibility(View.GONE);
            rv_content.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
        } else {
            tv_empty.setVisibility(View.VISIBLE);
            rv_content.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void initTitle() {
        setToolbarView("选择品牌",MODE_BACK);
    }
}
