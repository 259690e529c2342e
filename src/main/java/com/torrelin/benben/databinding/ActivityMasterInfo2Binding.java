/*
 * Gives typed access to the views of the activity_master_info2 layout, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up fifteen child ids in a fixed order and wraps the view_content subtree in its own
 * IncludeCaseDetailsHeaderBinding. It then hands every reference to the private constructor. Each
 * field is final and is set once there, so a binding always covers one complete tree; any absent
 * id makes bind throw instead of returning a partial object.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivityMasterInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final DelayClickTextView btnEdit;

  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final ImageView ivIdFace;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ImageView storyMainImage;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final DelayClickTextView tvForbidden;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIntoTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View tvTop;

  /**
   * A nested binding for the included header, not a plain view; the views inside view_content are
   * reached through its own fields.
   */
  @NonNull
  public final IncludeCaseDetailsHeaderBinding viewContent;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMasterInfo2Binding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull DelayClickTextView btnEdit,
      @NonNull ImageView ivIdBack, @NonNull ImageView ivIdFace, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout linPhone, @NonNull LinearLayout llBack, @NonNull ImageView storyMainImage,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull DelayClickTextView tvForbidden,
      @NonNull TextView tvIdCard, @NonNull TextView tvIntoTime, @NonNull TextView tvTitle,
      @NonNull View tvTop, @NonNull IncludeCaseDetailsHeaderBinding viewContent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnEdit = btnEdit;
    this.ivIdBack = ivIdBack;
    this.ivIdFace = ivIdFace;
    this.layoutTop = layoutTop;
    this.linPhone = linPhone;
    this.llBack = llBack;
    this.storyMainImage = storyMainImage;
    this.toolbarLayout = toolbarLayout;
    this.tvForbidden = tvForbidden;
    this.tvIdCard = tvIdCard;
    this.tvIntoTime = tvIntoTime;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, so its parent and layout params are whatever the
    // caller's inflate call gave it.
    return rootView;
  }

  @NonNull
  public static ActivityMasterInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and attaching is left to the explicit addView below. This keeps the returned view the
    // inflated root, because attaching in inflate would return the parent instead and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_master_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterInfo2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Leaving this labeled block by break keeps id set to the first id not found, and the lines
    // after the block turn it into an exception; a full pass returns from inside.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the root's descendants, so null means no descendant carries
      // this id. A view with the id but of another class fails the implicit cast with
      // ClassCastException rather than returning null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The lookups run in this order, so when several views are absent only the first is
      // reported. For example, if appbar is found but btn_edit is absent, id still holds
      // R.id.btn_edit at the break.
      id = R.id.btn_edit;
      DelayClickTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_id_back;
      ImageView ivIdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdBack == null) {
        break missingId;
      }

      id = R.id.iv_id_face;
      ImageView ivIdFace = ViewBindings.findChildViewById(rootView, id);
      if (ivIdFace == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lin_phone;
      LinearLayout linPhone = ViewBindings.findChildViewById(rootView, id);
      if (linPhone == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.story_main_image;
      ImageView storyMainImage = ViewBindings.findChildViewById(rootView, id);
      if (storyMainImage == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_forbidden;
      DelayClickTextView tvForbidden = ViewBindings.findChildViewById(rootView, id);
      if (tvForbidden == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_into_time;
      TextView tvIntoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_content;
      // The included layout's root is found like any other child before being wrapped.
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }
      // IncludeCaseDetailsHeaderBinding.bind receives only the included subtree, so its lookups
      // are scoped to the views beneath view_content.
      IncludeCaseDetailsHeaderBinding binding_viewContent = IncludeCaseDetailsHeaderBinding.bind(viewContent);

      // The cast assumes the layout root is a LinearLayout; a root of another class throws
      // ClassCastException here.
      return new ActivityMasterInfo2Binding((LinearLayout) rootView, appbar, btnEdit, ivIdBack,
          ivIdFace, layoutTop, linPhone, llBack, storyMainImage, toolbarLayout, tvForbidden,
          tvIdCard, tvIntoTime, tvTitle, tvTop, binding_viewContent);
    }
    // Turns the numeric id into its resource name, for example one ending in id/btn_edit, so the
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
