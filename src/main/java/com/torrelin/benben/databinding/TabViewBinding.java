package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

/**
 * Holds the views of R.layout.tab_view. The root must be a RelativeLayout. tabIc, tabText,
 * tvMsgNum and tvMsgNum1 are all required, so layouts without either count view cannot be bound.
 */
public final class TabViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabIc;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvMsgNum1;

  private TabViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tabIc,
      @NonNull TextView tabText, @NonNull TextView tvMsgNum, @NonNull TextView tvMsgNum1) {
    this.rootView = rootView;
    this.tabIc = tabIc;
    this.tabText = tabText;
    this.tvMsgNum = tvMsgNum;
    this.tvMsgNum1 = tvMsgNum1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflation itself never attaches, so
   * bind() receives the tab's root rather than the parent.
   */
  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewBinding bind(@NonNull View rootView) {
    // Lookups run in field order. When several ids are missing, only the first is named in the
    // exception.
    int id = R.id.tab_ic;
    ImageView tabIc = ViewBindings.findChildViewById(rootView, id);
    if (tabIc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tab_text;
    TextView tabText = ViewBindings.findChildViewById(rootView, id);
    if (tabText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_msg_num;
    TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
    if (tvMsgNum == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tv_msg_num1 is a separate id from tv_msg_num, so the two count views are independent. Each
    // must exist.
    id = R.id.tv_msg_num1;
    TextView tvMsgNum1 = ViewBindings.findChildViewById(rootView, id);
    if (tvMsgNum1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root type is checked only here. A non-RelativeLayout root throws ClassCastException
    // after all four lookups succeed.
    return new TabViewBinding((RelativeLayout) rootView, tabIc, tabText, tvMsgNum, tvMsgNum1);
  }
}
