/*
 * Shows the shopping cart as one group per merchant and lets the user check, resize, delete and
 * submit items. The presenter loads the cart rows and passes them to goodsCartList, which groups
 * them by merchant id and builds a new adapter whose listeners send count changes and deletions
 * back through the presenter. calculationPrice sums the checked lines into the price label after
 * each selection or count change. Submitting is a three-step chain: orderValid, then getDetails
 * for the store, then navigation to order confirmation. The shared goodsCartBeans field carries
 * the chosen shop's rows from the submit click to getDetailsSuccess.
 */
package com.torrelin.benben.shoppingcart.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torrelin.benben.R;
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.benben.shoppingcart.adapter.ShoppingCartAdapter;
import com.torrelin.benben.shoppingcart.bean.GoodsCartBean;
import com.torrelin.benben.shoppingcart.bean.ShoppingCartBean;
import com.torrelin.benben.shoppingcart.presenter.ShoppingCartPresenter;
import com.torrelin.benben.store.bean.StoryInfo;
import com.torrelin.benben.view.ShowTipDialog;
import com.torrelin.communal.SpanUtils;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.order.bean.OrderValidBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * 购物车
 */
public class ShoppingCartFragment extends BaseLazyFragment {

    /**
     * Hidden when the grouped cart is empty and shown otherwise; its click handler is re-attached
     * on every reload.
     */
    private TextView tvDeleteAll;
    private RecyclerView mCartList;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Created with this fragment, so results come back through the public callbacks below, such as
     * goodsCartList and orderValidSuccess.
     */
    ShoppingCartPresenter shoppingCartPresenter = new ShoppingCartPresenter(this);
    private TextView mTvPrice;
    /**
     * Recomputed from zero on every calculationPrice call, so it never keeps a sum from an earlier
     * pass.
     */
    private double totalPrice = 0;
    private int totalCount = 0;

    private TextView tvSubmit;
    /**
     * One entry per merchant, in the order each merchant first appears in the response; cleared
     * and rebuilt on every reload.
     */
    private List<ShoppingCartBean> shoppingCartBeans = new ArrayList<>();
    /**
     * Rows of the last checked shop. Both the submit handler and calculationPrice write it, and
     * getDetailsSuccess reads it when it builds the order.
     */
    private ArrayList<GoodsCartBean.RowsBean> goodsCartBeans = null;
    private LinearLayout llPrice;

    private int pageSize = 15;
    /**
     * Reset to 1 on pull-to-refresh; load-more is disabled, so no other page is requested here.
     */
    private int pageNum = 1;
    private int totalNum = 0;
    private StoryInfo storyInfo;

