/*
 * Lists a shop's goods for the keyword typed in et_name, filtered by one of five tabs, and lets
 * the user delete or edit a listed item. Every query goes through
 * ProductSearchPresenter.getGoodsList with the shared pageSize, pageNum, isCheck and isSale
 * fields. The presenter answers by calling getGoodsListSuccess or delGoodsSuccess on this
 * activity. A tab click rewrites isCheck and isSale in setStatus and reloads, and so does a
 * successful delete or a result code of 1 from the edit screen, always with the current keyword
 * and tab.
 */
package com.torrelin.zhaishop.management;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.view.DelayClickTextView;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.ToastUtils;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.management.bean.GoodsListBean;
import com.torrelin.zhaishop.management.presenter.ProductSearchPresenter;
import com.torrelin.zhaishop.workbench.adapter.RvProductSearchAdapter;

public class ProductSearchActivity extends MBaseActivity {
    private EditText et_name;
    private RecyclerView rv_content;
    private LinearLayout ll_root;
    /**
     * pageSize and pageNum go out with every query and are never changed in this class, so each
     * request asks for page 1 with 10 rows.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    public static final String CATEGORY_ID_KEY = "category_id";
    public static final String BRAND_ID_KEY = "brand_id";
    /**
     * Both filters are boxed so that isSale can be null, which setStatus sets for positions 2 to 4
     * and which is passed to the request as is.
     */
    private Integer isCheck;
    /**
     * The chained assignment starts both filters at 1, the same pair setStatus(0) sets, so the
     * first load matches the first tab.
     */
    private Integer isSale = isCheck = 1;

    @Override
    protected void initView() {
        // The views must be bound before any click handler runs, because setStatus and the result
        // callbacks write to them.
        et_name = bindView(R.id.et_name);
        rv_content = bindView(R.id.rv_content);
        ll_root = bindView(R.id.ll_root);
        ll1 = bindView(R.id.ll1);
        ll2 = bindView(R.id.ll2);
        ll3 = bindView(R.id.ll3);
        ll4 = bindView(R.id.ll4);
        ll5 = bindView(R.id.ll5);
        tv1 = bindView(R.id.tv1);
        tv2 = bindView(R.id.tv2);
        tv3 = bindView(R.id.tv3);
        tv4 = bindView(R.id.tv4);
        tv5 = bindView(R.id.tv5);
        view1 = bindView(R.id.view1);
        view2 = bindView(R.id.view2);
        view3 = bindView(R.id.view3);
        view4 = bindView(R.id.view4);
        view5 = bindView(R.id.view5);
        // Each of the five tab containers maps to a position 0 to 4 in setStatus, which restyles
        // the tabs and reloads.
        bindView(R.id.ll1, v -> {
            setStatus(0);
        });
        bindView(R.id.ll2, v -> {
            setStatus(1);
        });
        bindView(R.id.ll3, v -> {
            setStatus(2);
        });
        bindView(R.id.ll4, v -> {
            setStatus(3);
        });
        bindView(R.id.ll5, v -> {
            setStatus(4);
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_content.setLayoutManager(manager);
        // The first load uses an empty keyword rather than a search term, under the default
        // filters.
        mPresenter.getGoodsList("", pageSize, pageNum, isCheck, isSale);
        // Only the search button rejects an empty or whitespace-only keyword with a toast. Tab
        // switches and reloads send whatever text is present, even empty.
        bindView(R.id.tv_search, v -> {
            if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                ToastUtils.show("请输入要搜索的商品名称");
                return;
            }
            mPresenter.getGoodsList(et_name.getText().toString().trim(), pageSize, pageNum, isCheck, isSale);
        });
        bindView(R.id.ll_back, v -> {
            finish();
        });
    }

    /**
     * Makes the chosen tab's text black and its indicator visible, and gives the other four the
     * other color and invisible indicators, which still keep their layout space. It then sets the
     * filter pair and reloads. For example, position 1 gives isCheck 1 and isSale 0, and position
     * 3 gives isCheck 2 and isSale null.
     */
    private void setStatus(int position) {
        switch (position) {
            case 0:
                tv1.setTextColor(Color.parseColor("#000000"));
                tv2.setTextColor(Color.parseColor("#767883"));
                tv3.setTextColor(Color.parseColor("#767883"));
                tv4.setTextColor(Color.parseColor("#767883"));
                tv5.setTextColor(Color.parseColor("#767883"));
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                view4.setVisibility(View.INVISIBLE);
                view5.setVisibility(View.INVISIBLE);
                isCheck = 1;
                isSale = 1;
                break;
            case 1:
                tv2.setTextColor(Color.parseColor("#000000"));
                tv1.setTextColor(Color.parseColor("#767883"));
                tv3.setTextColor(Color.parseColor("#767883"));
                tv4.setTextColor(Color.parseColor("#767883"));
                tv5.setTextColor(Color.parseColor("#767883"));
                view2.setVisibility(View.VISIBLE);
                view1.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                view4.setVisibility(View.INVISIBLE);
                view5.setVisibility(View.INVISIBLE);
                isCheck = 1;
                isSale = 0;
                break;
            case 2:
                tv3.setTextColor(Color.parseColor("#000000"));
                tv2.setTextColor(Color.parseColor("#767883"));
                tv1.setTextColor(Color.parseColor("#767883"));
                tv4.setTextColor(Color.parseColor("#767883"));
                tv5.setTextColor(Color.parseColor("#767883"));
                view3.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view1.setVisibility(View.INVISIBLE);
                view4.setVisibility(View.INVISIBLE);
                view5.setVisibility(View.INVISIBLE);
                isCheck = 0;
                isSale = null;
                break;
            case 3:
                tv4.setTextColor(Color.parseColor("#000000"));
                tv2.setTextColor(Color.parseColor("#767883"));
                tv3.setTextColor(Color.parseColor("#767883"));
                tv1.setTextColor(Color.parseColor("#767883"));
                tv5.setTextColor(Color.parseColor("#767883"));
                view4.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                view1.setVisibility(View.INVISIBLE);
                view5.setVisibility(View.INVISIBLE);
                isCheck = 2;
                isSale = null;
                break;
            case 4:
                tv5.setTextColor(Color.parseColor("#000000"));
                tv2.setTextColor(Color.parseColor("#767883"));
                tv3.setTextColor(Color.parseColor("#767883"));
                tv4.setTextColor(Color.parseColor("#767883"));
                tv1.setTextColor(Color.parseColor("#767883"));
                view5.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                view4.setVisibility(View.INVISIBLE);
                view1.setVisibility(View.INVISIBLE);
                isCheck = 3;
                isSale = null;
                break;
        }
        // This runs for any position. A value outside 0 to 4 matches no case, so the previous
        // filters are reused.
        mPresenter.getGoodsList(et_name.getText().toString().trim(), pageSize, pageNum, isCheck, isSale);
    }

    /**
     * Created during field initialization with this activity, so it exists before initView makes
     * the first request.
     */
    ProductSearchPresenter mPresenter = new ProductSearchPresenter(this);
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private LinearLayout ll1;
    private LinearLayout ll2;
    private LinearLayout ll3;
    private LinearLayout ll4;
    private LinearLayout ll5;
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;

    @Override
    protected void initData() {

    }

    @Override
    public void initTitle() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_product_search;
    }

