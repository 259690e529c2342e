/*
 * Binds one R.layout.item_pay_waty_item row: a LinearLayout root with two ImageViews and a
 * TextView. inflate produces the tree and bind looks up iv_checked_goods, iv_pay_way and pay_name
 * in that order. It builds the object only when all three exist and otherwise reports the first
 * absent one in a NullPointerException.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemPayWatyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheckedGoods;

    @NonNull
    public final ImageView ivPayWay;

    @NonNull
    public final TextView payName;

    /**
     * Private, so every instance has passed all three lookups in bind.
     */
    private ItemPayWatyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckedGoods,
            @NonNull ImageView ivPayWay, @NonNull TextView payName) {
        this.rootView = rootView;
        this.ivCheckedGoods = ivCheckedGoods;
        this.ivPayWay = ivPayWay;
        this.payName = payName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayWatyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's XML layout parameters unresolved; pass the container
        // when the row goes into a list.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayWatyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false always yields the row root for bind. The parent, if given,
        // only supplies layout parameters, and a true flag needs it non-null for addView.
        View root = inflater.inflate(R.layout.item_pay_waty_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayWatyItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A failed lookup breaks out of the block and skips the return, so id names the view that
        // was not found. Lookups search descendants only, not the root.
        missingId: {
            id = R.id.iv_checked_goods;
            ImageView ivCheckedGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckedGoods == null) {
                break missingId;
            }

            id = R.id.iv_pay_way;
            ImageView ivPayWay = ViewBindings.findChildViewById(rootView, id);
            if (ivPayWay == null) {
                break missingId;
            }

            id = R.id.pay_name;
            TextView payName = ViewBindings.findChildViewById(rootView, id);
            if (payName == null) {
                break missingId;
            }

            // The cast runs after all lookups, so a root that is not a LinearLayout fails here
            // with ClassCastException.
            return new ItemPayWatyItemBinding((LinearLayout) rootView, ivCheckedGoods, ivPayWay, payName);
        }
        // Converts the id to a full resource name such as com.torrelin.benben:id/pay_name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
