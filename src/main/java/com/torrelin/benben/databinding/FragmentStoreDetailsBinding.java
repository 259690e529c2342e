/*
 * Binds the fragment_store_details layout, whose root is a NestedScrollView, to nine typed child
 * views. Either inflate overload inflates the layout and hands the root to bind. bind resolves the
 * ids in a fixed order and, if any is missing, throws a NullPointerException with that id's
 * resource name instead of building the object. An existing instance therefore holds a non-null
 * view in every field, and none of them can be reassigned.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class FragmentStoreDetailsBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, the root here is a NestedScrollView; bind casts to
   * that type and getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAfterSales;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTime;

  /**
   * The only RecyclerView in this layout. Like every other field, it must be found for bind to
   * return.
   */
  @NonNull
  public final RecyclerView storePicView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBriefIntroduction;

  @NonNull
  public final TextView tvBusinessHours;

  @NonNull
  public final TextView tvServicePhone;

  /**
   * Private, so instances come only from bind after all nine lookups succeed.
   */
  private FragmentStoreDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAfterSales,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llTime,
      @NonNull RecyclerView storePicView, @NonNull TextView tvAddress,
      @NonNull TextView tvBriefIntroduction, @NonNull TextView tvBusinessHours,
      @NonNull TextView tvServicePhone) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llAfterSales = llAfterSales;
    this.llPhone = llPhone;
    this.llTime = llTime;
    this.storePicView = storePicView;
    this.tvAddress = tvAddress;
    this.tvBriefIntroduction = tvBriefIntroduction;
    this.tvBusinessHours = tvBusinessHours;
    this.tvServicePhone = tvServicePhone;
  }

  /**
   * Returns the root typed as NestedScrollView rather than plain View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the layout_ attributes on the NestedScrollView root
    // are not resolved at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout parameters, and the
    // layout root comes back.
    View root = inflater.inflate(R.layout.fragment_store_details, parent, false);
    // Adding by hand needs a non-null parent; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it holds the id that was not
    // found.
    int id;
    // Each null result breaks out to the throw. For example, a layout lacking ll_time stops there,
    // and store_pic_view and the rest are never looked up.
    missingId: {
      id = R.id.ll_address;
      // findChildViewById returns null if no descendant of rootView has the id. A view of another
      // class under that id throws a ClassCastException on assignment instead.
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_after_sales;
      LinearLayout llAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSales == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.store_pic_view;
      RecyclerView storePicView = ViewBindings.findChildViewById(rootView, id);
      if (storePicView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_brief_introduction;
      TextView tvBriefIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_business_hours;
      TextView tvBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHours == null) {
        break missingId;
      }

      id = R.id.tv_service_phone;
      TextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePhone == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast throws a ClassCastException if
      // rootView is not a NestedScrollView.
      return new FragmentStoreDetailsBinding((NestedScrollView) rootView, llAddress, llAfterSales,
          llPhone, llTime, storePicView, tvAddress, tvBriefIntroduction, tvBusinessHours,
          tvServicePhone);
    }
    // Reached only on a missing view. The message reads like "Missing required view with ID:
    // com.torrelin.benben:id/ll_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
