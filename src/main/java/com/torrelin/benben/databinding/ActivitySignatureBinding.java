/*
 * Holds typed references to the views of the activity_signature layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and passes it to bind. bind checks five ids in
 * order, wraps the included toolbar in its own binding and returns a holder of final fields. If
 * any id is absent, bind throws instead of returning a partial binding.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.zhaishop.account.SignatureView;

public final class ActivitySignatureBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final Button btnCancel;

   @NonNull
   public final Button btnCommit;

   /**
    * Holds the binding built from the included toolbar view rather than the view itself, so
    * callers reach its children through that binding.
    */
   @NonNull
   public final WidgetToolbarAddTitleTBinding includedTag;

   @NonNull
   public final LinearLayout llTag;

   @NonNull
   public final SignatureView signatureView;

   private ActivitySignatureBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
       @NonNull Button btnCommit, @NonNull WidgetToolbarAddTitleTBinding includedTag,
       @NonNull LinearLayout llTag, @NonNull SignatureView signatureView) {
     this.rootView = rootView;
     this.btnCancel = btnCancel;
     this.btnCommit = btnCommit;
     this.includedTag = includedTag;
     this.llTag = llTag;
     this.signatureView = signatureView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating with attachToParent false makes the call return the layout's own root rather than
     // parent, and that root is what bind must receive. Attaching is then done by hand, which
     // needs a non-null parent whenever attachToParent is true.
     View root = inflater.inflate(R.layout.activity_signature, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivitySignatureBinding bind(@NonNull View rootView) {
     // Each lookup sets id first, so a missing view is named in the exception.
     int id;
     missingId: {
       id = R.id.btn_cancel;
       Button btnCancel = ViewBindings.findChildViewById(rootView, id);
       if (btnCancel == null) {
         break missingId;
       }

       id = R.id.btn_commit;
       Button btnCommit = ViewBindings.findChildViewById(rootView, id);
       if (btnCommit == null) {
         break missingId;
       }

       id = R.id.included_tag;
       View includedTag = ViewBindings.findChildViewById(rootView, id);
       if (includedTag == null) {
         break missingId;
       }
       // The included view reaches the nested binding's bind only after its presence is checked,
       // so a missing include is reported here under included_tag.
       WidgetToolbarAddTitleTBinding binding_includedTag = WidgetToolbarAddTitleTBinding.bind(includedTag);

       id = R.id.ll_tag;
       LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
       if (llTag == null) {
         break missingId;
       }

       id = R.id.signature_view;
       SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
       if (signatureView == null) {
         break missingId;
       }

       return new ActivitySignatureBinding((ConstraintLayout) rootView, btnCancel, btnCommit,
           binding_includedTag, llTag, signatureView);
     }
     // Reached only through a break, with id still holding the lookup that failed. For example, a
     // layout missing btn_commit produces a message ending in id/btn_commit, even if later views
     // are missing too.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
  }
