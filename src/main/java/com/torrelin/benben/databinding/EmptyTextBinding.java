/*
 * Inflates or wraps the empty_text layout and exposes its LinearLayout root. The layout has no
 * views looked up by ID, so bind only checks the root for null and casts it.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrelin.benben.R;

public final class EmptyTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private EmptyTextBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from
        // parent without attaching the root. Attaching, when asked for, happens on the next line,
        // so parent must be non-null then.
        View root = inflater.inflate(R.layout.empty_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        return new EmptyTextBinding((LinearLayout) rootView);
    }
}
