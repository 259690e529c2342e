/*
 * Binds the fragment_rush_order layout. inflate builds the view tree, bind resolves fifteen
 * required child views by id, and the private constructor stores them as final public fields next
 * to the LinearLayout root. Lookups run in a fixed sequence and stop at the first missing id,
 * which is then reported in a NullPointerException, so a returned binding never holds a null
 * field. The three numbered groups of ll, iv and tv views and the two RecyclerViews are all looked
 * up the same way; this code sets up no link between them.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;

public final class FragmentRushOrderBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is filled by casting bind's argument, so the
   * layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llTag1;

  @NonNull
  public final LinearLayout llTag2;

  @NonNull
  public final LinearLayout llTag3;

  /**
   * One of two separate RecyclerView fields. Each has its own id, and both must be present for
   * bind to succeed.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView rvRen;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  /**
   * Reachable only through bind, which has already checked every argument for null.
   */
  private FragmentRushOrderBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hScrollView, @NonNull ImageView ivTag1,
      @NonNull ImageView ivTag2, @NonNull ImageView ivTag3, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llTag1, @NonNull LinearLayout llTag2, @NonNull LinearLayout llTag3,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView rvRen,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvEmpty, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3) {
    this.rootView = rootView;
    this.hScrollView = hScrollView;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.llOther = llOther;
    this.llTag1 = llTag1;
    this.llTag2 = llTag2;
    this.llTag3 = llTag3;
    this.recycleView = recycleView;
    this.rvRen = rvRen;
    this.smartRefresh = smartRefresh;
    this.tvEmpty = tvEmpty;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  /**
   * Returns the concrete LinearLayout type rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout_ attributes are not
   * applied until a caller adds it to a container.
   */
  @NonNull
  public static FragmentRushOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRushOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The false here makes inflate return the
    // layout root itself, while a given parent is still used to build its layout parameters.
    View root = inflater.inflate(R.layout.fragment_rush_order, parent, false);
    // The manual add needs a non-null parent; calling with attachToParent true and parent null
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRushOrderBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so that on a break it identifies the view that could not
    // be found.
    int id;
    // Any null lookup leaves this block early and falls through to the throw. For example, a
    // layout without tv_tag2 stops at that lookup, and the tv_tag3 lookup after it never runs.
    missingId: {
      id = R.id.h_scroll_view;
      // Returns null when rootView has no descendant with this id. A view of another class under
      // the id would instead fail with a ClassCastException on this assignment.
      HorizontalScrollView hScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hScrollView == null) {
        break missingId;
      }

      id = R.id.iv_tag1;
      ImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.iv_tag2;
      ImageView ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.iv_tag3;
      ImageView ivTag3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag3 == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_tag1;
      LinearLayout llTag1 = ViewBindings.findChildViewById(rootView, id);
      if (llTag1 == null) {
        break missingId;
      }

      id = R.id.ll_tag2;
      LinearLayout llTag2 = ViewBindings.findChildViewById(rootView, id);
      if (llTag2 == null) {
        break missingId;
      }

      id = R.id.ll_tag3;
      LinearLayout llTag3 = ViewBindings.findChildViewById(rootView, id);
      if (llTag3 == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rv_ren;
      RecyclerView rvRen = ViewBindings.findChildViewById(rootView, id);
      if (rvRen == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root; any other root type throws a
      // ClassCastException even if every id was found.
      return new FragmentRushOrderBinding((LinearLayout) rootView, hScrollView, ivTag1, ivTag2,
          ivTag3, llOther, llTag1, llTag2, llTag3, recycleView, rvRen, smartRefresh, tvEmpty,
          tvTag1, tvTag2, tvTag3);
    }
    // The exception names the full resource name, such as "com.torrelin.benben:id/tv_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
