/*
 * Binds the views of the activity_store_info layout to typed fields: six EditText views, a
 * NoSlidingGridView, two DelayClickImageView and three DelayClickTextView views, a LinearLayout
 * and plain text views. Inflation builds the layout without attaching and passes its root to bind.
 * bind checks each required child in a fixed order and throws on the first one missing, naming its
 * resource; otherwise the private constructor stores them all once. The root must be a
 * LinearLayout and is reachable both through getRoot and main.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickImageView;
import com.torrelin.benben.view.DelayClickTextView;
import com.torrelin.communal.NoSlidingGridView;

public final class ActivityStoreInfoBinding implements ViewBinding {
  /**
   * Same object as main; bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etKefu;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNotice;

  @NonNull
  public final EditText etStore;

  @NonNull
  public final NoSlidingGridView gvPhoto;

  @NonNull
  public final DelayClickImageView ivBackground;

  @NonNull
  public final DelayClickImageView ivLogo;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final DelayClickTextView tvEnd;

  @NonNull
  public final TextView tvFaceStatus;

  @NonNull
  public final DelayClickTextView tvNext;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final DelayClickTextView tvStart;

  /**
   * Only bind calls this, after all 16 id lookups returned non-null views.
   */
  private ActivityStoreInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etIntro, @NonNull EditText etKefu, @NonNull EditText etName,
      @NonNull EditText etNotice, @NonNull EditText etStore, @NonNull NoSlidingGridView gvPhoto,
      @NonNull DelayClickImageView ivBackground, @NonNull DelayClickImageView ivLogo,
      @NonNull LinearLayout llCity, @NonNull LinearLayout main, @NonNull TextView tvCity,
      @NonNull DelayClickTextView tvEnd, @NonNull TextView tvFaceStatus,
      @NonNull DelayClickTextView tvNext, @NonNull TextView tvSignStatus,
      @NonNull DelayClickTextView tvStart) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etIntro = etIntro;
    this.etKefu = etKefu;
    this.etName = etName;
    this.etNotice = etNotice;
    this.etStore = etStore;
    this.gvPhoto = gvPhoto;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.llCity = llCity;
    this.main = main;
    this.tvCity = tvCity;
    this.tvEnd = tvEnd;
    this.tvFaceStatus = tvFaceStatus;
    this.tvNext = tvNext;
    this.tvSignStatus = tvSignStatus;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the XML root's layout params are not applied.
   */
  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, which bind expects, and
    // not parent; adding to parent happens next.
    View root = inflater.inflate(R.layout.activity_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from et_address to tv_start. Example: if only tv_next is absent, the thirteen
   * lookups before it succeed and the root cast for main passes. id is then left at R.id.tv_next,
   * and the exception names it.
   */
  @NonNull
  public static ActivityStoreInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception below.
    int id;
    // Any null lookup leaves this block for the throw below; the return at its end is the only
    // normal exit.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_intro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.et_kefu;
      EditText etKefu = ViewBindings.findChildViewById(rootView, id);
      if (etKefu == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_notice;
      EditText etNotice = ViewBindings.findChildViewById(rootView, id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.et_store;
      EditText etStore = ViewBindings.findChildViewById(rootView, id);
      if (etStore == null) {
        break missingId;
      }

      id = R.id.gv_photo;
      NoSlidingGridView gvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gvPhoto == null) {
        break missingId;
      }

      id = R.id.iv_background;
      DelayClickImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      DelayClickImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      // main is the root itself; a root that is not a LinearLayout fails here with
      // ClassCastException, after the ten lookups above.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_end;
      DelayClickTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // This id and tvSignStatus use camelCase resource names, unlike the snake_case ids around
      // them; the fields are still named tvFaceStatus and tvSignStatus.
      id = R.id.tvFaceStatus;
      TextView tvFaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceStatus == null) {
        break missingId;
      }

      id = R.id.tv_next;
      DelayClickTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSignStatus;
      TextView tvSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tv_start;
      DelayClickTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new ActivityStoreInfoBinding((LinearLayout) rootView, etAddress, etIntro, etKefu,
          etName, etNotice, etStore, gvPhoto, ivBackground, ivLogo, llCity, main, tvCity, tvEnd,
          tvFaceStatus, tvNext, tvSignStatus, tvStart);
    }
    // id holds the failed lookup; its full resource name goes into the NullPointerException
    // message, so bind never returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
