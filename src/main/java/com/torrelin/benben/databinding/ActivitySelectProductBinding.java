/*
 * Binds the activity_select_product layout: inflate creates the tree, and bind collects twelve
 * required descendants plus the LinearLayout root, which is also stored as main. Lookups go in a
 * fixed order from btn_cancel to tv_select2. The first that returns null ends binding with a
 * NullPointerException carrying that resource name. Callers with an already inflated tree can call
 * bind directly, and either way a returned holder has every field non-null.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

/**
 * Cannot be built except through bind, and all fields are final.
 */
public final class ActivitySelectProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DelayClickTextView btnCancel;

    @NonNull
    public final DelayClickTextView btnCommit;

    /**
     * These are plain View fields, so any view class with these ids binds, and only View methods
     * are reachable through them.
     */
    @NonNull
    public final View indicator1;

    @NonNull
    public final View indicator2;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llSelect;

    /**
     * Typed as RelativeLayout: if the layout puts another view type under ll_select1, the
     * assignment in bind fails with ClassCastException rather than at a null check.
     */
    @NonNull
    public final RelativeLayout llSelect1;

    @NonNull
    public final RelativeLayout llSelect2;

    /**
     * The same object as rootView, taken directly from the root rather than searched for.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView tvSelect1;

    @NonNull
    public final TextView tvSelect2;

    /**
     * Receives only views that bind has verified and stores them without further checks.
     */
    private ActivitySelectProductBinding(@NonNull LinearLayout rootView,
            @NonNull DelayClickTextView btnCancel, @NonNull DelayClickTextView btnCommit,
            @NonNull View indicator1, @NonNull View indicator2, @NonNull ImageView ivSelect,
            @NonNull LinearLayout llBtn, @NonNull LinearLayout llSelect,
            @NonNull RelativeLayout llSelect1, @NonNull RelativeLayout llSelect2,
            @NonNull LinearLayout main, @NonNull RecyclerView recycleView,
            @NonNull TextView tvSelect1, @NonNull TextView tvSelect2) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.ivSelect = ivSelect;
        this.llBtn = llBtn;
        this.llSelect = llSelect;
        this.llSelect1 = llSelect1;
        this.llSelect2 = llSelect2;
        this.main = main;
        this.recycleView = recycleView;
        this.tvSelect1 = tvSelect1;
        this.tvSelect2 = tvSelect2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root, which bind needs; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_select_product, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectProductBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup, so after a break it identifies the first missing view.
        // With btn_cancel and btn_commit present but indicator1 absent, id is R.id.indicator1 and
        // the message names it.
        missingId: {
            id = R.id.btn_cancel;
            DelayClickTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            DelayClickTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.indicator1;
            View indicator1 = ViewBindings.findChildViewById(rootView, id);
            if (indicator1 == null) {
                break missingId;
            }

            id = R.id.indicator2;
            View indicator2 = ViewBindings.findChildViewById(rootView, id);
            if (indicator2 == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_select;
            LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.ll_select1;
            RelativeLayout llSelect1 = ViewBindings.findChildViewById(rootView, id);
            if (llSelect1 == null) {
                break missingId;
            }

            id = R.id.ll_select2;
            RelativeLayout llSelect2 = ViewBindings.findChildViewById(rootView, id);
            if (llSelect2 == null) {
                break missingId;
            }

            // Sits among the lookups but touches no id and cannot fail, so it does not change
            // which missing view is reported.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv_select1;
            TextView tvSelect1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect1 == null) {
                break missingId;
            }

            id = R.id.tv_select2;
            TextView tvSelect2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect2 == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout, since both rootView and main are that cast.
            return new ActivitySelectProductBinding((LinearLayout) rootView, btnCancel, btnCommit,
                    indicator1, indicator2, ivSelect, llBtn, llSelect, llSelect1, llSelect2, main,
                    recycleView, tvSelect1, tvSelect2);
        }
        // Only reached via a break; the resource name gives a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
