/*
 * Binds the activity_specialty_apply_success layout, a LinearLayout root with one button and one
 * text view. inflate builds the tree and hands it to bind. bind resolves btn_commit and
 * tv_pay_result and returns a holder whose main field is the root itself, or throws naming the
 * first id it could not find.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivitySpecialtyApplySuccessBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final Button btnCommit;

   @NonNull
   public final LinearLayout main;

   @NonNull
   public final TextView tvPayResult;

   private ActivitySpecialtyApplySuccessBinding(@NonNull LinearLayout rootView,
       @NonNull Button btnCommit, @NonNull LinearLayout main, @NonNull TextView tvPayResult) {
     this.rootView = rootView;
     this.btnCommit = btnCommit;
     this.main = main;
     this.tvPayResult = tvPayResult;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivitySpecialtyApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * Passing attachToParent as true with a null parent fails at addView with a
    * NullPointerException, since the inflate call itself never attaches.
    */
   @NonNull
   public static ActivitySpecialtyApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.activity_specialty_apply_success, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivitySpecialtyApplySuccessBinding bind(@NonNull View rootView) {
     // Each lookup sets id first, so a missing view is named in the exception.
     int id;
     missingId: {
       id = R.id.btn_commit;
       Button btnCommit = ViewBindings.findChildViewById(rootView, id);
       if (btnCommit == null) {
         break missingId;
       }

       // main needs no lookup: it is the root cast to LinearLayout, so main and getRoot return the
       // same view.
       LinearLayout main = (LinearLayout) rootView;

       id = R.id.tv_pay_result;
       TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
       if (tvPayResult == null) {
         break missingId;
       }

       // Both checks have passed here. The second cast of rootView repeats the one above and
       // cannot fail once that one succeeded.
       return new ActivitySpecialtyApplySuccessBinding((LinearLayout) rootView, btnCommit, main,
           tvPayResult);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
  }
