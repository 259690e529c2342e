/*
 * Wraps the view tree of the fragment_renovation_item layout in an object holding a LinearLayout
 * root and fifteen typed child views. Both inflate overloads end in bind, which looks up each
 * required id in a fixed order and passes the results to the private constructor. bind throws a
 * NullPointerException at the first absent id, so any instance that exists has every field set,
 * and the final fields never change afterwards.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickLayout;

public final class FragmentRenovationItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's outermost element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final DelayClickLayout llDistance;

  @NonNull
  public final DelayClickLayout llNum;

  @NonNull
  public final DelayClickLayout llPrice;

  @NonNull
  public final DelayClickLayout llStar;

  @NonNull
  public final RecyclerView rvRen;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final CheckedTextView tvDistance;

  @NonNull
  public final CheckedTextView tvNum;

  @NonNull
  public final CheckedTextView tvPrice;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final CheckedTextView tvStar;

  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only way to build an instance; it stores views that bind has already
   * checked for null and does not test them again.
   */
  private FragmentRenovationItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llAddress,
      @NonNull DelayClickLayout llDistance, @NonNull DelayClickLayout llNum,
      @NonNull DelayClickLayout llPrice, @NonNull DelayClickLayout llStar,
      @NonNull RecyclerView rvRen, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvAddress, @NonNull CheckedTextView tvDistance,
      @NonNull CheckedTextView tvNum, @NonNull CheckedTextView tvPrice,
      @NonNull TextView tvSearch, @NonNull CheckedTextView tvStar, @NonNull View viewTop) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llAddress = llAddress;
    this.llDistance = llDistance;
    this.llNum = llNum;
    this.llPrice = llPrice;
    this.llStar = llStar;
    this.rvRen = rvRen;
    this.smartRefresh = smartRefresh;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSearch = tvSearch;
    this.tvStar = tvStar;
    this.viewTop = viewTop;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent the inflater has no container to
   * build layout parameters from, so the root's own layout_ attributes stay unapplied until the
   * view is added somewhere.
   */
  @NonNull
  public static FragmentRenovationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenovationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent. A
    // non-null parent still lets the inflater build matching layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_renovation_item, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenovationItemBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the constructor.
    // Only a run in which all fifteen views are found reaches the return.
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // The result is cast to the local's type, so a view of another class under this id fails
      // here with a ClassCastException rather than a null.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      DelayClickLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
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

      id = R.id.ll_star;
      DelayClickLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      CheckedTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_star;
      CheckedTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Passing another root that happens to
      // contain every id would throw a ClassCastException here.
      return new FragmentRenovationItemBinding((LinearLayout) rootView, etSearch, llAddress,
          llDistance, llNum, llPrice, llStar, rvRen, smartRefresh, tvAddress, tvDistance, tvNum,
          tvPrice, tvSearch, tvStar, viewTop);
    }
    // Reached only when a lookup returned null. The full resource name goes into the message, for
    // example "com.torrelin.benben:id/et_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
