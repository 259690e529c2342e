/*
 * Inflates or wraps the error_view layout, a RelativeLayout root with one required TextView. Each
 * inflate path ends in bind, which returns a binding only if that TextView is found under the root
 * and otherwise throws a NullPointerException naming its ID.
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

public final class ErrorViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout errorView;

    @NonNull
    public final TextView errorViewTv;

    private ErrorViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout errorView,
            @NonNull TextView errorViewTv) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.errorViewTv = errorViewTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attachment, when requested, is the addView call
        // below.
        View root = inflater.inflate(R.layout.error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorViewBinding bind(@NonNull View rootView) {
        // The root is also exposed as errorView, so both fields hold one object. A root of another
        // type fails this cast with ClassCastException before any lookup.
        RelativeLayout errorView = (RelativeLayout) rootView;

        int id;
        missingId: {
            id = R.id.error_view_tv;
            TextView errorViewTv = ViewBindings.findChildViewById(rootView, id);
            if (errorViewTv == null) {
                break missingId;
            }

            return new ErrorViewBinding((RelativeLayout) rootView, errorView, errorViewTv);
        }
        // Only the break leads here, with id still R.id.error_view_tv, so the message always names
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
