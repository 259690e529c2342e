/*
 * Binds the activity_size_select layout to a holder with one field per required view: two Buttons,
 * a LinearLayout, a RelativeLayout, a RecyclerView, a DelayClickTextView and two TextViews.
 * inflate builds the tree and delegates to bind. bind checks eight ids in declaration order and
 * either returns the filled holder or throws on the first id it cannot find. The fields are final
 * and set once in the private constructor, so a binding never changes after bind returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivitySizeSelectBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final Button btnAdd;

   @NonNull
   public final Button btnAddEmpty;

   @NonNull
   public final LinearLayout llBottom;

   /**
    * Typed as a RelativeLayout although its name begins with ll. This field, the constructor
    * parameter and the local in bind must agree with the element in the layout, or the lookup
    * fails with a ClassCastException.
    */
   @NonNull
   public final RelativeLayout llEmpty;

   @NonNull
   public final RecyclerView rvContent;

   @NonNull
   public final DelayClickTextView tvAdd;

   @NonNull
   public final TextView tvEmpty;

   @NonNull
   public final TextView tvManager;

   private ActivitySizeSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
       @NonNull Button btnAddEmpty, @NonNull LinearLayout llBottom, @NonNull RelativeLayout llEmpty,
       @NonNull RecyclerView rvContent, @NonNull DelayClickTextView tvAdd,
       @NonNull TextView tvEmpty, @NonNull TextView tvManager) {
     this.rootView = rootView;
     this.btnAdd = btnAdd;
     this.btnAddEmpty = btnAddEmpty;
     this.llBottom = llBottom;
     this.llEmpty = llEmpty;
     this.rvContent = rvContent;
     this.tvAdd = tvAdd;
     this.tvEmpty = tvEmpty;
     this.tvManager = tvManager;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   /**
    * Inflates with no parent, so the root's layout parameters from the XML are not applied until
    * it is added somewhere.
    */
   @NonNull
   public static ActivitySizeSelectBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySizeSelectBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.activity_size_select, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivitySizeSelectBinding bind(@NonNull View rootView) {
     // Each lookup sets id first, so a missing view is named in the exception.
     int id;
     missingId: {
       id = R.id.btn_add;
       Button btnAdd = ViewBindings.findChildViewById(rootView, id);
       if (btnAdd == null) {
         break missingId;
       }

       id = R.id.btn_add_empty;
       Button btnAddEmpty = ViewBindings.findChildViewById(rootView, id);
       if (btnAddEmpty == null) {
         break missingId;
       }

       id = R.id.ll_bottom;
       LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
       if (llBottom == null) {
         break missingId;
       }

       id = R.id.ll_empty;
       RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
       if (llEmpty == null) {
         break missingId;
       }

       id = R.id.rv_content;
       RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
       if (rvContent == null) {
         break missingId;
       }

       // The DelayClickTextView is found through the same generic lookup, which casts to whatever
       // type the local declares.
       id = R.id.tv_add;
       DelayClickTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
       if (tvAdd == null) {
         break missingId;
       }

       id = R.id.tv_empty;
       TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
       if (tvEmpty == null) {
         break missingId;
       }

       id = R.id.tv_manager;
       TextView tvManager = ViewBindings.findChildViewById(rootView, id);
       if (tvManager == null) {
         break missingId;
       }

       // All eight lookups have succeeded at this point, so the holder never contains a null
       // field. The root cast assumes the layout's top element is a LinearLayout.
       return new ActivitySizeSelectBinding((LinearLayout) rootView, btnAdd, btnAddEmpty, llBottom,
           llEmpty, rvContent, tvAdd, tvEmpty, tvManager);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
  }
