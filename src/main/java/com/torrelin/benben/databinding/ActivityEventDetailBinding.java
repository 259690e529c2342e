/*
 * Binds the R.layout.activity_event_detail tree, whose root must be a LinearLayout, to twelve
 * typed fields: layouts, two RecyclerViews, a SlidingTabLayout, four TextViews and a ViewPager.
 * Both inflate overloads inflate without attaching, add the root to parent only on request, and
 * pass it to bind. bind checks the eleven child ids one at a time in field-name order and builds
 * the binding only when all are present; main is the root itself. The first absent id stops the
 * search and is reported by name in a NullPointerException.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torrelin.benben.R;
import com.torrelin.benben.tablayout.SlidingTabLayout;

public final class ActivityEventDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llShop;

  public final LinearLayout llTime;

  public final LinearLayout llUser;

  /**
   * Not found by id; it is the root view cast to LinearLayout, the same object getRoot returns.
   */
  public final LinearLayout main;

  public final RecyclerView recycleView;

  public final RecyclerView recycleViewUser;

  public final SlidingTabLayout slidingTl;

  public final TextView tvName;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final TextView tvUser;

  public final ViewPager vp;

  /**
   * Takes every view from bind, which has already checked each for null; the constructor adds no
   * checks of its own.
   */
  private ActivityEventDetailBinding(LinearLayout rootView, LinearLayout llShop, LinearLayout llTime,
      LinearLayout llUser, LinearLayout main, RecyclerView recycleView,
      RecyclerView recycleViewUser, SlidingTabLayout slidingTl, TextView tvName, TextView tvStatus,
      TextView tvTime, TextView tvUser, ViewPager vp) {
    this.rootView = rootView;
    this.llShop = llShop;
    this.llTime = llTime;
    this.llUser = llUser;
    this.main = main;
    this.recycleView = recycleView;
    this.recycleViewUser = recycleViewUser;
    this.slidingTl = slidingTl;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.vp = vp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEventDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it supplies the root's layout params; attachToParent true with a null
   * parent throws a NullPointerException at addView.
   */
  public static ActivityEventDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root instead of
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A tree inflated elsewhere can be bound too, as long as it holds all eleven ids; a view found
   * under an id but of another class throws ClassCastException at its assignment.
   */
  public static ActivityEventDetailBinding bind(View rootView) {
    // id holds the last looked-up view so the error below can name it.
    int id;
    missingId: {
      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-LinearLayout root throws ClassCastException only
      // after ll_shop, ll_time and ll_user have been found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_user;
      RecyclerView recycleViewUser = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewUser == null) {
        break missingId;
      }

      id = R.id.sliding_tl;
      SlidingTabLayout slidingTl = ViewBindings.findChildViewById(rootView, id);
      if (slidingTl == null) {
        break missingId;
      }

      // If tv_name and vp are both missing, the search stops here and the message names tv_name;
      // vp is never looked up.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // vp is looked up last, so its absence is reported only once every other view has been
      // found.
      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityEventDetailBinding((LinearLayout) rootView, llShop, llTime, llUser, main,
          recycleView, recycleViewUser, slidingTl, tvName, tvStatus, tvTime, tvUser, vp);
    }
    // Reached only through a break; getResourceName converts the failing id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
