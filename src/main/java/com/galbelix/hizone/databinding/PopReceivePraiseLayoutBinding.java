/*
 * Binds the views of pop_receive_praise_layout into typed fields. These are an edit row (a
 * ConstraintLayout, an EditText and a send TextView), like, image and close ImageViews, and a
 * RecyclerView. Both inflate overloads build the tree and hand it to bind, which looks up seven
 * child ids in a fixed order. bind throws on the first id that is absent and reaches the
 * constructor only when all seven are found. rootLayout is the root view itself, so it and
 * rootView refer to the same ConstraintLayout.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopReceivePraiseLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctPopChatFEdit;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etPopChatFEdit;

  @NonNull
  public final ImageView ivPopFLike;

  @NonNull
  public final ImageView ivPopReceivePraiseImg;

  @NonNull
  public final ImageView ivPopReceivePriseClose;

  @NonNull
  public final RecyclerView rvQuickMsgs;

  @NonNull
  public final TextView tvChatFSend;

  public PopReceivePraiseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctPopChatFEdit, @NonNull ConstraintLayout rootLayout,
      @NonNull EditText etPopChatFEdit, @NonNull ImageView ivPopFLike,
      @NonNull ImageView ivPopReceivePraiseImg, @NonNull ImageView ivPopReceivePriseClose,
      @NonNull RecyclerView rvQuickMsgs, @NonNull TextView tvChatFSend) {
    this.rootView = rootView;
    this.ctPopChatFEdit = ctPopChatFEdit;
    this.rootLayout = rootLayout;
    this.etPopChatFEdit = etPopChatFEdit;
    this.ivPopFLike = ivPopFLike;
    this.ivPopReceivePraiseImg = ivPopReceivePraiseImg;
    this.ivPopReceivePriseClose = ivPopReceivePriseClose;
    this.rvQuickMsgs = rvQuickMsgs;
    this.tvChatFSend = tvChatFSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReceivePraiseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReceivePraiseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; the later addView attaches the view, and it
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_receive_praise_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReceivePraiseLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labelled block, so the constructor is skipped and id
    // still names the view that was missing.
    missingId: {
      id = R.id.ct_pop_chat_f_edit;
      ConstraintLayout ctPopChatFEdit = ViewBindings.findChildViewById(rootView, id);
      if (ctPopChatFEdit == null) {
        break missingId;
      }

      // This cast runs only after ct_pop_chat_f_edit is found. If that view is present but the
      // root is not a ConstraintLayout, ClassCastException is thrown instead of the missing-view
      // exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.et_pop_chat_f_edit;
      EditText etPopChatFEdit = ViewBindings.findChildViewById(rootView, id);
      if (etPopChatFEdit == null) {
        break missingId;
      }

      id = R.id.iv_pop_f_like;
      ImageView ivPopFLike = ViewBindings.findChildViewById(rootView, id);
      if (ivPopFLike == null) {
        break missingId;
      }

      id = R.id.iv_pop_receive_praise_img;
      ImageView ivPopReceivePraiseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPopReceivePraiseImg == null) {
        break missingId;
      }

      id = R.id.iv_pop_receive_prise_close;
      ImageView ivPopReceivePriseClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopReceivePriseClose == null) {
        break missingId;
      }

      id = R.id.rv_quick_msgs;
      // The RecyclerView is only bound here; setting an adapter and layout manager is left to the
      // caller.
      RecyclerView rvQuickMsgs = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickMsgs == null) {
        break missingId;
      }

      id = R.id.tv_chat_f_send;
      TextView tvChatFSend = ViewBindings.findChildViewById(rootView, id);
      if (tvChatFSend == null) {
        break missingId;
      }

      return new PopReceivePraiseLayoutBinding((ConstraintLayout) rootView, ctPopChatFEdit,
          rootLayout, etPopChatFEdit, ivPopFLike, ivPopReceivePraiseImg, ivPopReceivePriseClose,
          rvQuickMsgs, tvChatFSend);
    }
    // The failing id becomes its full resource name, for example
    // com.galbelix.hizone:id/rv_quick_msgs, and the NullPointerException below carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
