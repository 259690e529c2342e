/*
 * Inflates or wraps the R.layout.activity_evaluate view tree and exposes its views as typed final
 * fields, one per required id, with the root also held as main. Callers either use inflate, which
 * inflates without attaching and then hands the root to bind, or call bind on a tree they already
 * hold. bind resolves every id in a fixed order and builds an instance only when all are found.
 * The first missing id ends the search and is reported by resource name in a NullPointerException,
 * so any instance has every field non-null.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;
import com.torrelin.communal.NoSlidingGridView;

/**
 * Only bind can create an instance, because the constructor is private and the class is final, so
 * a binding never exists with one of its views absent.
 */
public final class ActivityEvaluateBinding implements ViewBinding {
  /**
   * The same LinearLayout object as main; getRoot returns it as the ViewBinding root.
   */
  private final LinearLayout rootView;

  public final EditText etDesigner;

  public final EditText etInstaller;

  public final EditText etStore;

  public final NoSlidingGridView gvDesigner;

  public final NoSlidingGridView gvInstaller;

  public final NoSlidingGridView gvStore;

  public final ImageView ivAnony;

  public final LinearLayout llAnony;

  public final LinearLayout llDesigner;

  public final LinearLayout llInstaller;

  public final LinearLayout llStore;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is the same object
   * getRoot returns.
   */
  public final LinearLayout main;

  public final RatingBar ratingBarDesigner;

  public final RatingBar ratingBarInstaller;

  public final RatingBar ratingBarStore;

  public final RecyclerView recycleView1;

  public final RecyclerView recycleView2;

  public final RecyclerView recycleView3;

  public final TextView tvDesignerName;

  public final TextView tvInstallerName;

  public final TextView tvStoreName;

  public final DelayClickTextView tvSubmit;

