/*
 * Binds the fragment_mine layout to a set of typed, final view references: one image view,
 * twenty-three LinearLayout containers and twelve text views, one of which has the
 * DelayClickTextView type. Both inflate overloads inflate the layout and pass its root to bind,
 * which is also usable on its own for a tree inflated elsewhere. bind resolves the thirty-six IDs
 * one after another and constructs the object only when all are present; otherwise it throws a
 * NullPointerException naming the first missing ID. Every field is final and set once by the
 * private constructor.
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
import com.torrelin.benben.view.DelayClickTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The inflated root is exposed only through getRoot; bind casts it to LinearLayout, so a layout
   * whose top view is another type fails before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by iv_head and typed as CircleImageView, so the view with that ID must be that class or
   * a subclass of it.
   */
  @NonNull
  public final CircleImageView ivHead;

  /**
   * The LinearLayout fields from here through llYwjl are in alphabetical order of their names, and
   * bind searches their IDs in that same order.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCreateCase;

  @NonNull
  public final LinearLayout llCustomService;

  @NonNull
  public final LinearLayout llDistribution;

  @NonNull
  public final LinearLayout llDoing;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llQuan;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llScoreStore;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final LinearLayout llToEva;

  @NonNull
  public final LinearLayout llToInvite;

  @NonNull
  public final LinearLayout llToPay;

  @NonNull
  public final LinearLayout llYwjl;

  /**
   * Twelve text-view fields follow, also in alphabetical order; all but tvLogin are plain
   * TextView.
   */
  @NonNull
  public final TextView tvDoingNum;

  @NonNull
  public final TextView tvEvaNum;

  @NonNull
  public final TextView tvFinishNum;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvInvite;

  /**
   * Declared with its own class so callers can use DelayClickTextView members without casting;
   * bind enforces the type when it assigns the lookup result.
   */
  @NonNull
  public final DelayClickTextView tvLogin;

  @NonNull
  public final TextView tvMyMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvQuan;

  @NonNull
  public final TextView tvRoleChange;

  @NonNull
  public final TextView tvServiceNum;

  /**
   * Private: only bind calls it, after every lookup has produced a non-null view. Arguments are
   * positional, so adding a view means changing this parameter list, the assignments below and the
   * call in bind together.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCancel, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llCreateCase,
      @NonNull LinearLayout llCustomService, @NonNull LinearLayout llDistribution,
      @NonNull LinearLayout llDoing, @NonNull LinearLayout llGold, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llLogin, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llQuan, @NonNull LinearLayout llSale,
      @NonNull LinearLayout llScoreStore, @NonNull LinearLayout llService,
      @NonNull LinearLayout llSystem, @NonNull LinearLayout llToEva,
      @NonNull LinearLayout llToInvite, @NonNull LinearLayout llToPay,
      @NonNull LinearLayout llYwjl, @NonNull TextView tvDoingNum, @NonNull TextView tvEvaNum,
      @NonNull TextView tvFinishNum, @NonNull TextView tvGold, @NonNull TextView tvInvite,
      @NonNull DelayClickTextView tvLogin, @NonNull TextView tvMyMoney, @NonNull TextView tvName,
      @NonNull TextView tvPayNum, @NonNull TextView tvQuan, @NonNull TextView tvRoleChange,
      @NonNull TextView tvServiceNum) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llAddress = llAddress;
    this.llCancel = llCancel;
    this.llChange = llChange;
    this.llCollect = llCollect;
    this.llCreateCase = llCreateCase;
    this.llCustomService = llCustomService;
    this.llDistribution = llDistribution;
    this.llDoing = llDoing;
    this.llGold = llGold;
    this.llInfo = llInfo;
    this.llInvite = llInvite;
    this.llLogin = llLogin;
    this.llMoney = llMoney;
    this.llOrder = llOrder;
    this.llQuan = llQuan;
    this.llSale = llSale;
    this.llScoreStore = llScoreStore;
    this.llService = llService;
    this.llSystem = llSystem;
    this.llToEva = llToEva;
    this.llToInvite = llToInvite;
    this.llToPay = llToPay;
    this.llYwjl = llYwjl;
    this.tvDoingNum = tvDoingNum;
    this.tvEvaNum = tvEvaNum;
    this.tvFinishNum = tvFinishNum;
    this.tvGold = tvGold;
    this.tvInvite = tvInvite;
    this.tvLogin = tvLogin;
    this.tvMyMoney = tvMyMoney;
    this.tvName = tvName;
    this.tvPayNum = tvPayNum;
    this.tvQuan = tvQuan;
    this.tvRoleChange = tvRoleChange;
    this.tvServiceNum = tvServiceNum;
  }

  /**
   * Returns the view given to bind, never the parent passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root to a container
   * itself if one is needed.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the layout's own root
    // rather than the parent, while a non-null parent still gives that root matching layout
    // params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When true, parent is dereferenced, so it must be non-null in that case; addView places the
    // root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, inflated here or elsewhere, as long as its top view is a LinearLayout
   * containing all thirty-six IDs.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for failure: every step writes its ID into id first, so
    // breaking out leaves id pointing at the view not found. For example, if only ll_to_pay is
    // missing, twenty-two lookups succeed, the twenty-third breaks, and the message names
    // ll_to_pay.
    missingId: {
      id = R.id.iv_head;
      // The lookup result is cast at this assignment, so a view with the right ID but a different
      // class raises ClassCastException here rather than giving null.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_create_case;
      LinearLayout llCreateCase = ViewBindings.findChildViewById(rootView, id);
      if (llCreateCase == null) {
        break missingId;
      }

      id = R.id.ll_custom_service;
      LinearLayout llCustomService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomService == null) {
        break missingId;
      }

      id = R.id.ll_distribution;
      LinearLayout llDistribution = ViewBindings.findChildViewById(rootView, id);
      if (llDistribution == null) {
        break missingId;
      }

      id = R.id.ll_doing;
      LinearLayout llDoing = ViewBindings.findChildViewById(rootView, id);
      if (llDoing == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_quan;
      LinearLayout llQuan = ViewBindings.findChildViewById(rootView, id);
      if (llQuan == null) {
        break missingId;
      }

      id = R.id.ll_sale;
      LinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.ll_score_store;
      LinearLayout llScoreStore = ViewBindings.findChildViewById(rootView, id);
      if (llScoreStore == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_system;
      LinearLayout llSystem = ViewBindings.findChildViewById(rootView, id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.ll_to_eva;
      LinearLayout llToEva = ViewBindings.findChildViewById(rootView, id);
      if (llToEva == null) {
        break missingId;
      }

      id = R.id.ll_to_invite;
      LinearLayout llToInvite = ViewBindings.findChildViewById(rootView, id);
      if (llToInvite == null) {
        break missingId;
      }

      id = R.id.ll_to_pay;
      LinearLayout llToPay = ViewBindings.findChildViewById(rootView, id);
      if (llToPay == null) {
        break missingId;
      }

      id = R.id.ll_ywjl;
      LinearLayout llYwjl = ViewBindings.findChildViewById(rootView, id);
      if (llYwjl == null) {
        break missingId;
      }

      id = R.id.tv_doing_num;
      TextView tvDoingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDoingNum == null) {
        break missingId;
      }

      id = R.id.tv_eva_num;
      TextView tvEvaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaNum == null) {
        break missingId;
      }

      id = R.id.tv_finish_num;
      TextView tvFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      // tv_login must resolve to a DelayClickTextView; a plain TextView carrying this ID would
      // fail the cast at this assignment.
      id = R.id.tv_login;
      DelayClickTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // This ID is R.id.tvMyMoney, not in the underscore style of its neighbours, so the layout
      // must declare exactly that ID name.
      id = R.id.tvMyMoney;
      TextView tvMyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_quan;
      TextView tvQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvQuan == null) {
        break missingId;
      }

      id = R.id.tv_role_change;
      TextView tvRoleChange = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleChange == null) {
        break missingId;
      }

      id = R.id.tv_service_num;
      TextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNum == null) {
        break missingId;
      }

      // Reached only after all thirty-six views are found. Argument order must match the
      // constructor's, since many parameters share the LinearLayout or TextView type and a swap
      // would still compile.
      return new FragmentMineBinding((LinearLayout) rootView, ivHead, llAddress, llCancel, llChange,
          llCollect, llCreateCase, llCustomService, llDistribution, llDoing, llGold, llInfo,
          llInvite, llLogin, llMoney, llOrder, llQuan, llSale, llScoreStore, llService, llSystem,
          llToEva, llToInvite, llToPay, llYwjl, tvDoingNum, tvEvaNum, tvFinishNum, tvGold, tvInvite,
          tvLogin, tvMyMoney, tvName, tvPayNum, tvQuan, tvRoleChange, tvServiceNum);
    }
    // id is always set here, because the block is left only by a break; getResourceName turns it
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, and no partly built
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
