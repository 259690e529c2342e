/*
 * Binds the product-brand layout: a RecyclerView, two LinearLayouts for bottom and empty areas,
 * two DelayClickTextView add controls, and two plain TextViews. bind resolves all seven children
 * in field order and constructs the binding only when every one exists. The first missing ID ends
 * the search and is reported in the exception. There is no main field, so the root is available
 * only via getRoot.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivityProductBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Despite its ll prefix this is a TextView; the typed assignment in bind throws
   * ClassCastException if the view with this ID is another kind.
   */
  @NonNull
  public final TextView llRedact;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final DelayClickTextView tvAdd;

  @NonNull
  public final DelayClickTextView tvAddEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ActivityProductBrandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llEmpty, @NonNull TextView llRedact,
      @NonNull RecyclerView rvContent, @NonNull DelayClickTextView tvAdd,
      @NonNull DelayClickTextView tvAddEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llEmpty = llEmpty;
    this.llRedact = llRedact;
    this.rvContent = rvContent;
    this.tvAdd = tvAdd;
    this.tvAddEmpty = tvAddEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that yields a detached root with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params here; attachment waits for the flag below.
    View root = inflater.inflate(R.layout.activity_product_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProductBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out leaves the failing ID for the throw. There are
    // seven checks, from ll_bottom to tv_empty.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_redact;
      TextView llRedact = ViewBindings.findChildViewById(rootView, id);
      if (llRedact == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_add;
      // Both add views are assigned as the custom DelayClickTextView; a plain view with this ID
      // would fail that typed assignment.
      DelayClickTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_empty;
      DelayClickTextView tvAddEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivityProductBrandBinding((LinearLayout) rootView, llBottom, llEmpty, llRedact,
          rvContent, tvAdd, tvAddEmpty, tvEmpty);
    }
    // Reached only by a break; turns the numeric ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
