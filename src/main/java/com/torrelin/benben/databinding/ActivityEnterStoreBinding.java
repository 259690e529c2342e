/*
 * Binds R.layout.activity_enter_store into typed fields: four EditText inputs, a
 * NoSlidingGridView, two DelayClickImageView and four DelayClickTextView children, plus two
 * LinearLayout rows and two TextView labels. inflate builds the tree and passes its root to bind,
 * which looks up each required child in a fixed order and hands them to the private constructor.
 * The first id not found stops the lookups and leads to a NullPointerException that names it.
 * Apart from that, a binding holds only final references.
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

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityEnterStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etKefu;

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
  public final LinearLayout llManager;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final DelayClickTextView tvEnd;

  @NonNull
  public final DelayClickTextView tvLeft;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final DelayClickTextView tvNext;

  @NonNull
  public final DelayClickTextView tvStart;

  /**
   * Arguments match by position, so this order must track the call at the end of bind.
   */
  private ActivityEnterStoreBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etIntro, @NonNull EditText etKefu, @NonNull EditText etStore,
      @NonNull NoSlidingGridView gvPhoto, @NonNull DelayClickImageView ivBackground,
      @NonNull DelayClickImageView ivLogo, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llManager, @NonNull LinearLayout main, @NonNull TextView tvCity,
      @NonNull DelayClickTextView tvEnd, @NonNull DelayClickTextView tvLeft,
      @NonNull TextView tvManager, @NonNull DelayClickTextView tvNext,
      @NonNull DelayClickTextView tvStart) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etIntro = etIntro;
    this.etKefu = etKefu;
    this.etStore = etStore;
    this.gvPhoto = gvPhoto;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.llCity = llCity;
    this.llManager = llManager;
    this.main = main;
    this.tvCity = tvCity;
    this.tvEnd = tvEnd;
    this.tvLeft = tvLeft;
    this.tvManager = tvManager;
    this.tvNext = tvNext;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since parent.addView is called
   * without a check.
   */
  @NonNull
  public static ActivityEnterStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it;
    // attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_enter_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that returns null breaks out of this block, skipping the constructor, while id
    // keeps the value of the failed lookup.
    missingId: {
      // Fifteen children are looked up in this order; if et_address and et_intro are found but
      // et_kefu is not, the break leaves id equal to R.id.et_kefu.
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

      id = R.id.et_store;
      EditText etStore = ViewBindings.findChildViewById(rootView, id);
      if (etStore == null) {
        break missingId;
      }

      id = R.id.gv_photo;
      // The typed assignment casts the found view, so a view with this id that belongs to another
      // class throws ClassCastException rather than breaking out.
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

      id = R.id.ll_manager;
      LinearLayout llManager = ViewBindings.findChildViewById(rootView, id);
      if (llManager == null) {
        break missingId;
      }

      // Needs no null check because rootView is non-null; a root of another class throws
      // ClassCastException here.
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

      id = R.id.tv_left;
      DelayClickTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_next;
      DelayClickTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_start;
      DelayClickTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root is cast again for the root field,
      // so root and main are one object.
      return new ActivityEnterStoreBinding((LinearLayout) rootView, etAddress, etIntro, etKefu,
          etStore, gvPhoto, ivBackground, ivLogo, llCity, llManager, main, tvCity, tvEnd, tvLeft,
          tvManager, tvNext, tvStart);
    }
    // A resource name such as com.torrelin.benben:id/tv_start replaces the bare integer in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
