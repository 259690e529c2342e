/*
 * Holds the nine views of the activity_select_group layout that callers use, found once so they
 * need no later lookups. Either inflate overload produces the tree and passes its root to bind.
 * bind checks each view in order from btn_add to tv_manager and, on the first one absent, throws a
 * NullPointerException with that resource name. The root must be a LinearLayout, and every public
 * field is non-null whenever a holder exists.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * The private constructor and final fields keep the set of views fixed for the life of the holder.
 */
public final class ActivitySelectGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final Button btnAddEmpty;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Typed as RelativeLayout: if the view found for ll_empty is of another type, the assignment
     * in bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout llEmpty;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final DelayClickTextView tvAdd;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvManager;

    private ActivitySelectGroupBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
            @NonNull Button btnAddEmpty, @NonNull LinearLayout llBottom,
            @NonNull RelativeLayout llEmpty, @NonNull RecyclerView recycleView,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull DelayClickTextView tvAdd,
            @NonNull TextView tvEmpty, @NonNull TextView tvManager) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnAddEmpty = btnAddEmpty;
        this.llBottom = llBottom;
        this.llEmpty = llEmpty;
        this.recycleView = recycleView;
        this.smartRefresh = smartRefresh;
        this.tvAdd = tvAdd;
        this.tvEmpty = tvEmpty;
        this.tvManager = tvManager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object that was passed to bind.
        return rootView;
    }

    @NonNull
    public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below, so the view inflated here is always the layout root
        // that bind expects.
        View root = inflater.inflate(R.layout.activity_select_group, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectGroupBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is a single exit for every failed lookup. id is written before each
        // search, so after a break it names the first view not found. For example, btn_add present
        // but btn_add_empty absent leaves R.id.btn_add_empty.
        missingId: {
            id = R.id.btn_add;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_add_empty;
            Button btnAddEmpty = ViewBindings.findChildViewById(rootView, id);
            if (btnAddEmpty == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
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

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_manager;
            TextView tvManager = ViewBindings.findChildViewById(rootView, id);
            if (tvManager == null) {
                break missingId;
            }

            // Only reached when all nine lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new ActivitySelectGroupBinding((LinearLayout) rootView, btnAdd, btnAddEmpty,
                    llBottom, llEmpty, recycleView, smartRefresh, tvAdd, tvEmpty, tvManager);
        }
        // Turns the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
