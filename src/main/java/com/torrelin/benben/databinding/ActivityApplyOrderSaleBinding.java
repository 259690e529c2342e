/*
 * Binds the activity_apply_order_sale layout, a LinearLayout root with four EditTexts, five
 * LinearLayout sections, a RadioGroup and two RadioButtons, two RecyclerViews, five TextViews and
 * a commit Button. bind resolves twenty child ids strictly in field declaration order and stops at
 * the first one that is absent, so an instance exists only when every view is present. inflate
 * creates the tree and feeds it to bind, while bind on its own serves a tree built elsewhere. main
 * and the private rootView hold the same root object, and getRoot returns it typed as
 * LinearLayout.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityApplyOrderSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etOrder;

  @NonNull
  public final EditText etOtherConnect;

  @NonNull
  public final EditText etProof;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final LinearLayout llProof;

  @NonNull
  public final LinearLayout llSelectOrder;

  @NonNull
  public final LinearLayout main;

  /**
   * radioGroup, radioImg and radioOrder are each found by id on their own; bind does not check
   * that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioImg;

  @NonNull
  public final RadioButton radioOrder;

  /**
   * Two separate lists: recycle_view and recycle_view_proof must both exist for bind to succeed.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewProof;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvProofMax;

  /**
   * Takes twenty-two parameters, the root first and then each field in declaration order; bind
   * passes them by position, so reordering the fields means reordering both lists.
   */
  private ActivityApplyOrderSaleBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etContent, @NonNull EditText etOrder, @NonNull EditText etOtherConnect,
      @NonNull EditText etProof, @NonNull LinearLayout llAddressInfo, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llOrderNum, @NonNull LinearLayout llProof,
      @NonNull LinearLayout llSelectOrder, @NonNull LinearLayout main,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioImg, @NonNull RadioButton radioOrder,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleViewProof,
      @NonNull TextView tvAddress, @NonNull TextView tvMax, @NonNull TextView tvName,
      @NonNull TextView tvOrderNum, @NonNull TextView tvProofMax) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.etOrder = etOrder;
    this.etOtherConnect = etOtherConnect;
    this.etProof = etProof;
    this.llAddressInfo = llAddressInfo;
    this.llInfo = llInfo;
    this.llOrderNum = llOrderNum;
    this.llProof = llProof;
    this.llSelectOrder = llSelectOrder;
    this.main = main;
    this.radioGroup = radioGroup;
    this.radioImg = radioImg;
    this.radioOrder = radioOrder;
    this.recycleView = recycleView;
    this.recycleViewProof = recycleViewProof;
    this.tvAddress = tvAddress;
    this.tvMax = tvMax;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvProofMax = tvProofMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyOrderSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyOrderSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root; with true it would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_apply_order_sale, parent, false);
    if (attachToParent) {
      // Attaching afterwards keeps the parent's layout params on the root, but it needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyOrderSaleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // btn_commit is checked first, so a layout lacking it fails before any other view is
      // examined.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_order;
      EditText etOrder = ViewBindings.findChildViewById(rootView, id);
      if (etOrder == null) {
        break missingId;
      }

      id = R.id.et_other_connect;
      EditText etOtherConnect = ViewBindings.findChildViewById(rootView, id);
      if (etOtherConnect == null) {
        break missingId;
      }

      id = R.id.et_proof;
      EditText etProof = ViewBindings.findChildViewById(rootView, id);
      if (etProof == null) {
        break missingId;
      }

      // The five LinearLayout sections are looked up one after another, from ll_address_info to
      // ll_select_order.
      id = R.id.ll_address_info;
      LinearLayout llAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAddressInfo == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
        break missingId;
      }

      id = R.id.ll_proof;
      LinearLayout llProof = ViewBindings.findChildViewById(rootView, id);
      if (llProof == null) {
        break missingId;
      }

      id = R.id.ll_select_order;
      LinearLayout llSelectOrder = ViewBindings.findChildViewById(rootView, id);
      if (llSelectOrder == null) {
        break missingId;
      }

      // The root cast comes after ten lookups; if one of them fails, the missing id is reported
      // even when the root is also the wrong type.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_img;
      RadioButton radioImg = ViewBindings.findChildViewById(rootView, id);
      if (radioImg == null) {
        break missingId;
      }

      // Example: with radio_img present but radio_order absent, control breaks here and the
      // exception names radio_order, whatever the later lookups would find.
      id = R.id.radio_order;
      RadioButton radioOrder = ViewBindings.findChildViewById(rootView, id);
      if (radioOrder == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // If recycle_view is found but recycle_view_proof is not, the message names
      // recycle_view_proof.
      id = R.id.recycle_view_proof;
      RecyclerView recycleViewProof = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewProof == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // Final lookup; once tv_proof_max is found the instance is built and returned.
      id = R.id.tv_proof_max;
      TextView tvProofMax = ViewBindings.findChildViewById(rootView, id);
      if (tvProofMax == null) {
        break missingId;
      }

      // Arguments follow constructor order, with the root cast again so it can serve as rootView.
      return new ActivityApplyOrderSaleBinding((LinearLayout) rootView, btnCommit, etContent,
          etOrder, etOtherConnect, etProof, llAddressInfo, llInfo, llOrderNum, llProof,
          llSelectOrder, main, radioGroup, radioImg, radioOrder, recycleView, recycleViewProof,
          tvAddress, tvMax, tvName, tvOrderNum, tvProofMax);
    }
    // Reached only by break; getResourceName turns the int id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
