/*
 * Binds the views of the activity_system_settings layout, a LinearLayout root holding nine
 * LinearLayout rows, two plain TextViews and a DelayClickTextView. Callers get an instance either
 * from inflate, which creates the tree and then calls bind, or from bind on an existing tree. bind
 * resolves the children one at a time in a fixed order and throws as soon as one id has no
 * matching view, so a returned instance always has every field non-null. Each field keeps the same
 * view object for the life of the binding.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

/**
 * Field names follow the layout ids in camel case, for example ll_user_agreement becomes
 * llUserAgreement, so renaming an id in the layout changes the field a caller must use.
 */
public final class ActivitySystemSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final DelayClickTextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  private ActivitySystemSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llCache, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llNotification, @NonNull LinearLayout llPermission,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llUserAgreement,
      @NonNull LinearLayout llVersion, @NonNull LinearLayout main, @NonNull TextView tvCache,
      @NonNull DelayClickTextView tvLogout, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.llAccount = llAccount;
    this.llCache = llCache;
    this.llLogout = llLogout;
    this.llNotification = llNotification;
    this.llPermission = llPermission;
    this.llPrivacy = llPrivacy;
    this.llUserAgreement = llUserAgreement;
    this.llVersion = llVersion;
    this.main = main;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that it picks up the parent's layout params without being
    // added twice; addView then attaches it only when asked, and a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_system_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the listed order and each stores its id first, so the id left in place when
      // the block breaks is exactly the one that failed.
      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_cache;
      LinearLayout llCache = ViewBindings.findChildViewById(rootView, id);
      if (llCache == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      // main is not looked up; it is the root cast to LinearLayout, so it needs no null check but
      // a root of another type throws ClassCastException instead of the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      // The lookup returns whatever type the assignment expects, so the view under tv_logout must
      // really be a DelayClickTextView or the assignment fails with ClassCastException.
      DelayClickTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView is passed twice in effect, once
      // as the private root and once as main.
      return new ActivitySystemSettingsBinding((LinearLayout) rootView, llAbout, llAccount,
          llCache, llLogout, llNotification, llPermission, llPrivacy, llUserAgreement, llVersion,
          main, tvCache, tvLogout, tvVersion);
    }
    // Turns the numeric id into its resource name, for example a missing ll_cache gives a message
    // ending in ll_cache rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
