/*
 * Binds the activity_size_detail layout, whose LinearLayout root holds a RecyclerView and two
 * buttons. inflate creates the view tree and passes it to bind. bind resolves btn_manager,
 * recycle_view and tv_confirm in that order and returns a holder of final fields, or throws naming
 * the first id it could not find.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivitySizeDetailBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final Button btnManager;

   /**
    * Refers to the same object that getRoot returns; it is not looked up among the children.
    */
   @NonNull
   public final LinearLayout main;

   @NonNull
   public final RecyclerView recycleView;

   @NonNull
   public final Button tvConfirm;

   private ActivitySizeDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnManager,
       @NonNull LinearLayout main, @NonNull RecyclerView recycleView, @NonNull Button tvConfirm) {
     this.rootView = rootView;
     this.btnManager = btnManager;
     this.main = main;
     this.recycleView = recycleView;
     this.tvConfirm = tvConfirm;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivitySizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySizeDetailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.activity_size_detail, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivitySizeDetailBinding bind(@NonNull View rootView) {
     // Each lookup sets id first, so a missing view is named in the exception.
     int id;
     missingId: {
       id = R.id.btn_manager;
       Button btnManager = ViewBindings.findChildViewById(rootView, id);
       if (btnManager == null) {
         break missingId;
       }

       // The root itself is taken as main, so this cast fails with a ClassCastException if the
       // layout's top element is not a LinearLayout, and the remaining lookups never run.
       LinearLayout main = (LinearLayout) rootView;

       id = R.id.recycle_view;
       RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
       if (recycleView == null) {
         break missingId;
       }

       id = R.id.tv_confirm;
       Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
       if (tvConfirm == null) {
         break missingId;
       }

       return new ActivitySizeDetailBinding((LinearLayout) rootView, btnManager, main, recycleView,
           tvConfirm);
     }
     // getResourceName turns the numeric id into its package:type/entry name, so the message shows
     // the layout id rather than a number.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
  }
