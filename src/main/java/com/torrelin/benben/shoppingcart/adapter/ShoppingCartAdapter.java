/*
 * Binds each shop group of a shopping cart to a row holding the shop name, a shop check image and
 * a nested vertical list of that shop's goods, which gets its own GoodsListAdapter on every bind.
 * Clicks inside the goods list change quantities or check state directly on the shared
 * ShoppingCartBean and GoodsCartBean.RowsBean objects, then report to the OnListItemNumListener
 * with a shop row, a goods index and an action code. Checking keeps the selection within one shop:
 * checking goods in an unchecked shop first clears every shop and goods. The optional
 * OnItemLayoutClickListener is told after every goods-row child click.
 */
package com.torrelin.benben.shoppingcart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.shoppingcart.bean.GoodsCartBean;
import com.torrelin.benben.shoppingcart.bean.ShoppingCartBean;
import com.torrelin.router.RouterUtils;

import java.util.List;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartBean, BaseViewHolder> {
    /**
     * Context used to build each nested LinearLayoutManager and GoodsListAdapter.
     */
    private Context mContext;

    /**
     * Receives quantity and check events; it is assigned through setOnListItemNumListener.
     */
    private OnListItemNumListener listener;

    public ShoppingCartAdapter(int layoutResId, List<ShoppingCartBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        this.listener = listener;
    }


    @Override

    protected void convert(final BaseViewHolder helper, final ShoppingCartBean bean) {

        helper.setText(R.id.tv_title, bean.getUsermerchantName());
        ImageView checkBox = helper.getView(R.id.iv_checked_goods);
        RecyclerView rv_content = helper.getView(R.id.rv_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_content.setLayoutManager(linearLayoutManager);
        // The shop image reflects only the shop flag, which the ll_check handler and
        // setItemSelected keep in line with its goods.
        if (bean.getCheck()) {
            checkBox.setImageResource(R.drawable.ic_qs);
        } else {
            checkBox.setImageResource(R.drawable.ic_qn);
        }
        // Every goods row of the shop gets isShowDelete set to true on each bind, before the child
        // adapter reads the list.
        for (int i = 0; i < bean.getGoodsCartBeans().size(); i++) {
            bean.getGoodsCartBeans().get(i).isShowDelete = true;
        }
        // A fresh child adapter is made on each bind over the shop's own goods list, so changes to
        // the rows show up in the shared beans.
        GoodsListAdapter goodsTypeSpecItemAdapter = new GoodsListAdapter(R.layout.item_shopping_cart_goods_item, bean.getGoodsCartBeans(), mContext, true, false);
        rv_content.setAdapter(goodsTypeSpecItemAdapter);
        goodsTypeSpecItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsCartBean.RowsBean goodsBean = bean.getGoodsCartBeans().get(position);
                if (view.getId() == R.id.child_jia) {
                    // Plus has no upper bound here; for example, a quantity of 3 becomes 4 and is
                    // reported with action 0.
                    int newNum = goodsBean.getNum() + 1;
                    goodsBean.setNum(newNum);
                    listener.onChanged(helper.getLayoutPosition(), position, 0);
                } else if (view.getId() == R.id.child_jian) {
                    // At a quantity of 1 or less the number is left unchanged and action 1 is
                    // reported instead, or action 2 if the child list is empty.
                    if (goodsBean.getNum() <= 1) {
                        if (adapter.getData().isEmpty()) {
                            if (listener != null) {
                                listener.onChanged(helper.getLayoutPosition(), position, 2);
                            }
                        } else {
                            if (listener != null) {
                                listener.onChanged(helper.getLayoutPosition(), position, 1);
                            }
                        }
                    } else {
                        // For example, a quantity of 3 becomes 2 and is reported with action 0.
                        int newNum = goodsBean.getNum() - 1;
                        goodsBean.setNum(newNum);
                        if (listener != null) {
                            listener.onChanged(helper.getLayoutPosition(), position, 0);
                        }
                    }
                } else if (view.getId() == R.id.iv_delete_shop) {
                    // Delete reports the same codes as minus at quantity 1: action 2 when the
                    // child list is empty and action 1 otherwise.
                    if (adapter.getData().isEmpty()) {
                        if (listener != null) {
                            listener.onChanged(helper.getLayoutPosition(), position, 2);
                        }
                    } else {
                        if (listener != null) {
                            listener.onChanged(helper.getLayoutPosition(), position, 1);
                        }
                    }

                } else if (view.getId() == R.id.ll_check) {
                    // When the shop is already checked, only this goods row's flag is flipped and
                    // the other shops are left alone.
                    if (bean.getCheck()) {
                        bean.getGoodsCartBeans().get(position).setCheck(!bean.getGoodsCartBeans().get(position).getCheck());
                        goodsTypeSpecItemAdapter.notifyDataSetChanged();
                        listener.onItemChange();
                    } else {
                        // Checking goods in an unchecked shop clears all shops and goods first, so
                        // at most one shop holds checked goods.
                        setAllNoCheck();
                        bean.setCheck(true);
                        bean.getGoodsCartBeans().get(position).setCheck(!bean.getGoodsCartBeans().get(position).getCheck());
                        goodsTypeSpecItemAdapter.notifyDataSetChanged();
                        listener.onItemChange();
                    }

                    //没有任何商品被选中时 整店不选中
                    boolean isAllChild = true;
                    for (GoodsCartBean.RowsBean storesBeanB : bean.getGoodsCartBeans()) {
                        if (storesBeanB.getCheck()) {
                            isAllChild = false;
                        }
                    }
                    if (isAllChild) {
                        bean.setCheck(false);
                    }

                    notifyDataSetChanged();
                }
                // This refresh and the optional callback run for every child click, including
                // views that match none of the ids above.
                goodsTypeSpecItemAdapter.notifyDataSetChanged();
                if (onItemLayoutClickListener != null) {
                    onItemLayoutClickListener.onItemNum();
                }
            }
        });
        goodsTypeSpecItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A typeS of 1 opens the details page with STORY_TYPE 0; any other value uses
                // STORY_TYPE 1. The string goodsId is parsed to an int with Integer.parseInt.
                if (bean.getGoodsCartBeans().get(position).typeS == 1) {
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/details")
                            .withInt("GOODS_ID", Integer.parseInt(bean.getGoodsCartBeans().get(position).goodsId))
                            .withInt("STORY_ID", bean.getUsermerchantId())
                            .withInt("STORY_TYPE", 0).navigation();
                } else {
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/details")
                            .withInt("GOODS_ID", Integer.parseInt(bean.getGoodsCartBeans().get(position).goodsId))
                            .withInt("STORY_ID", bean.usermerchantId)
                            .withInt("STORY_TYPE", 1).navigation();
                }

            }
        });

        // Registers the shop row's check area and delete icon for this outer adapter's own item
        // child click listener.
        helper.addOnClickListener(R.id.ll_check).addOnClickListener(R.id.iv_delete_shop);


    }

    /**
     * Clears the check flag of every shop and of every goods row in each shop, then redraws the
     * whole list.
     */
    public void setAllNoCheck() {
        //店铺bean
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setCheck(false);
            for (GoodsCartBean.RowsBean table : getData().get(i).getGoodsCartBeans()) {
                table.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Flips the shop at position and sets all of its goods to the shop's new state, while every
     * other shop and its goods are cleared; for example, with shop 0 checked, setItemSelected(1)
     * unchecks shop 0 and its goods and checks shop 1 and all of its goods.
     */
    public void setItemSelected(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                getData().get(i).setCheck(!getData().get(i).getCheck());
                if (getData().get(i).getCheck()) {
                    for (GoodsCartBean.RowsBean table : getData().get(position).getGoodsCartBeans()) {
                        table.setCheck(true);
                    }
                } else {
                    for (GoodsCartBean.RowsBean table : getData().get(position).getGoodsCartBeans()) {
                        table.setCheck(false);
                    }
                }
            } else {
                getData().get(i).setCheck(false);
                for (GoodsCartBean.RowsBean table : getData().get(i).getGoodsCartBeans()) {
                    table.setCheck(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setOnListItemNumListener(ShoppingCartAdapter.OnListItemNumListener listener1) {
        this.listener = listener1;
    }

    /**
     * Optional; it is null-checked before each use.
     */
    private ShoppingCartAdapter.OnItemLayoutClickListener onItemLayoutClickListener;


    public void setOnItemLayoutClickListener(ShoppingCartAdapter.OnItemLayoutClickListener onItemLayoutClickListener) {
        this.onItemLayoutClickListener = onItemLayoutClickListener;
    }

    /**
     * Called after each child click in any goods list.
     */
    public interface OnItemLayoutClickListener {
        void onItemNum();
    }

    /**
     * The action codes sent are 0 after a quantity change, 1 for minus at quantity 1 or for
     * delete, and 2 for the same cases when the child list is empty.
     */
    public interface OnListItemNumListener {
        /**
         * shopPosition is the shop row, goodsPosition the goods index within that shop, and action the
         * action code.
         */
        void onChanged(int shopPosition, int goodsPosition, int action);

        /**
         * Sent after a goods row's check flag is flipped through ll_check.
         */
        void onItemChange();
    }
}
