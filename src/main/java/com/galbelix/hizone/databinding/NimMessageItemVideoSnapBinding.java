/*
 * Binds the nim_message_item_video_snap layout, whose root is a CardView, to a holder of seven
 * child references plus that root. The root is exposed twice, as rootView and as cardView, and
 * both fields hold one object. Both inflate overloads build the tree and call bind. bind casts the
 * root first, then resolves the children in order, and throws with the resource name of the first
 * id it cannot find.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.galbelix.hizone.R;

public final class NimMessageItemVideoSnapBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Holds the same CardView as rootView, because bind passes the one cast root for both
   * constructor parameters.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView burnText;

  @NonNull
  public final LinearLayout kikiTipsLayout;

  /**
   * MsgThumbImageView is a library class. A view at this id that is of another class makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final MsgThumbImageView thumbnailImage;

  @NonNull
  public final LinearLayout videoPlayLayout;

  @NonNull
  public final TextView kikiDescText;

  @NonNull
  public final TextView kikiTitleText;

  @NonNull
  public final TextView snapChatText;

  public NimMessageItemVideoSnapBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView burnText, @NonNull LinearLayout kikiTipsLayout,
      @NonNull MsgThumbImageView thumbnailImage, @NonNull LinearLayout videoPlayLayout,
      @NonNull TextView kikiDescText, @NonNull TextView kikiTitleText,
      @NonNull TextView snapChatText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.burnText = burnText;
    this.kikiTipsLayout = kikiTipsLayout;
    this.thumbnailImage = thumbnailImage;
    this.videoPlayLayout = videoPlayLayout;
    this.kikiDescText = kikiDescText;
    this.kikiTitleText = kikiTitleText;
    this.snapChatText = snapChatText;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemVideoSnapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemVideoSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent without attaching lets it produce layout params for that
    // parent. Attaching is done by hand afterwards, or not at all.
    View root = inflater.inflate(R.layout.nim_message_item_video_snap, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemVideoSnapBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Unlike the other lookups, this cast runs before any id is set. A root that is not a
      // CardView therefore throws ClassCastException at once and never reaches the missing-view
      // error.
      CardView cardView = (CardView) rootView;

      // Each lookup assigns id first so the failing id survives the break. For example, with
      // tv_kikiTitle missing, the message names tv_kikiTitle and tv_message_item_snap_chat is
      // never searched.
      id = R.id.iv_message_item_burn;
      TextView burnText = ViewBindings.findChildViewById(rootView, id);
      if (burnText == null) {
        break missingId;
      }

      id = R.id.ll_kikiTipsView;
      LinearLayout kikiTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (kikiTipsLayout == null) {
        break missingId;
      }

      id = R.id.message_item_thumb_thumbnail;
      MsgThumbImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.message_item_video_play;
      LinearLayout videoPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayLayout == null) {
        break missingId;
      }

      id = R.id.tv_kikiDesc;
      TextView kikiDescText = ViewBindings.findChildViewById(rootView, id);
      if (kikiDescText == null) {
        break missingId;
      }

      id = R.id.tv_kikiTitle;
      TextView kikiTitleText = ViewBindings.findChildViewById(rootView, id);
      if (kikiTitleText == null) {
        break missingId;
      }

      id = R.id.tv_message_item_snap_chat;
      TextView snapChatText = ViewBindings.findChildViewById(rootView, id);
      if (snapChatText == null) {
        break missingId;
      }

      // cardView is passed twice, so rootView and cardView end up referring to the same object.
      return new NimMessageItemVideoSnapBinding(cardView, cardView, burnText,
          kikiTipsLayout, thumbnailImage, videoPlayLayout, kikiDescText, kikiTitleText, snapChatText);
    }
    // Reached only by a break. The int id is converted to its package:type/entry resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
