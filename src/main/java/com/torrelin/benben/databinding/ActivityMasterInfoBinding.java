/*
 * Gives typed access to the views of the activity_master_info layout: a set of text inputs, image
 * views, row containers and status labels. The inflate overloads build the tree and pass its root
 * to bind. bind looks up seventeen child ids in a fixed order and takes main straight from the
 * root. It then passes everything to the private constructor, whose final fields hold the
 * references for the life of the binding. An absent id stops bind before any object is built, and
 * the exception names that id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMasterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final DelayClickImageView ivBg;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSex;

  /**
   * Not a child lookup: bind fills it from the root itself, so it refers to exactly the view held
   * in rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFaceStatus;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final DelayClickTextView tvNext;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSignStatus;

  /**
   * Private, so bind is the only path to an instance, and it reaches this call only when all
   * seventeen lookups succeed.
   */
  private ActivityMasterInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etAge,
      @NonNull EditText etIntro, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etTime, @NonNull DelayClickImageView ivBg, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llHead, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llSex, @NonNull LinearLayout main, @NonNull TextView tvCity,
      @NonNull TextView tvFaceStatus, @NonNull TextView tvLocation, @NonNull DelayClickTextView tvNext,
      @NonNull TextView tvSex, @NonNull TextView tvSignStatus) {
    this.rootView = rootView;
    this.etAge = etAge;
    this.etIntro = etIntro;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTime = etTime;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.llCity = llCity;
    this.llHead = llHead;
    this.llLocation = llLocation;
    this.llSex = llSex;
    this.main = main;
    this.tvCity = tvCity;
    this.tvFaceStatus = tvFaceStatus;
    this.tvLocation = tvLocation;
    this.tvNext = tvNext;
    this.tvSex = tvSex;
    this.tvSignStatus = tvSignStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root rather than the parent.
    // Attaching happens below only on request, and bind always searches the new tree.
    View root = inflater.inflate(R.layout.activity_master_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each break leaves the labeled block with id set to the first absent view, which the code
    // after the block reports; success returns from inside.
    missingId: {
      id = R.id.et_age;
      // A null result means no descendant of the root has this id; a view of the wrong class
      // throws ClassCastException instead of reaching the null check.
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_intro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      DelayClickImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      // No lookup and no null check: main is the root cast to LinearLayout, so it can never
      // trigger missingId, though a root of another class fails here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The ids mix naming styles, such as tvFaceStatus beside tv_city. R.id names must match the
      // layout's ids exactly, so each reference follows the layout's spelling.
      id = R.id.tvFaceStatus;
      TextView tvFaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceStatus == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_next;
      // Typed as DelayClickTextView, so the tv_next view in the layout must be that class or a
      // subclass to pass the implicit cast.
      DelayClickTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSignStatus;
      TextView tvSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignStatus == null) {
        break missingId;
      }

      // rootView and main receive the same object, so both fields refer to one LinearLayout.
      return new ActivityMasterInfoBinding((LinearLayout) rootView, etAge, etIntro, etName, etPhone,
          etTime, ivBg, ivHead, llCity, llHead, llLocation, llSex, main, tvCity, tvFaceStatus,
          tvLocation, tvNext, tvSex, tvSignStatus);
    }
    // The resource name of the failing id, for example one ending in id/et_age if that first
    // lookup fails, makes the message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
