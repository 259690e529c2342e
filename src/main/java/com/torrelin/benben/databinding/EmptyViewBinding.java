/*
 * Inflates or wraps the empty_view layout, whose root is a RelativeLayout, and finds its one
 * required TextView by ID. Both inflate overloads end in bind, which either returns a binding
 * holding the root and the text view or throws when the text view is absent.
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

public final class EmptyViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final TextView emptyViewTv;

    private EmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout emptyView,
            @NonNull TextView emptyViewTv) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.emptyViewTv = emptyViewTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyViewBinding bind(@NonNull View rootView) {
        // The root doubles as emptyView, so rootView and emptyView always refer to the same
        // object. A root that is not a RelativeLayout fails here with ClassCastException.
        RelativeLayout emptyView = (RelativeLayout) rootView;

        int id;
        missingId: {
            id = R.id.empty_view_tv;
            TextView emptyViewTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewTv == null) {
                break missingId;
            }

            return new EmptyViewBinding((RelativeLayout) rootView, emptyView, emptyViewTv);
        }
        // Reached only through the break above. id still holds R.id.empty_view_tv, and its
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
