/*
 * Binds the activity_main_cp layout, whose FrameLayout root holds the same bottom_navigation_view
 * id as activity_main plus an ll_enter_info LinearLayout and a tv_confirm TextView. inflate
 * creates the tree and passes its root to bind. bind resolves the three ids in order and builds
 * the binding only when all are found; otherwise it throws with the first missing id's name.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.bottom.view.BottomNavigationView;

public final class ActivityMainCpBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final LinearLayout llEnterInfo;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Called only from bind with views already checked for null; the three child arguments follow
     * the order of the lookups.
     */
    private ActivityMainCpBinding(@NonNull FrameLayout rootView,
            @NonNull BottomNavigationView bottomNavigationView, @NonNull LinearLayout llEnterInfo,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.llEnterInfo = llEnterInfo;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainCpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainCpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main_cp, parent, false);
        if (attachToParent) {
            // parent must not be null here, since addView is called on it when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainCpBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // Example: if bottom_navigation_view and ll_enter_info are found but tv_confirm is not, id
        // is R.id.tv_confirm at the break and the message names it.
        missingId: {
            id = R.id.bottom_navigation_view;
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.ll_enter_info;
            LinearLayout llEnterInfo = ViewBindings.findChildViewById(rootView, id);
            if (llEnterInfo == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The FrameLayout cast of the root happens only after all three lookups have passed.
            return new ActivityMainCpBinding((FrameLayout) rootView, bottomNavigationView,
                    llEnterInfo, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
