/*
 * Binds the activity_dealer_list layout, giving typed final fields for its bottom bar, staff
 * selection row, refreshable list and text views. Both inflate methods create the view tree and
 * then call bind, which also works on a view inflated elsewhere. bind checks each required child
 * by id and constructs the binding only when all eight are present. No field besides the private
 * rootView refers to the root; callers reach it through getRoot.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivityDealerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DelayClickTextView btnCommit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSelectStaff;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvOutData;

  @NonNull
  public final TextView tvStaffNum;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, after every lookup returned non-null, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private ActivityDealerListBinding(@NonNull LinearLayout rootView,
      @NonNull DelayClickTextView btnCommit, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSelectStaff, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvOutData,
      @NonNull TextView tvStaffNum, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.llBottom = llBottom;
    this.llSelectStaff = llSelectStaff;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.tvOutData = tvOutData;
    this.tvStaffNum = tvStaffNum;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added by
    // hand, which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dealer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerListBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to the one just searched,
    // skipping the return and landing on the throw below.
    missingId: {
      id = R.id.btn_commit;
      DelayClickTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_select_staff;
      LinearLayout llSelectStaff = ViewBindings.findChildViewById(rootView, id);
      if (llSelectStaff == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // Looked up like any other child, so the SmartRefreshLayout must be a descendant of the
      // root, not the root itself.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_out_data;
      TextView tvOutData = ViewBindings.findChildViewById(rootView, id);
      if (tvOutData == null) {
        break missingId;
      }

      id = R.id.tv_staff_num;
      TextView tvStaffNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffNum == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a view of
      // another type, even when all children were found.
      return new ActivityDealerListBinding((LinearLayout) rootView, btnCommit, llBottom,
          llSelectStaff, recycleView, smartRefresh, tvOutData, tvStaffNum, viewTop);
    }
    // getResourceName gives the package:type/entry form of the id, such as one ending in
    // :id/tv_staff_num, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
