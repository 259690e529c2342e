/*
 * Inflates or wraps the fragment_allot_person layout and binds its five ID'd views: a Button, a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView. The inflate overloads feed
 * the root into bind, which resolves the views one by one and throws as soon as one is absent, so
 * a returned binding never has a null field. The IDs, field types and order are the same as in
 * FragmentAllotAutoBinding; only the inflated layout differs.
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

public final class FragmentAllotPersonBinding implements ViewBinding {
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

    private FragmentAllotPersonBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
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
    public static FragmentAllotPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params; callers add the root to a container
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllotPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With parent passed but attachment off, the inflater can still give the root layout
        // params from parent. Attaching is left to the addView call, which requires parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_allot_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllotPersonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first lookup. If btn_commit is absent, the exception names it and the other four
            // views are not searched.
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

            // The last lookup. A null here discards the four views already found, since no binding
            // is built.
            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            return new FragmentAllotPersonBinding((LinearLayout) rootView, btnCommit, llBtn,
                    recycleView, smartRefresh, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
