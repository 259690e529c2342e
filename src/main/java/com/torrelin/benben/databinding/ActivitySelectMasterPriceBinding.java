/*
 * Binds the activity_select_master_price layout, whose LinearLayout root is also exposed as main,
 * along with two required descendants. inflate builds the tree and bind fills the fields, throwing
 * a NullPointerException that names the first missing view.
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

public final class ActivitySelectMasterPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView; bind takes it from the root instead of searching for it.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    private ActivitySelectMasterPriceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout main, @NonNull RecyclerView recycleView,
            @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.main = main;
        this.recycleView = recycleView;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectMasterPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectMasterPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; attaching, when asked for, is done by hand next and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_select_master_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectMasterPriceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is used as main, so this step cannot fail and sets no id.
            LinearLayout main = (LinearLayout) rootView;

            // id is set before each lookup so that after a break it names the view not found, e.g.
            // R.id.smart_refresh if only the RecyclerView was present.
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

            // rootView and main go in as the same LinearLayout.
            return new ActivitySelectMasterPriceBinding((LinearLayout) rootView, main,
                    recycleView, smartRefresh);
        }
        // Reached only by a break from one of the two lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
