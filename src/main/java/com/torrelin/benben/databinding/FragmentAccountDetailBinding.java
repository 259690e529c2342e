/*
 * Inflates or wraps the fragment_account_detail layout and holds its RecyclerView and its
 * SmartRefreshLayout from the SmartRefreshLayout library. bind looks both up under the
 * LinearLayout root, in order, and builds the binding only when both exist; otherwise it throws
 * naming the missing ID.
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

public final class FragmentAccountDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    private FragmentAccountDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.recycleView = recycleView;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call. parent, if given, provides layout params,
        // and addView below attaches only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_account_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // recycle_view is checked first, so if both views are absent the exception names
            // recycle_view, not smart_refresh.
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

            return new FragmentAccountDetailBinding((LinearLayout) rootView, recycleView,
                    smartRefresh);
        }
        // id holds whichever lookup broke out of the block, and getResourceName resolves it for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
