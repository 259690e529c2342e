/*
 * Binds the activity_manager_order layout, whose RelativeLayout root holds a FrameLayout under
 * frame_layout and an ImageView under iv_back. bind looks up those two ids and reuses the root
 * itself as the main field, so main and getRoot return the same object.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityManagerOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivBack;

    /**
     * Refers to the root, not a child, so code using main and code using getRoot act on one
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout main;

    private ActivityManagerOrderBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull ImageView ivBack,
            @NonNull RelativeLayout main) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.ivBack = ivBack;
        this.main = main;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityManagerOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManagerOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_manager_order, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityManagerOrderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // frame_layout is checked before iv_back, and only the first absent id is reported.
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The root is taken as main by a cast instead of a child lookup. A root that is not a
            // RelativeLayout throws ClassCastException here, after both child views were found.
            RelativeLayout main = (RelativeLayout) rootView;

            return new ActivityManagerOrderBinding((RelativeLayout) rootView, frameLayout, ivBack,
                    main);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
