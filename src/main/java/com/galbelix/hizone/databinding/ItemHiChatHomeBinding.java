/*
 * Binds the item_hi_chat_home layout: a ConstraintLayout root holding a nested ConstraintLayout,
 * an ImageView, a ShapeableImageView and three TextViews. inflate creates the tree and delegates
 * to bind. bind requires all six children and returns an instance whose final fields stay fixed
 * for its lifetime.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

public final class ItemHiChatHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFgHomeChats;

  /**
   * A second ConstraintLayout found under the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout clItemFgHomeInfo;

  @NonNull
  public final ShapeableImageView ivItemMovingOne;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvDetailSex;

  @NonNull
  public final TextView tvDetailUid;

  /**
   * Performs no checks. Passing views from another tree would give a binding whose fields do not
   * belong to getRoot's hierarchy.
   */
  public ItemHiChatHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFgHomeChats, @NonNull ConstraintLayout clItemFgHomeInfo,
      @NonNull ShapeableImageView ivItemMovingOne, @NonNull TextView tvDetailName,
      @NonNull TextView tvDetailSex, @NonNull TextView tvDetailUid) {
    this.rootView = rootView;
    this.btnFgHomeChats = btnFgHomeChats;
    this.clItemFgHomeInfo = clItemFgHomeInfo;
    this.ivItemMovingOne = ivItemMovingOne;
    this.tvDetailName = tvDetailName;
    this.tvDetailSex = tvDetailSex;
    this.tvDetailUid = tvDetailUid;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns rootView typed as ConstraintLayout. getRoot returns the same object as a plain View to
   * satisfy ViewBinding.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemHiChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHiChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate reaches here with a null parent. In that case the XML root's
    // layout parameters are not applied until the view is added to a container.
    View root = inflater.inflate(R.layout.item_hi_chat_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHiChatHomeBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in declaration order, from btn_fg_home_chats to tv_detail_uid. The first null
    // stops the search, so later views are never checked.
    missingId: {
      id = R.id.btn_fg_home_chats;
      ImageView btnFgHomeChats = ViewBindings.findChildViewById(rootView, id);
      if (btnFgHomeChats == null) {
        break missingId;
      }

      id = R.id.cl_item_fg_home_info;
      // findChildViewById is generic, so this assignment casts the result to ConstraintLayout. It
      // throws ClassCastException if the view with this id has another type.
      ConstraintLayout clItemFgHomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (clItemFgHomeInfo == null) {
        break missingId;
      }

      id = R.id.iv_item_moving_one;
      ShapeableImageView ivItemMovingOne = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMovingOne == null) {
        break missingId;
      }

      id = R.id.tv_detail_name;
      TextView tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tv_detail_sex;
      TextView tvDetailSex = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSex == null) {
        break missingId;
      }

      id = R.id.tv_detail_uid;
      TextView tvDetailUid = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailUid == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemHiChatHomeBinding((ConstraintLayout) rootView, btnFgHomeChats,
          clItemFgHomeInfo, ivItemMovingOne, tvDetailName, tvDetailSex, tvDetailUid);
    }
    // The numeric id of the first missing view becomes its full resource name here, so the
    // exception text identifies the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
