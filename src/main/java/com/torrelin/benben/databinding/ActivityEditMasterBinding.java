/*
 * Binds the edit-master layout to typed fields. inflate builds the view tree from
 * R.layout.activity_edit_master, optionally adds it to a parent, and hands it to bind. bind looks
 * up fourteen child views by ID and passes them, with the root, to the private constructor. bind
 * throws unless every listed ID is found, so a binding never holds a null view. The root must be a
 * LinearLayout, and the field main refers to that same root object.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityEditMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llDiy;

  @NonNull
  public final LinearLayout llHomeDesign;

  @NonNull
  public final LinearLayout llSex;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewBase;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSex;

  private ActivityEditMasterBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull EditText etPrice,
      @NonNull EditText etRemark, @NonNull LinearLayout llCity, @NonNull LinearLayout llDiy,
      @NonNull LinearLayout llHomeDesign, @NonNull LinearLayout llSex, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleViewBase,
      @NonNull TextView tvBaseTitle, @NonNull TextView tvCity, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPrice = etPrice;
    this.etRemark = etRemark;
    this.llCity = llCity;
    this.llDiy = llDiy;
    this.llHomeDesign = llHomeDesign;
    this.llSex = llSex;
    this.main = main;
    this.recycleView = recycleView;
    this.recycleViewBase = recycleViewBase;
    this.tvBaseTitle = tvBaseTitle;
    this.tvCity = tvCity;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params for
    // the root from it without adding it. Attaching, when asked for, happens on the next lines.
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_edit_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure to find a required child surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityEditMasterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // first view not found. The checks run in this order, btn_commit first and tv_sex last, and
    // views after the missing one are never searched.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById is generic, so a view found with the wrong class fails with
      // ClassCastException at this assignment instead of taking the missing-ID path.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_diy;
      LinearLayout llDiy = ViewBindings.findChildViewById(rootView, id);
      if (llDiy == null) {
        break missingId;
      }

      id = R.id.ll_home_design;
      LinearLayout llHomeDesign = ViewBindings.findChildViewById(rootView, id);
      if (llHomeDesign == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      // The root is the main view, so no lookup is needed. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_base;
      RecyclerView recycleViewBase = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewBase == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root is cast again for the private
      // rootView field.
      return new ActivityEditMasterBinding((LinearLayout) rootView, btnCommit, etMobile, etName,
          etPrice, etRemark, llCity, llDiy, llHomeDesign, llSex, main, recycleView,
          recycleViewBase, tvBaseTitle, tvCity, tvSex);
    }
    // Example: if et_price is absent, id still holds R.id.et_price, getResourceName returns its
    // full name in package:type/entry form, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
