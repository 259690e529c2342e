/*
 * Gives typed access to the views of the activity_sale_info layout. inflate builds the view tree,
 * attaches it by hand when asked, and passes the root to bind. bind looks up each required child
 * by id in a fixed order, casts the root to LinearLayout for main, and builds the binding only
 * when every lookup succeeds. Otherwise it throws an exception naming the first missing id.
 * rootView and main end up as the same object.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivitySaleInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final LinearLayout llMoney;
    @NonNull
    public final LinearLayout main;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Never null in a constructed binding, because bind stops before the constructor whenever a
     * lookup returns null.
     */
    public final RecyclerView recycleView;
    /**
     * Despite the tv prefix, this is a Button, and so is tvSure. The layout must declare Button,
     * or a subclass of it, at tv_cancel and tv_sure, or the cast in bind throws.
     */
    public final Button tvCancel;
    public final TextView tvMoney;
    public final TextView tvShopDes;
    public final Button tvSure;

    /**
     * Only stores what bind found; it performs no checks of its own and is private, so bind is the
     * only way to build one.
     */
    private ActivitySaleInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBtn, @NonNull LinearLayout llMoney, @NonNull LinearLayout main, RecyclerView recycleView, Button tvCancel, TextView tvMoney, TextView tvShopDes, Button tvSure) {
        this.rootView = rootView;


        this.llBtn = llBtn;
        this.llMoney = llMoney;
        this.main = main;

        this.recycleView = recycleView;
        this.tvCancel = tvCancel;
        this.tvMoney = tvMoney;
        this.tvShopDes = tvShopDes;
        this.tvSure = tvSure;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // The same LinearLayout as main.
        return rootView;
    }

    @NonNull
    public static ActivitySaleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so this call always returns the layout root. Attaching
        // happens below only when requested. A true attachToParent with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_sale_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySaleInfoBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            // Each step stores the id before searching, so a later break reports exactly the view
            // that was not found.
            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_money;
            LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
            if (llMoney == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after ll_btn and
            // ll_money have been found.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            // Assigning to Button casts the result, so any class at tv_cancel that is not a Button
            // fails here with ClassCastException rather than with the missing-view exception.
            Button tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_shop_des;
            TextView tvShopDes = ViewBindings.findChildViewById(rootView, id);
            if (tvShopDes == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            Button tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // The root is passed both as rootView and inside main, and the remaining arguments
            // follow the constructor's parameter order.
            return new ActivitySaleInfoBinding((LinearLayout) rootView, llBtn, llMoney, main, recycleView, tvCancel, tvMoney, tvShopDes, tvSure);
        }
        // Example: if ll_btn is found but ll_money is not, id still holds R.id.ll_money, and its
        // package:type/entry name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
