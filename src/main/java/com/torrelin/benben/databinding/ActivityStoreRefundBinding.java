/*
 * Binds the store-refund layout, exposing twenty-one typed references: twenty are looked up by ID
 * under the root, and main is the root LinearLayout itself. Both inflate overloads delegate to
 * bind. bind checks each ID in a fixed order, stops at the first absent one and reports it, and
 * otherwise calls the private constructor. The field types follow the layout rather than the
 * names, so several fields named like text views are containers or plain views.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.NumEditText;

public final class ActivityStoreRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * etDesign, etInstall, etRefundMoney and etStore are typed NumEditText, while etRefundReason is
   * only a TextView. Editing-specific calls on that one need a cast.
   */
  @NonNull
  public final NumEditText etDesign;

  @NonNull
  public final NumEditText etInstall;

  @NonNull
  public final NumEditText etRefundMoney;

  @NonNull
  public final TextView etRefundReason;

  @NonNull
  public final NumEditText etStore;

  @NonNull
  public final LinearLayout llEditTag;

  @NonNull
  public final LinearLayout llRefundReason;

  @NonNull
  public final LinearLayout main;

  /**
   * tvDesignMoney, tvInstallMoney and tvStoreMoney are RelativeLayout containers. TextView methods
   * such as setText are not available on them, and text must be set on their children.
   */
  @NonNull
  public final RelativeLayout tvDesignMoney;

  @NonNull
  public final RelativeLayout tvInstallMoney;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvMoneyTag1;

  @NonNull
  public final TextView tvMoneyTag2;

  @NonNull
  public final RelativeLayout tvStoreMoney;

  @NonNull
  public final TextView tvTag6;

  @NonNull
  public final TextView tvTag7;

  @NonNull
  public final TextView tvTag8;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * viewTag3 and viewTag4 are plain View references, so only the base View API is reachable
   * through them.
   */
  @NonNull
  public final View viewTag3;

  @NonNull
  public final View viewTag4;

  /**
   * This constructor is private and reached only from bind. The same LinearLayout arrives twice,
   * as rootView and as main.
   */
  private ActivityStoreRefundBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull NumEditText etDesign, @NonNull NumEditText etInstall,
      @NonNull NumEditText etRefundMoney, @NonNull TextView etRefundReason,
      @NonNull NumEditText etStore, @NonNull LinearLayout llEditTag,
      @NonNull LinearLayout llRefundReason, @NonNull LinearLayout main,
      @NonNull RelativeLayout tvDesignMoney, @NonNull RelativeLayout tvInstallMoney,
      @NonNull TextView tvMoneyTag, @NonNull TextView tvMoneyTag1, @NonNull TextView tvMoneyTag2,
      @NonNull RelativeLayout tvStoreMoney, @NonNull TextView tvTag6, @NonNull TextView tvTag7,
      @NonNull TextView tvTag8, @NonNull TextView tvTotalMoney, @NonNull View viewTag3,
      @NonNull View viewTag4) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etDesign = etDesign;
    this.etInstall = etInstall;
    this.etRefundMoney = etRefundMoney;
    this.etRefundReason = etRefundReason;
    this.etStore = etStore;
    this.llEditTag = llEditTag;
    this.llRefundReason = llRefundReason;
    this.main = main;
    this.tvDesignMoney = tvDesignMoney;
    this.tvInstallMoney = tvInstallMoney;
    this.tvMoneyTag = tvMoneyTag;
    this.tvMoneyTag1 = tvMoneyTag1;
    this.tvMoneyTag2 = tvMoneyTag2;
    this.tvStoreMoney = tvStoreMoney;
    this.tvTag6 = tvTag6;
    this.tvTag7 = tvTag7;
    this.tvTag8 = tvTag8;
    this.tvTotalMoney = tvTotalMoney;
    this.viewTag3 = viewTag3;
    this.viewTag4 = viewTag4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper LayoutParams while still
    // returning the layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_store_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreRefundBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The variable id always holds the ID being tried, so a break leaves the failing one behind.
    // Example: if every view up to tv_tag6 exists but tv_tag7 is absent, id equals R.id.tv_tag7 at
    // the break, and tv_tag8 through view_tag4 are never searched.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_design;
      NumEditText etDesign = ViewBindings.findChildViewById(rootView, id);
      if (etDesign == null) {
        break missingId;
      }

      id = R.id.et_install;
      NumEditText etInstall = ViewBindings.findChildViewById(rootView, id);
      if (etInstall == null) {
        break missingId;
      }

      id = R.id.et_refund_money;
      NumEditText etRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (etRefundMoney == null) {
        break missingId;
      }

      id = R.id.et_refund_reason;
      // The declared type is TextView, so any TextView or subclass under et_refund_reason is
      // accepted, including an EditText. A view outside that hierarchy raises ClassCastException
      // on assignment.
      TextView etRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (etRefundReason == null) {
        break missingId;
      }

      id = R.id.et_store;
      NumEditText etStore = ViewBindings.findChildViewById(rootView, id);
      if (etStore == null) {
        break missingId;
      }

      id = R.id.ll_edit_tag;
      LinearLayout llEditTag = ViewBindings.findChildViewById(rootView, id);
      if (llEditTag == null) {
        break missingId;
      }

      id = R.id.ll_refund_reason;
      LinearLayout llRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (llRefundReason == null) {
        break missingId;
      }

      // This cast sits after eight lookups. With a non-LinearLayout root, an absent view among
      // those first eight is reported as missing, and otherwise the cast throws ClassCastException
      // here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_design_money;
      RelativeLayout tvDesignMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignMoney == null) {
        break missingId;
      }

      id = R.id.tv_install_money;
      RelativeLayout tvInstallMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_tag;
      TextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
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

      id = R.id.tv_tag6;
      TextView tvTag6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag6 == null) {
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

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.view_tag3;
      // Typed as View, so any view class matches, and this check fails only when the ID is absent.
      View viewTag3 = ViewBindings.findChildViewById(rootView, id);
      if (viewTag3 == null) {
        break missingId;
      }

      id = R.id.view_tag4;
      View viewTag4 = ViewBindings.findChildViewById(rootView, id);
      if (viewTag4 == null) {
        break missingId;
      }

      // This cast repeats the one taken for main, which already succeeded, so it cannot fail at
      // this point.
      return new ActivityStoreRefundBinding((LinearLayout) rootView, btnCommit, etDesign, etInstall,
          etRefundMoney, etRefundReason, etStore, llEditTag, llRefundReason, main, tvDesignMoney,
          tvInstallMoney, tvMoneyTag, tvMoneyTag1, tvMoneyTag2, tvStoreMoney, tvTag6, tvTag7,
          tvTag8, tvTotalMoney, viewTag3, viewTag4);
    }
    // Gives a name such as "com.torrelin.benben:id/view_tag4" for whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Apart from the successful return, this throw is the only way out of bind, and it reports
    // only the first absent view even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