    /**
     * Passes an empty argument bundle, so no arguments are read back.
     */
    public static ShoppingCartFragment newInstance() {
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mCartList = bindView(rootView, R.id.cart_list);
        tvDeleteAll = bindView(rootView, R.id.tv_delete_all);
        smartRefreshLayout = bindView(rootView, R.id.smart_refresh);
        mTvPrice = bindView(rootView, R.id.tv_price);
        tvSubmit = bindView(rootView, R.id.tv_submit);
        llPrice = bindView(rootView, R.id.ll_price);

        // The list request starts before the layout manager is set; the adapter is attached only
        // when goodsCartList receives the response.
        shoppingCartPresenter.goodsCartList();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCartList.setLayoutManager(mLayoutManager);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                List<String> stringList = new ArrayList<>();

                // When several shops are checked, the last one in list order wins. If none is
                // checked, goodsCartBeans stays null.
                goodsCartBeans = null;
                for (int i = 0; i < shoppingCartBeans.size(); i++) {
                    if (shoppingCartBeans.get(i).getCheck()) {
                        goodsCartBeans = shoppingCartBeans.get(i).getGoodsCartBeans();
                    }
                }

                if (goodsCartBeans != null && !goodsCartBeans.isEmpty()) {
                    for (int i = 0; i < goodsCartBeans.size(); i++) {
                        if (goodsCartBeans.get(i).check) {
                            stringList.add("" + goodsCartBeans.get(i).aid);
                        }
                    }

                    // The merchant id comes from the shop's first row, since every row in a group
                    // shares it. If the shop is checked but none of its items are, stringList is
                    // empty and is still sent.
                    shoppingCartPresenter.orderValid(goodsCartBeans.get(0).usermerchantId, stringList);
                } else  ToastUtils.show("未选择商品");
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                shoppingCartPresenter.goodsCartList();
                // Ends the spinner after a 100 ms delay without waiting for the reload to answer.
                smartRefreshLayout.finishRefresh(100);
            }
        });
        // The whole cart arrives in one response, so only pull-to-refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);

        // Initial zero-amount label, shown until calculationPrice replaces it.
        mTvPrice.setText(new SpanUtils().append("总金额:")
                .setForegroundColor(Color.parseColor("#767883"))
                .setFontSize(14, true)
                .append("0.00")
                .setForegroundColor(Color.parseColor("#FF2B2B"))
                .setFontSize(24, true)
                .setBold()
                .append("元")
                .setForegroundColor(Color.parseColor("#FF2B2B"))
                .setFontSize(14, true)
                .create());
    }

    /**
     * The validation result is not read; only the store id moves the chain on to the store-detail
     * request.
     */
    public void orderValidSuccess(OrderValidBean response, int storyId) {
        shoppingCartPresenter.getDetails(storyId);
    }

    /**
     * A null store info ends the submit chain without navigating. Because of the outer check, the
     * inner null tests always take the getter value.
     */
    public void getDetailsSuccess(StoryInfo storyInfo) {
        if (storyInfo != null) {
            this.storyInfo = storyInfo;
            // Only rows checked at this moment are serialised, so changes made after the submit
            // click still count.
            List<GoodsCartBean.RowsBean> panduns = new ArrayList<>();
            for (GoodsCartBean.RowsBean rowsBean : goodsCartBeans) {
                if (rowsBean.getCheck()) {
                    panduns.add(rowsBean);
                }
            }
            // The confirmation screen receives the checked rows as a JSON string, plus the three
            // store amounts lift, butiyi and butiadd.
            RouterUtils.navigator("https://com.torrelin.benben/consumer/confirmOrder").withString("order_info", new Gson().toJson(panduns))
                    .withDouble("lift", this.storyInfo != null ? this.storyInfo.getLift() : 0)
                    .withDouble("butiyi", this.storyInfo != null ? this.storyInfo.getButiyi() : 0)
                    .withDouble("butiadd", this.storyInfo != null ? this.storyInfo.getButiadd() : 0).navigation();
        }
    }

    /**
     * 获取购物车列表
     */
    public void goodsCartList(GoodsCartBean response) {
        // LinkedHashMap keeps merchants in first-seen order. For example, rows with merchant ids
        // 3, 8, 3 give groups 3 → [row1, row3] and 8 → [row2].
        LinkedHashMap<Integer, ArrayList<GoodsCartBean.RowsBean>> linkedHashMap = new LinkedHashMap<>();
        shoppingCartBeans.clear();

        // The response must have non-null rows; an empty list gives an empty cart and the empty
        // view.
        for (GoodsCartBean.RowsBean rowsBean : response.getRows()) {
            if (linkedHashMap.containsKey(rowsBean.getUsermerchantId())) {
                linkedHashMap.get(rowsBean.getUsermerchantId()).add(rowsBean);
            } else {
                ArrayList<GoodsCartBean.RowsBean> tmp = new ArrayList<>();
                tmp.add(rowsBean);
                linkedHashMap.put(rowsBean.getUsermerchantId(), tmp);
            }
        }
        for (Integer i : linkedHashMap.keySet()) {
            ShoppingCartBean tmp = new ShoppingCartBean();
            tmp.setUsermerchantId(i);
            // Each group has at least one row because a list is created only when a row is added,
            // so get(0) is safe for the shop name.
            tmp.setUsermerchantName(Objects.requireNonNull(linkedHashMap.get(i)).get(0).getUsermerchantName());
            tmp.setGoodsCartBeans(linkedHashMap.get(i));
            shoppingCartBeans.add(tmp);
        }

        if (shoppingCartBeans.isEmpty()) {
            tvDeleteAll.setVisibility(View.GONE);
        } else {
            tvDeleteAll.setVisibility(View.VISIBLE);
        }

        /**将数据和适配器绑定*/
        ShoppingCartAdapter shoppingCartAdapter = new ShoppingCartAdapter(R.layout.item_shopping_cart_item, shoppingCartBeans, getActivity());

        // Each call replaces the previous listener, so the handler always uses the latest
        // response.
        tvDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShowTipDialog(mContext, "是否清空所有商品?", new ShowTipDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (!shoppingCartBeans.isEmpty()) {
                            StringBuilder deleteIds = new StringBuilder();
                            // The ids come from the response this handler was built with, not from
                            // the local list, so rows already removed locally are included. For
                            // aids 5, 7 and 9 the string is "5,7,9".
                            for (int i = 0; i < response.rows.size(); i++) {
                                deleteIds.append(response.rows.get(i).aid);
                                if ((response.rows.size() - 1) != i) {
                                    deleteIds.append(",");
                                }
                            }
                            // The list is cleared locally right after the request is sent, without
                            // waiting for delectGoodsSuccess, which then recomputes the price and
                            // shows a toast.
                            tvDeleteAll.setVisibility(View.GONE);
                            shoppingCartPresenter.deleteGoodsCartList(deleteIds.toString(), 2);
                            shoppingCartBeans.clear();
                            shoppingCartAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });

        shoppingCartAdapter.setOnListItemNumListener(new ShoppingCartAdapter.OnListItemNumListener() {
            @Override
            public void onChanged(int shopPosition, int goodsPosition, int action) {
                // Action 2 removes the shop group locally only, with no request.
                if (action == 2) {
                    shoppingCartBeans.remove(shopPosition);
                    shoppingCartAdapter.notifyDataSetChanged();
                } else if (action == 0) {
                    // The count is read from the row after the adapter has changed it, so the
                    // request carries the new value under the keys cartId and num.
                    int num = shoppingCartBeans.get(shopPosition).getGoodsCartBeans().get(goodsPosition).num;//记录商品数量
                    int aid = shoppingCartBeans.get(shopPosition).getGoodsCartBeans().get(goodsPosition).aid;//用来标记商品
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("cartId", aid);
                    map.put("num", num);
                    // The price is recomputed in updateShopNumSuccess, when the presenter reports
                    // success.
                    shoppingCartPresenter.updateGoodsCartNum(map);
                } else if (action == 1) {
                    // Single-item delete. Mode 0 makes delectGoodsSuccess recompute the price
                    // without a toast.
                    new ShowTipDialog(mContext, "是否删除该商品?", new ShowTipDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            shoppingCartPresenter.deleteGoodsCartList(shoppingCartBeans.get(shopPosition).getGoodsCartBeans().get(goodsPosition).aid + "", 0);
                            shoppingCartBeans.get(shopPosition).getGoodsCartBeans().remove(goodsPosition);
                            shoppingCartAdapter.notifyDataSetChanged();
                            // A shop whose last item was just removed is dropped as well, so no
                            // empty groups stay in the list.
                            if (shoppingCartBeans.get(shopPosition).getGoodsCartBeans().isEmpty()) {
                                shoppingCartBeans.remove(shopPosition);
                                shoppingCartAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }

            }

            @Override
            public void onItemChange() {
                calculationPrice();
            }
        });
        // Shown by the adapter when shoppingCartBeans is empty, such as after a full clear.
        shoppingCartAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_message_layout, null));

        /***
         * 点击查看店铺
         */
        shoppingCartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The first row's typeS decides which tab the store page opens on: 1 opens
                // position 0, any other value opens position 2.
                if (shoppingCartBeans.get(position).getGoodsCartBeans().get(0).typeS == 1) { //直出商品
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/story").withInt("STORY_ID", shoppingCartBeans.get(position).usermerchantId).withInt("POSITION_ID", 0).navigation();
                } else {
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/story").withInt("STORY_ID",  shoppingCartBeans.get(position).usermerchantId).withInt("POSITION_ID", 2).navigation();
                }
            }
        });

        /**单击 全选数量 清空单个店铺商品*/
        shoppingCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The shop checkbox toggles selection through the adapter, then the total is
                // recomputed from the bean flags.
                if (view.getId() == R.id.ll_check) {
                    shoppingCartAdapter.setItemSelected(position); //点击选中
                    calculationPrice();
                } else if (view.getId() == R.id.iv_delete_shop) {
                    new ShowTipDialog(mContext, "是否清空当前店铺商品", new ShowTipDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            StringBuilder deleteIds = new StringBuilder();
                            // Joins the aids of this shop's rows with commas, in the same format
                            // as the full clear, and sends them with mode 1.
                            for (int i = 0; i < shoppingCartBeans.get(position).getGoodsCartBeans().size(); i++) {
                                deleteIds.append(shoppingCartBeans.get(position).getGoodsCartBeans().get(i).aid);
                                if ((shoppingCartBeans.get(position).getGoodsCartBeans().size() - 1) != i) {
                                    deleteIds.append(",");
                                }
                            }
                            shoppingCartPresenter.deleteGoodsCartList(deleteIds.toString(), 1);
                            // The group is removed locally as soon as the request is sent; the
                            // toast and the recompute come later from delectGoodsSuccess.
                            shoppingCartBeans.remove(position);
                            shoppingCartAdapter.notifyDataSetChanged();
                        }
                    });

                }
            }
        });
        // The list shows nothing until this point, which runs on each successful load.
        mCartList.setAdapter(shoppingCartAdapter); //绑定适配器
    }

    /**
     * Called after a count update succeeds; the count was already changed locally, so only the
     * total needs updating.
     */
    public void updateShopNumSuccess() {
        calculationPrice();
    }

    /**
     * The mode is the value passed to deleteGoodsCartList: 0 for one item (no toast), 1 for one
     * shop, 2 for the whole cart.
     */
    public void delectGoodsSuccess(int mode) {
        /**更新价格*/
        calculationPrice();
        if (mode == 1) {
            ToastUtils.show("删除店铺商品成功");
        } else if (mode == 2) {
            ToastUtils.show("清空购物车成功");
        }
    }

    @Override
    public void onStart() {
        // Recomputes on each start so the label matches any selections kept from earlier.
        super.onStart();
        /**更新价格*/
        calculationPrice();
    }

    /**
     * Adds memberPrice × num over checked items inside checked shops only. For checked items 12.5
     * × 2 and 30 × 1, the total is 55.0 and totalCount is 2, because it counts lines, not units.
     */
    public void calculationPrice() {
        totalPrice = 0;
        totalCount = 0;
        for (int i = 0; i < shoppingCartBeans.size(); i++) {
            ShoppingCartBean shoppingCartBean = shoppingCartBeans.get(i);
            if (shoppingCartBean.getCheck()) {
                // Like the submit handler, this keeps the last checked shop. When totalPrice is
                // above zero, some checked shop was seen in this pass, so the label checks below
                // read this pass's value.
                goodsCartBeans = shoppingCartBean.getGoodsCartBeans();
                for (int j = 0; j < shoppingCartBean.getGoodsCartBeans().size(); j++) {
                    if (shoppingCartBean.getGoodsCartBeans().get(j).getCheck()) {
                        GoodsCartBean.RowsBean data = shoppingCartBean.getGoodsCartBeans().get(j);
                        totalCount++;
                        totalPrice += (data.getMemberPrice() * data.getNum());
                    }
                }
            }
        }
        // A zero total, including when nothing is checked, skips the type checks and shows the
        // fixed zero label.
        if (totalPrice > 0) {
            // Shops whose first row has typeS 1 get the two labels below; any other type gets the
            // building-materials label in yuan.
            if (goodsCartBeans != null && !goodsCartBeans.isEmpty() && goodsCartBeans.get(0).getTypeS() == 1) {
                // isDealerType is compared as the string "1". A match shows a total in yuan;
                // otherwise the sum is shown as an estimated price per square metre.
                if (Objects.equals(goodsCartBeans.get(0).isDealerType, "1")) {
                    mTvPrice.setText(new SpanUtils().append("总费用:")
                            .setForegroundColor(Color.parseColor("#767883"))
                            .setFontSize(14, true)
                            .append(mDecimalFormatZero.format(totalPrice))
                            .setForegroundColor(Color.parseColor("#FF2B2B"))
                            .setFontSize(24, true)
                            .setBold()
                            .append("元")
                            .setForegroundColor(Color.parseColor("#FF2B2B"))
                            .setFontSize(14, true)
                            .create());
                } else {
                    mTvPrice.setText(new SpanUtils().append("预估总单价:")
                            .setForegroundColor(Color.parseColor("#767883"))
                            .setFontSize(14, true)
                            .append(mDecimalFormatZero.format(totalPrice))
                            .setForegroundColor(Color.parseColor("#FF2B2B"))
                            .setFontSize(24, true)
                            .setBold()
                            .append("元/㎡")
                            .setForegroundColor(Color.parseColor("#FF2B2B"))
                            .setFontSize(14, true)
                            .create());
                }

            } else {
                mTvPrice.setText(new SpanUtils().append("家居建材产品:")
                        .setForegroundColor(Color.parseColor("#767883"))
                        .setFontSize(14, true)
                        .append(mDecimalFormatZero.format(totalPrice))
                        .setForegroundColor(Color.parseColor("#FF2B2B"))
                        .setFontSize(24, true)
                        .setBold()
                        .append("元")
                        .setForegroundColor(Color.parseColor("#FF2B2B"))
                        .setFontSize(14, true)
                        .create());
            }

        } else {
            // Uses the same label as the dealer case, with a fixed "0.00" instead of a formatted
            // number.
            mTvPrice.setText(new SpanUtils().append("总费用:")
                    .setForegroundColor(Color.parseColor("#767883"))
                    .setFontSize(14, true)
                    .append("0.00")
                    .setForegroundColor(Color.parseColor("#FF2B2B"))
                    .setFontSize(24, true)
                    .setBold()
                    .append("元")
                    .setForegroundColor(Color.parseColor("#FF2B2B"))
                    .setFontSize(14, true)
                    .create());
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returns true so this fragment is subscribed for events; receiveEvent below acts only on
        // code 18.
        return true;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void receiveEvent(Event event) {
        // Event code 18 reloads the cart, which rebuilds the groups and the adapter through
        // goodsCartList.
        if (event.getCode() == 18) {
            shoppingCartPresenter.goodsCartList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
