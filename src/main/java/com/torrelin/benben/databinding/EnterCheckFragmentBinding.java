/*
 * Inflates or wraps the enter_check_fragment layout and holds typed references to its seventeen
 * ID'd views, among them an EditText, a SlidingTabLayout, a ViewPager and several status rows.
 * Both inflate overloads funnel into bind, which looks each view up in a fixed order under the
 * LinearLayout root. The binding is built only when every lookup succeeds; otherwise bind throws
 * naming the first missing ID. Callers can therefore rely on each public field being non-null.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torrelin.benben.R;
import com.torrelin.benben.tablayout.SlidingTabLayout;

public final class EnterCheckFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. It is private, so callers reach it only
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivRoleStatus;

    @NonNull
    public final ImageView ivStatus1;

    @NonNull
    public final ImageView ivStatus2;

    @NonNull
    public final LinearLayout llOrderStatus;

    @NonNull
    public final LinearLayout llOrderTitle;

    @NonNull
    public final LinearLayout llRefundSelect;

    @NonNull
    public final RelativeLayout rlOrderStatus;

    @NonNull
    public final RelativeLayout rlRefundMan;

    @NonNull
    public final RelativeLayout rlRoleStatus;

    @NonNull
    public final SlidingTabLayout slidingTl;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvRefundMan;

    @NonNull
    public final TextView tvRoleStatus;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Held as a plain View, so callers needing a specific subclass must cast it themselves.
     */
    @NonNull
    public final View viewTop;

    /**
     * Only bind calls this, after every argument has been found, so each field is assigned once
     * and is never null.
     */
    private EnterCheckFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivRoleStatus, @NonNull ImageView ivStatus1,
            @NonNull ImageView ivStatus2, @NonNull LinearLayout llOrderStatus,
            @NonNull LinearLayout llOrderTitle, @NonNull LinearLayout llRefundSelect,
            @NonNull RelativeLayout rlOrderStatus, @NonNull RelativeLayout rlRefundMan,
            @NonNull RelativeLayout rlRoleStatus, @NonNull SlidingTabLayout slidingTl,
            @NonNull TextView toolbarTitle, @NonNull TextView tvOrderStatus,
            @NonNull TextView tvRefundMan, @NonNull TextView tvRoleStatus,
            @NonNull ViewPager viewPager, @NonNull View viewTop) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivRoleStatus = ivRoleStatus;
        this.ivStatus1 = ivStatus1;
        this.ivStatus2 = ivStatus2;
        this.llOrderStatus = llOrderStatus;
        this.llOrderTitle = llOrderTitle;
        this.llRefundSelect = llRefundSelect;
        this.rlOrderStatus = rlOrderStatus;
        this.rlRefundMan = rlRefundMan;
        this.rlRoleStatus = rlRoleStatus;
        this.slidingTl = slidingTl;
        this.toolbarTitle = toolbarTitle;
        this.tvOrderStatus = tvOrderStatus;
        this.tvRefundMan = tvRefundMan;
        this.tvRoleStatus = tvRoleStatus;
        this.viewPager = viewPager;
        this.viewTop = viewTop;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the layout's concrete
     * root type without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnterCheckFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. Inflating against parent supplies layout
        // params, and the optional addView below attaches afterwards, which requires parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.enter_check_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterCheckFragmentBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, the code below still
        // knows which lookup failed.
        int id;
        missingId: {
            // Each step sets id before searching and breaks on null, so the first missing view
            // ends the search. For example, if et_search and iv_role_status are found but
            // iv_status1 is not, id is R.id.iv_status1 at the break and none of the later views
            // are looked up.
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_role_status;
            ImageView ivRoleStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivRoleStatus == null) {
                break missingId;
            }

            id = R.id.iv_status1;
            ImageView ivStatus1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus1 == null) {
                break missingId;
            }

            id = R.id.iv_status2;
            ImageView ivStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus2 == null) {
                break missingId;
            }

            id = R.id.ll_order_status;
            LinearLayout llOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (llOrderStatus == null) {
                break missingId;
            }

            id = R.id.ll_order_title;
            LinearLayout llOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (llOrderTitle == null) {
                break missingId;
            }

            id = R.id.ll_refund_select;
            LinearLayout llRefundSelect = ViewBindings.findChildViewById(rootView, id);
            if (llRefundSelect == null) {
                break missingId;
            }

            id = R.id.rl_order_status;
            RelativeLayout rlOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlOrderStatus == null) {
                break missingId;
            }

            id = R.id.rl_refund_man;
            RelativeLayout rlRefundMan = ViewBindings.findChildViewById(rootView, id);
            if (rlRefundMan == null) {
                break missingId;
            }

            id = R.id.rl_role_status;
            RelativeLayout rlRoleStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlRoleStatus == null) {
                break missingId;
            }

            id = R.id.sliding_tl;
            // The lookup's generic return type is inferred from the variable, so a view of another
            // type under this ID would fail with ClassCastException.
            SlidingTabLayout slidingTl = ViewBindings.findChildViewById(rootView, id);
            if (slidingTl == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_refund_man;
            TextView tvRefundMan = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundMan == null) {
                break missingId;
            }

            id = R.id.tv_role_status;
            TextView tvRoleStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleStatus == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The root cast assumes the
            // layout's top-level view is a LinearLayout.
            return new EnterCheckFragmentBinding((LinearLayout) rootView, etSearch, ivRoleStatus,
                    ivStatus1, ivStatus2, llOrderStatus, llOrderTitle, llRefundSelect,
                    rlOrderStatus, rlRefundMan, rlRoleStatus, slidingTl, toolbarTitle,
                    tvOrderStatus, tvRefundMan, tvRoleStatus, viewPager, viewTop);
        }
        // getResourceName turns the failing id into its full package:id/name resource name for the
        // message, for example the name of view_pager when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
