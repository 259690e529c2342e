/*
 * Binds the activity_splash layout, which exposes only its LinearLayout root, both through getRoot
 * and as main.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrelin.benben.R;

public final class ActivitySplashBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout main;

   private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main) {
     this.rootView = rootView;
     this.main = main;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The root is inflated detached and added afterwards only when asked, so parent serves just
     // for layout parameters.
     View root = inflater.inflate(R.layout.activity_splash, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivitySplashBinding bind(@NonNull View rootView) {
     // Unlike the bindings that look up children, nothing here would dereference rootView. A null
     // root is therefore rejected explicitly rather than producing a binding that holds null.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // Throws ClassCastException if the inflated top element is not a LinearLayout.
     LinearLayout main = (LinearLayout) rootView;

     return new ActivitySplashBinding((LinearLayout) rootView, main);
   }
  }