    /**
     * Called by the presenter with the query result. A non-empty rows list gets a fresh adapter
     * built with the current keyword, and ll_root is hidden. A null or empty list shows ll_root
     * and hides the list instead.
     */
    public void getGoodsListSuccess(GoodsListBean body) {
        if (body.rows != null && !body.rows.isEmpty()) {
            RvProductSearchAdapter adapter = new RvProductSearchAdapter(R.layout.item_product_search_item, body.rows, this, et_name.getText().toString().trim());
            rv_content.setAdapter(adapter);
            adapter.setNewData(body.rows);
            rv_content.setVisibility(View.VISIBLE);
            ll_root.setVisibility(View.GONE);
            // Child clicks are routed by view id. The remove view opens the delete confirmation
            // for the item's aid, and the edit view opens the product editor with product_id and
            // request code 1.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    GoodsListBean.RowsBean item = (GoodsListBean.RowsBean) adapter.getData().get(position);
                    if (view.getId() == R.id.remove) {
                        showDelDialog(item.aid + "");
                    } else if (view.getId() == R.id.edit) {
                        // The editor's answer comes back through onActivityResult, which reloads
                        // when the result code is 1.
                        RouterUtils.navigator("https://com.torrelin.benben/business/productAdd").withInt("product_id", item.aid).navigation(ProductSearchActivity.this, 1);
                    }
                }
            });
        } else {
            ll_root.setVisibility(View.VISIBLE);
            rv_content.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a centered confirmation dialog that closes on an outside touch. Confirm dismisses it
     * and asks the presenter to delete aid, while cancel only dismisses it.
     */
    public void showDelDialog(String aid) {
        DialogUtils build = new DialogUtils.Builder(mContext)
                .view(R.layout.dialog_sure)
                .gravity(Gravity.CENTER)
                .cancelTouchout(true)
                .style(R.style.Dialog_NoAnimation)
                .build();
        build.show();
        DelayClickTextView tv_down = build.findViewById(R.id.tv_down);
        DelayClickTextView tv_cancel = build.findViewById(R.id.tv_cancel);

        tv_down.setOnClickListener(v -> {
            if (build.isShowing()) {
                build.dismiss();
            }
            // The delete result arrives in delGoodsSuccess.
            mPresenter.delGoods(aid);
        });

        tv_cancel.setOnClickListener(v -> {
            if (build.isShowing()) {
                build.dismiss();
            }
        });
    }

    /**
     * Reloads with the current keyword and filters so the deleted item drops out of the list.
     */
    public void delGoodsSuccess() {
        mPresenter.getGoodsList(et_name.getText().toString().trim(), pageSize, pageNum, isCheck, isSale);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code, so any screen started for a
        // result that returns 1 triggers a reload.
        if (resultCode == 1) {
            mPresenter.getGoodsList(et_name.getText().toString().trim(), pageSize, pageNum, isCheck, isSale);
        }
    }
}
