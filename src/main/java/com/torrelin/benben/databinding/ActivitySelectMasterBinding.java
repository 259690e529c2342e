/*
 * Gives typed access to twelve views of the activity_select_master layout, whose root is a
 * FrameLayout. inflate produces the tree, and bind, which also accepts a tree inflated elsewhere,
 * finds each view by id among the root's descendants. Lookups run from btn_select to view_top. The
 * first one that returns null stops binding with a NullPointerException naming that resource, so a
 * returned holder has every field filled.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickLayout;

/**
 * Fields are final and set only by the private constructor, which only bind calls.
 */
public final class ActivitySelectMasterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnSelect;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final DelayClickLayout llDesign;

    @NonNull
    public final DelayClickLayout llNum;

    @NonNull
    public final DelayClickLayout llPrice;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final CheckedTextView tvDesign;

    @NonNull
    public final CheckedTextView tvNum;

    @NonNull
    public final CheckedTextView tvPrice;

    /**
     * Typed only as View, so any view class under view_top binds, and only View methods are
     * reachable through this field.
     */
    @NonNull
    public final View viewTop;

    /**
     * Stores the arguments unchanged; bind has already checked each one for null.
     */
    private ActivitySelectMasterBinding(@NonNull FrameLayout rootView, @NonNull Button btnSelect,
            @NonNull EditText etSearch, @NonNull DelayClickLayout llDesign,
            @NonNull DelayClickLayout llNum, @NonNull DelayClickLayout llPrice,
            @NonNull LinearLayout llTop, @NonNull RecyclerView rvContent,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull CheckedTextView tvDesign,
            @NonNull CheckedTextView tvNum, @NonNull CheckedTextView tvPrice,
            @NonNull View viewTop) {
        this.rootView = rootView;
        this.btnSelect = btnSelect;
        this.etSearch = etSearch;
        this.llDesign = llDesign;
        this.llNum = llNum;
        this.llPrice = llPrice;
        this.llTop = llTop;
        this.rvContent = rvContent;
        this.smartRefresh = smartRefresh;
        this.tvDesign = tvDesign;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.viewTop = viewTop;
    }

    /**
     * The narrowed return type lets callers use FrameLayout methods on the root without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectMasterBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to no parent and no attaching; the caller adds the root to a hierarchy itself
        // if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectMasterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned view is the layout root rather than the
        // parent. The parent is passed only to shape the root's layout params.
        View root = inflater.inflate(R.layout.activity_select_master, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here, as addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectMasterBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to the same place. Since id is set before each search, it
        // still holds the failing id there: for example, ll_num found but ll_price missing leaves
        // R.id.ll_price in id.
        missingId: {
            id = R.id.btn_select;
            Button btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ll_design;
            DelayClickLayout llDesign = ViewBindings.findChildViewById(rootView, id);
            if (llDesign == null) {
                break missingId;
            }

            id = R.id.ll_num;
            DelayClickLayout llNum = ViewBindings.findChildViewById(rootView, id);
            if (llNum == null) {
                break missingId;
            }

            id = R.id.ll_price;
            DelayClickLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            // Order matters only for the error: if ll_design and tv_design were both absent,
            // ll_design is reported because it is checked first.
            id = R.id.tv_design;
            CheckedTextView tvDesign = ViewBindings.findChildViewById(rootView, id);
            if (tvDesign == null) {
                break missingId;
            }

            id = R.id.tv_num;
            CheckedTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            CheckedTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
            return new ActivitySelectMasterBinding((FrameLayout) rootView, btnSelect, etSearch,
                    llDesign, llNum, llPrice, llTop, rvContent, smartRefresh, tvDesign, tvNum,
                    tvPrice, viewTop);
        }
        // Reached only via a break; the name replaces the bare number in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
