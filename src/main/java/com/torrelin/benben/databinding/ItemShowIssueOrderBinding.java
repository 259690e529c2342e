/*
 * Gives typed access to the root LinearLayout and twelve required views of the
 * item_show_issue_order layout, including a button, two NumEditText inputs, two RelativeLayouts
 * and two plain Views. The two inflate overloads inflate the layout, attach it to a parent only on
 * request, and hand the root to bind. bind resolves all twelve ids in a fixed order and returns a
 * binding only if every one is present. A missing id stops the search and becomes a
 * NullPointerException carrying that id's resource name.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.NumEditText;

public final class ItemShowIssueOrderBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot. bind casts to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Typed as NumEditText, so the view with id et_install must be that class or a subclass, or the
   * typed lookup in bind fails.
   */
  @NonNull
  public final NumEditText etInstall;

  @NonNull
  public final NumEditText etStore;

  @NonNull
  public final ImageView ivClose;

  /**
   * Despite its tv prefix this field is a RelativeLayout. The typed assignment in bind throws
   * ClassCastException if the layout's tv_install_money view is of another class.
   */
  @NonNull
  public final RelativeLayout tvInstallMoney;

  @NonNull
  public final TextView tvMoneyTag1;

  @NonNull
  public final TextView tvMoneyTag2;

  /**
   * Also a RelativeLayout rather than a TextView, with the same type requirement on the layout's
   * tv_store_money view.
   */
  @NonNull
  public final RelativeLayout tvStoreMoney;

  @NonNull
  public final TextView tvTag7;

  @NonNull
  public final TextView tvTag8;

  /**
   * Typed as plain View, so any view class with id view_tag4 satisfies the lookup; the same holds
   * for viewTag5.
   */
  @NonNull
  public final View viewTag4;

  @NonNull
  public final View viewTag5;

  private ItemShowIssueOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull NumEditText etInstall, @NonNull NumEditText etStore, @NonNull ImageView ivClose,
      @NonNull RelativeLayout tvInstallMoney, @NonNull TextView tvMoneyTag1,
      @NonNull TextView tvMoneyTag2, @NonNull RelativeLayout tvStoreMoney,
      @NonNull TextView tvTag7, @NonNull TextView tvTag8, @NonNull View viewTag4,
      @NonNull View viewTag5) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etInstall = etInstall;
    this.etStore = etStore;
    this.ivClose = ivClose;
    this.tvInstallMoney = tvInstallMoney;
    this.tvMoneyTag1 = tvMoneyTag1;
    this.tvMoneyTag2 = tvMoneyTag2;
    this.tvStoreMoney = tvStoreMoney;
    this.tvTag7 = tvTag7;
    this.tvTag8 = tvTag8;
    this.viewTag4 = viewTag4;
    this.viewTag5 = viewTag5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowIssueOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowIssueOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can produce matching layout params.
    // attachToRoot stays false so that attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.item_show_issue_order, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowIssueOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as an early exit: any null lookup jumps past the constructor call to
    // the throw below. id is reassigned before every lookup, so after a break it holds exactly the
    // missing view's id.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_install;
      NumEditText etInstall = ViewBindings.findChildViewById(rootView, id);
      if (etInstall == null) {
        break missingId;
      }

      id = R.id.et_store;
      NumEditText etStore = ViewBindings.findChildViewById(rootView, id);
      if (etStore == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_install_money;
      RelativeLayout tvInstallMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_tag1;
      TextView tvMoneyTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag1 == null) {
        break missingId;
      }

      id = R.id.tv_money_tag2;
      TextView tvMoneyTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag2 == null) {
        break missingId;
      }

      id = R.id.tv_store_money;
      RelativeLayout tvStoreMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreMoney == null) {
        break missingId;
      }

      id = R.id.tv_tag7;
      TextView tvTag7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag7 == null) {
        break missingId;
      }

      id = R.id.tv_tag8;
      TextView tvTag8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag8 == null) {
        break missingId;
      }

      id = R.id.view_tag4;
      View viewTag4 = ViewBindings.findChildViewById(rootView, id);
      if (viewTag4 == null) {
        break missingId;
      }

      id = R.id.view_tag5;
      View viewTag5 = ViewBindings.findChildViewById(rootView, id);
      if (viewTag5 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, matching the @NonNull
      // contract on every field.
      return new ItemShowIssueOrderBinding((LinearLayout) rootView, btnCommit, etInstall, etStore,
          ivClose, tvInstallMoney, tvMoneyTag1, tvMoneyTag2, tvStoreMoney, tvTag7, tvTag8, viewTag4,
          viewTag5);
    }
    // Resolves the missing id to its resource name, for example a name ending in id/et_store, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
