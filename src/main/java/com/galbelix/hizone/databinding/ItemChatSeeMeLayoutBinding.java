/*
 * Binds the item_chat_see_me_layout resource, exposing its ConstraintLayout root and twelve
 * required descendants. Among these are the app's own LoveView and WaveView and a CircleImageView
 * from a library. inflate builds the tree detached, optionally adds it to the parent, and always
 * finishes in bind. bind resolves the twelve ids one after another, and the first null result ends
 * the search. That null becomes a NullPointerException naming the id, so a binding exists only
 * when the layout contains all twelve views.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.LoveView;
import com.galbelix.hizone.widget.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatSeeMeLayoutBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; ctlItemSeeMeParent is a separate ConstraintLayout found
   * below it, not the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlItemSeeMeParent;

  @NonNull
  public final LoveView flyFgRecentHeart;

  @NonNull
  public final ImageView imgItemSeeMeSuper;

  @NonNull
  public final CircleImageView ivItemSeeMeAchive;

  @NonNull
  public final ImageView ivItemSeeMeAvatar;

  /**
   * Typed as TextView, and bind assigns it as one, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView ivItemSeeMeChat;

  @NonNull
  public final TextView tvItemSeeMeCount;

  @NonNull
  public final TextView tvItemSeeMeDesc;

  @NonNull
  public final TextView tvItemSeeMePrise;

  @NonNull
  public final View viewItemSeeMeGradient;

  @NonNull
  public final View viewItemSeeMeLayer;

  @NonNull
  public final WaveView waveItemSeeMeAchive;

  public ItemChatSeeMeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlItemSeeMeParent, @NonNull LoveView flyFgRecentHeart,
      @NonNull ImageView imgItemSeeMeSuper, @NonNull CircleImageView ivItemSeeMeAchive,
      @NonNull ImageView ivItemSeeMeAvatar, @NonNull TextView ivItemSeeMeChat,
      @NonNull TextView tvItemSeeMeCount, @NonNull TextView tvItemSeeMeDesc,
      @NonNull TextView tvItemSeeMePrise, @NonNull View viewItemSeeMeGradient,
      @NonNull View viewItemSeeMeLayer, @NonNull WaveView waveItemSeeMeAchive) {
    this.rootView = rootView;
    this.ctlItemSeeMeParent = ctlItemSeeMeParent;
    this.flyFgRecentHeart = flyFgRecentHeart;
    this.imgItemSeeMeSuper = imgItemSeeMeSuper;
    this.ivItemSeeMeAchive = ivItemSeeMeAchive;
    this.ivItemSeeMeAvatar = ivItemSeeMeAvatar;
    this.ivItemSeeMeChat = ivItemSeeMeChat;
    this.tvItemSeeMeCount = tvItemSeeMeCount;
    this.tvItemSeeMeDesc = tvItemSeeMeDesc;
    this.tvItemSeeMePrise = tvItemSeeMePrise;
    this.viewItemSeeMeGradient = viewItemSeeMeGradient;
    this.viewItemSeeMeLayer = viewItemSeeMeLayer;
    this.waveItemSeeMeAchive = waveItemSeeMeAchive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSeeMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSeeMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; parent only lends layout params, and
    // attaching is done explicitly below when requested.
    View root = inflater.inflate(R.layout.item_chat_see_me_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSeeMeLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // With twelve lookups in sequence, a layout missing both fly_fg_recent_heart and
    // wave_item_see_me_achive reports only fly_fg_recent_heart. The block is left on the second
    // lookup, and the remaining ten never run.
    missingId: {
      id = R.id.ctl_item_see_me_parent;
      ConstraintLayout ctlItemSeeMeParent = ViewBindings.findChildViewById(rootView, id);
      if (ctlItemSeeMeParent == null) {
        break missingId;
      }

      id = R.id.fly_fg_recent_heart;
      // A view with this id but a different class fails with ClassCastException on this
      // assignment, not with the missing-view exception, because the generic result is cast where
      // it is stored.
      LoveView flyFgRecentHeart = ViewBindings.findChildViewById(rootView, id);
      if (flyFgRecentHeart == null) {
        break missingId;
      }

      id = R.id.img_item_see_me_super;
      ImageView imgItemSeeMeSuper = ViewBindings.findChildViewById(rootView, id);
      if (imgItemSeeMeSuper == null) {
        break missingId;
      }

      id = R.id.iv_item_see_me_achive;
      // CircleImageView comes from an external library, so the layout must use that exact class or
      // a subclass for this assignment to succeed.
      CircleImageView ivItemSeeMeAchive = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSeeMeAchive == null) {
        break missingId;
      }

      id = R.id.iv_item_see_me_avatar;
      ImageView ivItemSeeMeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSeeMeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_item_see_me_chat;
      TextView ivItemSeeMeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSeeMeChat == null) {
        break missingId;
      }

      id = R.id.tv_item_see_me_count;
      TextView tvItemSeeMeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSeeMeCount == null) {
        break missingId;
      }

      id = R.id.tv_item_see_me_desc;
      TextView tvItemSeeMeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSeeMeDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_see_me_prise;
      TextView tvItemSeeMePrise = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSeeMePrise == null) {
        break missingId;
      }

      id = R.id.view_item_see_me_gradient;
      View viewItemSeeMeGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSeeMeGradient == null) {
        break missingId;
      }

      id = R.id.view_item_see_me_layer;
      View viewItemSeeMeLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSeeMeLayer == null) {
        break missingId;
      }

      id = R.id.wave_item_see_me_achive;
      WaveView waveItemSeeMeAchive = ViewBindings.findChildViewById(rootView, id);
      if (waveItemSeeMeAchive == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the constructor just stores the
      // references and adds no checks of its own.
      return new ItemChatSeeMeLayoutBinding((ConstraintLayout) rootView, ctlItemSeeMeParent,
          flyFgRecentHeart, imgItemSeeMeSuper, ivItemSeeMeAchive, ivItemSeeMeAvatar, ivItemSeeMeChat,
          tvItemSeeMeCount, tvItemSeeMeDesc, tvItemSeeMePrise, viewItemSeeMeGradient,
          viewItemSeeMeLayer, waveItemSeeMeAchive);
    }
    // getResourceName gives the failed id's full name in package:id/entry form, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
