/*
 * Gives typed access to the item_home_card_video layout, whose CardView root contains a
 * GSYPreviewVideoView. The inflate overloads create the tree and pass it to bind, which requires
 * that player view before building the holder.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.GSYPreviewVideoView;

public final class ItemHomeCardVideoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The only required child, found by the detail_player id.
   */
  @NonNull
  public final GSYPreviewVideoView detailPlayer;

  public ItemHomeCardVideoBinding(@NonNull CardView rootView,
      @NonNull GSYPreviewVideoView detailPlayer) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public CardView getRootLayout() {
    // Returns rootView typed as CardView rather than the plain View from getRoot.
    return rootView;
  }

  @NonNull
  public static ItemHomeCardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below with addView, never by the inflater. A true attachToParent
    // therefore needs a real parent.
    View root = inflater.inflate(R.layout.item_home_card_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCardVideoBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.detail_player;
      // The generic lookup casts to GSYPreviewVideoView and throws ClassCastException if the view
      // with this id has another type.
      GSYPreviewVideoView detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      // Casting the root fails if the bound view is not a CardView.
      return new ItemHomeCardVideoBinding((CardView) rootView, detailPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
