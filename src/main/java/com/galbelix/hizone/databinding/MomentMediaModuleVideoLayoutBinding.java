/*
 * Binds the video media layout of a moment, whose ConstraintLayout root holds a card view and a
 * video player view. bind looks up both children through the root's descendants, so the player is
 * found wherever it sits below the root. Both are required, and the first missing id is reported
 * by resource name in the thrown exception. inflate wraps the same bind after inflating the layout
 * and optionally adding it to a parent.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.GSYExoSubTitleVideoView;

public final class MomentMediaModuleVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final GSYExoSubTitleVideoView playerView;

  public MomentMediaModuleVideoLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView cardView, @NonNull GSYExoSubTitleVideoView playerView) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentMediaModuleVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentMediaModuleVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view, so the parent only lends layout
    // parameters. Attaching happens on the next line, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.moment_media_module_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentMediaModuleVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is searched first, so when both children are missing the error names card_view,
      // not detail_player.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.detail_player;
      GSYExoSubTitleVideoView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which the layout must use as its top element. The
      // two children are passed in the same order the lookups ran.
      return new MomentMediaModuleVideoLayoutBinding((ConstraintLayout) rootView, cardView,
          playerView);
    }
    // The labeled block only falls through to this point after a break, so id is always the id
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