  /**
   * Stores each view as given, with no checks of its own; the fields are non-null only because
   * bind, its one caller, leaves on the first missing view before reaching it.
   */
  private ActivityEvaluateBinding(LinearLayout rootView, EditText etDesigner, EditText etInstaller,
      EditText etStore, NoSlidingGridView gvDesigner, NoSlidingGridView gvInstaller,
      NoSlidingGridView gvStore, ImageView ivAnony, LinearLayout llAnony, LinearLayout llDesigner,
      LinearLayout llInstaller, LinearLayout llStore, LinearLayout main, RatingBar ratingBarDesigner,
      RatingBar ratingBarInstaller, RatingBar ratingBarStore, RecyclerView recycleView1,
      RecyclerView recycleView2, RecyclerView recycleView3, TextView tvDesignerName,
      TextView tvInstallerName, TextView tvStoreName, DelayClickTextView tvSubmit) {
    this.rootView = rootView;
    this.etDesigner = etDesigner;
    this.etInstaller = etInstaller;
    this.etStore = etStore;
    this.gvDesigner = gvDesigner;
    this.gvInstaller = gvInstaller;
    this.gvStore = gvStore;
    this.ivAnony = ivAnony;
    this.llAnony = llAnony;
    this.llDesigner = llDesigner;
    this.llInstaller = llInstaller;
    this.llStore = llStore;
    this.main = main;
    this.ratingBarDesigner = ratingBarDesigner;
    this.ratingBarInstaller = ratingBarInstaller;
    this.ratingBarStore = ratingBarStore;
    this.recycleView1 = recycleView1;
    this.recycleView2 = recycleView2;
    this.recycleView3 = recycleView3;
    this.tvDesignerName = tvDesignerName;
    this.tvInstallerName = tvInstallerName;
    this.tvStoreName = tvStoreName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must place getRoot() into a hierarchy itself.
   */
  public static ActivityEvaluateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the inflater uses it to build the root's layout params even though
   * attaching is deferred. Passing attachToParent true with a null parent fails with a
   * NullPointerException at addView.
   */
  public static ActivityEvaluateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding these ids, not only one inflated here. Each generic lookup result is
   * cast to the declared local type, so an id found on a view of another class throws
   * ClassCastException instead of breaking out.
   */
  public static ActivityEvaluateBinding bind(View rootView) {
    // id holds the last looked-up view so the error below can name it.
    int id;
    // Every failed lookup jumps past the return to the error code after this block; the block
    // cannot end normally because its last statement returns.
    missingId: {
      // Lookups run in field-name order, so when several ids are absent only the first in this
      // order is reported. Example: if only et_store is missing, the first two lookups succeed, id
      // becomes R.id.et_store, the third returns null, and the message names a resource ending in
      // id/et_store.
      id = R.id.et_designer;
      EditText etDesigner = ViewBindings.findChildViewById(rootView, id);
      if (etDesigner == null) {
        break missingId;
      }

      id = R.id.et_installer;
      EditText etInstaller = ViewBindings.findChildViewById(rootView, id);
      if (etInstaller == null) {
        break missingId;
      }

      id = R.id.et_store;
      EditText etStore = ViewBindings.findChildViewById(rootView, id);
      if (etStore == null) {
        break missingId;
      }

      id = R.id.gv_designer;
      NoSlidingGridView gvDesigner = ViewBindings.findChildViewById(rootView, id);
      if (gvDesigner == null) {
        break missingId;
      }

      id = R.id.gv_installer;
      NoSlidingGridView gvInstaller = ViewBindings.findChildViewById(rootView, id);
      if (gvInstaller == null) {
        break missingId;
      }

      id = R.id.gv_store;
      NoSlidingGridView gvStore = ViewBindings.findChildViewById(rootView, id);
      if (gvStore == null) {
        break missingId;
      }

      id = R.id.iv_anony;
      ImageView ivAnony = ViewBindings.findChildViewById(rootView, id);
      if (ivAnony == null) {
        break missingId;
      }

      id = R.id.ll_anony;
      LinearLayout llAnony = ViewBindings.findChildViewById(rootView, id);
      if (llAnony == null) {
        break missingId;
      }

      id = R.id.ll_designer;
      LinearLayout llDesigner = ViewBindings.findChildViewById(rootView, id);
      if (llDesigner == null) {
        break missingId;
      }

      id = R.id.ll_installer;
      LinearLayout llInstaller = ViewBindings.findChildViewById(rootView, id);
      if (llInstaller == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself; this cast throws ClassCastException
      // before any later lookup if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rating_bar_designer;
      RatingBar ratingBarDesigner = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarDesigner == null) {
        break missingId;
      }

      id = R.id.rating_bar_installer;
      RatingBar ratingBarInstaller = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarInstaller == null) {
        break missingId;
      }

      id = R.id.rating_bar_store;
      RatingBar ratingBarStore = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarStore == null) {
        break missingId;
      }

      id = R.id.recycle_view1;
      RecyclerView recycleView1 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView1 == null) {
        break missingId;
      }

      id = R.id.recycle_view2;
      RecyclerView recycleView2 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView2 == null) {
        break missingId;
      }

      id = R.id.recycle_view3;
      RecyclerView recycleView3 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView3 == null) {
        break missingId;
      }

      id = R.id.tv_designer_name;
      TextView tvDesignerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerName == null) {
        break missingId;
      }

      id = R.id.tv_installer_name;
      TextView tvInstallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallerName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      DelayClickTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so main and rootView end up as the same
      // object.
      return new ActivityEvaluateBinding((LinearLayout) rootView, etDesigner, etInstaller, etStore,
          gvDesigner, gvInstaller, gvStore, ivAnony, llAnony, llDesigner, llInstaller, llStore,
          main, ratingBarDesigner, ratingBarInstaller, ratingBarStore, recycleView1, recycleView2,
          recycleView3, tvDesignerName, tvInstallerName, tvStoreName, tvSubmit);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException although nothing was dereferenced; the message
    // carries the name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
