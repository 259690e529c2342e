/*
 * Connects the activity_add_bank_card_list layout to an EditText, a RecyclerView inside a
 * SmartRefreshLayout, two TextViews and a plain View, under a LinearLayout root. Both inflate
 * overloads build the view tree and end in bind. bind resolves the six children by ID in order:
 * et_bank_card, recycle_view, smart_refresh, tv_tag, tv_tag1, view_tag. It returns a binding only
 * when all six are present and otherwise throws, naming the first missing ID. Refresh and list
 * behaviour are set up by the code that holds the binding, not here.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;

/**
 * 文件描述：绑定银行卡列表页面
 */
public final class ActivityAddBankCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag1;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewTag;

  private ActivityAddBankCardListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankCard, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvTag, @NonNull TextView tvTag1,
      @NonNull View viewTag) {
    this.rootView = rootView;
    this.etBankCard = etBankCard;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters in the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false, so it returns this layout's root and not the parent.
    // That root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_add_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of the lookups below sets which ID is reported. If both tv_tag and view_tag are
    // missing, the message names tv_tag, because the block exits at the first null.
    missingId: {
      id = R.id.et_bank_card;
      EditText etBankCard = ViewBindings.findChildViewById(rootView, id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.view_tag;
      // The generic lookup accepts any view type, since the field is a plain View.
      View viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      return new ActivityAddBankCardListBinding((LinearLayout) rootView, etBankCard, recycleView,
          smartRefresh, tvTag, tvTag1, viewTag);
    }
    // id still holds the ID whose search failed, because every search sets id first and the block
    // is left right after a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
