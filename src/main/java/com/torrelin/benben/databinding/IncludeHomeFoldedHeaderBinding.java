/*
 * Binds the include_home_folded_header layout: five LinearLayout children and one XBanner under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind resolves the six
 * ids in order and returns the binding, or throws naming the first id it cannot find. The fields
 * are final and non-null once constructed.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stx.xhb.androidx.XBanner;
import com.torrelin.benben.R;

public final class IncludeHomeFoldedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnToStore;

  @NonNull
  public final LinearLayout llBudget;

  @NonNull
  public final LinearLayout llBuild;

  @NonNull
  public final LinearLayout llDesign;

  @NonNull
  public final LinearLayout llInstall;

  /**
   * An XBanner from the com.stx.xhb.androidx library; the view under xb_home_banner must be of
   * that class, since the typed lookup assigns it here.
   */
  @NonNull
  public final XBanner xbHomeBanner;

  private IncludeHomeFoldedHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnToStore, @NonNull LinearLayout llBudget,
      @NonNull LinearLayout llBuild, @NonNull LinearLayout llDesign,
      @NonNull LinearLayout llInstall, @NonNull XBanner xbHomeBanner) {
    this.rootView = rootView;
    this.btnToStore = btnToStore;
    this.llBudget = llBudget;
    this.llBuild = llBuild;
    this.llDesign = llDesign;
    this.llInstall = llInstall;
    this.xbHomeBanner = xbHomeBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeFoldedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeFoldedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the explicit addView takes its place
    // only when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.include_home_folded_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeFoldedHeaderBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds its id for the error message.
    int id;
    // Lookups stop at the first absent id. If btn_to_store and ll_budget exist but ll_build does
    // not, the exception names ll_build and the remaining three ids go unchecked.
    missingId: {
      id = R.id.btn_to_store;
      LinearLayout btnToStore = ViewBindings.findChildViewById(rootView, id);
      if (btnToStore == null) {
        break missingId;
      }

      id = R.id.ll_budget;
      LinearLayout llBudget = ViewBindings.findChildViewById(rootView, id);
      if (llBudget == null) {
        break missingId;
      }

      id = R.id.ll_build;
      LinearLayout llBuild = ViewBindings.findChildViewById(rootView, id);
      if (llBuild == null) {
        break missingId;
      }

      id = R.id.ll_design;
      LinearLayout llDesign = ViewBindings.findChildViewById(rootView, id);
      if (llDesign == null) {
        break missingId;
      }

      id = R.id.ll_install;
      LinearLayout llInstall = ViewBindings.findChildViewById(rootView, id);
      if (llInstall == null) {
        break missingId;
      }

      id = R.id.xb_home_banner;
      XBanner xbHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (xbHomeBanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new IncludeHomeFoldedHeaderBinding((LinearLayout) rootView, btnToStore, llBudget,
          llBuild, llDesign, llInstall, xbHomeBanner);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
