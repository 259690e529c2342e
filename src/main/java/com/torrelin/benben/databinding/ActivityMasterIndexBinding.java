/*
 * Gives typed access to the views of the master index layout: the commit button, a logout text
 * view, the agreement image and row, the head image, the info row and the tip, star, agree and
 * username texts. inflate creates the tree and passes its root to bind, which resolves each id in
 * order and either returns a complete instance or throws, naming the first absent view. main is
 * not looked up; it is the root itself.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMasterIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Typed as TextView, so any TextView subclass under btn_logout, a Button included, satisfies the
   * lookup.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Same object as rootView; bind assigns it from the root without a search.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private; bind is the only place that builds an instance, after every lookup has succeeded.
   */
  private ActivityMasterIndexBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull TextView btnLogout, @NonNull ImageView ivAgreement, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llInfo, @NonNull LinearLayout main,
      @NonNull TextView tvAgree, @NonNull TextView tvStar, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnLogout = btnLogout;
    this.ivAgreement = ivAgreement;
    this.ivHead = ivHead;
    this.llAgreement = llAgreement;
    this.llInfo = llInfo;
    this.main = main;
    this.tvAgree = tvAgree;
    this.tvStar = tvStar;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root's layout params are not derived from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the new root for bind; the manual addView then
    // attaches it when asked. That call throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_master_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout; no break
      // is needed since the root always exists.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // The three tip views are resolved tv_tip_1, tv_tip_2, tv_tip_3 in turn, so the
      // lowest-numbered missing one is named in the error.
      id = R.id.tv_tip_1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ActivityMasterIndexBinding((LinearLayout) rootView, btnCommit, btnLogout,
          ivAgreement, ivHead, llAgreement, llInfo, main, tvAgree, tvStar, tvTip1, tvTip2, tvTip3,
          tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns a layout that lacks a required view into an immediate failure at bind time, naming the
    // id rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
