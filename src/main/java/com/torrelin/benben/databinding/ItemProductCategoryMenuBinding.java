/*
 * Binds one R.layout.item_product_category_menu row. Three views are found by id: indicator, name
 * and tv_car_num. The LinearLayout root is also exposed as the root field. inflate creates the
 * tree and hands the root to bind, which checks the ids in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemProductCategoryMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any view class under id indicator is accepted.
     */
    @NonNull
    public final View indicator;

    @NonNull
    public final TextView name;

    /**
     * Same object as getRoot(). bind takes it from the root rather than by id, because
     * findChildViewById skips the root view.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvCarNum;

    private ItemProductCategoryMenuBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
            @NonNull TextView name, @NonNull LinearLayout root, @NonNull TextView tvCarNum) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.name = name;
        this.root = root;
        this.tvCarNum = tvCarNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters. Attachment stays separate so bind receives the
        // row root, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_product_category_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductCategoryMenuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A failed lookup breaks out of this block and skips the return, leaving id on the absent
        // view for the throw.
        missingId: {
            id = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // This cast runs after indicator and name are found, so a non-LinearLayout root with
            // both present fails here with ClassCastException, before tv_car_num is checked.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_car_num;
            TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNum == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; rootView fills both the private root
            // and the public root field.
            return new ItemProductCategoryMenuBinding((LinearLayout) rootView, indicator, name, root, tvCarNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
