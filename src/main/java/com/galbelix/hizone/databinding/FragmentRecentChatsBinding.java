/*
 * Gives typed access to the views of the fragment_recent_chats layout: a rotating avatar view, a
 * heart view, an image, a linear container, a list and a text view under a ConstraintLayout root.
 * Either inflate method builds the tree and passes its root to bind. bind finds every required
 * child and only then calls the constructor, so a binding returned by bind never holds a null
 * field. The fields are final and set once, and getRoot hands back the root for use as the
 * fragment's content.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.LoveView;
import com.galbelix.hizone.widget.RotateAvatarView;

public final class FragmentRecentChatsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RotateAvatarView fragRecentSemImages;

  @NonNull
  public final LoveView fragRecentHeart;

  @NonNull
  public final ImageView ivChatsRecentHi;

  @NonNull
  public final LinearLayout fragRecentLlSemContainer;

  @NonNull
  public final RecyclerView rlvChatsRecent;

  @NonNull
  public final TextView fragRecentTvSemText;

  public FragmentRecentChatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RotateAvatarView fragRecentSemImages, @NonNull LoveView fragRecentHeart,
      @NonNull ImageView ivChatsRecentHi, @NonNull LinearLayout fragRecentLlSemContainer,
      @NonNull RecyclerView rlvChatsRecent, @NonNull TextView fragRecentTvSemText) {
    this.rootView = rootView;
    this.fragRecentSemImages = fragRecentSemImages;
    this.fragRecentHeart = fragRecentHeart;
    this.ivChatsRecentHi = ivChatsRecentHi;
    this.fragRecentLlSemContainer = fragRecentLlSemContainer;
    this.rlvChatsRecent = rlvChatsRecent;
    this.fragRecentTvSemText = fragRecentTvSemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params, and attaching happens below,
    // so bind always gets the layout's own root. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_recent_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentChatsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // A null lookup breaks out of this block past the return and falls through to the throw. The
    // checks run in constructor order, so the first absent view is the one reported.
    missingId: {
      // Ids and field names differ here: this view lands in fragRecentSemImages, and
      // fly_fg_recent_heart lands in fragRecentHeart.
      id = R.id.fl_fg_recent_sem_images;
      RotateAvatarView flFgRecentSemImages = ViewBindings.findChildViewById(rootView, id);
      if (flFgRecentSemImages == null) {
        break missingId;
      }

      id = R.id.fly_fg_recent_heart;
      LoveView flyFgRecentHeart = ViewBindings.findChildViewById(rootView, id);
      if (flyFgRecentHeart == null) {
        break missingId;
      }

      id = R.id.iv_chats_recent_hi;
      ImageView ivChatsRecentHi = ViewBindings.findChildViewById(rootView, id);
      if (ivChatsRecentHi == null) {
        break missingId;
      }

      id = R.id.ll_fg_recent_sem_container;
      LinearLayout llFgRecentSemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFgRecentSemContainer == null) {
        break missingId;
      }

      id = R.id.rlv_chats_recent;
      RecyclerView rlvChatsRecent = ViewBindings.findChildViewById(rootView, id);
      if (rlvChatsRecent == null) {
        break missingId;
      }

      id = R.id.tv_fg_recent_sem_text;
      TextView tvFgRecentSemText = ViewBindings.findChildViewById(rootView, id);
      if (tvFgRecentSemText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentRecentChatsBinding((ConstraintLayout) rootView, flFgRecentSemImages,
          flyFgRecentHeart, ivChatsRecentHi, llFgRecentSemContainer, rlvChatsRecent,
          tvFgRecentSemText);
    }
    // Example: if only rlv_chats_recent is absent, id still holds R.id.rlv_chats_recent, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
