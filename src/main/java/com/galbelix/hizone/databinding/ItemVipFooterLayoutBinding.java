/*
 * Holds typed references into one item_vip_footer_layout view tree: an avatar image, the layout
 * around it, a round button and two text views. Both inflate methods end in bind, and bind can
 * also take an existing root. bind finds every child by id in a fixed order and builds the object
 * only when all five exist, so every field of a returned instance is non-null.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVipFooterLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivItemVipFooterHead;

  @NonNull
  public final RelativeLayout rlItemVipFooterHead;

  @NonNull
  public final QMUIRoundButton tvItemVipFooterBtn;

  @NonNull
  public final TextView tvItemVipFooterContent;

  @NonNull
  public final TextView tvItemVipFooterName;

  /**
   * Only stores the references and checks nothing, so the non-null guarantee comes from bind, not
   * from this constructor.
   */
  public ItemVipFooterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivItemVipFooterHead, @NonNull RelativeLayout rlItemVipFooterHead,
      @NonNull QMUIRoundButton tvItemVipFooterBtn, @NonNull TextView tvItemVipFooterContent,
      @NonNull TextView tvItemVipFooterName) {
    this.rootView = rootView;
    this.ivItemVipFooterHead = ivItemVipFooterHead;
    this.rlItemVipFooterHead = rlItemVipFooterHead;
    this.tvItemVipFooterBtn = tvItemVipFooterBtn;
    this.tvItemVipFooterContent = tvItemVipFooterContent;
    this.tvItemVipFooterName = tvItemVipFooterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached. It is attached below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_vip_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipFooterLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_item_vip_footer_head;
      // A view with this id but of another class fails here with ClassCastException rather than
      // coming back as null.
      CircleImageView ivItemVipFooterHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVipFooterHead == null) {
        break missingId;
      }

      id = R.id.rl_item_vip_footer_head;
      RelativeLayout rlItemVipFooterHead = ViewBindings.findChildViewById(rootView, id);
      if (rlItemVipFooterHead == null) {
        break missingId;
      }

      id = R.id.tv_item_vip_footer_btn;
      QMUIRoundButton tvItemVipFooterBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVipFooterBtn == null) {
        break missingId;
      }

      id = R.id.tv_item_vip_footer_content;
      TextView tvItemVipFooterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVipFooterContent == null) {
        break missingId;
      }

      id = R.id.tv_item_vip_footer_name;
      TextView tvItemVipFooterName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVipFooterName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after all lookups have
      // passed.
      return new ItemVipFooterLayoutBinding((ConstraintLayout) rootView, ivItemVipFooterHead,
          rlItemVipFooterHead, tvItemVipFooterBtn, tvItemVipFooterContent, tvItemVipFooterName);
    }
    // Reached only through a break; for a missing name text the message ends with
    // id/tv_item_vip_footer_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
