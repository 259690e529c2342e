/*
 * Inflates or wraps the fragment_allot_auto layout and exposes five views: a Button, a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView. Both inflate overloads hand
 * the root to bind, which finds the views in a fixed order and returns the binding only if all
 * five exist. Its view set and lookup order match FragmentAllotPersonBinding, but it inflates a
 * different layout.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;

public final class FragmentAllotAutoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView tvNum;

    private FragmentAllotAutoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
            @NonNull LinearLayout llBtn, @NonNull RecyclerView recycleView,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.llBtn = llBtn;
        this.recycleView = recycleView;
        this.smartRefresh = smartRefresh;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllotAutoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllotAutoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params without the inflater attaching. addView below attaches on
        // request and then needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_allot_auto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllotAutoBinding bind(@NonNull View rootView) {
        // Set before each lookup so the code after the labelled block can report which ID was
        // missing.
        int id;
        missingId: {
            id = R.id.btn_commit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            // If btn_commit and ll_btn are found but recycle_view is not, the break leaves id as
            // R.id.recycle_view, and smart_refresh and tv_num are never searched.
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

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // All five views are non-null here. The root is cast to LinearLayout, which throws
            // ClassCastException for any other root type.
            return new FragmentAllotAutoBinding((LinearLayout) rootView, btnCommit, llBtn,
                    recycleView, smartRefresh, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
