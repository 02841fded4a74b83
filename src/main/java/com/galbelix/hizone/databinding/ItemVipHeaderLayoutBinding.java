/*
 * Holds typed references into one item_vip_header_layout tree: a round photo, a layered image, a
 * progress bar, three text views, a round button and a plain view. inflate creates the tree and
 * bind resolves the children. Eight children are looked up by id, while the message container is
 * taken as the root itself rather than searched for. An instance exists only if every lookup
 * succeeds, so all ten fields are non-null, and rootView and ctActVipMessage refer to the same
 * object.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVipHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civActVipPhoto;

  /**
   * Same object as rootView, since bind fills it with the root instead of doing a child lookup.
   */
  @NonNull
  public final ConstraintLayout ctActVipMessage;

  @NonNull
  public final ImageView ivActVipVipLayer;

  @NonNull
  public final ProgressBar pbActVip;

  @NonNull
  public final TextView tvActIsvipData;

  @NonNull
  public final QMUIRoundButton tvActNovipData;

  @NonNull
  public final TextView tvActVipDes;

  @NonNull
  public final TextView tvActVipName;

  @NonNull
  public final View viewActVipTopBack;

  /**
   * Stores the references without checks; only bind guarantees they are non-null and that
   * ctActVipMessage is the root.
   */
  public ItemVipHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civActVipPhoto, @NonNull ConstraintLayout ctActVipMessage,
      @NonNull ImageView ivActVipVipLayer, @NonNull ProgressBar pbActVip,
      @NonNull TextView tvActIsvipData, @NonNull QMUIRoundButton tvActNovipData,
      @NonNull TextView tvActVipDes, @NonNull TextView tvActVipName,
      @NonNull View viewActVipTopBack) {
    this.rootView = rootView;
    this.civActVipPhoto = civActVipPhoto;
    this.ctActVipMessage = ctActVipMessage;
    this.ivActVipVipLayer = ivActVipVipLayer;
    this.pbActVip = pbActVip;
    this.tvActIsvipData = tvActIsvipData;
    this.tvActNovipData = tvActNovipData;
    this.tvActVipDes = tvActVipDes;
    this.tvActVipName = tvActVipName;
    this.viewActVipTopBack = viewActVipTopBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with layout params derived from parent, then added to parent
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipHeaderLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception after the block can name the first missing view.
    int id;
    missingId: {
      id = R.id.civ_act_vip_photo;
      CircleImageView civActVipPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civActVipPhoto == null) {
        break missingId;
      }

      // The message container is the root layout itself
      ConstraintLayout ctActVipMessage = (ConstraintLayout) rootView;

      // The root cast just before this step has already run. So a root that is not a
      // ConstraintLayout throws ClassCastException once the photo is found, before any of the
      // later lookups.
      id = R.id.iv_act_vip_vip_layer;
      ImageView ivActVipVipLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivActVipVipLayer == null) {
        break missingId;
      }

      id = R.id.pb_act_vip;
      ProgressBar pbActVip = ViewBindings.findChildViewById(rootView, id);
      if (pbActVip == null) {
        break missingId;
      }

      id = R.id.tv_act_isvip_data;
      TextView tvActIsvipData = ViewBindings.findChildViewById(rootView, id);
      if (tvActIsvipData == null) {
        break missingId;
      }

      id = R.id.tv_act_novip_data;
      QMUIRoundButton tvActNovipData = ViewBindings.findChildViewById(rootView, id);
      if (tvActNovipData == null) {
        break missingId;
      }

      id = R.id.tv_act_vip_des;
      TextView tvActVipDes = ViewBindings.findChildViewById(rootView, id);
      if (tvActVipDes == null) {
        break missingId;
      }

      id = R.id.tv_act_vip_name;
      TextView tvActVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvActVipName == null) {
        break missingId;
      }

      // Declared as a plain View, so a view of any class with this id is accepted.
      id = R.id.view_act_vip_top_back;
      View viewActVipTopBack = ViewBindings.findChildViewById(rootView, id);
      if (viewActVipTopBack == null) {
        break missingId;
      }

      return new ItemVipHeaderLayoutBinding((ConstraintLayout) rootView, civActVipPhoto,
          ctActVipMessage, ivActVipVipLayer, pbActVip, tvActIsvipData, tvActNovipData, tvActVipDes,
          tvActVipName, viewActVipTopBack);
    }
    // Reached only through a break; a missing top-back view gives a message ending in
    // id/view_act_vip_top_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
