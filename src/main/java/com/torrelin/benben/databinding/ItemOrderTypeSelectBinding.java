/*
 * Binds the R.layout.item_order_type_select layout. Its RelativeLayout root is also exposed as the
 * item field, and the tv_content text view is found inside it. inflate creates the tree and passes
 * the root to bind, which throws if tv_content is absent.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemOrderTypeSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as getRoot(). findChildViewById does not match the root view, so bind takes this
     * from the root instead of searching by id.
     */
    @NonNull
    public final RelativeLayout item;

    @NonNull
    public final TextView tvContent;

    private ItemOrderTypeSelectBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.item = item;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is false during inflation and done by addView when requested, so bind always
        // gets the row root. A true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.item_order_type_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderTypeSelectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException rather than with the missing-view message.
            RelativeLayout item = (RelativeLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new ItemOrderTypeSelectBinding((RelativeLayout) rootView, item, tvContent);
        }
        // Only tv_content can be reported here, since it is the one lookup in the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
