/*
 * Binds one R.layout.item_pic_vertical row, a LinearLayout holding an image view and a
 * DelayClickImageView under ids iv_pic and iv_cancel. inflate builds the tree and passes its root
 * to bind, which checks iv_cancel first and then iv_pic. It constructs the object only when both
 * are present.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickImageView;

public final class ItemPicVerticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Assigned from a lookup typed as DelayClickImageView, so a view with id iv_cancel of another
     * class fails in bind with ClassCastException.
     */
    @NonNull
    public final DelayClickImageView ivCancel;

    @NonNull
    public final ImageView ivPic;

    private ItemPicVerticalBinding(@NonNull LinearLayout rootView, @NonNull DelayClickImageView ivCancel,
            @NonNull ImageView ivPic) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPicVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPicVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters. Attachment happens through addView when
        // requested, which needs a non-null parent, so bind always receives the row root.
        View root = inflater.inflate(R.layout.item_pic_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPicVerticalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A failed lookup jumps past the return to the throw, with id naming the absent view. If
        // both views are absent, iv_cancel is reported because it is checked first.
        missingId: {
            id = R.id.iv_cancel;
            DelayClickImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a non-LinearLayout root with both views
            // present fails here with ClassCastException.
            return new ItemPicVerticalBinding((LinearLayout) rootView, ivCancel, ivPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
