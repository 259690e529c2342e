/*
 * Builds a typed handle onto the video player screen's layout: either inflate overload produces
 * the view tree and passes it to bind, or a caller passes an already inflated view to bind
 * directly. bind resolves the one required child before constructing anything, so a returned
 * binding never holds a null player view, and a mismatched layout fails at bind time instead of
 * later.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.torrelin.benben.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final LinearLayout root;

  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull StyledPlayerView playerView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent, when given, only supplies layout parameters; attaching
    // happens below, and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root field is the layout's root view itself, so it is cast rather than looked up; a
      // root that is not a LinearLayout throws ClassCastException here, after the player view was
      // already found.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityVideoPlayerBinding((LinearLayout) rootView, playerView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without player_view ends here with the message naming
    // "com.torrelin.benben:id/player_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
