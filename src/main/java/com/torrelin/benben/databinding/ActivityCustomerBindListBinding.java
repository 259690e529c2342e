/*
 * Gives typed access to the views of the activity_customer_bind_list layout, whose root must be a
 * LinearLayout. The inflate overloads build that tree and pass it to bind. bind looks up four
 * required children by id and returns a holder whose fields stay fixed. The first absent child
 * ends binding with a NullPointerException naming it. The root is reachable both through getRoot
 * and through main.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;

public final class ActivityCustomerBindListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddPerson;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Private, so instances come only from bind after each lookup has succeeded; rootView and main
   * receive the same object.
   */
  private ActivityCustomerBindListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddPerson, @NonNull EditText etSearch, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.btnAddPerson = btnAddPerson;
    this.etSearch = etSearch;
    this.main = main;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_bind_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBindListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_add_person;
      Button btnAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPerson == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // main is the root itself, taken by a cast rather than a lookup, so id stays at
      // R.id.et_search here; a root that is not a LinearLayout fails this cast before recycle_view
      // and smart_refresh are searched.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new ActivityCustomerBindListBinding((LinearLayout) rootView, btnAddPerson, etSearch,
          main, recycleView, smartRefresh);
    }
    // If only smart_refresh is absent, id is R.id.smart_refresh and the message ends with its full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
