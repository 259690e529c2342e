/*
 * Binds the activity_navi_map layout: two LinearLayout containers, a MapView from the
 * com.amap.api.maps library and an address TextView, all under a LinearLayout root. inflate builds
 * the view tree and hands it to bind. bind resolves the four children by ID in field order and
 * throws on the first one that is absent, so a returned instance holds every view.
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

import com.amap.api.maps.MapView;
import com.torrelin.benben.R;

public final class ActivityNaviMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llNavi;

  @NonNull
  public final LinearLayout main;

  /**
   * Held as a plain reference; this class calls none of the map view's lifecycle methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  private ActivityNaviMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMap,
      @NonNull LinearLayout llNavi, @NonNull LinearLayout main, @NonNull MapView mapView,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.llMap = llMap;
    this.llNavi = llNavi;
    this.main = main;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNaviMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaviMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent layout parameters are applied without attaching the view. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_navi_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNaviMapBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search. If map_view is absent after ll_map and ll_navi are
    // found, the break leaves id equal to R.id.map_view, and the message names it.
    missingId: {
      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_navi;
      LinearLayout llNavi = ViewBindings.findChildViewById(rootView, id);
      if (llNavi == null) {
        break missingId;
      }

      // The root doubles as main. A root that is not a LinearLayout throws ClassCastException
      // here, after the first two lookups have already run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ActivityNaviMapBinding((LinearLayout) rootView, llMap, llNavi, main, mapView,
          tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
