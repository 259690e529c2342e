/*
 * Gives typed access to the views of the activity_sale_manager layout. inflate builds the view
 * tree and passes its root to bind. bind looks up five required children by id and returns a
 * binding that holds them, or throws naming the first id not found. Unlike the other bindings
 * shown, it has no main field, and the root LinearLayout is reachable only through getRoot.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivitySaleManagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    private final LinearLayout rootView;
    public final RecyclerView recycleView;
    /**
     * Typed as SmartRefreshLayout from the scwang library, so the layout must declare that class,
     * or a subclass of it, at smart_refresh.
     */
    public final SmartRefreshLayout smartRefresh;
    /**
     * Uses the app's DelayClickTextView type; any other class at tv_add makes bind fail with
     * ClassCastException.
     */
    public final DelayClickTextView tvAdd;
    public final TextView tvOutData;

    /**
     * Only stores views that bind has already found and checked; being private, it can be reached
     * only through bind.
     */
    private ActivitySaleManagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom, RecyclerView recycleView, SmartRefreshLayout smartRefresh, DelayClickTextView tvAdd, TextView tvOutData) {
        this.rootView = rootView;


        this.llBottom = llBottom;


        this.recycleView = recycleView;
        this.smartRefresh = smartRefresh;
        this.tvAdd = tvAdd;
        this.tvOutData = tvOutData;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySaleManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaleManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the returned view is the layout root that bind
        // needs. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_sale_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySaleManagerBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            // Each lookup records its id first, so a break leaves id pointing at the view that was
            // not found.
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.tv_add;
            DelayClickTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_out_data;
            TextView tvOutData = ViewBindings.findChildViewById(rootView, id);
            if (tvOutData == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a LinearLayout throws
            // ClassCastException after all five lookups have succeeded.
            return new ActivitySaleManagerBinding((LinearLayout) rootView, llBottom, recycleView, smartRefresh, tvAdd, tvOutData);
        }
        // Example: if ll_bottom and recycle_view are found but smart_refresh is not, id still
        // holds R.id.smart_refresh, and its package:type/entry name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
