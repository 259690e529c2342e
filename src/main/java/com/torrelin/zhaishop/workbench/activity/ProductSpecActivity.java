/*
 * Shows a category's brand list under the title 规格选择 and returns the picked entry's brand_id and
 * brand_name to the caller with result code 1. initView asks ProductSpecPresenter for the list by
 * category_id. getBrandTypeSuccess refills brandTypeList with unselected rows and wires the
 * select, edit and delete clicks, and delBrandSuccess removes a deleted row and falls back to the
 * empty state when none remain. The is_redact flag only decides whether tv_add_empty shows and
 * which mode the adapter draws, while tv_add always confirms. Add and edit pages start with
 * request code 1, and a result code of 1 triggers a reload.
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
import com.torrelin.zhaishop.workbench.presenter.ProductSpecPresenter;

import java.util.ArrayList;
import java.util.List;

public class ProductSpecActivity extends MBaseActivity{

    private LinearLayout ll_bottom;
    private RecyclerView rv_content;
    private TextView tv_empty, tv_add_empty;
    private RvBrandListAdapter adapter;
    ProductSpecPresenter mPresenter = new ProductSpecPresenter(this);
    List<BrandTypeBean> brandTypeList = new ArrayList<>();
    private boolean is_redact = false;//是否是编辑
    /**
     * Set only by the router injector; at 0 the add button shows a toast instead of navigating.
     */
    int category_id;
    /**
     * Private and starting at 0, so no row is preselected on load; tv_add sets it only while
     * confirming.
     */
    private int brandId = 0;
    private String brandName = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_product_spec;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ll_bottom = bindView(R.id.ll_bottom);
        rv_content = bindView(R.id.rv_content);
        tv_empty = bindView(R.id.tv_empty);
        tv_add_empty = bindView(R.id.tv_add_empty);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(linearLayoutManager);
        adapter = new RvBrandListAdapter(R.layout.item_brand,brandTypeList,this);
        rv_content.setAdapter(adapter);
        mPresenter.getBrandType(category_id);
        bindView(R.id.tv_add_empty, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (category_id <= 0){
                    ToastUtils.show("请选择商品分类");
                } else {
                    RouterUtils.navigator("https://com.torrelin.benben/business/brandAdd")
                            .withInt("category_id",category_id)
                            .navigation(ProductSpecActivity.this,1);
                }
            }
        });
        bindView(R.id.tv_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first selected row supplies the result. Rows before it reset both fields,
                // and with no selection brandName ends empty, so the toast shows.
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
            }
        });
        //品牌管理编辑非编辑状态
        bindView(R.id.ll_redact, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling does nothing on an empty list. Otherwise entering edit mode reveals the
                // add button and leaving it hides the button again.
                if (!brandTypeList.isEmpty()){
                    if (!is_redact){
                        tv_add_empty.setVisibility(View.VISIBLE);
                    } else {
                        tv_add_empty.setVisibility(View.GONE);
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
        if (resultCode == 1){
            mPresenter.getBrandType(category_id);
        }
    }

    /**
     * 品牌列表
     * @param list
     */
    public void getBrandTypeSuccess(List<BrandTypeBean> list){
        // With no rows the confirm bar is hidden and the add button shown, so adding is the only
        // action left.
        if (list == null || list.isEmpty()){
            tv_empty.setVisibility(View.VISIBLE);
            tv_add_empty.setVisibility(View.VISIBLE);
            rv_content.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);//确认按钮
        } else {
            // Fresh beans with is_select false drop any selection made before the reload.
            brandTypeList.clear();
            for (int i = 0;i < list.size();i ++){
                BrandTypeBean bean = new BrandTypeBean(list.get(i).name, list.get(i).aid,list.get(i).logo,false);
                brandTypeList.add(bean);
            }
            adapter.setNewData(brandTypeList);
            tv_empty.setVisibility(View.GONE);
            rv_content.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
            // is_redact is not reset by a reload, so the add button keeps matching the mode the
            // user was in.
            if (is_redact){
                tv_add_empty.setVisibility(View.VISIBLE);
            } else {
                tv_add_empty.setVisibility(View.GONE);
            }
            // The listener is replaced on every load.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    BrandTypeBean bean = (BrandTypeBean) adapter.getData().get(position);
                    // Single selection: marks the tapped row and clears all others.
                    if (view.getId() == R.id.ll_select){
                        for (int i = 0;i < brandTypeList.size();i ++){
                            if (i == position){
                                brandTypeList.get(position).is_select = true;
                            } else {
                                brandTypeList.get(i).is_select = false;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }else if (view.getId() == R.id.ll_bj){
                        RouterUtils.navigator("https://com.torrelin.benben/business/brandAdd")
                                .withInt("category_id",category_id)
                                .withInt("brand_id",bean.getAid())
                                .navigation(ProductSpecActivity.this,1);
                    } else if (view.getId() == R.id.ll_del){
                        // The position is kept so delBrandSuccess can remove that same row.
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
        // position must still point at the deleted row; later rows shift down by one.
        brandTypeList.remove(position);
        adapter.notifyDataSetChanged();
        if (!brandTypeList.isEmpty()){
            tv_empty.setVisibility(View.GONE);
            tv_add_empty.setVisibility(View.GONE);
            rv_content.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);//确认按钮
        } else {
            tv_empty.setVisibility(View.VISIBLE);
            tv_add_empty.setVisibility(View.VISIBLE);
            rv_content.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);//确认按钮
        }
    }

    @Override
    public void initTitle() {
        setToolbarView("规格选择",MODE_BACK);
    }
}
