/*
 * Holds typed references to the views of the pop_message_boom_replay_layout layout: the root
 * ConstraintLayout and seven views beneath it. An instance comes from inflate, which builds the
 * view tree and hands it to bind, or from bind called directly on a tree that was inflated
 * elsewhere. bind looks each view up by id in a fixed order. It either returns a binding with
 * every field set or throws, so no field is ever left null. getRoot and getRootLayout return the
 * same root object.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class PopMessageBoomReplayLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIConstraintLayout clPopMsgBoomReplay;

  // Same view as rootView.
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivPopMsgBoomClose;

  @NonNull
  public final ImageView ivPopMsgBoomReplay;

  @NonNull
  public final ImageView ivPopMsgBoomReplayTitle;

  @NonNull
  public final TextView tvPopMsgBoomReplayBtn;

  @NonNull
  public final QMUIRoundButton tvPopMsgBoomReplayContent;

  @NonNull
  public final TextView tvPopMsgBoomReplayTitle;

  /**
   * Stores the given views as they are, without looking anything up or checking that they belong
   * to one tree; bind is what finds them in a real hierarchy.
   */
  public PopMessageBoomReplayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIConstraintLayout clPopMsgBoomReplay, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivPopMsgBoomClose, @NonNull ImageView ivPopMsgBoomReplay,
      @NonNull ImageView ivPopMsgBoomReplayTitle, @NonNull TextView tvPopMsgBoomReplayBtn,
      @NonNull QMUIRoundButton tvPopMsgBoomReplayContent, @NonNull TextView tvPopMsgBoomReplayTitle) {
    this.rootView = rootView;
    this.clPopMsgBoomReplay = clPopMsgBoomReplay;
    this.clRoot = clRoot;
    this.ivPopMsgBoomClose = ivPopMsgBoomClose;
    this.ivPopMsgBoomReplay = ivPopMsgBoomReplay;
    this.ivPopMsgBoomReplayTitle = ivPopMsgBoomReplayTitle;
    this.tvPopMsgBoomReplayBtn = tvPopMsgBoomReplayBtn;
    this.tvPopMsgBoomReplayContent = tvPopMsgBoomReplayContent;
    this.tvPopMsgBoomReplayTitle = tvPopMsgBoomReplayTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout so callers need no cast; getRoot returns the same
   * object typed as View to satisfy ViewBinding.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMessageBoomReplayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so when a lookup fails and control leaves
    // the block, id holds the absent view and the message below can name it.
    int id;
    missingId: {
      id = R.id.cl_pop_msg_boom_replay;
      QMUIConstraintLayout clPopMsgBoomReplay = ViewBindings.findChildViewById(rootView, id);
      if (clPopMsgBoomReplay == null) {
        break missingId;
      }

      // The cast comes after the first child check, so a root lacking cl_pop_msg_boom_replay fails
      // with the missing-view exception before a root of the wrong class would fail here with
      // ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_pop_msg_boom_close;
      // findChildViewById returns an inferred type, so a view found under this id but of another
      // class fails on the assignment with ClassCastException rather than counting as missing.
      ImageView ivPopMsgBoomClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopMsgBoomClose == null) {
        break missingId;
      }

      id = R.id.iv_pop_msg_boom_replay;
      ImageView ivPopMsgBoomReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivPopMsgBoomReplay == null) {
        break missingId;
      }

      id = R.id.iv_pop_msg_boom_replay_title;
      ImageView ivPopMsgBoomReplayTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPopMsgBoomReplayTitle == null) {
        break missingId;
      }

      id = R.id.tv_pop_msg_boom_replay_btn;
      TextView tvPopMsgBoomReplayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPopMsgBoomReplayBtn == null) {
        break missingId;
      }

      id = R.id.tv_pop_msg_boom_replay_content;
      QMUIRoundButton tvPopMsgBoomReplayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopMsgBoomReplayContent == null) {
        break missingId;
      }

      id = R.id.tv_pop_msg_boom_replay_title;
      TextView tvPopMsgBoomReplayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopMsgBoomReplayTitle == null) {
        break missingId;
      }

      // rootView is passed as both the first and third arguments, which is why rootView and clRoot
      // are one object.
      return new PopMessageBoomReplayLayoutBinding(clRoot, clPopMsgBoomReplay,
          clRoot, ivPopMsgBoomClose, ivPopMsgBoomReplay, ivPopMsgBoomReplayTitle,
          tvPopMsgBoomReplayBtn, tvPopMsgBoomReplayContent, tvPopMsgBoomReplayTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopMessageBoomReplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageBoomReplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params for the root, while attaching is left
    // to the explicit addView below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_message_boom_replay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
