/*
 * Binds the fragment_mine_cp layout to five typed view references: a NoSlidingGridView grid, a
 * head image, an info container and two text views. The inflate overloads inflate the layout and
 * pass its root to bind, which finds each ID in turn and either builds the object or throws,
 * naming the first ID it could not find.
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
import com.torrelin.communal.NoSlidingGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineCpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoSlidingGridView gvItem;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private FragmentMineCpBinding(@NonNull LinearLayout rootView,
      @NonNull NoSlidingGridView gvItem, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llInfo, @NonNull TextView tvName, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.gvItem = gvItem;
    this.ivHead = ivHead;
    this.llInfo = llInfo;
    this.tvName = tvName;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root that bind casts to
    // LinearLayout; attaching happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineCpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a break it names the failing view; if tv_name is
    // absent, three lookups succeed and the exception reports tv_name.
    missingId: {
      id = R.id.gv_item;
      NoSlidingGridView gvItem = ViewBindings.findChildViewById(rootView, id);
      if (gvItem == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      return new FragmentMineCpBinding((LinearLayout) rootView, gvItem, ivHead, llInfo, tvName,
          tvStar);
    }
    // Resolves the int ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
