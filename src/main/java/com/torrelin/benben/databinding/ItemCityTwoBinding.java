/*
 * Binds the item_city_two layout, whose LinearLayout root doubles as the llCity field, plus one
 * TextView. bind takes llCity straight from the root, because a child lookup does not match the
 * root itself. It then searches only for tv_city.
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

public final class ItemCityTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through llCity and through getRoot
   * affect one view.
   */
  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final TextView tvCity;

  private ItemCityTwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCity,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.llCity = llCity;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the new root, which is the view bind casts to llCity.
    View root = inflater.inflate(R.layout.item_city_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityTwoBinding bind(@NonNull View rootView) {
    // The root view itself is the llCity layout.
    LinearLayout llCity = (LinearLayout) rootView;

    int id;
    missingId: {
      // This is the only lookup, so any failure names tv_city.
      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // rootView and llCity are passed as the same reference.
      return new ItemCityTwoBinding((LinearLayout) rootView, llCity, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
