/*
 * Wraps the activity_select_dealer layout in a holder with one field per required view. inflate
 * turns the layout into a view tree and passes its root to bind, and callers can also call bind on
 * a tree inflated elsewhere. bind looks up six descendants by id in a fixed order. The first null
 * lookup ends binding with a NullPointerException naming that resource, so no holder is built with
 * a field unset.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Instances come only from bind, since the constructor is private, and the fields never change
 * afterwards.
 */
public final class ActivitySelectDealerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final DelayClickTextView tvAdd;

    @NonNull
    public final TextView tvOutData;

    private ActivitySelectDealerBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull LinearLayout llBottom, @NonNull RecyclerView recycleView,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull DelayClickTextView tvAdd,
            @NonNull TextView tvOutData) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.llBottom = llBottom;
        this.recycleView = recycleView;
        this.smartRefresh = smartRefresh;
        this.tvAdd = tvAdd;
        this.tvOutData = tvOutData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false, so the returned root is not attached anywhere.
     */
    @NonNull
    public static ActivitySelectDealerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectDealerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, because with false the call returns the layout's own
        // root, which bind needs. The parent, when given, only supplies layout params for that
        // root, and attaching is done below.
        View root = inflater.inflate(R.layout.activity_select_dealer, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectDealerBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the view that was missing.
        // For example, if et_search is found but ll_bottom is not, id still holds R.id.ll_bottom
        // and the message below names it.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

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

            // The root is cast to LinearLayout, so a layout with another root type fails here with
            // ClassCastException.
            return new ActivitySelectDealerBinding((LinearLayout) rootView, etSearch, llBottom,
                    recycleView, smartRefresh, tvAdd, tvOutData);
        }
        // Reached only by a break; the resource name makes the error readable instead of a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
