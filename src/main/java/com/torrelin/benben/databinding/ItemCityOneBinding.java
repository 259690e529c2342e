/*
 * Binds the item_city_one layout's RecyclerView and TextView to final fields under a LinearLayout
 * root. Inflation defers to bind, which requires both ids. Its shape matches the item_city_abc
 * binding, with tv_city in place of tv_abc.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemCityOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCity;

  private ItemCityOneBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleView,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no params from a parent, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_one, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      // Only views below the root are searched, so a tv_city on the root itself would not be
      // found.
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if item_city_one's top view is not a LinearLayout.
      return new ItemCityOneBinding((LinearLayout) rootView, recycleView, tvCity);
    }
    // Builds the message from the failed id's resource name; for example, a missing tv_city yields
    // that name appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
