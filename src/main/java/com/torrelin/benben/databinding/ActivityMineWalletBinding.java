/*
 * Wraps the activity_mine_wallet layout so callers reach each required child view through a typed
 * public field instead of looking ids up themselves. Both inflate overloads build the view tree
 * and then call bind. A caller that already has the root can call bind directly. bind looks the
 * children up in a fixed order and builds an instance only when every one is found. Otherwise it
 * throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityMineWalletBinding implements ViewBinding {
  /**
   * Top of the inflated tree and what getRoot returns; bind stores the same object here and in
   * main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCrashOut;

  @NonNull
  public final Button btnDraw;

  @NonNull
  public final Button btnPut;

  @NonNull
  public final ImageView icRight;

  /**
   * Not found by id: bind casts the root itself into this field, so main and rootView are one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlOrderDetail;

  @NonNull
  public final TextView tvCanDraw;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvPutMoney;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling this.
   */
  private ActivityMineWalletBinding(@NonNull LinearLayout rootView, @NonNull Button btnCrashOut,
      @NonNull Button btnDraw, @NonNull Button btnPut, @NonNull ImageView icRight,
      @NonNull LinearLayout main, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout rlOrderDetail, @NonNull TextView tvCanDraw,
      @NonNull TextView tvGetMoney, @NonNull TextView tvPutMoney, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnCrashOut = btnCrashOut;
    this.btnDraw = btnDraw;
    this.btnPut = btnPut;
    this.icRight = icRight;
    this.main = main;
    this.recycleView = recycleView;
    this.rlOrderDetail = rlOrderDetail;
    this.tvCanDraw = tvCanDraw;
    this.tvGetMoney = tvGetMoney;
    this.tvPutMoney = tvPutMoney;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater has no container to size layout params for. The returned root
    // is left unattached for the caller to place, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make fitting layout params; attaching is done
    // by hand below. So parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_mine_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding exactly the view that was
    // absent. The return inside the block is the only way past the exception below.
    missingId: {
      id = R.id.btn_crash_out;
      Button btnCrashOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCrashOut == null) {
        break missingId;
      }

      id = R.id.btn_draw;
      Button btnDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDraw == null) {
        break missingId;
      }

      id = R.id.btn_put;
      Button btnPut = ViewBindings.findChildViewById(rootView, id);
      if (btnPut == null) {
        break missingId;
      }

      id = R.id.ic_right;
      ImageView icRight = ViewBindings.findChildViewById(rootView, id);
      if (icRight == null) {
        break missingId;
      }

      // A cast rather than a lookup, and id is not changed. A root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view message.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_order_detail;
      RelativeLayout rlOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_can_draw;
      TextView tvCanDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCanDraw == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      TextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_put_money;
      TextView tvPutMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPutMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views. If tv_can_draw were absent, the six
      // lookups before it would pass, id would be set to tv_can_draw and the break would fire. The
      // three views after it would never be checked.
      return new ActivityMineWalletBinding((LinearLayout) rootView, btnCrashOut, btnDraw, btnPut,
          icRight, main, recycleView, rlOrderDetail, tvCanDraw, tvGetMoney, tvPutMoney,
          tvTotalMoney);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported; a layout missing several of them surfaces one per
    // failed bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
