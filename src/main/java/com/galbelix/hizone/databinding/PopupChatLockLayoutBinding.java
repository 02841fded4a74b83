/*
 * Binds popup_chat_lock_layout, whose root is a QMUIConstraintLayout from the QMUI library.
 * inflate creates the tree and hands the root to bind. bind casts the root first and then finds
 * seven child views by id in a fixed order. The first missing view stops the lookups and is named
 * in a NullPointerException. The resulting object exposes the root twice, as rootView and
 * qmuiConstraintLayout, and both point at the same view.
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
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class PopupChatLockLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to QMUIConstraintLayout; getRoot returns it with that type, not
   * as a plain ConstraintLayout.
   */
  @NonNull
  public final QMUIConstraintLayout rootView;

  /**
   * The same object as rootView: bind passes the cast root for both parameters, so any change made
   * through either field affects one view.
   */
  @NonNull
  public final QMUIConstraintLayout qmuiConstraintLayout;

  @NonNull
  public final ConstraintLayout ctPopChatLockBtn;

  @NonNull
  public final ImageView ivPopChatLock;

  @NonNull
  public final TextView tvPopChatLockBtn;

  @NonNull
  public final TextView tvPopChatLockContent;

  @NonNull
  public final TextView tvPopChatLockSubcontent;

  @NonNull
  public final TextView tvPopChatLockTitle;

  @NonNull
  public final TextView tvPopChatLockUseVip;

  @NonNull
  public final TextView tvPopChatLockUseVipDes;

  /**
   * Takes the root and its alias as separate parameters; bind supplies the same view for both, but
   * this constructor does not enforce that.
   */
  public PopupChatLockLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout qmuiConstraintLayout, @NonNull ConstraintLayout ctPopChatLockBtn,
      @NonNull ImageView ivPopChatLock, @NonNull TextView tvPopChatLockBtn,
      @NonNull TextView tvPopChatLockContent, @NonNull TextView tvPopChatLockSubcontent,
      @NonNull TextView tvPopChatLockTitle, @NonNull TextView tvPopChatLockUseVip,
      @NonNull TextView tvPopChatLockUseVipDes) {
    this.rootView = rootView;
    this.qmuiConstraintLayout = qmuiConstraintLayout;
    this.ctPopChatLockBtn = ctPopChatLockBtn;
    this.ivPopChatLock = ivPopChatLock;
    this.tvPopChatLockBtn = tvPopChatLockBtn;
    this.tvPopChatLockContent = tvPopChatLockContent;
    this.tvPopChatLockSubcontent = tvPopChatLockSubcontent;
    this.tvPopChatLockTitle = tvPopChatLockTitle;
    this.tvPopChatLockUseVip = tvPopChatLockUseVip;
    this.tvPopChatLockUseVipDes = tvPopChatLockUseVipDes;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatLockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatLockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachToParent is handled on the next lines.
    View root = inflater.inflate(R.layout.popup_chat_lock_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatLockLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is cast before any child is looked up, so a root of another class throws
      // ClassCastException before any missing-view error can occur.
      QMUIConstraintLayout qmuiConstraintLayout = (QMUIConstraintLayout) rootView;

      // The lookups go in this order, and the first null breaks out of the block; with both the
      // button container and the lock image absent, the error names ct_pop_chat_lock_btn.
      id = R.id.ct_pop_chat_lock_btn;
      ConstraintLayout ctPopChatLockBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctPopChatLockBtn == null) {
        break missingId;
      }

      id = R.id.iv_pop_chat_lock;
      ImageView ivPopChatLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPopChatLock == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_lock_btn;
      TextView tvPopChatLockBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPopChatLockBtn == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_lock_content;
      TextView tvPopChatLockContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopChatLockContent == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_lock_subcontent;
      TextView tvPopChatLockSubcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopChatLockSubcontent == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_lock_title;
      TextView tvPopChatLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopChatLockTitle == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_lock_use_vip;
      TextView tvPopChatLockUseVip = ViewBindings.findChildViewById(rootView, id);
      if (tvPopChatLockUseVip == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_lock_use_vip_des;
      TextView tvPopChatLockUseVipDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPopChatLockUseVipDes == null) {
        break missingId;
      }

      // Casting rootView again yields the object already cast at the top of the block, so this
      // cast cannot fail once that one has passed.
      return new PopupChatLockLayoutBinding((QMUIConstraintLayout) rootView,
          qmuiConstraintLayout, ctPopChatLockBtn, ivPopChatLock, tvPopChatLockBtn,
          tvPopChatLockContent, tvPopChatLockSubcontent, tvPopChatLockTitle, tvPopChatLockUseVip,
          tvPopChatLockUseVipDes);
    }
    // Reached only through a break, with id holding the id whose lookup returned null;
    // getResourceName turns it into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries that name, so the missing view can be located in the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
