/*
 * Binds the activity_select_sale_order layout to a holder with a button, a RecyclerView and the
 * LinearLayout root, which is stored both privately and as main. bind checks btn_sure, then
 * rv_content, and throws a NullPointerException naming whichever is missing first.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivitySelectSaleOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSure;

    /**
     * The same object as the root returned by getRoot.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView rvContent;

    private ActivitySelectSaleOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
            @NonNull LinearLayout main, @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.main = main;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the root is returned, then attaches only on request; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_select_sale_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectSaleOrderBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it on the missing view. For example, it
        // holds R.id.btn_sure if the button is absent, even if rv_content is absent too.
        missingId: {
            id = R.id.btn_sure;
            Button btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            // The root serves as main, with no lookup and no failure case.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            return new ActivitySelectSaleOrderBinding((LinearLayout) rootView, btnSure, main,
                    rvContent);
        }
        // Reached only by a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
