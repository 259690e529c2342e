/*
 * Inflates or wraps the fragment_b_my_order layout and binds its RecyclerView and
 * SmartRefreshLayout under a LinearLayout root. bind looks them up in that order and either
 * returns a fully populated binding or throws a NullPointerException carrying the resource name of
 * the first missing view.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;

public final class FragmentBMyOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    private FragmentBMyOrderBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBMyOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because inflation runs with attach off and addView below does the attaching, a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_b_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBMyOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // Only reached once rv_content is found. If smart_refresh is absent, id now names it
            // in the exception.
            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            return new FragmentBMyOrderBinding((LinearLayout) rootView, rvContent, smartRefresh);
        }
        // id is the last value set in the block, which is the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
